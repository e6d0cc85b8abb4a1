/*
 * Names a payload encoding; equals is not overridden, so equality is identity.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
