/*
 * Registers one callback for two fresh ids, notifies a success for one and a failure for the
 * other, and unregisters the first before the main looper runs. Only the failure arrives, so
 * delivery is decided when the posted notification runs on the main thread, not when notify is
 * called.
 */
package com.taltatra.android.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A screen unregisters its ids when it goes away; a result that arrives after that is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestManagerTest {

    @Test
    public void resultForAnUnregisteredIdIsDropped() {
        final List<String> results = new ArrayList<>();
        ResponseCallback screen = new ResponseCallback() {
            @Override
            public void onSuccess(int requestId, Object data) {
                results.add("success " + requestId + " " + data);
            }

            @Override
            public void onFailure(int requestId, String errorInfo) {
                results.add("failure " + requestId + " " + errorInfo);
            }

            @Override
            public void cacheData(int requestId, Object data) {
            }
        };
        int kept = RequestManager.generateRequestId();
        int dropped = RequestManager.generateRequestId();
        RequestManager.getInstance().register(screen, kept, dropped);
        // Both notifications are made while both ids are still registered; nothing is delivered
        // until the looper idles.
        RequestManager.getInstance().notifySuccess(dropped, "late");
        RequestManager.getInstance().notifyFailure(kept, "refused");
        RequestManager.getInstance().unregister(dropped);
        assertFalse(RequestManager.getInstance().isRequesting(dropped));

        // Running the queued notifications now delivers only the one whose id is still registered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failure " + kept + " refused]", results.toString());
    }
}
