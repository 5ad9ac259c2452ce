/*
 * Shows a grid of images read from MediaStore for picking, with an optional leading camera cell.
 * Options come from the fragment arguments in onCreate. Taps update mSelected and notify the host
 * through Callback. The camera and browser screens return through onActivityResult, which updates
 * the selection or finishes the host activity. mSelected feeds the grid's check boxes and the
 * preview button, and refreshSelection redraws both after each change.
 */
package com.taltatra.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.taltatra.imageselector.bean.ImageInfo;
import com.taltatra.imageselector.browse.ImageBrowserActivity;
import com.taltatra.imageselector.browse.ImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery grid: the device's images, newest first, after a camera cell when show_camera is set.
 * Picks and camera shots go to the host activity through Callback.
 */
public class ImageSelectorFragment extends Fragment {
    /**
     * The two request codes tell onActivityResult which screen is returning.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PREVIEW = 101;
    /**
     * Saves the pending camera file path, so a recreated fragment can still handle the camera's
     * result.
     */
    private static final String STATE_CAMERA_FILE = "camera_file";

    /**
     * Must be implemented by the host activity; onAttach casts the context to it.
     */
    public interface Callback {
        void isCompress(boolean isCompress);

        void onCameraShot(File imageFile);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onSingleImageSelected(String path);
    }

    private Callback mCallback;
    private int mMaxCount;
    private int mMode;
    private boolean mShowCamera;
    /**
     * mCompressMode is the option from the arguments. mCompress is the current original-size
     * choice, which the browser can change.
     */
    private boolean mCompressMode;
    private boolean mCompress;
    private String mFinishWord;
    /**
     * Selected image paths, in the order they were picked.
     */
    private final ArrayList<String> mSelected = new ArrayList<String>();
    private final List<ImageInfo> mImages = new ArrayList<ImageInfo>();
    private ImageAdapter mAdapter;
    private TextView mPreviewButton;
    private File mCameraFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Callback.
        mCallback = (Callback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set. Defaults are 9 images, multi mode, camera cell shown and
        // compression off.
        Bundle args = getArguments();
        mMaxCount = args.getInt(ImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        mMode = args.getInt(ImageSelectorActivity.EXTRA_SELECT_MODE, ImageSelectorActivity.MODE_MULTI);
        mShowCamera = args.getBoolean(ImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        mCompressMode = args.getBoolean(ImageSelectorActivity.EXTRA_COMPRESS_IMAGE, false);
        mCompress = mCompressMode;
        mFinishWord = args.getString(ImageSelectorActivity.EXTRA_BTN_FINISH_WORD);
        ArrayList<String> selected = args.getStringArrayList(ImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST);
        if (selected != null) {
            mSelected.addAll(selected);
        }
        // Restores the camera target so onActivityResult can check or delete it after recreation.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CAMERA_FILE) != null) {
            mCameraFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_selector, container, false);
        // The MediaStore query runs synchronously, on the main thread, each time the view is
        // created.
        loadImages();
        mAdapter = new ImageAdapter();
        GridView grid = (GridView) view.findViewById(R.id.gv_picker_images);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickItem(position);
            }
        });
        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ImageInfo image = mAdapter.getItem(position);
                if (image != null) {
                    ImagePreviewActivity.launchWithAnimation(getActivity(), view, image.path);
                }
                // Returns false for the camera cell, so that long press is left unconsumed.
                return image != null;
            }
        });
        mPreviewButton = (TextView) view.findViewById(R.id.tv_picker_preview);
        mPreviewButton.setVisibility(mMode == ImageSelectorActivity.MODE_MULTI ? View.VISIBLE : View.GONE);
        mPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browser gets a copy of the selection; its changes come back through
                // onActivityResult.
                ImageBrowserActivity.launch(ImageSelectorFragment.this, REQUEST_PREVIEW, new ArrayList<String>(mSelected),
                        mMaxCount, mCompressMode, mCompress, mFinishWord);
            }
        });
        // Must run after mAdapter and mPreviewButton are set, since refreshSelection uses both.
        refreshSelection();
        return view;
    }

    private void loadImages() {
        mImages.clear();
        // Newest first by date added. Columns are then read by position: 0 is the path, 1 the
        // display name, 2 the date added.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path, or whose file is gone, are skipped.
                if (path != null && new File(path).exists()) {
                    mImages.add(new ImageInfo(path, cursor.getString(1), cursor.getLong(2)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * A null item is the camera cell. Single mode returns the pick at once, and multi mode toggles
     * the image.
     */
    private void clickItem(int position) {
        ImageInfo image = mAdapter.getItem(position);
        if (image == null) {
            openCamera();
        } else if (mMode == ImageSelectorActivity.MODE_SINGLE) {
            mCallback.onSingleImageSelected(image.path);
        } else if (mSelected.contains(image.path)) {
            mSelected.remove(image.path);
            mCallback.onImageUnselected(image.path);
        } else if (isFull()) {
            // isFull has already shown its toast; returning skips the refresh, since nothing
            // changed.
            return;
        } else {
            mSelected.add(image.path);
            mCallback.onImageSelected(image.path);
        }
        refreshSelection();
    }

    // A multi pick already holding max_select_count images takes no more.
    private boolean isFull() {
        // Only multi mode has a limit. With a limit of 9, the tenth pick shows the toast and is
        // refused.
        if (mMode == ImageSelectorActivity.MODE_MULTI && mSelected.size() >= mMaxCount) {
            Toast.makeText(getActivity(), getString(R.string.picker_max_count, mMaxCount), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void openCamera() {
        // A shot is added to the selection in multi mode, so the camera is blocked once the limit
        // is reached.
        if (isFull()) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // An app-specific pictures folder, which is null when external storage is unavailable.
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), R.string.picker_no_camera, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is built from the current time in milliseconds.
        mCameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mCameraFile is null when no camera launch is pending, so stray camera results are
        // ignored.
        if (requestCode == REQUEST_CAMERA && mCameraFile != null) {
            if (resultCode == Activity.RESULT_OK && mCameraFile.exists()) {
                if (mMode == ImageSelectorActivity.MODE_MULTI) {
                    mSelected.add(mCameraFile.getAbsolutePath());
                }
                mCallback.onCameraShot(mCameraFile);
            } else {
                // A cancelled or failed shot removes the target file, which the camera may have
                // created.
                mCameraFile.delete();
            }
        } else if (requestCode == REQUEST_PREVIEW && data != null) {
            // Finishing in the browser ends the pick with its result; leaving it keeps what is
            // still checked there and its original-size choice.
            if (resultCode == Activity.RESULT_OK) {
                // Passes the browser's result intent on as the host's own result.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
                return;
            }
            // A null list means nothing stayed checked in the browser.
            ArrayList<String> kept = data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT);
            // Iterates over a copy, because paths are removed from mSelected inside the loop.
            for (String path : new ArrayList<String>(mSelected)) {
                if (kept == null || !kept.contains(path)) {
                    mSelected.remove(path);
                    mCallback.onImageUnselected(path);
                }
            }
            // Keeps the current choice when the browser returns no is_compress extra.
            mCompress = data.getBooleanExtra("is_compress", mCompress);
            mCallback.isCompress(mCompress);
            refreshSelection();
        }
    }

    private void refreshSelection() {
        // Preview is only useful with at least one pick.
        mPreviewButton.setEnabled(!mSelected.isEmpty());
        mAdapter.notifyDataSetChanged();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera when it is shown.
            return mImages.size() + (mShowCamera ? 1 : 0);
        }

        // null for the camera cell
        @Override
        public ImageInfo getItem(int position) {
            // With the camera shown, position 0 maps to index -1 and gives the camera cell (null),
            // while position 3 gives mImages[2].
            int index = mShowCamera ? position - 1 : position;
            return index < 0 ? null : mImages.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep a recycled camera cell from being reused as an image cell, and
            // the reverse.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position) == null ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageInfo image = getItem(position);
            if (image == null) {
                // The camera cell has no data to bind, so a recycled view is returned as is.
                return convertView != null ? convertView
                        : LayoutInflater.from(getActivity()).inflate(R.layout.item_picker_camera, parent, false);
            }
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.item_picker_image, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_picker_image);
            // Tying Glide to the fragment stops loads with its lifecycle. The placeholder color
            // shows while the image loads.
            Glide.with(ImageSelectorFragment.this).load(new File(image.path)).placeholder(R.color.picker_cell)
                    .centerCrop().into(imageView);
            CheckBox check = (CheckBox) view.findViewById(R.id.cb_picker_select);
            check.setVisibility(mMode == ImageSelectorActivity.MODE_MULTI ? View.VISIBLE : View.GONE);
            // Set on every bind, because recycled views keep their previous checked state.
            check.setChecked(mSelected.contains(image.path));
            return view;
        }
    }
}
