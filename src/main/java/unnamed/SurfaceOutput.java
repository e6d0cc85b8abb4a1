/*
 * A closable output; TaggedAction kind 5 calls close on one.
 */
package unnamed;

public interface SurfaceOutput {
    void close();
}
