/*
 * Wraps each SDK Message in a MessageWrapper and returns a new list in the same order; an empty
 * input gives an empty list and a null one throws NullPointerException.
 */
package com.taltatra.wodong.chat;

import com.alibaba.wukong.im.Message;
import com.taltatra.wodong.bean.MessageWrapper;

import java.util.ArrayList;
import java.util.List;

public class MessageConverter {

	public static List<MessageWrapper> convertMessages(List<Message> messages) {
		List<MessageWrapper> result = new ArrayList<MessageWrapper>();
		for (Message msg : messages) {
			result.add(new MessageWrapper(msg));
		}
		return result;
	}

}
