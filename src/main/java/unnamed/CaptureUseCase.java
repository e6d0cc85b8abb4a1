/*
 * Pairs fixed settings with a stream spec assigned later; getAttachedSize returns null until
 * streamSpec is set.
 */
package unnamed;

import android.util.Size;

import java.util.HashMap;

public class CaptureUseCase {
    public final UseCaseSettings config;
    public StreamSettings streamSpec;

    public CaptureUseCase(UseCaseSettings config) {
        this.config = config;
    }

    public Size getAttachedSize() {
        return streamSpec == null ? null : streamSpec.size;
    }

    /** This use case's options over base's over extended's. */
    public UseCaseSettings mergeConfig(CameraDetails cameraDetails, UseCaseSettings extended, UseCaseSettings base) {
        // Each putAll overwrites shared keys, so a key present in all three maps ends with this
        // use case's value; the input maps are not modified.
        HashMap options = new HashMap(extended.options);
        options.putAll(base.options);
        options.putAll(config.options);
        return new UseCaseSettings(options);
    }
}
