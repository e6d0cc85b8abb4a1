/*
 * Maps each config chosen by order to its dynamic range, or SDR when unset, keeping the sequence
 * of order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** The dynamic range of each new config. */
public final class RangeResolver {
    public LinkedHashMap resolve(List existing, List configs, List order) {
        LinkedHashMap ranges = new LinkedHashMap();
        for (Number index : (List<Number>) order) {
            // Each entry of order is an index into configs, and an index out of range throws.
            ReadableSettings config = (ReadableSettings) configs.get(index.intValue());
            ranges.put(config, config.retrieve(UseCaseSettings.DYNAMIC_RANGE, ColorRange.SDR));
        }
        return ranges;
    }
}
