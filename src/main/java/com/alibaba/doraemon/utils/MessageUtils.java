/*
 * Wraps a Runnable in an Android Message and tells each registered listener when the message is
 * handed out, and before and after its runnable runs on the handler's thread. Listeners sit in a
 * copy-on-write list, so they can be added while messages run, and each loop walks the list as it
 * stood when the loop began.
 */
package com.alibaba.doraemon.utils;

import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages whose sending and running the registered listeners see.
 */
public class MessageUtils {

    public interface MessageLifeCycleListener {
        void onMessageSend(Message msg);

        void onMessageBeforeExe(Message msg);

        void onMessageAfterExe(Message msg);

        void onMessageRecycled(Message msg);
    }

    private static final List<MessageLifeCycleListener> sListeners = new CopyOnWriteArrayList<MessageLifeCycleListener>();

    /**
     * Null is ignored; a listener added twice is called twice for each event.
     */
    public static void regMessageExeListener(MessageLifeCycleListener listener) {
        if (listener != null) {
            sListeners.add(listener);
        }
    }

    /**
     * A message that runs runnable when its handler handles it; it counts as sent from here.
     */
    public static Message obtainMessage(final Runnable runnable) {
        // The one-element array lets the inner Runnable reach the Message, which Message.obtain
        // returns only after that Runnable is built.
        final Message[] holder = new Message[1];
        holder[0] = Message.obtain(null, new Runnable() {
            @Override
            public void run() {
                Message msg = holder[0];
                for (MessageLifeCycleListener l : sListeners) {
                    l.onMessageBeforeExe(msg);
                }
                try {
                    runnable.run();
                } finally {
                    for (MessageLifeCycleListener l : sListeners) {
                        l.onMessageAfterExe(msg);
                    }
                }
            }
        });
        // onMessageSend fires here when the message is built, before any caller sends it.
        for (MessageLifeCycleListener l : sListeners) {
            l.onMessageSend(holder[0]);
        }
        return holder[0];
    }
}
