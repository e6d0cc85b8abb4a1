/*
 * Builds a ConfigPair for each use case, keyed by the use case object: the factory defaults for
 * its capture type, plus its own options.
 */
package unnamed;

import android.util.Range;

import java.util.HashMap;
import java.util.List;

public final class ConfigResolver {
    public static HashMap resolveAll(List useCases, CapturePolicy policy, ConfigFactory factory, Range targetRange) {
        HashMap pairs = new HashMap();
        for (CaptureUseCase useCase : (List<CaptureUseCase>) useCases) {
            HashMap base = new HashMap(useCase.config.options);
            if (!targetRange.equals(StreamSettings.UNSPECIFIED_RANGE)) {
                // putIfAbsent keeps a frame range the use case already set; an unspecified target
                // adds nothing.
                base.putIfAbsent(UseCaseSettings.FRAME_RATE_RANGE, targetRange);
            }
            pairs.put(useCase, new ConfigPair(factory.getConfig(useCase.config.getCaptureType(), policy), new UseCaseSettings(base)));
        }
        return pairs;
    }
}
