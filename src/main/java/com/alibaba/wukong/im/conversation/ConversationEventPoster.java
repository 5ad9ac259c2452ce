/*
 * Keeps two static listener registries and forwards conversation events to them on the UI thread
 * through CallbackUtils.runOnUiThread. Added conversations and cleared messages go to the
 * ConversationListener entries. Latest-message, unread-count and typing changes go to the
 * ConversationChangeListener entries. A single conversation is wrapped in a one-item list before
 * posting, and each callback loops over its registry when the posted runnable runs, not when the
 * event is posted.
 */
package com.alibaba.wukong.im.conversation;

import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.idl.typing.models.DeliveryTypingModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationChangeListener;
import com.alibaba.wukong.im.ConversationListener;
import com.alibaba.wukong.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands conversation events to the registered listeners on the main thread. */
public class ConversationEventPoster {
    /**
     * Copy-on-write lists let a runnable iterate while other threads register or unregister. Each
     * loop walks a snapshot taken when the loop starts.
     */
    private static final List<ConversationChangeListener> sChangeListeners =
            new CopyOnWriteArrayList<ConversationChangeListener>();
    private static final List<ConversationListener> sListeners =
            new CopyOnWriteArrayList<ConversationListener>();

    /**
     * All members are static, so no instance is made.
     */
    private ConversationEventPoster() {
    }

    public static void registerConversationChangeListener(ConversationChangeListener listener) {
        // A listener already present, as judged by equals, is not added again, so it gets each
        // event once.
        if (!sChangeListeners.contains(listener)) {
            sChangeListeners.add(listener);
        }
    }

    public static void unregisterConversationChangeListener(ConversationChangeListener listener) {
        sChangeListeners.remove(listener);
    }

    public static void registerConversationListener(ConversationListener listener) {
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void unregisterConversationListener(ConversationListener listener) {
        sListeners.remove(listener);
    }

    /**
     * Builds a fresh list for each event, and every listener of that event receives this same list
     * object.
     */
    private static List<Conversation> wrap(Conversation conversation) {
        List<Conversation> list = new ArrayList<Conversation>();
        list.add(conversation);
        return list;
    }

    public static void onAdded(Conversation conversation) {
        // A null conversation is dropped before anything is posted.
        if (conversation == null) {
            return;
        }
        final List<Conversation> list = wrap(conversation);
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A listener registered after the post but before this runs still receives the
                // event.
                for (ConversationListener listener : sListeners) {
                    listener.onAdded(list);
                }
            }
        });
    }

    public static void onClearMessage(Conversation conversation) {
        if (conversation == null) {
            return;
        }
        final List<Conversation> list = wrap(conversation);
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ConversationListener listener : sListeners) {
                    listener.onClearMessage(list);
                }
            }
        });
    }

    public static void onLatestMessageChanged(Conversation conversation) {
        if (conversation == null) {
            return;
        }
        final List<Conversation> list = wrap(conversation);
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ConversationChangeListener listener : sChangeListeners) {
                    listener.onLatestMessageChanged(list);
                }
            }
        });
    }

    /**
     * There is no null check here: the given list, null or empty, is passed to the listeners as it
     * is.
     */
    public static void onUnreadCountChanged(final List<Conversation> conversations) {
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ConversationChangeListener listener : sChangeListeners) {
                    listener.onUnreadCountChanged(conversations);
                }
            }
        });
    }

    public static void onTyping(final DeliveryTypingModel model) {
        if (model == null) {
            return;
        }
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ConversationChangeListener listener : sChangeListeners) {
                    // The typing model's fields are turned into the listener's long and int
                    // arguments through Utils.
                    listener.onTypingEvent(model.conversationId, Utils.longValue(model.openId),
                            Utils.intValue(model.command), Utils.intValue(model.type));
                }
            }
        });
    }
}
