/*
 * Converts messages between the in-memory MessageImpl form and the wire models. On the way out,
 * buildMessageModel and buildForwardModel produce SendMessageModel and ForwardMessageModel, and
 * buildContentModel turns media URLs into media ids with toMediaId. On the way in,
 * getMessageFromModel builds a MessageImpl, and getContentFromModel turns media ids back into http
 * URLs through MediaIdManager. At-mention maps use Long keys on MessageImpl and String keys on the
 * wire, and longKeyToString and stringKeyToLong convert between the two. copyMessage and
 * forkChildMsg duplicate an existing message field by field.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.idl.im.models.AttachmentModel;
import com.alibaba.wukong.idl.im.models.AudioContentModel;
import com.alibaba.wukong.idl.im.models.BaseMessageModel;
import com.alibaba.wukong.idl.im.models.ContentModel;
import com.alibaba.wukong.idl.im.models.FileContentModel;
import com.alibaba.wukong.idl.im.models.ForwardMessageModel;
import com.alibaba.wukong.idl.im.models.MessageModel;
import com.alibaba.wukong.idl.im.models.PhotoContentModel;
import com.alibaba.wukong.idl.im.models.ReceiverMessageStatusModel;
import com.alibaba.wukong.idl.im.models.SendMessageModel;
import com.alibaba.wukong.idl.im.models.SenderMessageStatusModel;
import com.alibaba.wukong.idl.im.models.TextContentModel;
import com.alibaba.wukong.idl.im.models.XpnPushModel;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageConverter {
    /**
     * The three keys name the extension entries that carry a linked message's title, text and
     * picture. buildContentModel writes them and getContentFromModel removes them again.
     */
    private static final String LINK_TITLE = "title";
    private static final String LINK_TEXT = "text";
    private static final String LINK_PICURL = "picUrl";

    /**
     * 将消息内容copy到新建的消息里
     */
    public static void copyMessage(MessageImpl msgSrc, MessageImpl msg,
                                   boolean involePrivateField) {
        // A null source or target makes this a silent no-op. Each field is assigned by reference,
        // so object-typed fields such as the conversation, content and maps end up shared by both
        // messages rather than duplicated.
        if (msgSrc == null || msg == null) {
            return;
        }
        msg.mConversation = msgSrc.mConversation;
        msg.mLocalId = msgSrc.mLocalId;
        msg.mMid = msgSrc.mMid;
        msg.mSenderId = msgSrc.mSenderId;
        msg.mMessageType = msgSrc.mMessageType;
        msg.mCreatorType = msgSrc.mCreatorType;
        msg.mCreatedAt = msgSrc.mCreatedAt;
        msg.mLastModify = msgSrc.mLastModify;
        msg.mMessageStatus = msgSrc.mMessageStatus;
        msg.mUnreadCount = msgSrc.mUnreadCount;
        msg.mTotalCount = msgSrc.mTotalCount;
        msg.mMessageContent = msgSrc.mMessageContent;
        // When false, msg keeps whatever private tag and private extension it already held.
        // forkChildMsg passes true.
        if (involePrivateField) {
            msg.mPrivateTag = msgSrc.mPrivateTag;
            msg.mPrivateExtension = msgSrc.mPrivateExtension;
        }
        msg.mTag = msgSrc.mTag;
        msg.mExtension = msgSrc.mExtension;
        msg.mIsRead = msgSrc.mIsRead;
        msg.mAtOpenIds = msgSrc.mAtOpenIds;
        msg.mLocalExtras = msgSrc.mLocalExtras;
        msg.mTemplateId = msgSrc.mTemplateId;
        msg.mFlag = msgSrc.mFlag;
        msg.mRecallStatus = msgSrc.mRecallStatus;
        msg.mSentLocalTime = msgSrc.mSentLocalTime;
    }

    /**
     * 将父消息完全copy 到另一个消息里，包括父消息所在会话
     * 
     * @param msgSrc 父消息
     * @param conv 新消息所在会话
     */
    public static MessageImpl forkChildMsg(MessageImpl msgSrc, ConversationImpl conv) {
        // Copies every field, private ones included, and then replaces the conversation with conv,
        // which may be null. doAfter runs only after all fields, including the new conversation,
        // are in place.
        if (msgSrc == null) {
            return null;
        }
        MessageImpl msg = MessageImpl.newInstance();
        copyMessage(msgSrc, msg, true);
        setConversation(msg, conv);
        msg.doAfter();
        return msg;
    }

    /**
     * set message's conversation
     */
    public static void setConversation(MessageImpl msg, ConversationImpl conv) {
        if (msg != null) {
            msg.mConversation = conv;
        }
    }

    public static void setCreatorType(MessageImpl msg, Message.CreatorType creatorType) {
        if (msg != null) {
            msg.mCreatorType = creatorType;
        }
    }

    /**
     * Produces the String-keyed at-mention map used on the wire; for example, {12345L -> "name"}
     * becomes {"12345" -> "name"}. Null input returns null rather than an empty map, and entries
     * with a null key are dropped.
     */
    private static Map<String, String> longKeyToString(Map<Long, String> longKeyMap) {
        Map<String, String> stringKeyMap = null;
        if (longKeyMap != null) {
            stringKeyMap = new HashMap<String, String>();
            Iterator it = longKeyMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Long key = (Long) entry.getKey();
                if (key != null) {
                    stringKeyMap.put(key.toString(), (String) entry.getValue());
                }
            }
        }
        return stringKeyMap;
    }

    /**
     * Reverses longKeyToString for received models. Null input returns null and null keys are
     * skipped. If two keys convert to the same Long, the entry that comes later in iteration order
     * overwrites the earlier one.
     */
    private static Map<Long, String> stringKeyToLong(Map<String, String> stringKeyMap) {
        Map<Long, String> longKeyMap = null;
        if (stringKeyMap != null) {
            longKeyMap = new HashMap<Long, String>();
            Iterator it = stringKeyMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                if (key != null) {
                    longKeyMap.put(Utils.toLong(key), (String) entry.getValue());
                }
            }
        }
        return longKeyMap;
    }

    /**
     * Parses a JSON object string into a Long-keyed map. For example, {"100":"a","x":"b"} yields
     * {100L -> "a"}: "x" is not a number, so its stack trace is printed and it is skipped. A null
     * or empty string returns null. If a JSONException is thrown partway, the entries already
     * added are kept and the map is returned as it stands; it is empty if the string could not be
     * parsed at all.
     */
    static Map<Long, String> stringToLongKeyMap(String keyExValue) {
        Map<Long, String> longKeyMap = null;
        if (!TextUtils.isEmpty(keyExValue)) {
            longKeyMap = new HashMap<Long, String>();
            try {
                JSONObject json = new JSONObject(keyExValue);
                Iterator<String> uids = json.keys();
                while (uids.hasNext()) {
                    String key = uids.next();
                    Long keyLong = null;
                    try {
                        keyLong = Long.parseLong(key);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    if (keyLong != null) {
                        longKeyMap.put(keyLong, json.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return longKeyMap;
    }

    public static ForwardMessageModel buildForwardModel(String msgUUId, long toMessageId,
                                                        String toConversationId,
                                                        String nickName, int templateId) {
        // Without a push strategy, xpnModel is set only when templateId is positive.
        return buildForwardModel(msgUUId, toMessageId, toConversationId, nickName, templateId,
                null);
    }

    public static ForwardMessageModel buildForwardModel(String msgUUId, long toMessageId,
                                                        String toConversationId,
                                                        String nickName, int templateId,
                                                        XpnPushModel pushStrategyModel) {
        ForwardMessageModel model = new ForwardMessageModel();
        model.uuid = msgUUId;
        model.messageId = toMessageId;
        model.toConversationId = toConversationId;
        model.nickName = nickName;
        // A positive templateId takes precedence: a new XpnPushModel carrying only that id is used
        // and pushStrategyModel is ignored. With templateId 0 and a non-null strategy, the
        // strategy is used. With neither, xpnModel is left unset.
        if (templateId > 0) {
            XpnPushModel pushModel = new XpnPushModel();
            pushModel.templateId = templateId;
            model.xpnModel = pushModel;
        } else if (pushStrategyModel != null) {
            model.xpnModel = pushStrategyModel;
        }
        return model;
    }

    public static SendMessageModel buildMessageModel(MessageImpl message,
                                                     String senderName) {
        // A null message returns null. mMessageType and mCreatorType are dereferenced without
        // checks, so both must be set. A null conversation only leaves conversationId null.
        SendMessageModel sendMessageModel = null;
        if (message != null) {
            sendMessageModel = new SendMessageModel();
            sendMessageModel.uuid = message.mLocalId;
            sendMessageModel.conversationId = message.mConversation != null ? message.mConversation
                    .conversationId() : null;
            sendMessageModel.type = message.mMessageType.typeValue();
            sendMessageModel.creatorType = message.mCreatorType.typeValue();
            sendMessageModel.tag = message.mTag;
            sendMessageModel.extension = message.mExtension;
            // At-mentions travel inside the content model, so they are sent only when the content
            // is non-null; buildContentModel returns null for null content.
            sendMessageModel.content = buildContentModel(message.mMessageContent,
                    longKeyToString(message.mAtOpenIds));
            sendMessageModel.nickName = senderName;
            // The same precedence as in buildForwardModel applies: a positive template id replaces
            // any push model stored on the message.
            if (message.mTemplateId > 0) {
                XpnPushModel pushModel = new XpnPushModel();
                pushModel.templateId = message.mTemplateId;
                sendMessageModel.xpnModel = pushModel;
            } else if (message.mXPNPushModel != null) {
                sendMessageModel.xpnModel = message.mXPNPushModel;
            }
        }
        return sendMessageModel;
    }

    private static ContentModel buildContentModel(MessageContent content,
                                                  Map<String, String> atOpenIds) {
        // For null content the mention map is dropped as well, because nothing is returned to hold
        // it.
        if (content == null) {
            return null;
        }

        ContentModel model = new ContentModel();
        model.contentType = content.type();
        model.atOpenIds = atOpenIds;

        // Each case casts content to the interface that matches its numeric type, so a content
        // whose type() disagrees with its class throws ClassCastException. Every branch stores the
        // media reference as a media id produced by toMediaId.
        switch (content.type()) {
            case 1: // text
                MessageContent.TextContent txtContent = (MessageContent.TextContent) content;
                TextContentModel textContentModel = new TextContentModel();
                textContentModel.text = txtContent.text();
                textContentModel.templateId = txtContent.templateId();
                textContentModel.templateData = txtContent.templateData();
                model.textContent = textContentModel;
                break;

            case 2: // image
                MessageContent.ImageContent imageContent = (MessageContent.ImageContent) content;
                PhotoContentModel photoContentModel = new PhotoContentModel();
                photoContentModel.mediaId = toMediaId(imageContent.url());
                photoContentModel.picSize = imageContent.size();
                photoContentModel.type = imageContent.picType();
                photoContentModel.orientation = imageContent.getOrientation();
                model.photoContent = photoContentModel;
                break;

            case 3: // audio
                MessageContent.AudioContent audioContent = (MessageContent.AudioContent) content;
                AudioContentModel audioContentModel = new AudioContentModel();
                audioContentModel.mediaId = toMediaId(audioContent.url());
                audioContentModel.duration = audioContent.duration();
                audioContentModel.audioVolumns = audioContent.volumns();
                model.audioContent = audioContentModel;
                break;

            case 4: // file
                MessageContent.FileContent fileContent = (MessageContent.FileContent) content;
                FileContentModel fileContentModel = new FileContentModel();
                fileContentModel.mediaId = toMediaId(fileContent.url());
                fileContentModel.fileSize = fileContent.size();
                fileContentModel.fileName = fileContent.fileName();
                fileContentModel.fileType = fileContent.fileType();
                model.fileContent = fileContentModel;
                break;

            case 102: // linked
                MessageContent.LinkedContent linkContent = (MessageContent.LinkedContent) content;
                List<AttachmentModel> attachments = new ArrayList<AttachmentModel>();
                // The content's extension is copied into a new map, so the linked content's own
                // map is not modified by the puts below.
                Map<String, String> extension = new HashMap<String, String>();
                if (linkContent.extension() != null) {
                    extension.putAll(linkContent.extension());
                }
                // These puts run after putAll, so they override any entries with the same keys
                // that the content's extension already held. picUrl goes out as a media id, like
                // the main url.
                extension.put(LINK_TITLE, linkContent.title());
                extension.put(LINK_TEXT, linkContent.text());
                extension.put(LINK_PICURL, toMediaId(linkContent.picUrl()));
                // linked content is sent as an attachment of type 16
                AttachmentModel attachmentModel = buildAttachment(16,
                        toMediaId(linkContent.url()), linkContent.size(), false, extension);
                attachments.add(attachmentModel);

                model.attachments = attachments;
                break;

            // Only MultiMessageContent is expanded here. Any other unlisted type leaves the model
            // with just contentType and atOpenIds.
            default:
                if (content instanceof MessageContent.MultiMessageContent) {
                    MessageContent.MultiMessageContent multiMsg = (MessageContent.MultiMessageContent) content;
                    List<MessageContent> contents = multiMsg.contents();
                    // A null or empty item list leaves attachments unset. Within the list, only
                    // CustomMessageContent items become attachments, and items of any other kind
                    // are not sent.
                    if (contents != null && !contents.isEmpty()) {
                        List<AttachmentModel> customItems = new ArrayList<AttachmentModel>();
                        for (MessageContent item : contents) {
                            if (item instanceof MessageContent.CustomMessageContent) {
                                MessageContent.CustomMessageContent customItem = (MessageContent.CustomMessageContent) item;
                                // The attachment type is the item's customType, and the item's
                                // extension map is passed as it is rather than copied.
                                AttachmentModel customAttachmentModel = buildAttachment(
                                        customItem.customType(), toMediaId(customItem.url()),
                                        customItem.size(), false, customItem.extension());
                                customItems.add(customAttachmentModel);
                            }
                        }
                        model.attachments = customItems;
                    }
                }
                break;
        }

        return model;
    }

    public static String toMediaId(String url) {
        // Null stays null. Any other value is converted by MediaIdManager.
        return url == null ? null : MediaIdManager.transferToMediaIdFromUrl(url);
    }

    private static AttachmentModel buildAttachment(int type, String url, long size,
                                                   boolean isPreload, Map<String, String> extension) {
        // Callers put a media id, not an http URL, in the url slot. getContentFromModel reverses
        // it with MediaIdManager.transferToHttpUrl.
        AttachmentModel model = new AttachmentModel();
        model.type = type;
        model.url = url;
        model.size = size;
        model.isPreload = isPreload;
        model.extension = extension;

        return model;
    }

    public static MessageImpl getMessageFromModel(MessageModel messageModel, long userId,
                                                  ConversationImpl conversationImpl) {

        // A null model, or one without baseMessage, returns null. Received messages always start
        // with status SENT.
        if (messageModel == null) {
            return null;
        }

        if (messageModel.baseMessage == null) {
            return null;
        }
        BaseMessageModel baseMessage = messageModel.baseMessage;
        MessageImpl message = MessageImpl.newInstance();
        message.mConversation = conversationImpl;
        // The sender id has to be set before the read and unread blocks below, because both blocks
        // compare it with userId.
        message.mMid = Utils.longValue(baseMessage.messageId);
        message.mMessageType = Message.MessageType.fromValue(Utils.intValue(baseMessage.type));
        message.mCreatorType = Message.CreatorType.fromValue(Utils.intValue(baseMessage.creatorType));
        message.mMessageStatus = Message.MessageStatus.SENT;
        message.mRecallStatus = Utils.intValue(baseMessage.recallStatus);
        // A server timestamp sets both createdAt and lastModify. Without one, both take the same
        // local clock reading, so the two stay equal.
        if (baseMessage.createdAt != null) {
            message.mCreatedAt = baseMessage.createdAt;
            message.mLastModify = baseMessage.createdAt;
        } else {
            message.mLastModify = System.currentTimeMillis();
            message.mCreatedAt = message.mLastModify;
        }
        // Without openIdEx, mSenderId keeps whatever value newInstance gave it.
        if (baseMessage.openIdEx != null) {
            message.mSenderId = Utils.longValue(baseMessage.openIdEx.openId);
        }

        message.mMessageContent = getContentFromModel(baseMessage.content);

        ReceiverMessageStatusModel receiverStatus = messageModel.receiverMessageStatus;
        // When the receiver status is missing, mIsRead keeps its default. Otherwise a message from
        // the current user is always read. For other senders it is read only when readStatus
        // equals READ's value; for example, with userId 7 and sender 9, the message is read only
        // when readStatus matches READ.
        if (receiverStatus != null) {
            int readStatus = Utils.intValue(receiverStatus.readStatus);
            if (userId != message.mSenderId) {
                message.mIsRead = readStatus == Message.ReadStatus.READ.typeValue();
            } else {
                message.mIsRead = true;
            }
        }

        SenderMessageStatusModel senderStatus = messageModel.senderMessageStatus;
        // Unread and total counts apply only to the current user's own messages; for a message
        // from anyone else they keep their defaults.
        if (senderStatus != null && userId == message.mSenderId) {
            message.mUnreadCount = Utils.intValue(senderStatus.unReadCount); // 未读数
            message.mTotalCount = Utils.intValue(senderStatus.totalCount); // 总数
            message.mSentLocalTime = message.mCreatedAt; // 服务器接收到该消息的时间作为消息发送时间
        }

        message.mTag = Utils.longValue(baseMessage.tag);
        message.mExtension = baseMessage.extension;
        message.mPrivateTag = Utils.longValue(baseMessage.memberTag);
        message.mPrivateExtension = baseMessage.memberExtension;
        // A null content model leaves mAtOpenIds null. doAfter runs last, after every field has
        // been filled in.
        message.mAtOpenIds = baseMessage.content != null
                ? stringKeyToLong(baseMessage.content.atOpenIds) : null;
        message.doAfter();

        return message;

    }

    private static MessageContent getContentFromModel(ContentModel model) {
        // A null model yields a placeholder content of type -1 instead of null. For types 1
        // through 5 and 102, however, a missing sub-model or attachment leaves content null, and
        // null is returned.
        if (model == null) {
            return new MessageContentImpl(-1);
        }

        MessageContent content = null;

        int type = Utils.intValue(model.contentType);
        if (type == 1) {
            TextContentModel textModel = model.textContent;
            if (textModel != null) {
                content = new MessageContentImpl.TextContentImpl(textModel.text,
                        textModel.templateId, textModel.templateData);
            }
        } else if (type == 2) {
            PhotoContentModel imageModel = model.photoContent;
            if (imageModel != null) {
                // url starts as the raw media id and is replaced only when conversion succeeds. If
                // MediaIdEncodingException is thrown, the trace is printed and the media id itself
                // becomes the URL. Each later media branch follows the same pattern.
                String url = imageModel.mediaId;
                try {
                    url = MediaIdManager.transferToHttpUrl(imageModel.mediaId);
                } catch (MediaIdEncodingException e) {
                    e.printStackTrace();
                }
                content = new MessageContentImpl.ImageContentImpl(url,
                        Utils.longValue(imageModel.picSize),
                        Utils.intValue(imageModel.type),
                        Utils.intValue(imageModel.fileType),
                        imageModel.picBytes,
                        Utils.intValue(imageModel.orientation));
            }
        } else if (type == 3) {
            AudioContentModel audioModel = model.audioContent;
            if (audioModel != null) {
                String url = audioModel.mediaId;
                try {
                    url = MediaIdManager.transferToHttpUrl(audioModel.mediaId);
                } catch (MediaIdEncodingException e) {
                    e.printStackTrace();
                }
                content = new MessageContentImpl.AudioContentImpl(url,
                        Utils.longValue(audioModel.duration), audioModel.audioVolumns,
                        audioModel.audioBytes);
            }
        } else if (type == 4) {
            FileContentModel fileModel = model.fileContent;
            if (fileModel != null) {
                String url = fileModel.mediaId;
                try {
                    url = MediaIdManager.transferToHttpUrl(fileModel.mediaId);
                } catch (MediaIdEncodingException e) {
                    e.printStackTrace();
                }
                content = new MessageContentImpl.FileContentImpl(url,
                        Utils.longValue(fileModel.fileSize), fileModel.fileName,
                        fileModel.fileType);
            }
        } else if (type == 5) {
            // mixed image and audio content
            MessageContentImpl.MultiMessageContentImpl multiMessageContentImpl = new MessageContentImpl.MultiMessageContentImpl(
                    5);
            PhotoContentModel imageModel = model.photoContent;
            if (imageModel != null) {
                String url = imageModel.mediaId;
                try {
                    url = MediaIdManager.transferToHttpUrl(imageModel.mediaId);
                } catch (MediaIdEncodingException e) {
                    e.printStackTrace();
                }
                multiMessageContentImpl
                        .add(new MessageContentImpl.ImageContentImpl(url,
                                Utils.longValue(imageModel.picSize),
                                Utils.intValue(imageModel.type),
                                Utils.intValue(imageModel.fileType),
                                imageModel.picBytes,
                                Utils.intValue(imageModel.orientation)));
            }
            AudioContentModel audioModel = model.audioContent;
            if (audioModel != null) {
                String url = audioModel.mediaId;
                try {
                    url = MediaIdManager.transferToHttpUrl(audioModel.mediaId);
                } catch (MediaIdEncodingException e) {
                    e.printStackTrace();
                }
                multiMessageContentImpl.add(new MessageContentImpl.AudioContentImpl(url,
                        Utils.longValue(audioModel.duration), audioModel.audioVolumns));
            }
            content = multiMessageContentImpl;
        } else if (type == 102) {
            List<AttachmentModel> attachments = model.attachments;

            // Only the first attachment is read, and any others are ignored. buildContentModel
            // sends linked content as exactly one attachment.
            if (attachments != null && !attachments.isEmpty()) {
                AttachmentModel attachment = attachments.get(0);
                if (attachment != null) {
                    String url = attachment.url;
                    try {
                        url = MediaIdManager.transferToHttpUrl(attachment.url);
                    } catch (MediaIdEncodingException e) {
                        e.printStackTrace();
                    }
                    Map<String, String> ext = attachment.extension;
                    // remove takes the three link keys out of the received attachment's map in
                    // place. Whatever is left becomes the linked content's extension.
                    String title = ext == null ? null : ext.remove(LINK_TITLE);
                    String text = ext == null ? null : ext.remove(LINK_TEXT);
                    String picUrl = ext == null ? null : ext.remove(LINK_PICURL);
                    try {
                        picUrl = MediaIdManager.transferToHttpUrl(picUrl);
                    } catch (MediaIdEncodingException e) {
                        e.printStackTrace();
                    }
                    content = new MessageContentImpl.LinkedContentImpl(url, title, text, picUrl, ext);
                }
            }
        } else {
            // Covers every other type, including multi-contents built from custom attachments. A
            // null list yields the type -1 placeholder, while an empty list yields an empty
            // multi-content of the outer type.
            List<AttachmentModel> attachments = model.attachments;

            if (attachments == null) {
                return new MessageContentImpl(-1);
            }

            MessageContentImpl.MultiMessageContentImpl multiContent = new MessageContentImpl.MultiMessageContentImpl(
                    type);

            for (AttachmentModel attachment : attachments) {
                if (attachment == null) {
                    continue;
                }

                int cType = Utils.intValue(attachment.type);
                // attachment types 102 and 16 carry linked content
                if (cType == 102 || cType == 16) {
                    String url = attachment.url;
                    try {
                        url = MediaIdManager.transferToHttpUrl(attachment.url);
                    } catch (MediaIdEncodingException e) {
                        e.printStackTrace();
                    }
                    Map<String, String> ext = attachment.extension;
                    String title = ext == null ? null : ext.remove(LINK_TITLE);
                    String text = ext == null ? null : ext.remove(LINK_TEXT);
                    String picUrl = ext == null ? null : ext.remove(LINK_PICURL);
                    try {
                        picUrl = MediaIdManager.transferToHttpUrl(picUrl);
                    } catch (MediaIdEncodingException e) {
                        e.printStackTrace();
                    }
                    multiContent.add(new MessageContentImpl.LinkedContentImpl(url, title, text,
                            picUrl, ext));
                } else {
                    // Any other attachment becomes a custom item tagged with both the outer type
                    // and its own type, and it gets attachment.url unchanged. For example, with
                    // outer type 7, attachments [16, 3] become a link followed by
                    // CustomMessageContentImpl(7, 3, ...).
                    multiContent.add(new MessageContentImpl.CustomMessageContentImpl(type, cType,
                            attachment.url, Utils.longValue(attachment.size), attachment.extension));
                }
            }

            content = multiContent;
        }

        return content;
    }
}
