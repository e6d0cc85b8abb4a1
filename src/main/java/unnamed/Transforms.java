/*
 * DEFAULT turns "java/lang/String" into "Ljava/lang/String;" and leaves "I" as it is.
 */
package unnamed;

import java.util.function.Function;

public final class Transforms {
    /** A JVM type name longer than one character becomes "L" + name + ";"; a primitive stays. */
    public static final Function DEFAULT = name -> ((String) name).length() > 1 ? "L" + name + ";" : name;
}
