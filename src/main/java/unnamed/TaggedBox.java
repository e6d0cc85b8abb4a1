/*
 * A CallHandler chosen by kind. Kind 24 forwards each call to the handler in the holder's second
 * field, which is read afresh on every call, so replacing that handler takes effect at once; when
 * none is set the reply is null.
 */
package unnamed;

/** A box around one value; kind 24 is the text input channel's handler around its holder. */
public final class TaggedBox implements CallHandler {
    public final int kind;
    public final Object value;

    public TaggedBox(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object onCall(String method, Object arguments) {
        switch (kind) {
            case 24: {
                CallHandler handler = (CallHandler) ((TaggedHolder) value).second;
                return handler == null ? null : handler.onCall(method, arguments);
            }
            default:
                Failures.noBranchMatched();
                return null;
        }
    }
}
