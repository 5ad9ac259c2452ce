/*
 * A chat's state and operations: getters report its state, update methods change it, and every
 * method taking a Callback is void and delivers its result through that Callback. Three nested
 * enums name the status and typing numbers. Messages are paged from an anchor Message by a count,
 * in both directions; the methods with Local in their names also take a content type filter.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A chat: type 1 is a single chat (its id is "min:max" of the two open ids), 2 a group.
 */
public interface Conversation extends Serializable, Comparable<Conversation> {

    /**
     * Numbers 0 to 5; HIDE(0) is the number BaseConversationModel marks as hidden.
     */
    enum ConversationStatus {
        HIDE(0), NORMAL(1), OFFLINE(2), QUIT(3), KICKOUT(4), DISBAND(5);

        /**
         * Public and final, so callers read the number directly, unlike the typing enums, which
         * expose theirs only through typeValue().
         */
        public final int value;

        ConversationStatus(int value) {
            this.value = value;
        }

        /**
         * Scans values() in order and returns the first match; any unknown number falls back to
         * NORMAL. For example, fromValue(4) gives KICKOUT and fromValue(9) gives NORMAL, so an
         * unknown status reads as a normal conversation.
         */
        public static ConversationStatus fromValue(int value) {
            for (ConversationStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return NORMAL;
        }
    }

    /**
     * There is no fromValue here, so a received command number has to be compared with typeValue()
     * by hand.
     */
    enum TypingCommand {
        CANCEL(0), TYPING(1);

        private final int value;

        TypingCommand(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }
    }

    enum TypingType {
        TEXT(0), AUDIO(1);

        private final int value;

        TypingType(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }
    }

    String conversationId();

    int type();

    String title();

    String icon();

    ConversationStatus status();

    long createdAt();

    long tag();

    long getTop();

    long getLastModify();

    long getPeerId();

    long getOwnerId();

    int totalMembers();

    int getMemberLimit();

    int getGroupLevel();

    String getParentId();

    boolean isParent();

    boolean isValid();

    boolean isNotificationEnabled();

    String notificationSound();

    boolean hasUnreadAtMeMessage();

    boolean isUnreadCountFromServer();

    boolean getOnlyOwnerModifiable();

    int unreadMessageCount();

    Message latestMessage();

    String draftMessage();

    Map<String, String> extension();

    String extension(String name);

    String privateExtension(String name);

    Map<String, String> localExtras();

    void sync();

    void addUnreadCount(int delta);

    void resetUnreadCount();

    void updateAtMeStatus(boolean hasAt);

    void updateDraftMessage(String message);

    void updateExtension(Map<String, String> ext);

    void updateExtension(String key, String value);

    void updateExtensionByKeys(Map<String, String> map);

    void updatePrivateExtension(String key, String value);

    void updateLocalExtras(Map<String, String> extras);

    void updateLocalExtras(String key, String value);

    void updateTag(long tag);

    /**
     * updateTag has a form with a Callback and one without; the bare form gives the caller no way
     * to learn the outcome.
     */
    void updateTag(long tag, Callback<Void> callback);

    void updateToVisible();

    void updateNotificationSound(String url);

    void getMessage(long messageId, Callback<Message> callback);

    void listPreviousMessages(Message message, int count, Callback<List<Message>> callback);

    void listNextMessages(Message message, int count, Callback<List<Message>> callback);

    void listPreviousLocalMessages(Message message, int count, int contentType, Callback<List<Message>> callback);

    /**
     * The boolean hasMore and long senderId overloads differ only in that parameter's type, so an
     * int or long argument there selects the senderId form and true or false selects the hasMore
     * form.
     */
    void listPreviousLocalMessages(Message message, int count, int contentType, boolean hasMore,
            Callback<List<Message>> callback);

    void listPreviousLocalMessages(Message message, int count, int contentType, long senderId,
            Callback<List<Message>> callback);

    void listNextLocalMessages(Message message, int count, int contentType, Callback<List<Message>> callback);

    void listNextLocalMessages(Message message, int count, int contentType, boolean hasMore,
            Callback<List<Message>> callback);

    void listNextLocalMessages(Message message, int count, int contentType, long senderId,
            Callback<List<Message>> callback);

    void getMembers(Callback<List<Member>> callback);

    void getChildren(Callback<List<Conversation>> callback);

    void updateTitle(String title, Message bufferMessage, Callback<Void> callback);

    void updateIcon(String icon, Message bufferMessage, Callback<Void> callback);

    void updateOwner(long openId, Message bufferMessage, Callback<Void> callback);

    void updateNotification(boolean isNotify, Callback<Void> callback);

    void updateMemberLimit(int limit, Callback<Void> callback);

    void updateGroupLevel(int level, Callback<Void> callback);

    void setOnlyOwnerModifiable(boolean canModify, Callback<Void> callback);

    void stayOnTop(boolean isOnTop, Callback<Long> callback);

    void quit(Message bufferMessage, Callback<Void> callback);

    void quitSilent(Message bufferMessage, Callback<Void> callback);

    void disband(Callback<Void> callback);

    void clear(Callback<Void> callback);

    /**
     * remove and removeAndClearMessage take no callback, so this interface gives no way to observe
     * their outcome.
     */
    void remove();

    void removeAndClearMessage();

    /**
     * Takes the enums themselves, while ConversationChangeListener.onTypingEvent on the receiving
     * side gets plain ints.
     */
    void sendTypingEvent(TypingCommand command, TypingType typingType);
}
