/*
 * Takes one SurfaceResult; the tests collect one for each request outcome.
 */
package unnamed;

public interface ResultConsumer {
    void accept(SurfaceResult result);
}
