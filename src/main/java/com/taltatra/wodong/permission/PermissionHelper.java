/*
 * Singleton that asks for one runtime permission at a time and reports the outcome through a
 * PermissionCallback. requestPermission stores the callback and item, then grants at once, asks
 * the system, or shows a dialog pointing to the app's settings page. The hosting Activity must
 * forward onRequestPermissionsResult so the requesting flag is cleared and the result delivered. A
 * SharedPreferences file records which permissions were asked before, to tell a first request from
 * a permanent denial.
 */
package com.taltatra.wodong.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

public class PermissionHelper {

    private final static PermissionHelper instance = new PermissionHelper();

    /**
     * Marks this helper's requests; results arriving with any other code are ignored.
     */
    private final static int REQUEST_CODE = 9527;

    /**
     * Replaced on each accepted request, so only the latest caller receives results.
     */
    private PermissionCallback callback;

    /**
     * Kept so the result handler can show the right rationale, since the system reply carries only
     * permission names.
     */
    private PermissionItem pendingPermission;

    private String appName;

    /**
     * True while a system prompt is outstanding; calls to requestPermission made meanwhile are
     * dropped with no callback.
     */
    private boolean requesting;

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose: the
     * settings button opens this app's details page and fires onOpenSettings, cancel fires
     * onDenied.
     */
    private void showSettingsDialog(final Context context, final PermissionItem item) {
        if (null == appName) {
            appName = getAppLabel(context);
        }
        String msg = item.rationale + "\n" + "在设置-应用-" + appName + "-权限中开启该权限，以正常使用应用。";

        AlertDialog alertDialog = new AlertDialog.Builder(context)
            .setTitle("权限设置")
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The new-task flag lets startActivity work even when context is not an
                    // Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(i);
                    if (null != callback) {
                        callback.onOpenSettings(item.permission);
                    }
                }
            })
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != callback) {
                        callback.onDenied(item.permission);
                    }
                }
            })
            .create();

        alertDialog.show();

    }

    private boolean isFirstRequest(Activity activity, String permission) {
        SharedPreferences sp = activity.getSharedPreferences("first_request_permission", Context.MODE_PRIVATE);
        // Defaults to true when no entry exists, so a never-asked permission counts as a first
        // request.
        return sp.getBoolean(permission, true);
    }

    private boolean isEmptyString(String inputString) {
        return inputString == null || inputString.length() == 0;
    }

    private void markRequested(Activity activity, String permission) {
        SharedPreferences sp = activity.getSharedPreferences("first_request_permission", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(permission, false);
        // apply writes to disk in the background; the in-memory value is visible at once.
        editor.apply();
    }

    public String getAppLabel(Context ctx) {
        // Falls back to this default label if the package lookup or the cast fails.
        String ret = "本应用";
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            ret = (String) packageManager.getApplicationLabel(packageInfo.applicationInfo);
        } catch (Exception ignore) {
        }
        return ret;
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            requesting = false;
            // Only single-permission results are handled, matching requests here, which always ask
            // for one. A denial shows the settings dialog rather than calling onDenied; onDenied
            // fires only if the user then cancels.
            if (permissions.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (null != callback) {
                        callback.onGranted(permissions[0]);
                    }
                } else {
                    showSettingsDialog(activity, pendingPermission);
                }
            }
        }
    }

    public void requestPermission(Activity activity, PermissionItem item, PermissionCallback cb) {
        if (!requesting) {
            callback = cb;
            // Below API 23 permissions are granted at install, so these cases report onGranted
            // with an empty permission name.
            if (null == item || isEmptyString(item.permission) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (null != callback) {
                    callback.onGranted("");
                }
                requesting = false;
            } else {
                pendingPermission = item;
                String permission = item.permission;
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    if (null != callback) {
                        callback.onGranted(permission);
                    }
                    requesting = false;
                } else if (isFirstRequest(activity, permission)) {
                    // Marked before asking, so on a later call a false
                    // shouldShowRequestPermissionRationale means "don't ask again" rather than
                    // "never asked". Trace: first call asks; denied once, rationale turns true and
                    // the next call asks again; denied with "don't ask again", rationale is false
                    // and the settings dialog shows.
                    markRequested(activity, permission);
                    requesting = true;
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    showSettingsDialog(activity, item);
                    requesting = false;
                } else {
                    // The rationale flag is true, meaning an earlier plain denial, so the system
                    // prompt can still be shown.
                    requesting = true;
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
                }
            }
        }
    }

    public interface PermissionCallback {
        void onGranted(String permission);

        void onDenied(String permission);

        void onOpenSettings(String permission);
    }
}
