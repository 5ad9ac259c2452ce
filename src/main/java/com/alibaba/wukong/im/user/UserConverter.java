/*
 * Turns member, read-status and unread-member rows from the server into Member and MessageReceiver
 * objects backed by UserImpl, and keeps the user cache up to date. The IMConstants.USER_AVAILABLE
 * flag picks the path: when set, the convert methods reuse cached users that are current, ask
 * getProfilesByOpenIds once for the rest, answer the callback, and then merge the fetched users
 * into the user cache on the IMContext executor. When clear, they build placeholder users holding
 * only openId and tag, with no lookup. The update methods follow the same split, requesting
 * profiles only for users that are missing or whose tag is newer, or else merging placeholders
 * directly.
 */
package com.alibaba.wukong.im.user;

import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.im.models.MemberMessageStatusModel;
import com.alibaba.wukong.idl.im.models.MemberRoleModel;
import com.alibaba.wukong.idl.im.models.OpenIdExModel;
import com.alibaba.wukong.idl.im.models.UnReadMemberModel;
import com.alibaba.wukong.im.IMConstants;
import com.alibaba.wukong.im.Member;
import com.alibaba.wukong.im.MemberImpl;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageReceiver;
import com.alibaba.wukong.im.UserImpl;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.MemberRole;
import com.alibaba.wukong.im.message.MessageReceiverImpl;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserConverter {

    private static final String TAG = "UserConverter";

    /**
     * Answers on the calling thread when no profile must be fetched and from the RPC callback
     * otherwise. With checkTag false any cached user is reused; with it true a cached user is
     * reused only if its version equals the member's tag. Example with checkTag true: A cached at
     * version 3 with tag 3 and B cached at version 2 with tag 5 give A at once, B fetched, and a
     * result of [A, B']. Null or empty input yields onSuccess(null), not an empty list.
     */
    public static void convertMembers(final List<MemberRole> mrs, final boolean checkTag,
            final Callback<List<Member>> callback) {
        if (mrs == null || mrs.size() == 0) {
            if (callback != null) {
                callback.onSuccess(null);
            }

            return;
        }

        if (IMConstants.USER_AVAILABLE) {
            final List<Member> values = new ArrayList<Member>();
            List<Long> rpcOpenIds = new ArrayList<Long>();
            // Keeps each fetched member's role keyed by openId so it can be reattached to the
            // profile that comes back; if an openId appears twice the later role wins.
            final Map<Long, Integer> openIdAndRoleMap = new HashMap<Long, Integer>();

            for (MemberRole model : mrs) {
                if (model == null) {
                    continue;
                }
                UserImpl userImpl = IMModule.getInstance().getUserCache().getUser(model.mOpenId);

                if (userImpl == null || (checkTag && model.mTag != userImpl.version())) {
                    rpcOpenIds.add(model.mOpenId);
                    openIdAndRoleMap.put(model.mOpenId, model.mRole);
                } else {
                    MemberImpl member = new MemberImpl();
                    member.mUser = userImpl;
                    member.role = Member.RoleType.fromValue(model.mRole);
                    values.add(member);
                }
            }
            // Every member was served from the cache, so the callback runs right away on this
            // thread and no request is made.
            if (rpcOpenIds.isEmpty()) {
                if (callback != null) {
                    callback.onSuccess(values);
                }
                return;
            }

            // One request covers every stale or missing openId. Fetched members are appended after
            // the cached ones in the order the server returns them, so the result does not keep
            // the input order.
            IMModule.getInstance().getUserRpc().getProfilesByOpenIds(rpcOpenIds, new Callback<List<UserImpl>>() {
                @Override
                public void onProgress(List<UserImpl> data, int progress) {
                }

                @Override
                public void onSuccess(final List<UserImpl> users) {
                    for (UserImpl userImpl : users) {
                        if (userImpl == null) {
                            continue;
                        }
                        MemberImpl member = new MemberImpl();
                        member.mUser = userImpl;
                        Integer role = openIdAndRoleMap.get(userImpl.openId());
                        member.role = Member.RoleType.fromValue(role);
                        values.add(member);
                    }
                    if (callback != null) {
                        callback.onSuccess(values);
                    }

                    // The fetched profiles are merged into the user cache on the executor only
                    // after the caller is answered, so the caller is not held up by the merge, and
                    // a cache read made from the callback may not yet see them.
                    IMContext.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            IMModule.getInstance().getUserCache().bulkMerge(users);
                        }
                    });

                }

                // On failure the members already built from the cache are dropped; the caller gets
                // only the error code and reason.
                @Override
                public void onException(String code, String reason) {
                    Log.e(TAG, "get user profile error. " + code + " " + reason);
                    if (callback != null) {
                        callback.onException(code, reason);
                    }
                }
            });
        } else {
            // Without the user service no profiles are fetched: each entry becomes a placeholder
            // through toMember, and a null entry becomes a null element in the list.
            List<Member> values = new ArrayList<Member>();
            for (MemberRole model : mrs) {
                values.add(toMember(model));
            }
            if (callback != null) {
                callback.onSuccess(values);
            }
        }
    }

    /**
     * Same two-phase lookup as convertMembers for read-status rows, but the tag is always
     * compared, and entries with no openIdEx or an openId of 0 are skipped. The status comes from
     * toReadStatus for both cached and fetched receivers.
     */
    public static void convertMessageReceivers(List<MemberMessageStatusModel> mmss,
            final Callback<List<MessageReceiver>> callback) {
        if (mmss == null || mmss.size() == 0) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }

        if (IMConstants.USER_AVAILABLE) {
            final List<MessageReceiver> values = new ArrayList<MessageReceiver>();
            List<Long> rpcOpenIds = new ArrayList<Long>();
            final Map<Long, Integer> openIdAndStatusMap = new HashMap<Long, Integer>();
            for (MemberMessageStatusModel mrm : mmss) {
                if (mrm.openIdEx == null) {
                    continue;
                }
                long openId = Utils.longValue(mrm.openIdEx.openId);
                if (openId == 0) {
                    continue;
                }
                UserImpl userImpl = IMModule.getInstance().getUserCache().getUser(openId);
                long tag = Utils.longValue(mrm.openIdEx.tag);
                if (userImpl != null && tag == userImpl.version()) {
                    MessageReceiverImpl member = new MessageReceiverImpl();
                    member.mUser = userImpl;
                    member.mStatus = toReadStatus(mrm);
                    values.add(member);
                } else {
                    rpcOpenIds.add(openId);
                    // The status is stored as its typeValue int and turned back into a ReadStatus
                    // with fromValue when the profile arrives.
                    openIdAndStatusMap.put(openId, toReadStatus(mrm).typeValue());
                }
            }
            if (rpcOpenIds.isEmpty()) {
                if (callback != null) {
                    callback.onSuccess(values);
                }
                return;
            }

            IMModule.getInstance().getUserRpc().getProfilesByOpenIds(rpcOpenIds, new Callback<List<UserImpl>>() {
                @Override
                public void onProgress(List<UserImpl> data, int progress) {
                }

                @Override
                public void onSuccess(final List<UserImpl> users) {
                    for (UserImpl userImpl : users) {
                        if (userImpl == null) {
                            continue;
                        }
                        MessageReceiverImpl member = new MessageReceiverImpl();
                        member.mUser = userImpl;
                        Integer role = openIdAndStatusMap.get(userImpl.openId());
                        member.mStatus = Message.ReadStatus.fromValue(role);
                        values.add(member);
                    }
                    if (callback != null) {
                        callback.onSuccess(values);
                    }

                    IMContext.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            IMModule.getInstance().getUserCache().bulkMerge(users);
                        }
                    });

                }

                @Override
                public void onException(String code, String reason) {
                    Log.w(TAG, "get user profile error. " + code + " " + reason);
                    if (callback != null) {
                        callback.onException(code, reason);
                    }
                }
            });
        } else {
            // In this branch entries are not filtered: one with a null openIdEx becomes a null
            // element, and an openId of 0 is kept.
            List<MessageReceiver> values = new ArrayList<MessageReceiver>();
            for (MemberMessageStatusModel mmm : mmss) {
                values.add(toMessageReceiver(mmm));
            }
            if (callback != null) {
                callback.onSuccess(values);
            }
        }

    }

    /**
     * Variant for unread-member rows: the status is taken straight from the row's status field
     * through ReadStatus.fromValue instead of toReadStatus, so reachStatus plays no part. The
     * values list is created before the branch and is used by both paths.
     */
    public static void convertUnreadMembers(List<UnReadMemberModel> ums,
            final Callback<List<MessageReceiver>> callback) {
        if (ums == null || ums.size() == 0) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        final List<MessageReceiver> values = new ArrayList<MessageReceiver>();

        if (IMConstants.USER_AVAILABLE) {
            List<Long> rpcOpenIds = new ArrayList<Long>();
            final Map<Long, Integer> openIdAndStatusMap = new HashMap<Long, Integer>();
            for (UnReadMemberModel umm : ums) {
                if (umm.openIdEx == null) {
                    continue;
                }
                long openId = Utils.longValue(umm.openIdEx.openId);
                if (openId == 0) {
                    continue;
                }
                UserImpl userImpl = IMModule.getInstance().getUserCache().getUser(openId);
                long tag = Utils.longValue(umm.openIdEx.tag);
                if (userImpl != null && tag == userImpl.version()) {
                    MessageReceiverImpl member = new MessageReceiverImpl();
                    member.mUser = userImpl;
                    member.mStatus = Message.ReadStatus.fromValue(Utils.intValue(umm.status));
                    values.add(member);
                } else {
                    rpcOpenIds.add(openId);
                    openIdAndStatusMap.put(openId, Utils.intValue(umm.status));
                }
            }
            if (rpcOpenIds.isEmpty()) {
                if (callback != null) {
                    callback.onSuccess(values);
                }
                return;
            }

            IMModule.getInstance().getUserRpc().getProfilesByOpenIds(rpcOpenIds, new Callback<List<UserImpl>>() {
                @Override
                public void onProgress(List<UserImpl> data, int progress) {
                }

                @Override
                public void onSuccess(final List<UserImpl> users) {
                    for (UserImpl userImpl : users) {
                        if (userImpl == null) {
                            continue;
                        }
                        MessageReceiverImpl member = new MessageReceiverImpl();
                        member.mUser = userImpl;
                        Integer role = openIdAndStatusMap.get(userImpl.openId());
                        member.mStatus = Message.ReadStatus.fromValue(role);
                        values.add(member);
                    }
                    if (callback != null) {
                        callback.onSuccess(values);
                    }

                    IMContext.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            IMModule.getInstance().getUserCache().bulkMerge(users);
                        }
                    });

                }

                @Override
                public void onException(String code, String reason) {
                    Log.e(TAG, "get user profile error. " + code + " " + reason);
                    if (callback != null) {
                        callback.onException(code, reason);
                    }
                }
            });
        } else {
            for (UnReadMemberModel umm : ums) {
                values.add(toUnreadMember(umm));
            }
            if (callback != null) {
                callback.onSuccess(values);
            }
        }
    }

    /**
     * Returns null when the model or its openIdEx is absent; otherwise copies openId, tag and
     * role, unwrapping the nullable fields through Utils.longValue and Utils.intValue.
     */
    public static MemberRole fromMemberRoleModel(MemberRoleModel mrm) {
        if (mrm == null || mrm.openIdEx == null) {
            return null;
        }

        MemberRole mr = new MemberRole();
        mr.mOpenId = Utils.longValue(mrm.openIdEx.openId);
        mr.mTag = Utils.longValue(mrm.openIdEx.tag);
        mr.mRole = Utils.intValue(mrm.role);
        return mr;
    }

    /**
     * Requests profiles and merges them into the user cache when they arrive; no caller is told of
     * the outcome, and a failure is only logged, with no retry.
     */
    private static void rpcGetUserProfile(List<Long> openIds) {

        IMModule.getInstance().getUserRpc().getProfilesByOpenIds(openIds, new Callback<List<UserImpl>>() {
            @Override
            public void onProgress(List<UserImpl> list, int i) {
            }

            @Override
            public void onSuccess(List<UserImpl> userImpls) {
                IMModule.getInstance().getUserCache().bulkMerge(userImpls);
            }

            @Override
            public void onException(String errorCode, String errorMsg) {
                Log.e(TAG, "get user profile err. " + errorCode + " " + errorMsg);
            }
        });
    }

    /**
     * Placeholder member whose user carries only the openId and tag from the MemberRole, used when
     * the user service is off; a null input gives null.
     */
    public static Member toMember(MemberRole mr) {
        if (mr == null) {
            return null;
        }

        MemberImpl member = new MemberImpl();

        UserImpl userImpl = new UserImpl();
        userImpl.mOpenId = mr.mOpenId;
        userImpl.mTag = mr.mTag;

        member.mUser = userImpl;
        member.role = Member.RoleType.fromValue(mr.mRole);

        return member;
    }

    /**
     * Receiver built with no cache or server lookup; returns null when the row or its openIdEx is
     * missing.
     */
    public static MessageReceiver toMessageReceiver(MemberMessageStatusModel mmm) {
        if (mmm == null || mmm.openIdEx == null) {
            return null;
        }
        MessageReceiverImpl mi = new MessageReceiverImpl();
        mi.mUser = toUser(mmm.openIdEx);
        mi.mStatus = toReadStatus(mmm);
        return mi;
    }

    /**
     * READ wins whenever the row's status equals READ's typeValue, whatever reachStatus holds;
     * otherwise a reachStatus of 2 gives UNREAD, and anything else, or a null row, gives
     * UNDELIVERED. Example: status not READ with reachStatus 2 gives UNREAD, and with reachStatus
     * 1 gives UNDELIVERED.
     */
    private static Message.ReadStatus toReadStatus(MemberMessageStatusModel mrm) {
        Message.ReadStatus status = Message.ReadStatus.UNDELIVERED;
        if (mrm != null) {
            int readStatus = Utils.intValue(mrm.status);
            int pushStatus = Utils.intValue(mrm.reachStatus);
            if (readStatus == Message.ReadStatus.READ.typeValue()) {
                status = Message.ReadStatus.READ;
            } else if (pushStatus == 2) {
                status = Message.ReadStatus.UNREAD;
            }
        }
        return status;
    }

    /**
     * Receiver for an unread row built from its openIdEx and status alone; null when the row or
     * its openIdEx is missing.
     */
    public static MessageReceiver toUnreadMember(UnReadMemberModel ump) {
        if (ump == null || ump.openIdEx == null) {
            return null;
        }
        MessageReceiverImpl mri = new MessageReceiverImpl();
        mri.mUser = toUser(ump.openIdEx);
        mri.mStatus = Message.ReadStatus.fromValue(Utils.intValue(ump.status));

        return mri;
    }

    /**
     * Null input gives null; the result holds only openId and tag.
     */
    private static UserImpl toUser(OpenIdExModel px) {
        UserImpl userImpl = null;
        if (px == null) {
            return null;
        }
        userImpl = new UserImpl();
        // the fields nullable!!
        userImpl.mOpenId = Utils.longValue(px.openId);
        userImpl.mTag = Utils.longValue(px.tag);
        return userImpl;
    }

    /**
     * updateUser and both updateUsers overloads are static synchronized, so their cache checks run
     * one at a time on the class lock, though the profile request completes later outside it. With
     * the user service on, a fetch starts only when the user is not cached or tag is strictly
     * newer: cached version 4 with tag 4 does nothing, while tag 5 fetches. With it off, a
     * placeholder is merged with no version check here. An openId of 0 is ignored.
     */
    public static synchronized void updateUser(long openId, long tag) {
        if (openId == 0) {
            return;
        }

        if (IMConstants.USER_AVAILABLE) {
            UserImpl user = IMModule.getInstance().getUserCache().getUser(openId);
            if (user == null || tag > user.version()) {
                List<Long> openIds = new ArrayList<Long>();
                openIds.add(openId);
                rpcGetUserProfile(openIds);
            }
        } else {
            final UserImpl userImpl = new UserImpl();
            userImpl.mOpenId = openId;
            userImpl.mTag = tag;

            IMModule.getInstance().getUserCache().mergeUser(userImpl);
        }
    }

    /**
     * Batches every openId that is missing from the cache or has a newer tag into one request;
     * null or zero openIds are skipped, and nothing is sent when none qualify.
     */
    public static synchronized void updateUsers(Collection<OpenIdExModel> userPxs) {
        if (userPxs == null || userPxs.isEmpty()) {
            return;
        }

        if (IMConstants.USER_AVAILABLE) {
            List<Long> openIds = new ArrayList<Long>();
            for (OpenIdExModel model : userPxs) {
                if (model.openId == null || model.openId == 0) {
                    continue;
                }
                UserImpl user = IMModule.getInstance().getUserCache().getUser(model.openId);
                if (user == null || Utils.longValue(model.tag) > user.version()) {
                    openIds.add(model.openId);
                }
            }

            if (!openIds.isEmpty()) {
                rpcGetUserProfile(openIds);
            }
        } else {
            // Without the user service every entry with an openId becomes a placeholder, and all
            // are merged in a single bulkMerge; here only null models and null openIds are
            // skipped, so an openId of 0 is kept.
            List<UserImpl> listUsers = new ArrayList<UserImpl>();
            for (OpenIdExModel model : userPxs) {
                if (model == null || model.openId == null) {
                    continue;
                }
                final UserImpl userImpl = new UserImpl();
                userImpl.mOpenId = model.openId;
                userImpl.mTag = Utils.longValue(model.tag);
                listUsers.add(userImpl);
            }
            IMModule.getInstance().getUserCache().bulkMerge(listUsers);
        }
    }

    /**
     * Same as the collection overload for a map from openId to tag; entries keyed 0 are skipped in
     * both branches.
     */
    public static synchronized void updateUsers(Map<Long, Long> openIdEx) {
        if (openIdEx == null || openIdEx.isEmpty()) {
            return;
        }

        Set<Map.Entry<Long, Long>> set = openIdEx.entrySet();
        if (IMConstants.USER_AVAILABLE) {
            List<Long> openIds = new ArrayList<Long>();
            for (Map.Entry<Long, Long> entry : set) {
                if (entry == null || entry.getKey() == 0) {
                    continue;
                }
                UserImpl user = IMModule.getInstance().getUserCache().getUser(entry.getKey());
                if (user == null || entry.getValue() > user.version()) {
                    openIds.add(entry.getKey());
                }
            }

            if (!openIds.isEmpty()) {
                rpcGetUserProfile(openIds);
            }
        } else {
            List<UserImpl> listUsers = new ArrayList<UserImpl>();
            for (Map.Entry<Long, Long> entry : set) {
                if (entry == null || entry.getKey() == 0) {
                    continue;
                }
                final UserImpl userImpl = new UserImpl();
                userImpl.mOpenId = entry.getKey();
                userImpl.mTag = Utils.longValue(entry.getValue());
                listUsers.add(userImpl);
            }
            // Placeholders carry the map value as their tag through Utils.longValue and are merged
            // together in one bulkMerge.
            IMModule.getInstance().getUserCache().bulkMerge(listUsers);
        }

    }
}
