/*
 * Creates outgoing messages for the current user. Each public builder validates its arguments,
 * wraps them in a content object and passes that to the private buildMessage, which fills in the
 * shared fields: type, creator, a negative local message id, the sender, timestamps and read flag.
 * The appendAttributes overloads then overwrite single fields on the built message. A message
 * built as an audio stream gets an AudioStreamControllerImpl bound to it. The only instance lives
 * in a holder class.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.idl.im.models.XpnPushModel;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.Message.CreatorType;
import com.alibaba.wukong.im.Message.MessageType;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.MessageContent.AudioContent;
import com.alibaba.wukong.im.MessageContent.CustomMessageContent;
import com.alibaba.wukong.im.MessageContent.ImageContent;
import com.alibaba.wukong.im.MessageContent.LinkedContent;
import com.alibaba.wukong.im.MessageContent.TextContent;
import com.alibaba.wukong.im.XPNInfo;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.message.MessageContentImpl.AudioContentImpl;
import com.alibaba.wukong.im.message.MessageContentImpl.CustomMessageContentImpl;
import com.alibaba.wukong.im.message.MessageContentImpl.FileContentImpl;
import com.alibaba.wukong.im.message.MessageContentImpl.ImageContentImpl;
import com.alibaba.wukong.im.message.MessageContentImpl.LinkedContentImpl;
import com.alibaba.wukong.im.message.MessageContentImpl.MultiMessageContentImpl;
import com.alibaba.wukong.im.message.MessageContentImpl.TextContentImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageBuilderImpl implements MessageBuilder {

    /**
     * The holder class is only initialized on the first getInstance() call, and JVM class
     * initialization creates the single instance exactly once without explicit locking.
     */
    static class InstanceHandler {
        public static MessageBuilderImpl sInstance = new MessageBuilderImpl();

        private InstanceHandler() {
        }
    }

    public static MessageBuilder getInstance() {
        return InstanceHandler.sInstance;
    }

    private MessageBuilderImpl() {
    }

    private AudioContent buildAudioMessageContent(String url, long duration, List<Integer> volumns) {
        if (TextUtils.isEmpty(url)) {
            // Image, audio and file URLs are checked for emptiness; linked and titled text
            // contents are not.
            throw new RuntimeException("Audio url must not be empty for AudioMessage");
        }
        return new AudioContentImpl(url, duration, volumns);
    }

    private ImageContent buildImageMessageContent(String url, long size, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("Pic url must not be empty for ImageMessage");
        }
        return new ImageContentImpl(url, size, width, height);
    }

    private LinkedContent buildLinkedMessageContent(String url, String title, String text,
            String picUrl, Map<String, String> extension) {
        return new LinkedContentImpl(url, title, text, picUrl, extension);
    }

    private Message buildMessage(MessageContent content, Map<Long, String> atOpenIds, boolean isAudioStream) {
        // Returns null instead of throwing; the public builders reached from here always pass
        // non-null content.
        if (content == null) {
            return null;
        }

        MessageImpl message = MessageImpl.newInstance();
        // A single custom content is wrapped in a multi-content that takes its type, so custom
        // messages always carry a MultiMessageContentImpl.
        if (content instanceof CustomMessageContent) {
            MultiMessageContentImpl mc = new MultiMessageContentImpl(content.type());
            mc.add(content);
            message.mMessageContent = mc;
        } else {
            message.mMessageContent = content;
        }

        message.mMessageType = MessageType.COMMON;
        message.mCreatorType = CreatorType.SELF;
        long seqId = IMUtils.seqId();
        // The local mid is the negated sequence id, for example seq 42 gives mid -42, and the same
        // seq also seeds the local uuid.
        message.mMid = -seqId;
        message.mLocalId = IMUtils.uuid(seqId);
        message.mSenderId = IMContext.getInstance().getUid();
        message.mCreatedAt = System.currentTimeMillis();
        // A new message starts with its last-modify time equal to its creation time.
        message.mLastModify = message.mCreatedAt;
        message.mIsRead = true;
        message.mAtOpenIds = atOpenIds;
        if (isAudioStream) {
            // Only stream audio messages get a controller; every other builder path passes false.
            message.mController = new AudioStreamControllerImpl(message);
        }

        return message;
    }

    private TextContent buildTextMessageContent(String text, String title, List<String> userIds) {
        return new TextContentImpl(text, title, userIds);
    }

    private XpnPushModel toXPNPushModel(XPNInfo xpnInfo) {
        // A null XPNInfo gives a null model, so appendAttributes with null clears any push model
        // set before.
        if (xpnInfo == null) {
            return null;
        }
        XpnPushModel xpnPushModel = new XpnPushModel();
        xpnPushModel.params = xpnInfo.getParams();
        xpnPushModel.sound = xpnInfo.getSound();
        xpnPushModel.isXpnOff = xpnInfo.getIsXpnOff();
        xpnPushModel.alertContent = xpnInfo.getAlertContent();
        return xpnPushModel;
    }

    @Override
    public Message appendAttributes(Message message, long tag, Map<String, String> extension) {
        if (message == null) {
            return null;
        }
        // The cast needs a MessageImpl; any other Message implementation throws
        // ClassCastException.
        MessageImpl tm = (MessageImpl) message;
        // Both fields are replaced outright; a null extension overwrites any extension set before.
        tm.mExtension = extension;
        tm.mTag = tag;
        return tm;
    }

    @Override
    public Message appendAttributes(Message message, int templateId) {
        if (message == null) {
            return null;
        }
        MessageImpl tm = (MessageImpl) message;
        tm.mTemplateId = templateId;
        return tm;
    }

    @Override
    public Message appendAttributes(Message message, CreatorType creatorType) {
        if (message == null) {
            return null;
        }
        // A null creator type leaves the message unchanged, so the SELF default set in
        // buildMessage stays.
        if (creatorType == null) {
            return message;
        }
        MessageImpl tm = (MessageImpl) message;
        tm.mCreatorType = creatorType;
        return tm;
    }

    @Override
    public Message appendAttributes(Message message, XPNInfo xpnInfo) {
        if (message == null) {
            return null;
        }
        MessageImpl tm = (MessageImpl) message;
        tm.mXPNPushModel = toXPNPushModel(xpnInfo);
        return tm;
    }

    @Override
    public Message buildAudioMessage(String url) {
        // Defaults to zero duration and no volumes, and builds no stream controller.
        return this.buildAudioMessage(url, 0, null);
    }

    @Override
    public Message buildAudioMessage(String url, long duration, List<Integer> volumns) {
        return this.buildMessage(this.buildAudioMessageContent(url, duration, volumns));
    }

    @Override
    public Message buildAudioMessage(String url, boolean isAudioStream) {
        // With isAudioStream true the message carries a controller whose finish() later fills in
        // duration and volumes.
        return this.buildMessage(buildAudioMessageContent(url, 0, null), null, isAudioStream);
    }

    @Override
    public Message buildCustomMessage(int contentType, List<CustomMessageContent> content) {
        // Only content types above 200 are accepted: 201 passes and 200 throws.
        if (contentType <= 200) {
            throw new RuntimeException("Invalid contentType, must greater than 200");
        }
        // Only null is rejected; an empty list passes through.
        if (content == null) {
            throw new RuntimeException("Message content must not be empty");
        }

        // Copies the caller's list into a new ArrayList, so later changes to that list do not
        // change the message's item list.
        return this.buildMessage(new MultiMessageContentImpl(contentType, new ArrayList(content)));
    }

    @Override
    public CustomMessageContent buildCustomMessageContent(int contentType,
            int customType, String data, long value, Map<String, String> customFlag) {
        // Both type codes must be above 200; if either is 200 or lower, the call throws.
        if (contentType <= 200
                || customType <= 200) {
            throw new RuntimeException("Invalid contentType or customType, both must greater than 200");
        }

        return new CustomMessageContentImpl(contentType, customType, data, value, customFlag);
    }

    @Override
    public Message buildFileMessage(String url, long size, String fileName, String suffix) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("File url must not be empty for FileMessage");
        }

        return this.buildMessage(new FileContentImpl(url, size, fileName, suffix));
    }

    @Override
    public Message buildImageMessage(String url) {
        // Size, width and height default to 0 for any argument not given.
        return this.buildImageMessage(url, 0, 0);
    }

    @Override
    public Message buildImageMessage(String url, long size, int width) {
        return this.buildImageMessage(url, size, width, 0);
    }

    @Override
    public Message buildImageMessage(String url, long size, int width, int height) {
        return this.buildMessage(this.buildImageMessageContent(url, size, width, height));
    }

    @Override
    public Message buildLinkedMessage(String url, String title, String text, String picUrl) {
        return this.buildLinkedMessage(url, title, text, picUrl, null);
    }

    @Override
    public Message buildLinkedMessage(String url, String title, String text, String picUrl,
            Map<String, String> extension) {
        return this.buildMessage(buildLinkedMessageContent(url, title, text, picUrl, extension),
                null, false);
    }

    @Override
    public Message buildMessage(MessageContent content) {
        return this.buildMessage(content, null, false);
    }

    @Override
    public Message buildTextMessage(String text) {
        return this.buildTextMessage(text, null);
    }

    @Override
    public Message buildTextMessage(String text, String title, List<String> openIds) {
        // This overload does no emptiness check on the text, unlike the two-argument one below.
        return buildMessage(buildTextMessageContent(text, title, openIds), null, false);
    }

    @Override
    public Message buildTextMessage(String text, Map<Long, String> atOpenIds) {
        // The single-argument buildTextMessage also comes through here, so empty or null text
        // throws for it as well.
        if (TextUtils.isEmpty(text)) {
            throw new RuntimeException("Text must not be empty for TextMessage");
        }

        return this.buildMessage(this.buildTextMessageContent(text, null, null), atOpenIds, false);
    }
}
