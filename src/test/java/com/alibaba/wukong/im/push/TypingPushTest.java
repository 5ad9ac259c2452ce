/*
 * Calls TypingHandler directly with a DeliveryTypingModel and checks that ConversationEventPoster
 * passes the event to a registered ConversationChangeListener. The listener records each event as
 * a slash-joined string.
 */
package com.alibaba.wukong.im.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.wukong.idl.typing.models.DeliveryTypingModel;
import com.alibaba.wukong.im.ConversationChangeListener;
import com.alibaba.wukong.im.conversation.ConversationEventPoster;
import com.alibaba.wukong.im.push.handler.TypingHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypingPushTest {

    @Test
    public void typingPushReachesConversationChangeListener() {
        final List<String> events = new ArrayList<String>();
        ConversationChangeListener listener = new ConversationChangeListener() {
            @Override
            public void onTypingEvent(String cid, long openId, int command, int type) {
                events.add(cid + "/" + openId + "/" + command + "/" + type);
            }
        };
        // Registration goes through a static poster, so the finally block removes the listener
        // even if the handler throws, keeping it from seeing events in later tests.
        ConversationEventPoster.registerConversationChangeListener(listener);
        try {
            DeliveryTypingModel model = new DeliveryTypingModel();
            model.conversationId = "7:8";
            model.openId = 8L;
            model.command = 1;
            model.type = 0;
            // The assertions run right after this call with no looper idling, so the event is
            // expected to reach the listener during onReceived itself.
            new TypingHandler().onReceived(model, null);
        } finally {
            ConversationEventPoster.unregisterConversationChangeListener(listener);
        }
        assertEquals(1, events.size());
        // The expected string is the conversation id, the open id, the command and the type joined
        // by slashes, in the order the listener writes them.
        assertEquals("7:8/8/1/0", events.get(0));
    }
}
