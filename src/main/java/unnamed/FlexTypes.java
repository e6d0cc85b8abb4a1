/*
 * Factory that returns a FlexType typed as ConcreteType.
 */
package unnamed;

public final class FlexTypes {
    public static ConcreteType create(PlainType lower, PlainType upper) {
        return new FlexType(lower, upper);
    }
}
