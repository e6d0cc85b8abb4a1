/*
 * Checks that a TaggedHolder built on a Messenger answers flutter/textinput calls through its
 * CallHandler. It also checks that an IME holder claims its ListenerSlot and turns on auto
 * handwriting for its view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextInputTest {
    private final Object[] reply = new Object[1];

    private void send(Messenger messenger, String channel) {
        // The "none" sentinel tells a null reply apart from no reply at all, so a null after send
        // means the callback ran with null.
        reply[0] = "none";
        messenger.send(channel, Shared.JSON_CODEC.encodeCall("TextInput.setClient", new JSONArray().put(3)), r -> reply[0] = r);
    }

    @Test
    public void channelHandsCallsToTheTextInputHandler() throws Exception {
        Messenger messenger = new Messenger();
        TaggedHolder holder = new TaggedHolder(messenger);
        send(messenger, "flutter/textinput");
        assertNull(reply[0]);
        // The handler echoes method plus arguments, so this call gives "TextInput.setClient"
        // followed by "[3]".
        holder.second = (CallHandler) (method, args) -> method + args;
        send(messenger, "flutter/textinput");
        String json = StandardCharsets.UTF_8.decode((ByteBuffer) reply[0]).toString();
        assertEquals("TextInput.setClient[3]", new JSONArray(json).get(0));
        // Nothing answers on any other channel, so the reply there is null.
        send(messenger, "other");
        assertNull(reply[0]);
    }

    @Test
    public void imeHolderOwnsSlotAndPreparesView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ListenerSlot slot = new ListenerSlot();
        TaggedHolder holder = new TaggedHolder(view, view.getContext().getSystemService(InputMethodManager.class), slot);
        assertSame(holder, slot.owner);
        assertTrue(view.isAutoHandwritingEnabled());
    }
}
