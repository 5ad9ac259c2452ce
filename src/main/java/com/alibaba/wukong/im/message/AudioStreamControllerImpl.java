/*
 * Tracks one streamed audio message from creation until it is canceled or finished, and commits
 * the attached upload controller in both cases. cancel() changes the state on the caller's thread.
 * finish() moves all of its work onto the IM executor: it stores the final duration and volumes,
 * saves the message to the message and conversation caches, then marks the state and commits.
 * State changes run under the object's lock, and the volatile field lets getState() read without
 * it.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.im.AudioStreamController;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.message.MessageContentImpl.AudioContentImpl;
import com.alibaba.wukong.upload.UploadController;

import java.util.List;

/**
 * Controls one streamed audio message. State starts at STATE_DEFAULT and becomes STATE_CANCELED on
 * cancel(), otherwise STATE_FINISHED once the finish task has run. Either way the upload controller is
 * committed, if one was set.
 */
public class AudioStreamControllerImpl implements AudioStreamController {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_FINISHED = 1;
    public static final int STATE_CANCELED = 2;

    private MessageImpl mMessage;
    /**
     * Volatile so that getState() sees a value written under the lock by either the caller's
     * thread or the executor thread.
     */
    private volatile int mState = STATE_DEFAULT;
    /**
     * Stays null until setUploadController is called; while it is null, commit() does nothing.
     */
    private UploadController ctl;

    AudioStreamControllerImpl(MessageImpl message) {
        mMessage = message;
    }

    /**
     * 提交修改
     */
    private void commit() {
        if (ctl != null) {
            ctl.commit();
        }
    }

    @Override
    public void cancel() {
        TraceSession ts = null;
        try {
            ts = TraceHelper.startTrace("[TAG] AudioStream");
            ts.info("[API] Cancel stream upload");
            // Writing CANCELED under the same lock as the finish task keeps that task from
            // replacing it with FINISHED.
            synchronized (this) {
                mState = STATE_CANCELED;
            }
            commit();
        } finally {
            TraceHelper.endSession(ts);
        }
    }

    @Override
    public void finish() {
        // Passes zero and null, so the audio content's existing duration and volumes are
        // overwritten with 0 and null.
        finish(0, null);
    }

    @Override
    public void finish(final long duration, final List<Integer> volums) {
        // Runs asynchronously: finish returns before the content is updated or the message is
        // cached.
        IMContext.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                TraceSession ts = null;
                try {
                    ts = TraceHelper.startTrace("[TAG] AudioStream");
                    if (mMessage != null && mMessage.mMessageContent != null) {
                        ts.info("[API] Finish stream upload");

                        if (mMessage.mMessageContent instanceof AudioContentImpl) {
                            AudioContentImpl content = (AudioContentImpl) mMessage.mMessageContent;
                            content.mDuration = duration;
                            content.mVolumns = volums;
                        }

                        Conversation con = mMessage.mConversation;
                        // Without a conversation id the message is not cached, but it is still
                        // marked finished and committed below.
                        if (con != null && !TextUtils.isEmpty(con.conversationId())) {
                            String cid = con.conversationId();
                            mMessage.doAfter();

                            // Inserts into the message cache before updating the conversation, so
                            // the conversation's last message refers to a message already stored.
                            IMModule.getInstance().getMessageCache().insert(cid, mMessage);
                            IMModule.getInstance().getConversationCache().updateLastMessage(cid, mMessage);
                        }
                    }
                } catch (WKException e) {
                    ts.error("[API] stream save msg err");
                } finally {
                    // Reached even when saving threw WKException or the content was missing, so
                    // the upload is always committed and marked finished unless already canceled.
                    synchronized (AudioStreamControllerImpl.this) {
                        if (mState != STATE_CANCELED) {
                            mState = STATE_FINISHED;
                        }
                    }
                    commit();
                    TraceHelper.endSession(ts);
                }
            }
        });
    }

    public int getState() {
        return mState;
    }

    /**
     * Package-private, so only code in this package can attach the controller that commit() uses.
     */
    void setUploadController(UploadController ctl) {
        this.ctl = ctl;
    }
}
