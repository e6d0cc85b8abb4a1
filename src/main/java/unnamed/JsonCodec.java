/*
 * Encodes and decodes method calls and results as UTF-8 JSON in ByteBuffers, for Channel and
 * Messenger; JSON errors become IllegalArgumentException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A method call as {"method": name, "args": arguments}; arguments stay org.json values. */
public final class JsonCodec {
    public ByteBuffer encodeCall(String method, Object arguments) {
        try {
            // JSONObject.wrap turns maps and collections into org.json values.
            return bytes(new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Object[] decodeCall(ByteBuffer message) {
        try {
            // Decoding advances the buffer's position, so a message can be decoded only once.
            JSONObject call = new JSONObject(StandardCharsets.UTF_8.decode(message).toString());
            // A missing args key gives null, and so does an explicit JSON null.
            Object args = call.opt("args");
            return new Object[] {call.getString("method"), args == JSONObject.NULL ? null : args};
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A result is sent as a one-element array, so strings and numbers encode alike; null stays null. */
    public ByteBuffer encodeResult(Object result) {
        // A null reply here looks the same as Messenger's reply for an unknown channel.
        return result == null ? null : bytes(new JSONArray().put(JSONObject.wrap(result)).toString());
    }

    private static ByteBuffer bytes(String json) {
        return ByteBuffer.wrap(json.getBytes(StandardCharsets.UTF_8));
    }
}
