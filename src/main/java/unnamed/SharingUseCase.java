/*
 * A CaptureUseCase built from its settings that also keeps a UseCaseGroup.
 */
package unnamed;

public final class SharingUseCase extends CaptureUseCase {
    public final UseCaseGroup group;

    public SharingUseCase(UseCaseSettings config, UseCaseGroup group) {
        super(config);
        this.group = group;
    }
}
