/*
 * Drives the shared PermissionHelper against a Robolectric activity. A permission already granted
 * is reported through onGranted at once. A missing one reports nothing until
 * onRequestPermissionsResult delivers a denial; that denial shows an AlertDialog whose message
 * opens with the item's description, and its negative button reports onDenied. The callback
 * appends each report to events, so the test checks both the order and the count of reports.
 */
package com.taltatra.wodong.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionHelperTest {

    /**
     * Holds one entry per callback in arrival order, such as "granted " followed by the permission
     * name.
     */
    private final List<String> events = new ArrayList<>();

    private final PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onGranted(String permission) {
            events.add("granted " + permission);
        }

        @Override
        public void onDenied(String permission) {
            events.add("denied " + permission);
        }

        @Override
        public void onOpenSettings(String permission) {
            events.add("settings " + permission);
        }
    };

    @Test
    public void grantedPermissionIsReportedAndDenialOpensSettingsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper helper = PermissionHelper.getInstance();

        // Granting RECORD_AUDIO on the shadow application first lets requestPermission report
        // success without waiting for any result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        helper.requestPermission(activity, new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音"), callback);
        assertEquals("granted " + Manifest.permission.RECORD_AUDIO, events.get(0));

        PermissionItem camera = new PermissionItem(Manifest.permission.CAMERA, "拍照需要相机权限");
        helper.requestPermission(activity, camera, callback);
        // CAMERA is not granted, so the request must not report yet. The list still holds only the
        // RECORD_AUDIO entry.
        assertEquals(1, events.size());
        // Feeds a denial for CAMERA back, as the system would after its prompt.
        helper.onRequestPermissionsResult(activity, 9527, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message must start with the item's description followed by a newline, so more text
        // follows it in the dialog.
        assertTrue(message.getText().toString().startsWith("拍照需要相机权限\n"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so work posted by the click runs before the second event is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("denied " + Manifest.permission.CAMERA, events.get(1));
    }
}
