/*
 * The nullability marker that SignatureBuilder pairs with each type name.
 */
package unnamed;

public enum TypeQualifier {
    NULLABLE, NOT_NULL, UNKNOWN
}
