/*
 * Sends messages into one conversation from a text box, the audio recorder and an image picker,
 * all through one MessageBuilder and one shared send callback. Text goes out on the send button,
 * and recordings of a second or more go out from the record listener. Images go from pickImage to
 * onActivityResult with request 1 or 2, which resolves a file path, then to a preview screen on
 * request 3; the cropImagePath it returns is sent. setConversation must be called before any send,
 * and the builder exists only after onActivityCreated.
 */
package com.taltatra.wodong.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.alibaba.doraemon.audio.OnRecordListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.utils.FileUtil;

import java.util.List;

import tm.wodong.R;

public class ChatTransmitterFragment extends BaseFragment{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_chat_transmitter;
    }

    private EditText inputEditText;
    private Conversation conversation;
    private MessageBuilder messageBuilder;
    /**
     * One callback serves every send; only a successful text send changes the UI.
     */
    private Callback<Message> sendCallback = new Callback<Message>() {
        @Override
        public void onProgress(Message message, int progress) {
            handleProgress(message, progress);

        }

        @Override
        public void onSuccess(Message message) {
            handleResult(message);
        }

        @Override
        public void onException(String code, String message) {

        }

        public void handleProgress(Message message, int progress) {

        }

        public void handleResult(Message message) {
            // type 1 is a text message: clear the input after it was sent
            if(message.messageContent().type() == 1){
                ChatTransmitterFragment.this.inputEditText.setText("");
            }
        }


    };
    private int recordType = 1;
    /**
     * Checked when a recording completes: audio is sent only while it is false, and it is reset to
     * false afterwards.
     */
    private boolean recording = false;

    private OnRecordListener recordListener = new OnRecordListener(){

        @Override
        public void onRecordStart(String path) {

        }

        @Override
        public void onRecordCompleted(String filePath, List<Integer> sampleArray, long duration) {
            // Recordings under 1000 ms are dropped without sending, for example a 600 ms tap.
            if(duration<1000){
                recording = false;
                return;
            }
            if(!recording){
                messageBuilder.buildAudioMessage(filePath, duration, sampleArray).sendTo(conversation, sendCallback);
            }
            recording = false;
        }

        @Override
        public void notifySampleResult(long duration, List<Integer> sampleArray) {
            for(Integer i:sampleArray){

            }

        }

        @Override
        public void onRecordErrorListener(int error, String filePath) {
            ToastUtils.show(getActivity(), R.string.error_audio_record);
        }


    };

    /**
     * Does nothing for an empty path; the preview screen answers on request code 3.
     */
    private void openPreview(String path ,boolean istocover){
        if(!StringUtils.isEmpty(path)){
            Intent intent = new Intent(getActivity(), PreviewSelectedImgActivity.class);
            intent.putExtra("path",path);
            intent.putExtra("istocover",istocover);
            startActivityForResult(intent,3);
        }
    }

    /**
     * Sends the raw input when its trimmed length is 1 to 5000. The text itself is not trimmed, so
     * "  hi " goes out with its spaces. The input box is cleared in the callback, not here.
     */
    private void tryLazyLoad(){
        String input = inputEditText.getText().toString();

        if (input.trim().length() > 0 && input.trim().length() <= 5000) {
            messageBuilder.buildTextMessage(input).sendTo(conversation, sendCallback);
        }
    }

    private void pickImage(){
        // Below KitKat the content picker's URI is handled under request 1; from KitKat the
        // document picker's URI goes through request 2 and FileUtil.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
        }
    }



    @Override
    public void initViews(View rootView) {
        inputEditText = (EditText) rootView.findViewById(R.id.et_chat_content);
        rootView.findViewById(R.id.tv_chat_send).setOnClickListener(this);
        rootView.findViewById(R.id.tv_chat_image).setOnClickListener(this);
        }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched here, so a send before onActivityCreated has no builder.
        messageBuilder = IMEngine.getIMService(MessageBuilder.class);
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for all three request codes.
        if(resultCode == Activity.RESULT_OK&&data!=null){
            switch (requestCode) {
                case 1:
                    if(getActivity()==null){
                        return;
                    }
                    getActivity().getContentResolver();
                    Uri uri = data.getData();

                    // Reads the file path from the MediaStore DATA column of the first row; any
                    // failure is printed and no preview opens.
                    String[] projection = {MediaStore.Images.Media.DATA};
                    Cursor cursor = null;
                    try {
                        cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        openPreview( cursor.getString(column_index),true);
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        if (cursor != null && !cursor.isClosed())
                            cursor.close();
                    }
                    break;
                case 2:
                    String pathOfImage = FileUtil.getFilePath(getActivity(),data.getData());
                    openPreview(pathOfImage,true);

                    break;
                case 3:
                    // The preview screen returns the path of the cropped image, which is sent as
                    // an image message.
                    String cropImagePath = data.getStringExtra("cropImagePath");
                    messageBuilder.buildImageMessage(cropImagePath).sendTo(conversation, sendCallback);
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_chat_send:
                // tryLazyLoad sends the typed text.
                tryLazyLoad();
                break;
            case R.id.tv_chat_image:
                pickImage();
                break;
            default:
                break;
        }
    }
}
