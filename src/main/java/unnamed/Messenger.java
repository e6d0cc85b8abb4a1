/*
 * Channels register by name; send delivers synchronously on the caller's thread and replies null
 * when no channel has that name.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Routes messages by channel name inside the process. */
public final class Messenger {
    private final Map channels = new ConcurrentHashMap();

    public void setHandler(String name, Channel channel) {
        // A later channel with the same name replaces the earlier one.
        channels.put(name, channel);
    }

    public void send(String name, ByteBuffer message, ReplyCallback callback) {
        Channel channel = (Channel) channels.get(name);
        if (channel == null) {
            callback.reply(null);
        } else {
            channel.onMessage(message, callback);
        }
    }
}
