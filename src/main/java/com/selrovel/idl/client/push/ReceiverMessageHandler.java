/*
 * Base class for push handlers. Each constructor stores the topic and payload type and registers
 * the instance with DispatchMessage.DISPATCH, so creating a handler is enough to receive its
 * topic's messages. Those messages arrive decoded in onReceived and are answered through the
 * AckCallback.
 */
package com.selrovel.idl.client.push;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ReceiverMessageHandler<T> {

    private Type type;
    private String topic;


    public ReceiverMessageHandler(String topic) {
        // The type comes from the direct superclass's type argument, so a subclass declared as
        // extends ReceiverMessageHandler<Order> gets Order.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        type = types[0];
        this.topic = topic;
        DispatchMessage.DISPATCH.registryHandler((ReceiverMessageHandler<Object>) this);
    }


    public ReceiverMessageHandler(String topic, Class<T> type) {
        this.type = type;
        this.topic = topic;
        DispatchMessage.DISPATCH.registryHandler((ReceiverMessageHandler<Object>) this);
    }

    public Type getReturnType() {
        return type;
    }

    public String getTopic() {
        return topic;
    }

    public abstract void onReceived(T obj, AckCallback callback);


    public interface AckCallback {

        public String getMid();

        public void success();

        public void failed(String message);
    }

}
