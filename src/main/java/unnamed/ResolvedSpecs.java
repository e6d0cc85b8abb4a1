/*
 * A result bundle of two insertion-ordered spec maps, useCaseSpecs and attachedSpecs, plus an int
 * session limit; the maps are kept by reference, not copied.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResolvedSpecs {
    public final LinkedHashMap useCaseSpecs;
    public final LinkedHashMap attachedSpecs;
    public final int sessionLimit;

    public ResolvedSpecs(LinkedHashMap useCaseSpecs, LinkedHashMap attachedSpecs, int sessionLimit) {
        this.useCaseSpecs = useCaseSpecs;
        this.attachedSpecs = attachedSpecs;
        this.sessionLimit = sessionLimit;
    }
}
