/*
 * Each start command registers a callback and requests the orders still waiting for an evaluation.
 * A response with state 1 opens the evaluation screen if the list is non-empty, then stops the
 * service. Any other state, and any failure, sends the request again until three attempts have
 * failed, and then the service stops. The callback is unregistered at the start of each response
 * and registered again by every retry.
 */
package com.taltatra.wodong.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.taltatra.grpc.evaluate.EvaluativeOrderInfo;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.ui.order.EvaluateOrderActivity;

import java.util.List;

public class UnEvaluateService extends Service implements ResponseCallback{

    /**
     * Static, so every instance shares one code for registering, sending and matching responses.
     */
    private static final int requestCode = RequestManager.nextRequestCode();

    private EvaluateApi evaluateApi = new EvaluateApi();
    /**
     * Counts failed attempts across retries; it is reset to 0 only when the limit is reached.
     */
    private int retryCount = 0;

    public UnEvaluateService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void requestEvaluate() {
        RequestManager.getInstance().register(this, new int[]{requestCode});
        evaluateApi.loadEvaluativeOrders(requestCode);
    }

    @Override
    public void onSuccess(int requestCode, Object result) {

        // The callback is removed before any handling, and requestEvaluate registers it again if a
        // retry follows.
        RequestManager.getInstance().unregister(new int[]{UnEvaluateService.requestCode});

        if(requestCode == UnEvaluateService.requestCode) {

            EvaluativeOrdersWithAskerResponse evaluativeOrdersWithAskerResponse
                    = (EvaluativeOrdersWithAskerResponse) result;

            if (evaluativeOrdersWithAskerResponse.getBase().getState() == 1) {
                List<EvaluativeOrderInfo> orderInfoList = evaluativeOrdersWithAskerResponse.getEvaluativeOrderInfoList();
                if(orderInfoList != null && orderInfoList.size() > 0) {
                    EvaluateOrderActivity.start(this, OrderBean.fromEvaluativeOrders(orderInfoList), true);
                }
                stopSelf();
            } else {
                //若请求失败,则试两次
                retryCount++;
                // Example: the first failure makes the count 1 and retries, the second makes it 2
                // and retries, and the third makes it 3 and stops, for three attempts in all.
                if (retryCount >= 3) {
                    //强制停服
                    stopSelf();
                    retryCount = 0;
                } else {
                    requestEvaluate();
                }
            }
        }
    }

    @Override
    public void cacheData(int requestCode, Object result) {

    }

    @Override
    public void onFailure(int requestCode, String message) {

        RequestManager.getInstance().unregister(new int[]{UnEvaluateService.requestCode});

        if (requestCode == UnEvaluateService.requestCode) {
            //若请求失败,则试两次
            retryCount++;
            // Both failure paths increment the same counter, so bad states and failed requests add
            // up together toward the limit of 3.
            if (retryCount >= 3) {
                //强制停服
                stopSelf();
                retryCount = 0;
            } else {
                requestEvaluate();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command sends a new request, even when an earlier one is still pending.
        requestEvaluate();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
