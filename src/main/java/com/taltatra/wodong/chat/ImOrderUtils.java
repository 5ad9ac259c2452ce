/*
 * Stores and reads order metadata in a conversation's extension key-value pairs: the order sid,
 * the expert sid and a finish flag written as the string "finish" or "pending". Every method
 * accepts a null conversation, returning null, false or the null itself.
 */
package com.taltatra.wodong.chat;

import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.Map;

public class ImOrderUtils {

    /**
     *
     * @param conversation
     * @param sid 订单ID
     * @param expertSid 专家ID
     * @param finish 订单是否结束
     */
    public static Conversation updateOrderInfo(Conversation conversation, String sid, String expertSid, boolean finish) {
        // All three keys go in one updateExtensionByKeys call rather than three separate updates.
        if (conversation != null) {
            Map<String,String> kvs = new HashMap<String, String>();
            kvs.put("im_order_sid", sid);
            kvs.put("im_order_expert_sid", expertSid);
            kvs.put("im_order_finish", finish ? "finish" : "pending");
            conversation.updateExtensionByKeys(kvs);
        }
        // Returns its argument so calls can be chained.
        return conversation;
    }

    public static Conversation setOrderFinished(Conversation conversation, boolean finish) {
        if (conversation != null) {
            conversation.updateExtension("im_order_finish", finish ? "finish" : "pending");
        }
        return conversation;
    }

    public static String getOrderSid(Conversation conversation) {
        return conversation != null ? conversation.extension("im_order_sid") : null;
    }

    public static String getOrderExpertSid(Conversation conversation) {
        return conversation != null ? conversation.extension("im_order_expert_sid") : null;
    }

    public static boolean isOrderFinished(Conversation conversation) {
        // Only an exact "finish" counts; a missing key or "pending" reads as not finished.
        return conversation != null && "finish".equals(conversation.extension("im_order_finish"));
    }
}
