/*
 * A marker type for serializers; it declares no methods.
 */
package unnamed;

public interface ValueSerializer {
}
