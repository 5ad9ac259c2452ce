/*
 * Serves user profiles from a local user cache and a user RPC client, both reached through
 * IMModule. Each public method first checks its arguments and sends parameter errors straight to
 * the caller's callback with code 101002. It then checks login and starts an IMTask on the shared
 * executor. The task's onExecuteRpc either answers from the cache or sends an RPC through the
 * task's own rpcCallback, and onAfterRpc writes a successful reply into the cache and may replace
 * the result with the refreshed cached object. Reads prefer cached entries and fetch only what is
 * missing, writes touch the cache only after the server reports success, and a nested sync
 * listener starts a full alias refetch.
 */
package com.alibaba.wukong.im.user;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.analytics.StatisticsTools;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.idl.user.models.AliasModel;
import com.alibaba.wukong.idl.user.models.ProfileModel;
import com.alibaba.wukong.im.IMConstants;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.User;
import com.alibaba.wukong.im.UserImpl;
import com.alibaba.wukong.im.UserListener;
import com.alibaba.wukong.im.UserNotifier;
import com.alibaba.wukong.im.UserService;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.im.base.IMUtils;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.utils.Utils;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncEventListener;
import com.alibaba.wukong.upload.UploadObserver;
import com.alibaba.wukong.upload.UploadService;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserServiceImpl implements UserService {
    /**
     * Length limit for both aliases and remark sounds. A 257-character alias fails with 101002
     * before the login check runs or any task is created.
     */
    private static final int ALIAS_MAX_LEN = 256;
    /**
     * Limit on the length of the JSON text for the whole merged extension map, not for one value.
     * It is checked inside the task, after the cached extension has been merged in.
     */
    private static final int EXT_MAX_LEN = 4098;

    /**
     * The private constructor leaves InstanceHandler's static field as the only place an instance
     * is created.
     */
    private UserServiceImpl() {
    }

    /**
     * Returns the object built when InstanceHandler is first initialized. The JVM runs class
     * initialization once, so concurrent first calls all get the same instance.
     */
    public static UserService getInstance() {
        return InstanceHandler.sInstance;
    }

    @Override
    public void addUserListener(UserListener listener) {
        // Listeners are kept in UserNotifier's static state, so registration is not tied to this
        // instance.
        UserNotifier.addListener(listener);
    }

    /**
     * Never answers from the cache: once the login check passes, it always asks the server for all
     * aliases.
     */
    @Override
    public void fetchUsersRemark(Callback<List<User>> callback) {
        // Declared outside the try so the finally block can end the session. This outer session
        // covers only the login check and the task launch, and each task phase opens its own
        // session.
        TraceSession traceSession = null;

        try {
            traceSession = TraceHelper.startTrace("[TAG] fetch Alias start");
            traceSession.info("[API] fetch Alias start");

            if (IMUtils.isLogin(callback)) {
                new IMTask<Void, List<User>>(callback, true,
                        IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void v, Callback<List<User>> rpcCallback) {
                        TraceSession traceSession = null;

                        try {
                            traceSession = TraceHelper.startTrace("[TAG] fetch Alias onExecuteRpc");
                            traceSession.info("[API] fetch Alias onExecuteRpc");

                            // The server reply goes to the task-supplied rpcCallback, not to the
                            // caller's callback.
                            IMModule.getInstance().getUserRpc().getAllAliases(rpcCallback);
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        TraceSession traceSession = null;

                        try {
                            traceSession = TraceHelper.startTrace("[TAG] fetch Alias onAfterRpc");

                            // On success the raw server list is replaced by the list that
                            // mergeUsers returns. The value passed on is therefore the cache's
                            // merged view, not the raw server list.
                            if (result.mIsSuccess) {
                                result.mRpcResult = IMModule.getInstance().getUserCache()
                                        .mergeUsers(result.mRpcResult);
                                // keyNum stays 0 when mergeUsers returns null, so the log line
                                // still gets a count.
                                int keyNum = 0;
                                if (null != result.mRpcResult) {
                                    keyNum = result.mRpcResult.size();
                                }
                                traceSession.info("[API] fetch Alias result:" + keyNum);
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }

                        // A failed result is returned as it came in.
                        return result;
                    }
                }.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    @Override
    public void getUser(final Callback<User> callback, final Long openId) {
        // A null, zero or negative id is rejected here. For example, openId 0 never reaches the
        // cache or the server.
        if (null == openId || 0 >= openId) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid openId");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, UserImpl>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<UserImpl> rpcCallback) {
                    TraceSession traceSession = null;

                    try {
                        traceSession = TraceHelper.startTrace("[TAG] getUser onExecuteRpc");

                        // The cache is read first. A positive version() marks an entry that
                        // already holds profile data, and version 0 or a missing entry counts as
                        // not yet fetched.
                        UserImpl result =
                                IMModule.getInstance().getUserCache().getUser(openId);
                        // When USER_AVAILABLE is false the cached value is returned as is, even if
                        // getUser gave null, and no RPC is sent.
                        if (IMConstants.USER_AVAILABLE) {
                            // For example, a cached entry with version 0 leads to
                            // getProfileByOpenId, while version 3 is answered at once through the
                            // caller's callback and rpcCallback is never used.
                            if (null == result || 0 >= result.version()) {
                                traceSession.info("[API] rpc get");
                                IMModule.getInstance().getUserRpc().getProfileByOpenId(openId, rpcCallback);
                            } else {
                                traceSession.info("[API] return from local with profile");
                                CallbackUtils.onSuccess(callback, result);
                            }
                        } else {
                            traceSession.info("[API] return from local without profile");
                            CallbackUtils.onSuccess(callback, result);
                        }

                    } finally {
                        TraceHelper.endSession(traceSession);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    TraceSession traceSession = null;

                    try {
                        traceSession = TraceHelper.startTrace("[TAG] getUser onAfterRpc");

                        // The reply is merged, and then the user is read back from the cache by
                        // openId. The result is the cache's merged entry, not the raw server
                        // object.
                        if (result.mIsSuccess && null != result.mRpcResult) {
                            IMModule.getInstance().getUserCache().mergeUser(result.mRpcResult);
                            result.mRpcResult =
                                    IMModule.getInstance().getUserCache()
                                            .getUser(openId);
                            traceSession.info("[API] rpc result:" + result.mRpcResult.alias());
                        }
                    } finally {
                        TraceHelper.endSession(traceSession);
                    }

                    return result;
                }
            }.start();
        }
    }

    /**
     * Unlike the openId overload, this one accepts any cached entry found by mobile, whatever its
     * version, and does not check USER_AVAILABLE.
     */
    @Override
    public void getUser(final Callback<User> callback, final String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid mobile");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, UserImpl>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<UserImpl> rpcCallback) {
                    UserImpl result =
                            IMModule.getInstance().getUserCache().getUserByMobile(mobile);
                    if (null != result) {
                        CallbackUtils.onSuccess(callback, result);
                    } else {
                        IMModule.getInstance().getUserRpc().getProfileByMobile(mobile, rpcCallback);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    // The reply is only merged here. The raw server object stays as the result,
                    // while the openId overload reads the entry back from the cache.
                    if (result.mIsSuccess && null != result.mRpcResult) {
                        IMModule.getInstance().getUserCache().mergeUser(result.mRpcResult);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void listUsers(final Callback<List<User>> callback, final List<Long> openIds) {
        if (null == openIds || openIds.isEmpty()) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR openIds is empty");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            // The ids are copied so that removing satisfied ids leaves the caller's list
            // unchanged. The original list is still used later to read back every requested user.
            final List<Long> openIdsCopy = new ArrayList<Long>(openIds);
            // Holds the versioned cache hits. onExecuteRpc fills it and onAfterRpc reads it, so
            // both phases share it.
            final List<UserImpl> users = new ArrayList<UserImpl>();
            // ListCallback wraps the caller's List<User> callback so the task can work with
            // List<UserImpl>.
            new IMTask<Void, List<UserImpl>>(new IMUtils.ListCallback<UserImpl>(callback), true,
                    IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<List<UserImpl>> rpcCallback) {
                    TraceSession traceSession = null;

                    try {
                        traceSession = TraceHelper.startTrace("[TAG] listUsers onExecuteRpc");

                        List<UserImpl> localUsers =
                                IMModule.getInstance().getUserCache().getUsers(openIdsCopy);
                        List<User> result = new ArrayList<User>();

                        // The count is taken before the loop removes ids, so it stays the number
                        // of ids requested.
                        int requestOpenIdCount = openIdsCopy.size();

                        // Without USER_AVAILABLE every entry getUsers returned is passed on as is:
                        // versions are not checked and no RPC is sent.
                        if (!IMConstants.USER_AVAILABLE) {
                            result.addAll(localUsers);
                            CallbackUtils.onSuccess(callback, result);
                            traceSession
                                    .info("[API] return local data without profile:"
                                            + "openid size=" + requestOpenIdCount
                                            + " data size=" + result.size());
                        } else {
                            // Example: ids [1,2,3] are requested, and the cache has 1 with version
                            // 5, 2 with version 0 and nothing for 3. The loop gives users=[1] and
                            // openIdsCopy=[2,3], and because 1 differs from 3, only ids 2 and 3 go
                            // to the server. Null entries are skipped.
                            for (UserImpl user : localUsers) {
                                if (null != user && 0 < user.version()) {
                                    users.add(user);
                                    openIdsCopy.remove(user.openId());
                                }
                            }

                            // Equal only when the cache gave a versioned entry for every id
                            // requested. Then the answer is fully local and rpcCallback is not
                            // used.
                            if (users.size() == requestOpenIdCount) {
                                result.addAll(users);
                                CallbackUtils.onSuccess(callback, result);
                                traceSession.info("[API] return local data with profile:"
                                        + "openid size=" + requestOpenIdCount
                                        + " data size=" + result.size());
                            } else {
                                traceSession.info("[API] rpc get");
                                IMModule.getInstance().getUserRpc().getProfilesByOpenIds(openIdsCopy, rpcCallback);
                            }
                        }
                    } finally {
                        TraceHelper.endSession(traceSession);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    TraceSession traceSession = null;

                    try {
                        traceSession = TraceHelper.startTrace("[TAG] listUsers onAfterRpc");

                        if (result.mIsSuccess) {
                            // The server's users are merged, and then the original openIds, not
                            // the reduced copy, are read from the cache again. Users found locally
                            // and users just fetched come back together, in the order getUsers
                            // returns them.
                            IMModule.getInstance().getUserCache().bulkMerge(result.mRpcResult);
                            result.mRpcResult =
                                    IMModule.getInstance().getUserCache()
                                            .getUsers(openIds);
                            traceSession.info("[API] rpc suc:" + result.mRpcResult.size());
                        } else {
                            traceSession.error("[API] rpc err.local size:" + users.size());

                            // A failed RPC is turned into success when some users came from the
                            // cache. With [1] cached and the fetch for [2,3] failing, the caller
                            // gets a one-element list. With nothing cached, the failure stays.
                            if (!users.isEmpty()) {
                                result.mIsSuccess = true;
                                result.mRpcResult = users;
                            }
                        }

                    } finally {
                        TraceHelper.endSession(traceSession);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void listUsers(final Callback<List<User>> callback, final List<String> mobiles,
            final boolean isCreateNew) {
        // Only a null or empty list is rejected. isCreateNew is passed to getProfilesByMobiles
        // unchanged.
        if (null == mobiles || mobiles.isEmpty()) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR mobiles is empty");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            final List<String> mobilesCopy = new ArrayList<String>(mobiles);
            final List<UserImpl> users = new ArrayList<UserImpl>();
            new IMTask<Void, List<UserImpl>>(new IMUtils.ListCallback<UserImpl>(callback), true,
                    IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<List<UserImpl>> rpcCallback) {
                    List<UserImpl> localUsers =
                            IMModule.getInstance().getUserCache().getUsersByMobiles(mobilesCopy);
                    // A full hit means the cache returned as many users as mobiles were requested.
                    // Unlike the openId overload, versions are not checked here.
                    if (null != localUsers && localUsers.size() == mobilesCopy.size()) {
                        List<User> result = new ArrayList<User>();
                        result.addAll(localUsers);
                        CallbackUtils.onSuccess(callback, result);
                    } else {
                        // On a partial hit the cached users are kept and their mobiles are removed
                        // from the copy, so only the rest go to the server. For example, with
                        // [a,b,c] requested and a and b cached, the request carries [c].
                        if (null != localUsers) {
                            users.addAll(localUsers);
                            for (User user : localUsers) {
                                mobilesCopy.remove(user.mobile());
                            }
                        }
                        IMModule.getInstance().getUserRpc()
                                .getProfilesByMobiles(mobilesCopy, isCreateNew, rpcCallback);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        IMModule.getInstance().getUserCache().bulkMerge(result.mRpcResult);
                        // The cached users are added after the server's list, so the order is
                        // fetched first, then local. In the example above that gives [C, A, B].
                        result.mRpcResult.addAll(users);
                    } else {
                        // As in the openId overload, a failed RPC with cached hits becomes a
                        // success carrying only those hits.
                        if (!users.isEmpty()) {
                            result.mIsSuccess = true;
                            result.mRpcResult = users;
                        }
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void removeUserListener(UserListener listener) {
        UserNotifier.removeListener(listener);
    }

    @Override
    public void updateAlias(final Callback<User> callback, final long openId,
            final String alias) {
        TraceSession traceSession = null;

        try {
            traceSession = TraceHelper.startTrace("[TAG] uptAlias start");

            // openId must be positive. A null alias passes both checks and is sent as null.
            if (0 >= openId) {
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR unavailable openId");
                traceSession.error("[API] openId=" + openId);
                return;
            } else if (null != alias && alias.length() > ALIAS_MAX_LEN) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR alias too long");
                traceSession.error("[API] alias len=" + alias.length());
                return;
            }

            if (IMUtils.isLogin(callback)) {

                new IMTask<Void, User>(callback, true, IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void v, Callback<User> rpcCallback) {
                        TraceSession traceSession = null;

                        try {
                            traceSession = TraceHelper.startTrace("[TAG] uptAlias onExecuteRpc");

                            User result = IMModule.getInstance().getUserCache()
                                    .getUser(openId);
                            // No request is sent when the cached alias already equals the
                            // requested one, with two nulls counting as equal. For example, cached
                            // "Bob" and requested "Bob" are answered from the cache.
                            if (null != result && ((null != alias && alias.equals(result.alias())) ||
                                    (null == alias && null == result.alias()))) {
                                traceSession.info("[API] return from local");
                                CallbackUtils.onSuccess(callback, result);
                            } else {
                                // The model carries only openId and alias.
                                AliasModel aliasModel = new AliasModel();
                                aliasModel.openId = openId;
                                aliasModel.alias = alias;
                                traceSession.info("[API] rpc upd");
                                // update type 1: alias
                                IMModule.getInstance().getUserRpc()
                                        .updateAlias(1, aliasModel, rpcCallback);
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        TraceSession traceSession = null;

                        try {
                            traceSession = TraceHelper.startTrace("[TAG] uptAlias onAfterRpc");

                            if (result.mIsSuccess) {
                                // The cache gets the alias the caller requested, paired with
                                // aliasPinyin taken from the server's reply.
                                User user = result.mRpcResult;
                                // Only when the cache reports that the update took effect is the
                                // server's User replaced by the cached copy. Otherwise the reply
                                // object is passed on unchanged.
                                if (IMModule.getInstance().getUserCache()
                                        .updateAlias(openId, alias, user.aliasPinyin())) {
                                    result.mRpcResult =
                                            IMModule.getInstance().getUserCache()
                                                    .getUser(openId);
                                    traceSession
                                            .info("[API] cache upd ok:" + result.mRpcResult.alias());
                                }
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }

                        return result;
                    }
                }.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    @Override
    public void updateAvatar(final Callback<Void> callback, final String avatar) {
        // An empty avatar is rejected. Otherwise Utils.isLocalUrl decides between uploading it
        // first and sending it unchanged.
        if (TextUtils.isEmpty(avatar)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid avatar");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            // Built before the task starts and captured by both phases. onAfterRpc therefore
            // caches exactly the avatar that was sent, including a URL produced by an upload.
            final ProfileModel model = new ProfileModel();
            model.openId = IMContext.getInstance().getUid();

            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, final Callback<Void> rpcHandler) {
                    if (Utils.isLocalUrl(avatar)) {
                        // On the upload path, updateProfile runs only from onUploadFinished, after
                        // MediaIdManager.transferToHttpUrl has converted the uploaded url.
                        UploadService.getInstance().doUploadFile(avatar, new UploadObserver() {
                            @Override
                            public void onUploadFinished(String sessionId, String url) {
                                try {
                                    model.avatar = MediaIdManager.transferToHttpUrl(url);
                                    IMModule.getInstance().getUserRpc().updateProfile(model, rpcHandler);
                                } catch (MediaIdEncodingException e) {
                                    Log.e("UserService", "Transfer mediaid to url failed");
                                    e.printStackTrace();
                                    // A failed conversion is reported through rpcHandler with
                                    // 101005, so no profile update is sent.
                                    rpcHandler.onException("101005", "Transfer mediaid to url failed");
                                }
                            }

                            @Override
                            public void updateUploadProgress(String sessionId, int taskIndex,
                                    int taskCount, final int progress) {
                                // Upload progress reaches the caller on the UI thread. The data
                                // argument is always null, since there is no result yet.
                                if (null != callback) {
                                    CallbackUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onProgress(null, progress);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onUploadFail(String sessionId, int errorCode,
                                    String errorMsg) {
                                // An upload failure goes directly to the caller's callback with
                                // 101005 and the uploader's message, and rpcHandler is not called
                                // on this path.
                                CallbackUtils.onException(callback, "101005",
                                        errorMsg);
                            }
                        });
                    } else {
                        model.avatar = avatar;
                        IMModule.getInstance().getUserRpc().updateProfile(model, rpcHandler);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        // Uses the openId and avatar stored on the shared model instead of reading
                        // the uid again.
                        IMModule.getInstance().getUserCache().updateAvatar(model.openId, model.avatar);
                    }

                    return result;
                }

            }.start();
        }
    }

    @Override
    public void updateExtension(final Callback<Void> callback, final String key,
            final String value) {
        // Both key and value must be non-empty.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR param is null");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    // Starts from a copy of the current user's cached extension map, so the server
                    // receives the whole map, not just the one key.
                    Map<String, String> extra = new HashMap<String, String>();
                    UserImpl localUser =
                            IMModule.getInstance().getUserCache()
                                    .getUser(IMContext.getInstance().getUid());
                    if (null != localUser && null != localUser.mExtension) {
                        extra.putAll(localUser.mExtension);
                    }
                    // the new value overrides the locally stored one
                    extra.put(key, value);
                    ProfileModel profileModel = new ProfileModel();
                    profileModel.openId = IMContext.getInstance().getUid();
                    // Example: cached {a:"1"} with key "b" and value "2" gives the JSON for
                    // {a:"1", b:"2"}. The length check applies to that whole text.
                    profileModel.extension = Utils.toJson(extra);
                    if (profileModel.extension.length() > EXT_MAX_LEN) {
                        // Too long a map is reported through rpcCallback, not the caller's
                        // callback as the earlier parameter checks do, and no request is sent.
                        rpcCallback.onException("101002", "PARAMETER_ERR extension out of size!");
                    } else {
                        IMModule.getInstance().getUserRpc().updateProfile(profileModel, rpcCallback);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        // Only this one key and value go into the cache. Other cached keys stay as
                        // they were.
                        IMModule.getInstance().getUserCache()
                                .updateExtension(IMContext.getInstance().getUid(), key, value);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateExtension(final Callback<Void> callback, final Map<String, String> extension) {
        // A null or empty map is rejected before the login check.
        if (null == extension || extension.isEmpty()) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid param");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    Map<String, String> extra = new HashMap<String, String>();
                    UserImpl localUser =
                            IMModule.getInstance().getUserCache()
                                    .getUser(IMContext.getInstance().getUid());
                    if (null != localUser && null != localUser.mExtension) {
                        extra.putAll(localUser.mExtension);
                    }
                    // the new values override the locally stored ones
                    extra.putAll(extension);
                    ProfileModel profileModel = new ProfileModel();
                    profileModel.openId = IMContext.getInstance().getUid();
                    // The merged map, including keys cached earlier, is serialized and checked
                    // against EXT_MAX_LEN in the same way as the single-key overload.
                    profileModel.extension = Utils.toJson(extra);
                    if (profileModel.extension.length() > EXT_MAX_LEN) {
                        rpcCallback.onException("101002", "PARAMETER_ERR extension out of size!");
                    } else {
                        IMModule.getInstance().getUserRpc().updateProfile(profileModel, rpcCallback);
                    }
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        // The cache receives only the caller's map, not the merged one sent to the
                        // server.
                        IMModule.getInstance().getUserCache()
                                .updateExtensions(IMContext.getInstance().getUid(), extension);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateMobile(final Callback<Void> callback, final String countryCode,
            final String mobile) {
        // Only mobile is checked. countryCode is not validated and is not put on the model, so it
        // only reaches the cache on success.
        if (TextUtils.isEmpty(mobile)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid mobile");
            return;
        }

        if (IMUtils.isLogin(callback)) {

            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    ProfileModel model = new ProfileModel();
                    model.openId = IMContext.getInstance().getUid();
                    model.mobile = mobile;

                    IMModule.getInstance().getUserRpc().updateProfile(model, rpcCallback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        IMModule.getInstance().getUserCache()
                                .updateMobile(IMContext.getInstance().getUid(), countryCode, mobile);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateNickAndAvatar(final Callback<Void> callback, final String nickname,
            final String avatar) {
        // Rejected only when both values are empty. If one is empty, it is still set on the model
        // exactly as given.
        if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatar)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR params are null");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    ProfileModel profileModel = new ProfileModel();
                    profileModel.openId = IMContext.getInstance().getUid();
                    profileModel.nick = nickname;
                    profileModel.avatar = avatar;
                    IMModule.getInstance().getUserRpc().updateProfile(profileModel, rpcCallback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    // Both cache fields are written on success, including one that was passed null
                    // or empty.
                    if (result.mIsSuccess) {
                        IMModule.getInstance().getUserCache()
                                .updateNickname(IMContext.getInstance().getUid(), nickname);
                        IMModule.getInstance().getUserCache()
                                .updateAvatar(IMContext.getInstance().getUid(), avatar);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateNickname(final Callback<Void> callback, final String nickName) {
        // On success the nickname is written to the user cache and then also given to AuthService.
        if (TextUtils.isEmpty(nickName)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid nickname");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    ProfileModel profileModel = new ProfileModel();
                    profileModel.openId = IMContext.getInstance().getUid();
                    profileModel.nick = nickName;
                    IMModule.getInstance().getUserRpc().updateProfile(profileModel, rpcCallback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        IMModule.getInstance().getUserCache()
                                .updateNickname(IMContext.getInstance().getUid(), nickName);
                        AuthService.getInstance().setNickname(nickName);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateProfile(final Callback<Void> callback, final User.Gender gender,
            final Long birthday, final String nickname, final String remark, final String city) {
        // No argument is validated. Each null argument leaves its ProfileModel field unset, so an
        // all-null call still sends a model with only openId.
        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    ProfileModel profileModel = new ProfileModel();
                    profileModel.openId = IMContext.getInstance().getUid();
                    if (gender != null) {
                        profileModel.gender = gender.typeValue();
                    }
                    if (birthday != null) {
                        profileModel.dob = birthday;
                    }
                    if (nickname != null) {
                        profileModel.nick = nickname;
                    }
                    if (remark != null) {
                        profileModel.remark = remark;
                    }
                    if (city != null) {
                        profileModel.city = city;
                    }
                    IMModule.getInstance().getUserRpc().updateProfile(profileModel, rpcCallback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        // All five arguments go to the cache, nulls included. How a null is
                        // handled depends on the cache's updateProfile.
                        IMModule.getInstance().getUserCache()
                                .updateProfile(IMContext.getInstance().getUid(), gender, birthday, nickname,
                                        remark, city);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateRemark(final Callback<Void> callback, final String remark) {
        // An empty remark is rejected. The remark is set on the current user's profile, not on
        // another user's alias.
        if (TextUtils.isEmpty(remark)) {
            CallbackUtils.onException(callback, "101002", "PARAMETER_ERR invalid remark");
            return;
        }

        if (IMUtils.isLogin(callback)) {
            new IMTask<Void, Void>(callback, true, IMContext.getInstance().getExecutor()) {
                @Override
                public void onExecuteRpc(Void v, Callback<Void> rpcCallback) {
                    ProfileModel model = new ProfileModel();
                    model.openId = IMContext.getInstance().getUid();
                    model.remark = remark;

                    IMModule.getInstance().getUserRpc().updateProfile(model, rpcCallback);
                }

                @Override
                public RPCResult onAfterRpc(RPCResult result) {
                    if (result.mIsSuccess) {
                        IMModule.getInstance().getUserCache()
                                .updateRemark(IMContext.getInstance().getUid(), remark);
                    }

                    return result;
                }
            }.start();
        }
    }

    @Override
    public void updateRemarkExtension(final Callback<User> callback, final long openId,
            final String key, final String value) {
        TraceSession traceSession = null;

        try {
            traceSession = TraceHelper.startTrace("[TAG] uptRemarkExtension start");

            // Only openId and key are checked, so value may be null or empty.
            if (0 >= openId || TextUtils.isEmpty(key)) {
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR unavailable openId or key");
                traceSession.error("[API] openId=" + openId + " key=" + key);
                return;
            }

            if (IMUtils.isLogin(callback)) {
                new IMTask<Void, User>(callback, true, IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void v, Callback<User> rpcCallback) {
                        TraceSession traceSession = null;

                        try {
                            traceSession =
                                    TraceHelper.startTrace("[TAG] uptRemarkExtension onExecuteRpc");

                            User result = IMModule.getInstance().getUserCache()
                                    .getUser(openId);
                            // Answered locally only when the cached remark extension already maps
                            // key to a non-null value equal to the new one. For example, cached
                            // {k:"x"} with (k,"x") is answered locally, but (k,"y") or a null
                            // value always goes to the server.
                            if (null != result &&
                                    null != result.remarkExtension() &&
                                    null != result.remarkExtension().get(key) &&
                                    result.remarkExtension().get(key).equals(value)) {
                                traceSession.info("[API] return from local");
                                CallbackUtils.onSuccess(callback, result);
                            } else {
                                // Only the single key and value are sent, not merged with the
                                // cached map. The null check creates the map when a new AliasModel
                                // does not come with one.
                                AliasModel aliasModel = new AliasModel();
                                aliasModel.openId = openId;
                                if (null == aliasModel.extension) {
                                    aliasModel.extension = new HashMap<String, String>();
                                }
                                aliasModel.extension.put(key, value);
                                traceSession.info("[API] rpc upd");
                                // update type 256: remark extension
                                IMModule.getInstance()
                                        .getUserRpc()
                                        .updateAlias(256,
                                                aliasModel, rpcCallback);
                            }

                        } finally {
                            TraceHelper.endSession(traceSession);
                        }
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        TraceSession traceSession = null;

                        try {
                            traceSession =
                                    TraceHelper.startTrace("[TAG] uptRemarkExtension onAfterRpc");

                            // The cache is updated only after a successful RPC. The cached user
                            // replaces the result only when updateRemarkExtension returns true.
                            if (result.mIsSuccess && IMModule.getInstance()
                                    .getUserCache().updateRemarkExtension(openId, key, value)) {
                                result.mRpcResult =
                                        IMModule.getInstance().getUserCache()
                                                .getUser(openId);
                                traceSession.info("[API] cache upd ok:");
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }

                        return result;
                    }
                }.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    @Override
    public void updateRemarkExtension(final Callback<User> callback, final long openId,
            final Map<String, String> extension) {
        TraceSession traceSession = null;

        try {
            traceSession = TraceHelper.startTrace("[TAG] uptRemarkExtension start");

            // Only a null map is rejected, so an empty map is accepted and sent.
            if (0 >= openId || null == extension) {
                CallbackUtils.onException(callback, "101002",
                        "PARAMETER_ERR unavailable openId or extension");
                traceSession.error("[API] openId=" + openId + " extension=" + extension);
                return;
            }

            if (IMUtils.isLogin(callback)) {
                new IMTask<Void, User>(callback, true, IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void v, Callback<User> rpcCallback) {
                        TraceSession traceSession = null;

                        try {
                            traceSession =
                                    TraceHelper.startTrace("[TAG] uptRemarkExtension onExecuteRpc");

                            // Unlike the single-key overload, there is no comparison with the
                            // cache: the map is always sent to the server.
                            AliasModel aliasModel = new AliasModel();
                            aliasModel.openId = openId;
                            if (null == aliasModel.extension) {
                                aliasModel.extension = new HashMap<String, String>();
                            }
                            aliasModel.extension.putAll(extension);

                            traceSession.info("[API] rpc upd");
                            // update type 256: remark extension
                            IMModule.getInstance().getUserRpc()
                                    .updateAlias(256, aliasModel,
                                            rpcCallback);
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        TraceSession traceSession = null;

                        try {
                            traceSession =
                                    TraceHelper.startTrace("[TAG] uptRemarkExtension onAfterRpc");

                            // The cache must confirm the update before the result is replaced by
                            // the cached user. Otherwise the server's reply stays.
                            if (result.mIsSuccess && IMModule.getInstance()
                                    .getUserCache().updateRemarkExtensions(openId, extension)) {
                                result.mRpcResult = IMModule.getInstance()
                                        .getUserCache().getUser(openId);
                                traceSession.info("[API] cache upd ok:");
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }

                        return result;
                    }
                }.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    @Override
    public void updateRemarkSound(final Callback<User> callback, final long openId,
            final String remarkSound) {
        TraceSession traceSession = null;

        try {
            traceSession = TraceHelper.startTrace("[TAG] updateRemarkSound start");

            // The checks and the limit match updateAlias. A null remarkSound passes and is sent as
            // null.
            if (0 >= openId) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR unavailable openId");
                traceSession.error("[API] openId=" + openId);
                return;
            } else if (null != remarkSound && remarkSound.length() > ALIAS_MAX_LEN) {
                CallbackUtils.onException(callback, "101002", "PARAMETER_ERR remarkSound too long");
                traceSession.error("[API] remarkSound len=" + remarkSound.length());
                return;
            }

            if (IMUtils.isLogin(callback)) {

                new IMTask<Void, User>(callback, true, IMContext.getInstance().getExecutor()) {
                    @Override
                    public void onExecuteRpc(Void v, Callback<User> rpcCallback) {
                        TraceSession traceSession = null;

                        try {
                            traceSession =
                                    TraceHelper.startTrace("[TAG] uptRemarkSound onExecuteRpc");
                            User result = IMModule.getInstance().getUserCache()
                                    .getUser(openId);
                            // Returns the cached user when its remark sound already equals the
                            // requested one, with two nulls counting as equal.
                            if (null != result && ((null != remarkSound && remarkSound
                                    .equals(result.remarkSound())) ||
                                    (null == remarkSound && null == result.remarkSound()))) {
                                traceSession.info("[API] return from local");
                                CallbackUtils.onSuccess(callback, result);
                            } else {
                                AliasModel aliasModel = new AliasModel();
                                aliasModel.openId = openId;
                                // The sound is sent in the model's audio field, and alias is left
                                // unset.
                                aliasModel.audio = remarkSound;
                                traceSession.info("[API] rpc upd");
                                // update type 16: remark sound
                                IMModule.getInstance().getUserRpc()
                                        .updateAlias(16, aliasModel, rpcCallback);
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }
                    }

                    @Override
                    public RPCResult onAfterRpc(RPCResult result) {
                        TraceSession traceSession = null;
                        try {
                            traceSession =
                                    TraceHelper.startTrace("[TAG] uptRemarkSound onAfterRpc");

                            // Like updateAlias, the result becomes the cached user only when the
                            // cache reports that the update took effect.
                            if (result.mIsSuccess) {
                                if (IMModule.getInstance().getUserCache()
                                        .updateRemarkSound(openId, remarkSound)) {
                                    result.mRpcResult =
                                            IMModule.getInstance().getUserCache()
                                                    .getUser(openId);
                                    traceSession
                                            .info("[API] cache upd ok:" + result.mRpcResult.remarkSound());
                                }
                            }
                        } finally {
                            TraceHelper.endSession(traceSession);
                        }

                        return result;
                    }
                }.start();
            }
        } finally {
            TraceHelper.endSession(traceSession);
        }
    }

    @Override
    public void updateUsers(final Map<Long, Long> updatedUserMap) {
        // Passes the map straight to UserConverter, with no login check, task or validation here.
        UserConverter.updateUsers(updatedUserMap);
    }

    /**
     * Reacts to the sync event by starting a full alias refetch through the registered
     * UserService. The outcome is only logged and recorded in statistics.
     */
    public static class UserRemarkSyncListener implements SyncEventListener {
        @Override
        public void onTooLong2(SyncAck syncAck) {
            // The acknowledgement is sent before the refetch starts, so it does not depend on
            // whether the fetch succeeds.
            syncAck.success();
            IMEngine.getIMService(UserService.class).fetchUsersRemark(
                new Callback<List<User>>() {
                    @Override
                    public void onException(String code, String message) {
                        TraceHelper.traceError("[PUSH] SyncEvent", "fetch fail in too long2");
                        // A failure is recorded under SyncAll/Remark together with the error code.
                        StatisticsTools.commitRateFailure(
                            "SyncAll", "Remark", code, "");
                    }

                    // Progress is ignored, since nothing here reports intermediate state.
                    @Override
                    public void onProgress(List<User> data, int progress) {
                    }

                    @Override
                    public void onSuccess(List<User> data) {
                        TraceHelper.traceInfo("[PUSH] SyncEvent", "fetch suc in too long2");
                        StatisticsTools.commitRateSuccess("SyncAll", "Remark");
                    }
                });
        }
    }

    /**
     * Holder class: the JVM initializes sInstance when this class is first used, which happens in
     * getInstance.
     */
    static class InstanceHandler {
        public static UserServiceImpl sInstance = new UserServiceImpl();

        private InstanceHandler() {
        }
    }
}
