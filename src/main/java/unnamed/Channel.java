/*
 * Named endpoint on a Messenger: setHandler stores the handler, then registers the channel under
 * its name, so a routed message always finds a handler. Each message is decoded into a method and
 * arguments, handed to the handler, and the result is encoded as the reply.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Channel {
    private final Messenger messenger;
    private final String name;
    private final JsonCodec codec;
    private CallHandler handler;

    public Channel(Messenger messenger, String name, JsonCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(CallHandler handler) {
        this.handler = handler;
        messenger.setHandler(name, this);
    }

    void onMessage(ByteBuffer message, ReplyCallback callback) {
        Object[] call = codec.decodeCall(message);
        callback.reply(codec.encodeResult(handler.onCall((String) call[0], call[1])));
    }
}
