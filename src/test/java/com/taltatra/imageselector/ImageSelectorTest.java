/*
 * Drives the image selector end to end under Robolectric. Before each test, three small JPEGs are
 * written and served by a content provider registered under the media store authority. The
 * selector is then launched from a host activity and its grid is clicked. Started activities are
 * built from the intents the host or selector recorded, results are handed back with
 * receiveResult, and resultOf waits for a screen to finish with RESULT_OK. The tests cover
 * multi-select, the selection limit, unchecking in the preview, and single-select clipping into a
 * new file.
 */
package com.taltatra.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.GridView;

import com.taltatra.imageselector.browse.ImageBrowserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageSelectorTest {
    /**
     * Static because the provider is created by Robolectric, not by the test, and reads the paths
     * from here; it is cleared and refilled before each test.
     */
    private static final List<String> images = new ArrayList<>();
    private Activity host;

    /** The device's media store: one row per picture the test wrote, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, and each row supplies three
            // values: the path, the file name and a value falling 300, 299, 298. A projection of
            // another length would make addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < images.size(); i++) {
                cursor.addRow(new Object[]{images.get(i), new File(images.get(i)).getName(), 300 - i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void putPicturesInTheMediaStore() throws Exception {
        // A host activity that launches the selector, so that the intents it starts can be
        // inspected.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        images.clear();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            // Solid red, green and blue 60 × 40 bitmaps give three distinct, non-empty JPEG files
            // at quality 90.
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(host.getFilesDir(), "photo" + i + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            images.add(file.getAbsolutePath());
        }
        // Registered under the MediaStore authority so that the selector's media queries return
        // the rows above.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    private <T extends Activity> T startNext(Class<T> type) {
        // Takes the next activity the host started for a result, checks its class, and builds that
        // activity from the same intent.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void clickCell(Activity selector, int position) {
        GridView grid = (GridView) selector.findViewById(R.id.gv_picker_images);
        // getChildAt counts visible children, so the child matches the adapter position only while
        // the first cell is on screen.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static Intent resultOf(Activity activity) throws InterruptedException {
        // Waits up to 500 × 10 ms = 5 seconds, idling the main looper so background work can post
        // back, then requires a finished activity with RESULT_OK.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void multiSelectReturnsTheTwoPickedImages() throws Exception {
        ImageSelectorActivity.launch_MultiSelect(host, 1001, "发送");
        ImageSelectorActivity selector = startNext(ImageSelectorActivity.class);
        // cell 0 is the camera
        clickCell(selector, 1);
        // Cells 1 and 3 are images 0 and 2, one past their index because of the camera cell.
        clickCell(selector, 3);
        selector.findViewById(R.id.btn_finish).performClick();

        assertEquals(Arrays.asList(images.get(0), images.get(2)),
                resultOf(selector).getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT));
    }

    @Test
    public void pickingPastTheMaximumIsRefused() throws Exception {
        // Multi-select with a limit of 2; with these flags there is no camera cell, so cells 0 to
        // 2 are images 0 to 2.
        ImageSelectorActivity.launch(host, 1, ImageSelectorActivity.MODE_MULTI, 2, false, null, false, false, null);
        ImageSelectorActivity selector = startNext(ImageSelectorActivity.class);
        clickCell(selector, 0);
        clickCell(selector, 1);
        // The third pick exceeds the limit and is refused with a toast, leaving the first two
        // selected.
        clickCell(selector, 2);

        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        selector.findViewById(R.id.btn_finish).performClick();
        assertEquals(images.subList(0, 2), resultOf(selector).getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT));
    }

    @Test
    public void imageUncheckedInThePreviewLeavesTheSelection() throws Exception {
        ImageSelectorActivity.launch_MultiSelect(host, 1001, "发送");
        ImageSelectorActivity selector = startNext(ImageSelectorActivity.class);
        clickCell(selector, 1);
        clickCell(selector, 2);
        selector.findViewById(R.id.tv_picker_preview).performClick();

        ShadowActivity.IntentForResult browseRequest = shadowOf(selector).getNextStartedActivityForResult();
        // The preview is built from the intent the selector started; unchecking its checkbox and
        // going back sets the result that receiveResult then hands to the selector.
        Activity browser = Robolectric.buildActivity(ImageBrowserActivity.class, browseRequest.intent).setup().get();
        ((CheckBox) browser.findViewById(R.id.cb_check)).setChecked(false);
        browser.onBackPressed();
        shadowOf(selector).receiveResult(browseRequest.intent, shadowOf(browser).getResultCode(),
                shadowOf(browser).getResultIntent());
        selector.findViewById(R.id.btn_finish).performClick();

        // Images 0 and 1 were picked and only 1 remains, so the checkbox was on image 0 when it
        // was unchecked.
        assertEquals(Arrays.asList(images.get(1)),
                resultOf(selector).getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT));
    }

    @Test
    public void singleSelectClipsThePickedImageIntoANewFile() throws Exception {
        ImageSelectorActivity.launch_SingleSelect(host, 2, "使用");
        ImageSelectorActivity selector = startNext(ImageSelectorActivity.class);
        // Cell 2 is image 1; in single-select the click opens the clip screen instead of adding to
        // a selection.
        clickCell(selector, 2);

        ShadowActivity.IntentForResult clipRequest = shadowOf(selector).getNextStartedActivityForResult();
        ImageClipActivity clip = Robolectric.buildActivity(ImageClipActivity.class, clipRequest.intent).setup().get();
        // The clip screen receives the picked path in the select_result extra.
        assertEquals(images.get(1), clipRequest.intent.getStringExtra("select_result"));
        // Lets the clip screen finish loading the image before its finish button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        clip.findViewById(R.id.btn_finish).performClick();
        Intent clipped = resultOf(clip);
        shadowOf(selector).receiveResult(clipRequest.intent, Activity.RESULT_OK, clipped);

        ArrayList<String> result = resultOf(selector).getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT);
        assertEquals(1, result.size());
        // The result is a new, non-empty file, not the picked original.
        assertNotEquals(images.get(1), result.get(0));
        assertTrue(new File(result.get(0)).length() > 0);
    }
}
