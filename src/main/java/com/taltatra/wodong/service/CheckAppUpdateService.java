/*
 * A background service that starts the version check from onCreate. It registers itself with
 * RequestManager under a static request code and asks the server for the newest version, sending
 * the installed app version. When an upgrade is needed it opens the update dialog. It calls
 * stopSelf after a failure or after a non-null success, and the request code is unregistered in
 * onDestroy.
 */
package com.taltatra.wodong.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.taltatra.grpc.version.NewestVersionResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.util.DeviceUtils;
import com.taltatra.wodong.rpc.system.SystemRpcClient;
import com.taltatra.wodong.ui.common.AppUpdateActivityDialog;
import com.taltatra.wodong.utils.Logger;

/**
 * 检查应用更新,后台服务,完成后,stopSelf
 */
public class CheckAppUpdateService extends Service implements ResponseCallback{

    /**
     * Static, so every instance shares this one code for registering, sending, matching the
     * response and unregistering.
     */
    private static final int requestCode = RequestManager.nextRequestCode();

    SystemRpcClient updateApi = new SystemRpcClient();

    public CheckAppUpdateService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{requestCode});
    }

    private void requestUpdate() {
        RequestManager.getInstance().register(this, new int[]{requestCode});
        updateApi.getNewestVersion(requestCode, DeviceUtils.getAppVersion(this));
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        //一次请求,请求完毕后,停止掉自己
        if(requestCode == CheckAppUpdateService.requestCode) {
            NewestVersionResponse res = (NewestVersionResponse) result;
            if(res == null)return;
            Logger.logDebug("CheckAppUpdateService", "res:" + res + "," + res.getNeedUpgrade());

            // Any value of 1 or more opens the dialog, and the last argument is true only for 2.
            // Example: 1 passes false, 2 passes true, and 0 shows nothing.
            if (res.getNeedUpgrade() >= 1) {
                AppUpdateActivityDialog.start(this, res.getUpgradeLog(),
                        res.getNewVersionDownloadUrl(), res.getNeedUpgrade() == 2);
            }
        }
        // Reached for any request code, so even an unmatched success stops the service.
        stopSelf();
    }

    @Override
    public void cacheData(int requestCode, Object result) {

    }

    @Override
    public void onFailure(int requestCode, String message) {
        // A failure gets no retry; the service simply stops.
        stopSelf();
    }

}
