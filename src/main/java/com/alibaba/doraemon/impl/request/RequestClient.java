/*
 * Wraps an InputStreamRequest and moves it through a state machine as the shared Volley queue
 * hands it one thread per stage through execute, trigger, launch and deliver. The inner request's
 * listeners build a Response and call sendResponse, which stores it and reports the finish to the
 * queue, which in turn leads to delivery to the ResponseReceiver. Pause and cancel flags are
 * checked at each stage, and resume() re-enters the stage that was skipped, using the thread
 * recorded for it. Group names decide when group-wide pause, resume and cancel act on this
 * request. Statistics listeners sit in one static list shared by every instance and guarded by
 * locking on that list.
 */
package com.alibaba.doraemon.impl.request;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.request.CacheClient;
import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.RequestStatisticsListener;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;
import com.alibaba.doraemon.request.RetryPolicy;
import com.alibaba.doraemon.request.UrlRewriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class RequestClient implements Request {

    /**
     * Shared by all requests, so a listener registered through any instance receives events for
     * every request; each read and write locks on the list itself.
     */
    static List<RequestStatisticsListener> sStatisticsListeners = new ArrayList<RequestStatisticsListener>();

    /**
     * States move in declared order: Composing until start(), Waiting once started with a URL,
     * Triggered and Started as trigger and launch run, RequestFinsh when a response arrives,
     * Completed once delivery is posted; getState() exposes the ordinal, so reordering changes its
     * values.
     */
    enum RequestState {
        Composing, Waiting, Triggered, Started, RequestFinsh, Completed
    }

    /**
     * Kept in insertion order without duplicates; the group-wide calls use the last entry, so they
     * need at least one group, since on an empty list get(-1) throws.
     */
    private List<String> mGroups = new ArrayList<String>();
    /**
     * Created on first use; holds the paused groups that are also in mGroups, and the whole
     * request pauses only when it covers every group.
     */
    private List<String> mPausedGroup;
    private final SparseArray<Object> mTags = new SparseArray<Object>();
    private Priority mPriority;
    private boolean mIsCancel;
    private RequestState mState = RequestState.Composing;
    /**
     * One thread per stage, stored even when the stage is skipped, so that cancel() can stop each
     * one and resume() can restart the skipped stage with it.
     */
    private com.alibaba.doraemon.threadpool.Thread mStartThread;
    private com.alibaba.doraemon.threadpool.Thread mTriggerThread;
    private com.alibaba.doraemon.threadpool.Thread mDeliverThread;
    private com.alibaba.doraemon.threadpool.Thread mRunThread;

    protected Response         mResponse   = null;
    private   InputStreamRequest mRequest     = null;
    private   ResponseReceiver mReceiver   = null;
    private   boolean          mIsPaused   = false;
    /**
     * When true, trigger and launch run even while paused; deliver still honors the pause.
     */
    private boolean            mBinded2SomeReq = false;

    private boolean            mIsHugeDownload = false;

    private String mPerfTag = "";
    private boolean mIsReadCacheOnly = false;

    protected RequestClient(){
        // The inner request calls back into this client, and both listeners below end in
        // sendResponse, so success and failure take the same path to delivery.
        mRequest = new InputStreamRequest();
        mRequest.setRequest(this);
        mRequest.setTag(mPerfTag);
        // Failures become a Response whose isSuccess is false and whose body, headers and length
        // are empty; the status code is 0 when the error carries no network response, for example
        // a connection that never got a reply.
        mRequest.setErrorListener(new VolleyResponse.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Response reponse = new Response() {

                    @Override
                    public String getResponseHeader(String name) {
                        return null;
                    }

                    @Override
                    public int getStatusCode() {
                        return (error.networkResponse == null ? 0 : error.networkResponse.statusCode);
                    }

                    @Override
                    public boolean isSuccess() {
                        return false;
                    }

                    @Override
                    public String getErrorDescription() {
                        return error.getLocalizedMessage();
                    }

                    @Override
                    public RequestInputStream getResponseBody() {
                        return null;
                    }

                    @Override
                    public long dataLength() {

                        return 0;
                    }

                    @Override
                    public Map<String, String> getResponseHeaders() {
                        return null;
                    }
                };
                sendResponse(reponse);
            }
        });
        mRequest.setListener(new VolleyResponse.Listener<RequestInputStream>() {

            @Override
            public void onProgressChange(long reciveLength, long totalLength) {
                // Progress reaches only the receiver set at the moment of the callback; none is
                // buffered for a receiver set later.
                if (mReceiver != null) {
                    mReceiver.onProgressChange(RequestClient.this, reciveLength, totalLength);
                }
            }

            @Override
            public void onResponse(final int statusCode, final RequestInputStream response, final long length, final Map<String, String> headers) {
                Response reponse = new Response() {

                    @Override
                    public String getResponseHeader(String name) {
                        // Lookup is by exact key, so a header name given in different letter case
                        // returns null.
                        if(headers != null && headers.containsKey(name)){
                            return headers.get(name);
                        }
                        return null;
                    }

                    @Override
                    public int getStatusCode() {
                        return statusCode;
                    }

                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getErrorDescription() {

                        return null;
                    }

                    @Override
                    public RequestInputStream getResponseBody() {

                        return response;
                    }

                    @Override
                    public long dataLength() {

                        return length;
                    }

                    @Override
                    public Map<String, String> getResponseHeaders() {
                        return headers;
                    }
                };

                sendResponse(reponse);
            }
        });
    }

    public static void notifyHitCacheFailed(String requestId, String url){
        // Listeners are called while the lock is held, so a register or unregister on another
        // thread waits until every callback has returned.
        synchronized (sStatisticsListeners) {
            final int size = sStatisticsListeners.size();
            if (size > 0) {
                for (RequestStatisticsListener listener : sStatisticsListeners) {
                    listener.onHitCacheFailed(requestId, url);
                }
            }
        }
    }

    public static void notifyHitCacheSuccess(String requestId, String url){
        synchronized (sStatisticsListeners) {
            final int size = sStatisticsListeners.size();
            if (size > 0) {
                for (RequestStatisticsListener listener : sStatisticsListeners) {
                    listener.onHitCacheSuccess(requestId, url);
                }
            }
        }
    }

    public static void notifyRequestStart(String requestId, String url){
        synchronized (sStatisticsListeners) {
            final int size = sStatisticsListeners.size();
            if (size > 0) {
                for (RequestStatisticsListener listener : sStatisticsListeners) {
                    listener.onRequestStart(requestId, url);
                }
            }
        }
    }

    public static void notifyRequestEnd(String requestId, String url){
        synchronized (sStatisticsListeners) {
            final int size = sStatisticsListeners.size();
            if (size > 0) {
                for (RequestStatisticsListener listener : sStatisticsListeners) {
                    listener.onRequestEnd(requestId, url);
                }
            }
        }
    }

    public static void notifyResultFailed(long connectTimeConsume, long downloadTimeConsume, String requestId, String url, String errCode){
            synchronized (sStatisticsListeners) {
                final int size = sStatisticsListeners.size();
                if (size > 0) {
                    for (RequestStatisticsListener listener : sStatisticsListeners) {
                        listener.onRequestFailed(connectTimeConsume, downloadTimeConsume,
                                                 requestId, url, errCode);
                    }
                }
            }
    }

    public static void notifyResultSuccess(long connectTimeConsume, long downloadTimeConsume, String requestId, String url){
            synchronized (sStatisticsListeners) {
                final int size = sStatisticsListeners.size();
                if (size > 0) {
                    for (RequestStatisticsListener listener : sStatisticsListeners) {
                        listener.onRequestSuccess(connectTimeConsume,
                                                  downloadTimeConsume, requestId, url);
                    }
                }
            }
    }

    public static void notifyTrafficState(long rx, long tx, String requestId, String url){
            synchronized (sStatisticsListeners) {
                final int size = sStatisticsListeners.size();
                if (size > 0) {
                        for (RequestStatisticsListener listener : sStatisticsListeners) {
                            listener.onRequestTraffic(rx, tx, requestId, url);
                    }
                }
            }
    }

    private void sendResponse(Response response) {
        // State and response are stored before the queue is told, so whatever the queue does next,
        // such as calling deliver, sees RequestFinsh and the response.
        mState = RequestState.RequestFinsh;
        this.mResponse = response;
        Volley vol = Volley.instance(null);
        vol.queue().onRequestFinished(this);
    }

    public void setMethod(int method) {
        mRequest.setMethod(method);
    }

    @Override
    public void addReqest2Group(String group) {
        // Ignored after cancel, once a response has arrived, and for a repeated name; while
        // Composing the name is only recorded, and after that the queue is also told.
        if (mIsCancel || mState == RequestState.Completed || mState == RequestState.RequestFinsh
            || mGroups.contains(group)) {
            return;
        }
        mGroups.add(group);
        if (mState != RequestState.Composing) {
            Volley vol = Volley.instance(null);
            vol.queue().addRequest2Group(this, group);
        }
    }

    /**
     * Binding also resumes, so a paused request bound to another goes on from its current stage;
     * unbinding changes nothing right away.
     */
    protected void bind2Request(boolean binded) {
        this.mBinded2SomeReq = binded;
        if(binded){
            resume();
        }
    }

    @Override
    public synchronized boolean cancel(boolean interuptRequest) {
        // A second call returns true at once, so the stage threads and the queue are cancelled
        // only once.
        if (mIsCancel) {
            return true;
        }

        mIsCancel = true;
        if (mStartThread != null) {
            mStartThread.cancel(interuptRequest);
        }

        if (mTriggerThread != null) {
            mTriggerThread.cancel(interuptRequest);
        }

        if (mDeliverThread != null) {
            mDeliverThread.cancel(interuptRequest);
        }

        if (mRunThread != null) {
            mRunThread.cancel(interuptRequest);
        }

        // The response body is closed here when a response is held and a deliver thread has been
        // assigned.
        if (mState == RequestState.RequestFinsh && mDeliverThread != null) {
            closeResponseBody();
        }

        Volley vol = Volley.instance(null);
        vol.queue().cancelRequest(this);

        // The inner request is cancelled only when interuptRequest is true; otherwise only the
        // threads and the queue entry are cancelled.
        if (interuptRequest) {
            mRequest.cancel();
        }

        return true;
    }

    @Override
    public void cancelGroupRequest(boolean interuptRequest) {
        Volley vol = Volley.instance(null);
        // Acts on the most recently added group, not on every group this request belongs to.
        vol.queue().cancelRequestsInGroup(mGroups.get(mGroups.size() - 1), interuptRequest);
    }

    protected boolean cancelReqInGroup(String group, boolean interuptRequest) {
        boolean result = false;
        // The request is cancelled only when its last group is removed: with groups [a, b],
        // removing a leaves [b] and returns false, then removing b cancels and returns true.
        if (mGroups.remove(group)) {
            if (mGroups.size() == 0) {
                cancel(interuptRequest);
                result = true;
            }
        }
        return result;
    }

    protected synchronized void deliver(com.alibaba.doraemon.threadpool.Thread thread) {
        // The thread is stored before the checks, so a paused request can later be delivered by
        // resume() from the RequestFinsh state.
        this.mDeliverThread = thread;
        if (!mIsPaused && !mIsCancel) {
            this.mDeliverThread.start(new Runnable() {

                @Override
                public void run() {
                    final Volley vol = Volley.instance(null);
                    vol.delivery().postResponse(mRequest, new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // Cancellation is checked again on the delivery thread, because
                                // cancel() may run between posting and running; the body is closed
                                // in finally even when the receiver throws or is skipped.
                                if (mReceiver != null && !isCanceled()) {
                                    mReceiver.onRequestFinsh(RequestClient.this, mResponse);
                                }
                            } finally {
                                closeResponseBody();
                            }
                        }
                    });
                    vol.queue().deliverFinsh(RequestClient.this);
                }
            });
            // Set on the calling thread right after the deliver thread is started, not after the
            // receiver has run.
            mState = RequestState.Completed;
        } else if (mIsCancel) {
            closeResponseBody();
        }
    }

    private void closeResponseBody() {
        // Does nothing without a response or a body, as with error responses; an IOException from
        // close is printed, not passed on.
        if (mResponse != null) {
            RequestInputStream is = mResponse.getResponseBody();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces any stored response before delivering, so the given response, not the network one,
     * reaches the receiver.
     */
    protected void deliverWithResponse(com.alibaba.doraemon.threadpool.Thread thread, Response response) {
        mResponse = response;
        deliver(thread);
    }

    protected synchronized void execute(com.alibaba.doraemon.threadpool.Thread thread) {
        // Only records the thread so cancel() can stop it; the state does not change here.
        mStartThread = thread;
    }

    @Override
    public boolean isCanceled() {
        return mIsCancel;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    protected synchronized void launch(com.alibaba.doraemon.threadpool.Thread thread) {
        this.mRunThread = thread;
        // The thread is stored even when skipped, so that resume() from Triggered can launch again
        // with it.
        if (mIsCancel || (!mBinded2SomeReq && mIsPaused)) {
            return;
        }
        thread.start(new Runnable() {

            @Override
            public void run() {
                Volley vol = Volley.instance(null);
                String url = mRequest.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    url = url.toLowerCase();
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        NetworkDispatcher dispatcher = new NetworkDispatcher(mRequest, RequestClient.this,
                                vol.network(), vol.cache(), vol.delivery());
                        dispatcher.run();
                    } else if (url.startsWith("file://") || url.startsWith("/")) {
                        // load the content from a local file
                        LocalFileDispatcher localFileDispatcher = new LocalFileDispatcher(mRequest,
                                vol.delivery());
                        localFileDispatcher.run();
                    } else {
                        vol.delivery().postError(mRequest, new VolleyError("scheme is not support !"));
                    }

                } else {
                    vol.delivery().postError(mRequest, new VolleyError("request url is null !"));
                }

            }
        });
        // Set on the calling thread after start returns.
        mState = RequestState.Started;
    }

    @Override
    public Request markHugeDownload() {
        mIsHugeDownload = true;
        return this;
    }

    @Override
    public void pauseGroupRequset() {
        Volley vol = Volley.instance(null);
        // Like cancelGroupRequest, this targets only the most recently added group.
        vol.queue().pauseRequestInGroup(mGroups.get(mGroups.size() - 1));
    }

    protected void pauseReqInGroup(String group){
        if(!mGroups.contains(group)){
            return;
        }
        if (mPausedGroup == null){
            mPausedGroup = new ArrayList<String>();
        }
        // With groups [a, b], pausing a only records it; pausing b makes both sizes 2 and pauses
        // the request.
        if (!mPausedGroup.contains(group)){
            mPausedGroup.add(group);
            if (mGroups.size() == mPausedGroup.size()){
                pauseRequset();
            }
        }
    }

    @Override
    public synchronized void pauseRequset() {
        // Only sets the flag; a stage already running goes on, and the next trigger, launch or
        // deliver checks it.
        mIsPaused = true;
    }

    @Override
    public void registerStatisticsListener(RequestStatisticsListener listener) {
        if(listener != null){
            synchronized (sStatisticsListeners) {
                sStatisticsListeners.add(listener);
            }
        }
    }

    @Override
    public void removeReqFromGroup(String group) {
        if (mIsCancel || mState == RequestState.Completed || mState == RequestState.RequestFinsh) {
            return;
        }

        // The queue is told only after Composing; the paused-group entry is removed either way, so
        // the count compared in pauseReqInGroup stays in step.
        if (mGroups.remove(group)) {
            if (mState != RequestState.Composing) {
                Volley vol = Volley.instance(null);
                vol.queue().removeRequestFromGroup(this, group);
            }
        }
        if(mPausedGroup != null){
            mPausedGroup.remove(group);
        }
    }

    public void resume() {
            // Restarts the stage that was skipped, with its stored thread: Triggered launches,
            // Waiting triggers, and RequestFinsh delivers; Composing, Started and Completed do
            // nothing.
            switch (mState) {
                case Triggered:
                    if (mRunThread != null) {
                        launch(mRunThread);
                    }
                    break;
                case Waiting:
                    if (mTriggerThread != null) {
                        trigger(mTriggerThread);
                        break;
                    }
                    // no trigger thread yet: falls through to the deliver check
                case RequestFinsh:
                    if (mDeliverThread != null) {
                        deliver(mDeliverThread);
                    }
                    break;
                case Started:
                default:
                    break;
            }
    }

    @Override
    public void resumeGroupRequest() {
        Volley vol = Volley.instance(null);
        vol.queue().resumeRequestsInGroup(mGroups.get(mGroups.size() - 1));
    }

    protected void resumeReqInGroup(String group){
        // Unlike pausing, which needs every group paused, resuming any one paused group resumes
        // the whole request.
        if(!mGroups.contains(group) || mPausedGroup == null){
            return;
        }
        mPausedGroup.remove(group);
        resumeRequest();
    }

    @Override
    public synchronized void resumeRequest() {
        // Ignored when cancelled or not paused, so a repeated resume cannot start a stage twice.
        if (mIsCancel || !mIsPaused) {
            return;
        }
        mIsPaused = false;
        resume();
    }

    @Override
    public String getCacheKey() {
        return mRequest.getCacheKey();
    }

    @Override
    public boolean isCacheable() {
        return mRequest.shouldCache();
    }

    @Override
    public Request setCacheClient(CacheClient cacheClient) {
        mRequest.setCacheClient(cacheClient);
        return this;
    }

    @Override
    public Request setCacheKey(String cacheKey) {
        mRequest.setCacheKey(cacheKey);
        return this;
    }

    @Override
    public Request setCacheable(boolean cache) {
        mRequest.setShouldCache(cache);
        return this;
    }

    @Override
    public Request setPerfTag(String tag) {
        // The tag is also pushed into the inner request, which the constructor first gave the
        // empty initial tag.
        mPerfTag = tag;
        if (mRequest != null) {
            mRequest.setTag(mPerfTag);
        }
        return this;
    }

    @Override
    public Request setPriority(Priority priority) {
        mPriority = priority;
        return this;
    }

    @Override
    public Request setReadCacheOnly(boolean readCacheOnly) {
        // Changes are only accepted before start(); later calls are ignored without an error.
        if (mState == RequestState.Composing) {
            mIsReadCacheOnly = readCacheOnly;
        }
        return this;
    }

    @Override
    public Request setRequestBody(byte[] body) {
        mRequest.setRequestBody(body);
        return this;
    }

    @Override
    public Request setRequestParam(String key, String param) {
        mRequest.addRequestParams(key, param);
        return this;
    }

    @Override
    public Request setRequestParams(Map<String, String> params) {
        mRequest.addReqeustParams(params);
        return this;
    }

    @Override
    public Request setRequestPolicy(RetryPolicy policy) {
        mRequest.setRetryPolicy(policy);
        return this;
    }

    @Override
    public Request setRequestUrl(String url) {
        mRequest.setUrl(url);
        return this;
    }

    @Override
    public Request setResponseReceiver(ResponseReceiver receiver) {
        mReceiver = receiver;
        return this;
    }

    @Override
    public Request setTag(int index, Object tag) {
        mTags.put(index, tag);
        return this;
    }

    @Override
    public Object getTag(int index) {
        // Returns null for an index that was never set.
        return mTags.get(index, null);
    }

    @Override
    public void setUrlRewriter(UrlRewriter urlRewriter) {
        // The rewriter is set on the shared Volley instance, so it applies beyond this request.
        final Volley vol = Volley.instance(null);
        vol.setUrlRewriter(urlRewriter);
    }

    protected List<String> getGroups(){
        return mGroups;
    }

    @Override
    public synchronized void start() {
        // Only the first call while Composing has an effect.
        if (mState != RequestState.Composing) {
            return;
        }

        final Volley vol = Volley.instance(null);
        // The queue is told before the URL is checked; with an empty URL, an error is posted
        // instead of onRequestStarted, and the state is not advanced to Waiting.
        vol.queue().execute(RequestClient.this);

        if (!TextUtils.isEmpty(mRequest.getUrl())) {
            if (mReceiver != null) {
                mReceiver.onRequestStarted(RequestClient.this);
            }
            mState = RequestState.Waiting;
        } else {
            vol.delivery().postError(mRequest, new VolleyError("request url is null !"));
        }
    }

    protected synchronized void trigger(com.alibaba.doraemon.threadpool.Thread thread) {
        mTriggerThread = thread;
        // Storing the thread first lets resume() from Waiting trigger again after a pause; a bound
        // request ignores the pause.
        if (mIsCancel || (!mBinded2SomeReq && mIsPaused)) {
            return;
        }

        mTriggerThread.start(new Runnable() {

            @Override
            public void run() {
                final Volley vol = Volley.instance(null);
                // The trigger thread does not run the network work itself; it asks the queue to
                // launch, which leads to launch() with a run thread.
                vol.queue().launch(RequestClient.this);
            }
        });
        mState = RequestState.Triggered;
    }

    @Override
    public boolean isHugeDownload() {
        return mIsHugeDownload;
    }

    @Override
    public boolean isReadCacheOnly() {
        return mIsReadCacheOnly;
    }

    @Override
    public void unregisterStatisticsListener(RequestStatisticsListener listener) {
        synchronized (sStatisticsListeners) {
            sStatisticsListeners.remove(listener);
        }
    }

    public int getState(){
        // Ordinal of RequestState: 0 for Composing through 5 for Completed.
        return mState.ordinal();
    }

    @Override
    public String getRequestUrl() {
        return mRequest.getUrl();
    }
}
