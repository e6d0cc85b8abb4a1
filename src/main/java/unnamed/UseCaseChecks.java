/*
 * Checks over use case configs: the strongest stabilization mode asked for, and whether a use case
 * has capture type 2.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class UseCaseChecks {
    /** The strongest mode that a merged config asks for: PREVIEW over ON over OFF. */
    public static StabilizationMode stabilizationMode(List useCases, Function lookup) {
        StabilizationMode mode = StabilizationMode.OFF;
        for (Object useCase : useCases) {
            StabilizationMode asked = (StabilizationMode) ((UseCaseSettings) lookup.apply(useCase)).retrieve(UseCaseSettings.STABILIZATION, StabilizationMode.OFF);
            // Compares by enum declaration order; [ON, OFF, PREVIEW] yields PREVIEW, and an empty
            // list stays OFF.
            if (asked.compareTo(mode) > 0) {
                mode = asked;
            }
        }
        return mode;
    }

    public static boolean isVideoUseCase(CaptureUseCase useCase) {
        return useCase.config.getCaptureType() == 2;
    }
}
