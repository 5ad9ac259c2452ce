/*
 * Sends message add, change and remove events to every registered MessageListener by handing a
 * Runnable to CallbackUtils.runOnUiThread. Listeners live in one static CopyOnWriteArrayList. Each
 * Runnable iterates it only when it runs, so a listener registered after an event was posted but
 * before it is delivered still receives that event. The single-message overloads wrap the message
 * in a one-element list, so listeners always receive lists. Null or empty input posts nothing.
 */
package com.alibaba.wukong.im.message;

import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageEventPoster {
    /**
     * Because the list is copy-on-write, a listener that registers or unregisters during delivery
     * changes later events but not the iteration already under way.
     */
    private static final List<MessageListener> mMessageListeners = new CopyOnWriteArrayList<MessageListener>();

    private MessageEventPoster() {
    }

    private static ArrayList<Message> wrapToList(Message message) {
        ArrayList<Message> messages = new ArrayList<Message>();
        messages.add(message);
        return messages;
    }

    /**
     * Single added messages are always reported with DataType.NORMAL.
     */
    public static void onAdded(Message message) {
        if (message == null) {
            return;
        }

        final ArrayList<Message> messages = wrapToList(message);
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : mMessageListeners) {
                    listener.onAdded(messages, MessageListener.DataType.NORMAL);
                }
            }
        });
    }

    public static void onAdded(final ArrayList<Message> messages) {
        onAdded(messages, MessageListener.DataType.NORMAL);

    }

    /**
     * The same list object is passed to every listener, so changes one listener makes to it are
     * seen by the listeners after it.
     */
    public static void onAdded(final ArrayList<Message> messages, final MessageListener.DataType type) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : mMessageListeners) {
                    listener.onAdded(messages, type);
                }
            }
        });
    }

    public static void onChanged(Message message) {
        if (message == null) {
            return;
        }

        final ArrayList<Message> messages = wrapToList(message);
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : mMessageListeners) {
                    listener.onChanged(messages);
                }
            }
        });
    }

    public static void onChanged(final ArrayList<Message> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : mMessageListeners) {
                    listener.onChanged(messages);
                }
            }
        });
    }

    public static void onRemoved(Message message) {
        if (message == null) {
            return;
        }

        final ArrayList<Message> messages = wrapToList(message);
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : mMessageListeners) {
                    listener.onRemoved(messages);
                }
            }
        });
    }

    public static void onRemoved(final ArrayList<Message> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : mMessageListeners) {
                    listener.onRemoved(messages);
                }
            }
        });
    }

    /**
     * Duplicates are not rejected, so a listener registered twice receives each event twice.
     * unregisterListener removes only one occurrence.
     */
    public synchronized static void registerListener(MessageListener listener) {
        if (listener != null) {
            mMessageListeners.add(listener);
        }
    }

    public synchronized static void unregisterListener(MessageListener listener) {
        if (listener != null) {
            mMessageListeners.remove(listener);
        }
    }
}
