/*
 * Read and write API of one message: its ids, sender, conversation, content, send and read state,
 * tags and extensions, with callback-based operations for sending, deleting, recalling and
 * querying receivers. The nested enums map stored integers to constants, and each of their
 * fromValue methods returns a default constant for an unknown integer, unlike
 * Follow.FollowStatus.fromValue, which returns null.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface Message extends Serializable, Comparable<Message> {

    enum MessageStatus {
        OFFLINE(0), SENDING(1), SENT(2), DELETED(3);

        private final int value;

        MessageStatus(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }

        /**
         * A value with no constant, such as 9, reads as OFFLINE.
         */
        public static MessageStatus fromValue(int value) {
            for (MessageStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return OFFLINE;
        }
    }

    enum MessageType {
        COMMON(0);

        private final int value;

        MessageType(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }

        /**
         * COMMON is the only constant, so every value, 0 or not, maps to COMMON.
         */
        public static MessageType fromValue(int value) {
            for (MessageType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return COMMON;
        }
    }

    enum CreatorType {
        SELF(0), SYSTEM(1);

        private final int value;

        CreatorType(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }

        /**
         * Unknown values, such as 5, read as SELF.
         */
        public static CreatorType fromValue(int value) {
            for (CreatorType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return SELF;
        }
    }

    enum ReadStatus {
        UNREAD(0), READ(1), UNDELIVERED(2);

        private final int value;

        ReadStatus(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }

        /**
         * Unknown values, such as 7, read as UNREAD rather than UNDELIVERED.
         */
        public static ReadStatus fromValue(int value) {
            for (ReadStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return UNREAD;
        }
    }

    /**
     * IMUtils.isMessageOffline treats a value of zero or less as a message the server has not
     * numbered yet.
     */
    long messageId();

    String localId();

    long senderId();

    long createdAt();

    Conversation conversation();

    MessageContent messageContent();

    MessageStatus status();

    MessageType messageType();

    CreatorType creatorType();

    int sendProgress();

    boolean iHaveRead();

    int unReadCount();

    int receiverCount();

    boolean allReceiversRead();

    boolean isAt();

    Map<Long, String> atOpenIds();

    long tag();

    long privateTag();

    String extension(String key);

    String privateExtension(String key);

    Map<String, String> localExtras();

    int recallStatus();

    boolean canRecall();

    AudioStreamController getAudioStreamController();

    void read();

    void sendTo(Conversation conversation, Callback<Message> callback);

    void delete(Callback<Void> callback);

    void recallMessage(Callback<Void> callback);

    void updateLocalRecallStatus(int recallStatus);

    void messageReceivers(Callback<List<MessageReceiver>> callback);

    void unreadMembers(Callback<List<MessageReceiver>> callback);

    void compareOffset(Message message, CreatorType creatorType, Callback<Integer> callback);

    void getOffsetMessage(int offset, CreatorType creatorType, boolean includeBase, Callback<Message> callback);

    void updateExtension(Map<String, String> extension);

    void updatePrivateExtension(String key, String value);

    void updateLocalExtras(Map<String, String> localExtension);

    void updatePrivateTag(long tag);
}
