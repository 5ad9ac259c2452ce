/*
 * Runs the chat screen for one IM conversation, both live (started with an order sid) and
 * read-only (started with a time range). onCreate reads the launch extras, syncs the conversation
 * and registers for the order-end event. findViews either hides the input area or wires it up, and
 * then adds a ChatFragment for the message list. Text is sent from the input box, and images come
 * back from the gallery (request 1001) or the camera (request 4). Voice is recorded by
 * press-and-hold: onTouchEvent drives recordState and recordDiscarded, and recordListener reads
 * them when a recording completes. Drafts are saved on every pause and restored when the input
 * views are wired.
 */
package com.taltatra.wodong.ui.im;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.audio.AudioMagician;
import com.alibaba.doraemon.audio.OnRecordListener;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.User;
import com.alibaba.wukong.im.UserService;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.imageselector.ImageSelectorActivity;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.adapter.ChatAdapter;
import com.taltatra.wodong.chat.ImSessionHolder;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.utils.ChatNotifier;
import com.taltatra.wodong.utils.ImageFileUtils;
import com.taltatra.wodong.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class ImChatActivity extends BaseActivity implements SensorEventListener, View.OnClickListener, ActionDispatcher.DataListener {

    /**
     * Event id this screen registers for in onCreate and drops in onDestroy; onEvent acts on it
     * only when the event's parameter equals this screen's orderSid.
     */
    public static final int orderEndEvent = ActionDispatcher.generateEventId();

    // 正在发送的媒体消息地址
    private String mediaUrl;
    // 发送消息的回调
    private static class MediaSendCallback implements Callback {
        /**
         * Local path of the media being sent; null for the shared text callback, so onMediaSent
         * does nothing for text sends.
         */
        private String localPath;
        private AudioMagician audioMagician;
        /**
         * Must be called before the callback is handed to sendTo, because onMediaSent reads both
         * values; sendMediaMessage does this for every media send.
         */
        public void setUploadTarget(AudioMagician audioMagician, String localPath) {
            this.localPath = localPath;
            this.audioMagician = audioMagician;
        }

        @Override
        public void onSuccess(Object o) {
            onMediaSent((Message) o);
        }

        @Override
        public void onProgress(Object o, int i) {
            onMediaProgress((Message) o, i);
        }

        @Override
        public void onException(String s, String s1) {
            ToastUtils.show(IKnowApplication.getInstance(), "消息发送失败:" + s + "," + s1);
        }

        public void onMediaSent(Message message) {
            // Renames the cache entry only when the content type is 3, an audio magician is set
            // and a local path is known; any other message passes through untouched.
            if (message.messageContent().type() != 2 && message.messageContent().type() == 3 && audioMagician != null && !StringUtils.isEmpty(localPath)) {
                // 语音发送成功后，将本地缓存的语音名称改为远程地址
                audioMagician.update2RemoteUrl(localPath, ((MessageContent.MediaContent) message.messageContent()).url());
            }
        }

        public void onMediaProgress(Message message, int progress) {
        }
    }
    /**
     * Text messages go through this callback; each media send uses its own instance.
     */
    private MediaSendCallback sendCallback = new MediaSendCallback();

    private AudioManager audioManager;
    private SensorManager sensorManager;
    private Sensor proximitySensor;

    private TextView titleText;
    private Conversation conversation;
    private String expertName;
    private String userIcon;
    private String orderSid;
    private TextView voiceTipText;
    private ImageView volumeIcon;
    private ImageView microphoneIcon;

    /**
     * True while the "too short" hint is on screen; it stops the 300 ms runnable in onTouchEvent
     * from replacing that hint with the recording hint, and it is cleared 1 s later.
     */
    private boolean tooShortShown = false;

    private MessageBuilder messageBuilder;
    private AudioMagician audioMagician;
    private ImageMagician imageMagician;

    private RelativeLayout selectImageLayout;
    private RelativeLayout selectCameraLayout;
    private LinearLayout imageCameraSelectLayout;
    private RelativeLayout containerSelectLayout;
    private Button showContainerButton;
    private EditText messageInput;
    private View recordPopup;
    private TextView recordButton;
    private TextView sendButton;
    private RelativeLayout bottomBar;
    private ImageView toggleInputIcon;
    private Handler handler = new Handler();
    private LinearLayout voiceRecordingHint;
    private LinearLayout voiceLoadingHint;
    private LinearLayout voiceTooShortHint;
    private Vibrator vibrator;
    /**
     * Toggled by toggleInputIcon; onTouchEvent handles voice gestures only while it is true.
     */
    private boolean recordModeActive = false;
    /**
     * Wall-clock milliseconds; on release the difference is cut to whole seconds to decide whether
     * the clip is too short.
     */
    private long recordStartTime;
    private long recordEndTime;
    private InputMethodManager inputMethodManager;
    private ChatFragment chatFragment;
    private boolean readOnly;
    /**
     * Read from the extras only in read-only mode and multiplied by 1000 before reaching the
     * fragment; it stays 0 for order launches, so no time range is set.
     */
    private long startTime;
    private long endTime;

    /**
     * Output file chosen by openCamera; onActivityResult builds the image message from it when
     * request 4 succeeds.
     */
    private File cameraImageFile;

    private int recordState = 1; // 1为未录音状态，2为录音中状态
    /**
     * Set when the user cancels by sliding out or releases too early; onRecordCompleted reads it
     * to skip sending and then resets it to false.
     */
    private boolean recordDiscarded = false;

    /**
     * @param orderSid     订单sid
     */
    public static void startWithOrder(Context context, Conversation conversation, String expertName, String userIcon, String orderSid) {
        // Puts the conversation as a Serializable extra because onCreate reads it back with
        // getSerializableExtra; the orderSid is what onEvent later matches against.
        Intent intent = new Intent(context, ImChatActivity.class);
        intent.putExtra("conversation", conversation);
        intent.putExtra("expertName", expertName);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("orderSid", orderSid);
        context.startActivity(intent);
    }

    public static void startReadOnly(Context context, Conversation conversation, String expertName,
                                     String userIcon, long startTime, long endTime) {
        // Sets readOnly, so findViews hides the input area and skips initViews, and the two times
        // are passed to the chat fragment.
        Intent intent = new Intent(context, ImChatActivity.class);
        intent.putExtra("conversation", conversation);
        intent.putExtra("expertName", expertName);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("readOnly", true);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversation = (Conversation) getIntent().getSerializableExtra("conversation");
        orderSid = getIntent().getStringExtra("orderSid");
        userIcon = getIntent().getStringExtra("userIcon");
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        // The time extras default to -1 and are read only here, so a non-read-only launch keeps
        // both at 0.
        if (readOnly) {
            startTime = getIntent().getLongExtra("startTime", -1);
            endTime = getIntent().getLongExtra("endTime", -1);
        }
        expertName = getIntent().getStringExtra("expertName");
        // 进入前强制同步会话
        if(conversation != null) {
            conversation.sync();
        }
        setContentView(R.layout.activity_im_chat);
        // 进入时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        messageBuilder = IMEngine.getIMService(MessageBuilder.class);
        audioMagician = (AudioMagician) Doraemon.getArtifact("AUDIO");
        imageMagician = (ImageMagician) Doraemon.getArtifact("IMAGE");

        audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // Marks this peer as the one currently open; onDestroy clears it back to null.
        ImSessionHolder.getInstance().setCurrentPeer(conversation.conversationId());
        ActionDispatcher.getInstance().register(this, new int[]{orderEndEvent});
        // 清除该会话的通知
        ChatNotifier.cancelNotification(this, ChatNotifier.getNotificationId(conversation));
    }

    @Override
    protected void findViews() {
        // In read-only mode initViews never runs, so every input view field stays null; saveDraft
        // and onBackPressed check for null for this reason.
        if (readOnly) {
            findViewById(R.id.chat_transmitter).setVisibility(View.GONE);
        } else {
            initViews();
        }

        chatFragment = new ChatFragment();
        chatFragment.setChatType(userIcon);
        chatFragment.setConversation(conversation);
        // Only positive start times set a range, converted to milliseconds; for example 5 and 9
        // become 5000 and 9000.
        if (startTime > 0) {
            chatFragment.setTimeRange(startTime * 1000, endTime * 1000);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.chat_fragment, chatFragment).commit();

    }

    @Override
    protected void initData() {
        titleText = (TextView) findViewById(R.id.tv_tool_bar_center);
        if (StringUtils.isEmpty(expertName)) {
            // With no expert name passed in, the title is filled in later from the peer's user
            // record, looked up by the conversation's peer id; on an exception the title is left
            // unchanged.
            IMEngine.getIMService(UserService.class).getUser(new Callback<User>() {
                @Override
                public void onSuccess(User user) {
                    String nickName = user.nickname();
                    // The lookup answers asynchronously, so the title view is checked for null
                    // before it is used.
                    if (titleText != null)
                        titleText.setText(nickName);
                }

                @Override
                public void onException(String s, String s1) {
                }

                @Override
                public void onProgress(User user, int i) {
                }

            }, Long.valueOf(conversation.getPeerId()));
        } else {
            titleText.setText(expertName + "");
        }
    }

    /**
     * Wires the text box, the send and attach buttons, the image and camera panels, and the voice
     * controls; runs only when the screen is not read-only.
     */
    public void initViews() {
        voiceTipText = (TextView) findViewById(R.id.tv_voice_tip);
        microphoneIcon = (ImageView) findViewById(R.id.iv_microphone);
        showContainerButton = (Button) findViewById(R.id.btn_show_container);
        showContainerButton.setOnClickListener(this);
        containerSelectLayout = (RelativeLayout) findViewById(R.id.rl_container_select);
        imageCameraSelectLayout = (LinearLayout) findViewById(R.id.ll_image_camera_select);
        selectImageLayout = (RelativeLayout) findViewById(R.id.rl_select_image);
        selectImageLayout.setOnClickListener(this);
        selectCameraLayout = (RelativeLayout) findViewById(R.id.rl_select_camera);
        selectCameraLayout.setOnClickListener(this);
        sendButton = (TextView) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        recordButton = (TextView) findViewById(R.id.btn_rcd);
        bottomBar = (RelativeLayout) findViewById(R.id.btn_bottom);
        toggleInputIcon = (ImageView) findViewById(R.id.ivPopUp);
        volumeIcon = (ImageView) findViewById(R.id.volume);
        recordPopup = findViewById(R.id.rcChat_popup);
        voiceRecordingHint = (LinearLayout) findViewById(R.id.voice_rcd_hint_rcding);
        voiceLoadingHint = (LinearLayout) findViewById(R.id.voice_rcd_hint_loading);
        voiceTooShortHint = (LinearLayout) findViewById(R.id.voice_rcd_hint_tooshort);
        messageInput = (EditText) findViewById(R.id.et_sendmessage);

        // Swaps between text input and the hold-to-talk button, and keeps recordModeActive and the
        // icon in step; entering voice mode also hides the keyboard.
        toggleInputIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordModeActive) {
                    recordButton.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.VISIBLE);
                    recordModeActive = false;
                    toggleInputIcon.setImageResource(R.drawable.selector_chat_bottom_audio);
                } else {
                    recordButton.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.GONE);
                    toggleInputIcon.setImageResource(R.drawable.chat_bottom_keyboard_bg);
                    recordModeActive = true;
                    // hide keyboard
                    hideKeyboard();
                }
            }
        });
        // Returns false so this listener consumes no touch on the record button; the
        // press-and-hold logic lives in onTouchEvent.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty box shows Send and hides the attach button, and an empty box does
                // the reverse; a draft made only of spaces still counts as non-empty here.
                if (messageInput.length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    showContainerButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.GONE);
                    showContainerButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // Called after the TextWatcher is added so the send button reflects the restored draft.
        restoreDraft();

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading equal to the sensor's maximum range means nothing is near, so audio stays in
        // normal mode; anything else, such as 0 on a sensor whose maximum is 5, switches to
        // in-call mode.
        if (event.values[0] == proximitySensor.getMaximumRange()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so sensor updates reach this screen only
        // while it is in the foreground.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        // Resets the audio mode on leaving, so an in-call mode set by the proximity sensor does
        // not outlast the screen.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // 如果是最后一个activity, 跳转到mainActivity
        if (isFinishing() && IKnowApplication.getInstance().getActivityCount() == 1) {
            MainActivity.start(this);
        }
        // Runs on every pause, so the draft is stored whenever the user leaves, including right
        // before finishing.
        saveDraft();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActionDispatcher.getInstance().unregister(new int[]{orderEndEvent});
        ImSessionHolder.getInstance().setCurrentPeer(null);
        // 销毁时停止语音播放
        ChatAdapter chatAdapter = chatFragment.tryLazyLoad();
        if (chatAdapter != null)
            chatAdapter.stopPlaying();
    }

    private void vibrate() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {50, 100}; // pause for 50ms, vibrate for 100ms
        // Repeat index 1 keeps the vibration going until stopVibrate cancels it; onTouchEvent
        // schedules that cancel 1 s after the press.
        vibrator.vibrate(pattern, 1);
    }

    /**
     * Relies on vibrate having run first, since that is where vibrator is assigned.
     */
    public void stopVibrate() {
        vibrator.cancel();
    }

    /**
     * hide keyboard
     */
    private void hideKeyboard() {
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Text that is empty after trimming is stored as an empty draft, for example "   " becomes "";
     * any other text is stored untrimmed.
     */
    private void saveDraft() {
        if (conversation != null && messageInput != null) {
            if (messageInput.getText().toString().trim().length() > 0) {
                conversation.updateDraftMessage(messageInput.getText().toString());
            } else {
                conversation.updateDraftMessage("");
            }
        }
    }

    /**
     * Called from initViews after the TextWatcher is attached; the cursor is then placed at the
     * end of the restored text.
     */
    private void restoreDraft() {
        if (conversation != null) {
            if (!TextUtils.isEmpty(conversation.draftMessage())) {
                messageInput.setText(conversation.draftMessage());
                // 将光标定位到结尾
                int length = conversation.draftMessage().length();
                messageInput.setSelection(length);
                messageInput.setSelection(messageInput.getText().toString().length());
            }
        }
    }

    /**
     * Each media send gets its own callback holding the content url at send time as its local
     * path, so overlapping sends keep separate paths; mediaUrl holds only the most recent one.
     */
    private void sendMediaMessage(Message message) {
        mediaUrl = ((MessageContent.MediaContent) message.messageContent()).url();
        MediaSendCallback mediaCallback = new MediaSendCallback();
        mediaCallback.setUploadTarget(audioMagician, mediaUrl);
        message.sendTo(conversation, mediaCallback);
    }

    private void sendTextMessage() {
        String content = messageInput.getText().toString();
        // Only text whose trimmed length is 1 to 5000 is sent; otherwise nothing happens and the
        // text stays in the box, for example a 5001-character message.
        if (content.trim().length() > 0 && content.trim().length() <= 5000) {
            Message message = messageBuilder.buildTextMessage(content);
            message.sendTo(conversation, sendCallback);
            // Clearing the box and then saving leaves an empty draft, so a sent message does not
            // come back as a draft.
            messageInput.setText("");
            saveDraft();
        }
    }

    private void openCamera() {
        // The photo file is created here and handed to the camera through EXTRA_OUTPUT, so the
        // result is read from this file rather than from the returned intent.
        cameraImageFile = new File(ImageFileUtils.getImageDir(this), ImageFileUtils.createPhotoFileName());
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
        startActivityForResult(cameraintent, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera case is checked before the data null check because, with EXTRA_OUTPUT set,
        // the image is in cameraImageFile and the returned intent may be null.
        if (requestCode == 4 && resultCode == RESULT_OK && cameraImageFile != null) {
            Message cameraMessage = messageBuilder.buildImageMessage(cameraImageFile.getAbsolutePath());
            sendMediaMessage(cameraMessage);
        }
        if (resultCode == RESULT_OK && data != null) {
            // Each path in the selector's select_result list is sent as its own image message, in
            // list order.
            if (requestCode == 1001) {  // 选择相册后
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                for (String imagePath : result) {
                    Message message = messageBuilder.buildImageMessage(imagePath);
                    sendMediaMessage(message);
                }
            }
        }
    }

    /**
     * Truncates the value and maps it in steps of two: 0–1 give amp1 and so on up to 10–11 for
     * amp6, and 12 or more give amp7; for example 5.7 becomes 5 and shows amp3.
     */
    private void showAmplitude(double amplitude) {
        Logger.logDebug("ImChatActivity", "" + amplitude);
        switch ((int) amplitude) {
            case 0:
            case 1:
                volumeIcon.setImageResource(R.drawable.amp1);
                break;
            case 2:
            case 3:
                volumeIcon.setImageResource(R.drawable.amp2);
                break;
            case 4:
            case 5:
                volumeIcon.setImageResource(R.drawable.amp3);
                break;
            case 6:
            case 7:
                volumeIcon.setImageResource(R.drawable.amp4);
                break;
            case 8:
            case 9:
                volumeIcon.setImageResource(R.drawable.amp5);
                break;
            case 10:
            case 11:
                volumeIcon.setImageResource(R.drawable.amp6);
                break;
            default:
                volumeIcon.setImageResource(R.drawable.amp7);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // 语音录制
        if (recordModeActive) {
            // The button's top-left corner in window coordinates; the press, slide and release
            // checks all compare the touch point against this corner.
            int[] recordButtonLocation = new int[2];
            int[] containerLocation = {0, 0};
            int y = containerLocation[1];
            int x = containerLocation[0];
            recordButton.getLocationInWindow(recordButtonLocation);

            // A recording starts only on a press below and to the right of the button's top-left
            // corner while no recording is in progress.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && recordState == 1
                    && motionEvent.getY() > recordButtonLocation[1] && motionEvent.getX() > recordButtonLocation[0]) {
                // 按下时，进入语音录制模式
                vibrate();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopVibrate();
                    }
                }, 1000);
                // Switching to state 2 here means further moves and the release are treated as
                // part of this recording.
                recordState = 2;

                audioMagician.record(recordListener);
                recordButton.setBackgroundResource(R.drawable.im_chat_speak_bt_aft_p_shape);
                recordPopup.setVisibility(View.VISIBLE);
                voiceLoadingHint.setVisibility(View.VISIBLE);
                voiceRecordingHint.setVisibility(View.GONE);
                voiceTooShortHint.setVisibility(View.GONE);

                // The loading hint shows for 300 ms and then gives way to the recording hint,
                // unless a "too short" hint from an earlier release is still on screen.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!tooShortShown) {
                            voiceLoadingHint.setVisibility(View.GONE);
                            voiceRecordingHint.setVisibility(View.VISIBLE);
                        }
                    }
                }, 300); // visible after 300ms
                recordButton.setText("松开 结束");
                // 重置状态
                microphoneIcon.setImageResource(R.drawable.voice_rcd_hint);
                volumeIcon.setVisibility(View.VISIBLE);
                voiceTipText.setText("手指上滑，取消发送");
                voiceTipText.setBackgroundResource(R.color.transparent);
                // Start time for the too-short check made on release.
                recordStartTime = System.currentTimeMillis();
            }

            // 滑动时，进入取消录音模式
            if (motionEvent.getY() < recordButtonLocation[1] && recordState == 2) {
                Animation mLitteBigAnim = AnimationUtils.loadAnimation(this, R.anim.cancel_rc);
                Animation mLitteSmallAnim = AnimationUtils.loadAnimation(this, R.anim.cancel_rc2);
                recordButton.setText("松开手指，取消发送");
                microphoneIcon.setImageResource(R.drawable.voice_rcd_cancle);
                volumeIcon.setVisibility(View.GONE);
                voiceTipText.setBackgroundResource(R.drawable.im_chat_cancle_audio_shape);
                voiceTipText.setText("松开手指，取消发送");
            } else if (motionEvent.getX() > recordButtonLocation[0] && recordState == 2) { //恢复成按住说话状态
                recordButton.setText("松开 结束");
                microphoneIcon.setImageResource(R.drawable.voice_rcd_hint);
                volumeIcon.setVisibility(View.VISIBLE);
                voiceTipText.setText("手指上滑，取消发送");
                voiceTipText.setBackgroundResource(R.color.transparent);
            }

            // 释放时，录音完成或者取消
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && recordState == 2) {
                recordButton.setText("按住 说话");
                // 取消录音
                if ((motionEvent.getY() <= recordButtonLocation[1]) || (motionEvent.getX() <= recordButtonLocation[0])) {
                    recordDiscarded = true;
                    recordPopup.setVisibility(View.GONE);
                    // 重置状态
                    microphoneIcon.setImageResource(R.drawable.voice_rcd_hint);
                    volumeIcon.setVisibility(View.VISIBLE);
                    voiceTipText.setText("手指上滑，取消发送");
                    voiceTipText.setBackgroundResource(R.color.transparent);
                } else {
                    // 录音完成
                    voiceRecordingHint.setVisibility(View.GONE);
                    recordEndTime = System.currentTimeMillis();
                    // Whole seconds, rounded down: 900 ms gives 0 and the clip is marked too
                    // short, while 1500 ms gives 1 and the clip is kept.
                    int recordTime = (int) ((recordEndTime - recordStartTime) / 1000);
                    if (recordTime < 1) {
                        recordDiscarded = true;
                        tooShortShown = true;
                        voiceLoadingHint.setVisibility(View.GONE);
                        voiceRecordingHint.setVisibility(View.GONE);
                        voiceTooShortHint.setVisibility(View.VISIBLE);
                        // The "too short" hint stays up for 1 s, and then the popup closes and
                        // tooShortShown is cleared.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                voiceTooShortHint.setVisibility(View.GONE);
                                recordPopup.setVisibility(View.GONE);
                                tooShortShown = false;
                            }
                        }, 1000); // hide after 1s
                    }
                }
                // recordDiscarded is set before recording stops, so the completion callback can
                // see whether to drop the clip.
                audioMagician.stopRecord();
                recordState = 1;
                recordButton.setBackgroundResource(R.drawable.im_chat_speak_bt_pre_p_shape);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                recordButton.setText("按住 说话");
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    // 录音回调
    private OnRecordListener recordListener = new OnRecordListener() {
        @Override
        public void onRecordStart(String s) { // 开始录制

        }

        @Override
        public void notifySampleResult(long time, List<Integer> list) { //单次触发的采样点结果
            for (Integer i : list) {
                // i / 20 is integer division, so the exponent is a whole number: i = 100 gives e^5
                // × 120 / 2700 ≈ 6.6 and shows amp4, while i = 45 gives e^2 × 120 / 2700 ≈ 0.33
                // and shows amp1.
                showAmplitude(Math.exp(i / 20) * 120.0 / 2700.0);
            }
        }

        @Override
        public void onRecordCompleted(String s, List<Integer> list, long time) { // 一段录制完成
            // Clips under 1000 ms by the recorder's own duration are never sent; the flag is reset
            // in both branches so the next recording starts undiscarded.
            if (time < 1000) {
                //时间小于1s不发送
                recordDiscarded = false;
            } else {
                if (!recordDiscarded) {
                    Message message = messageBuilder.buildAudioMessage(s, time, list);
                    sendMediaMessage(message);
                }
                recordDiscarded = false;
            }

        }

        @Override
        public void onRecordErrorListener(int i, String s) { //录制出错
            ToastUtils.show(ImChatActivity.this, "录音出错");
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_select_image:
                ImageSelectorActivity.launch_MultiSelect(this, 1001, getString(R.string.image_send));
                break;
            case R.id.rl_select_camera:
                openCamera();
                break;
            // A second tap closes both panels; otherwise the keyboard is hidden and both panels
            // are shown 200 ms later.
            case R.id.btn_show_container:
                if (containerSelectLayout.getVisibility() == View.VISIBLE) {
                    containerSelectLayout.setVisibility(View.GONE);
                    imageCameraSelectLayout.setVisibility(View.GONE);
                    return;
                }
                hideKeyboard();
                showContainerButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        containerSelectLayout.setVisibility(View.VISIBLE);
                        imageCameraSelectLayout.setVisibility(View.VISIBLE);
                    }
                }, 200);
                break;
            case R.id.btn_send:
                sendTextMessage();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the attach panel if it is open; the null check covers read-only mode,
        // where initViews never ran.
        if (containerSelectLayout != null && containerSelectLayout.getVisibility() == View.VISIBLE) {
            containerSelectLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onEvent(int event, Object param) {
        // Acts only on the end event for this screen's own order: it hides the input area and the
        // keyboard, and the message list stays visible.
        if(event == orderEndEvent && param != null && param.equals(orderSid) ) {
            ToastUtils.show(this, "当前订单被对方结束" );
            findViewById(R.id.chat_transmitter).setVisibility(View.GONE);
            hideKeyboard();
        }
    }
}
