/*
 * Builds one message of each content kind, turns its content into the wire model with
 * MessageConverter, and sends that model through the packed cast and back. It then rebuilds a
 * message from it with getMessageFromModel and checks that the type and the toString form match
 * what was sent.
 */
package com.alibaba.wukong.im.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.MessageContent;
import com.selrovel.pack.common.CastFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each kind of message content goes through MessageConverter into the wire model, through the
 * packed codec, and back into a message with the same content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageConverterTest {

    @Test
    public void everyContentTypeSurvivesTheModelAndBack() throws Exception {
        // The builder is taken directly as a singleton, with no sign-in, so only the conversion
        // itself is under test.
        MessageBuilder builder = MessageBuilderImpl.getInstance();
        Map<String, String> ext = new HashMap<String, String>();
        ext.put("k", "v");
        // The custom message takes a list of these content parts, and the same ext map also feeds
        // the linked message.
        MessageContent.CustomMessageContent custom =
                builder.buildCustomMessageContent(201, 202, "http://localhost/c1", 5L, ext);
        Message[] messages = {
                builder.buildTextMessage("hello"),
                builder.buildImageMessage("http://localhost/i1", 1024L, 0),
                builder.buildAudioMessage("http://localhost/a1", 3000L, Arrays.asList(1, 5, 9)),
                builder.buildFileMessage("http://localhost/f1", 2048L, "report", "pdf"),
                builder.buildLinkedMessage("http://localhost/l1", "title", "text", "http://localhost/p1", ext),
                builder.buildCustomMessage(201, Collections.singletonList(custom)),
        };
        for (Message sent : messages) {
            // Only the content part of the built model takes part in the round trip.
            ContentModel model = MessageConverter.buildMessageModel((MessageImpl) sent, "nick").content;
            MessageModel received = new MessageModel();
            received.baseMessage = new BaseMessageModel();
            // The received model needs a base message to carry the content, so a message id is set
            // on it.
            received.baseMessage.messageId = 7L;
            // Content is encoded with the packed cast and decoded back as a ContentModel, the way
            // it would arrive from the wire.
            received.baseMessage.content = (ContentModel) CastFactory.getCast("p")
                    .cast(CastFactory.getCast("p").cast(model, true), ContentModel.class);
            MessageContent back = MessageConverter.getMessageFromModel(received, 100L, null).messageContent();
            assertEquals(sent.messageContent().type(), back.type());
            // The content is compared through toString, so the check goes only as deep as each
            // content type's toString.
            assertEquals(sent.messageContent().toString(), back.toString());
        }
    }
}
