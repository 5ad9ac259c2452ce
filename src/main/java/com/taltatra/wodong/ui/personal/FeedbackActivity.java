/*
 * Lets the user send a written suggestion to the server. A click on the submit button reads the
 * text, rejects empty input with a toast, hides the keyboard and sends the text under this
 * screen's request id. A successful answer clears the input and shows a confirmation toast. A
 * non-success state is passed to onFailure.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.taltatra.grpc.suggestion.AddUserSuggestionResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.KeyboardUtils;

import tm.wodong.R;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity {

    private MemberApi feedbackService;
    private EditText contentEditText;
    private Button submitButton;
    /**
     * A single id per instance, used both to ignore repeated submits while one is pending and to
     * match the answer in onSuccess.
     */
    private final int submitRequestId = RequestManager.generateId();

    @Override
    protected void setListeners() {
        super.setListeners();
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        contentEditText = (EditText) findViewById(R.id.edit_content);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_tool_bar_center)).setText(R.string.tell_us);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        feedbackService = new MemberApi();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                submitFeedback();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{submitRequestId});
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        if (requestId == submitRequestId) {
            AddUserSuggestionResponse response = (AddUserSuggestionResponse) result;
            // Any state other than 1 is handed to the inherited onFailure with the server's error
            // text, and the input is kept.
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
                return;
            }
            // The text is cleared only after a successful answer, so a failed submit can be
            // retried without retyping.
            contentEditText.setText("");
            ToastUtils.show(this, "提交成功");
        }
    }

    // 提交
    private void submitFeedback() {
        // Text made only of spaces is not empty here and is sent as it is.
        String text = contentEditText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(this, R.string.feedback_content_empty);
        } else {
            KeyboardUtils.hideKeyboard(contentEditText);
            // While a submit is pending, further clicks only hide the keyboard and send nothing.
            if (!RequestManager.getInstance().isPending(submitRequestId)) {
                showLoading();
                RequestManager.getInstance().register(this, new int[]{submitRequestId});
                feedbackService.addSuggestion(submitRequestId, text);
            }
        }
    }


}
