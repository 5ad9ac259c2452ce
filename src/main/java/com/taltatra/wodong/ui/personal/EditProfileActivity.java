/*
 * Edits one text field of the user's profile, picked by an int type from 1000 to 1005, and returns
 * the saved text to the caller. launch starts it for a result, using the type as the request code.
 * onCreate checks the type, and setupEditor sets the title, the length limit and the starting
 * text. saveEdit rejects empty input and closes without a request when nothing changed; otherwise
 * sendEdit calls the MemberApi method that fits the type. onSuccess returns the new text under
 * "content" when the server reports state 1, and shows the server's error otherwise.
 */
package com.taltatra.wodong.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import cn.taltatra.grpc.member.edit.EditMemberBriefResponse;
import cn.taltatra.grpc.member.edit.EditMemberCompanyTitleResponse;
import cn.taltatra.grpc.member.edit.EditMemberEmailResponse;
import cn.taltatra.grpc.member.edit.EditMemberNameResponse;
import cn.taltatra.grpc.member.edit.EditMemberNicknameResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.CTextView;

import tm.wodong.R;

public class EditProfileActivity extends BaseActivity {
    private EditText contentEdit;
    private CTextView titleView;
    private CTextView leftButton;
    private CTextView rightButton;

    /**
     * Holds the text as the editor shows it after setupEditor, and is compared with the edited
     * text to detect a change.
     */
    private String originalContent;
    private String newContent;
    private int editType;
    private UserInfo userInfo;
    private MemberApi editRequest;
    private final int requestId = RequestManager.nextRequestId();

    /**
     * The request code equals editType, so the calling activity can tell from onActivityResult
     * which field came back.
     */
    public static void launch(Activity context, int editType, String content) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("edit_type", editType);
        intent.putExtra("content", content);
        context.startActivityForResult(intent, editType);
    }

    private void setupEditor() {
        // Email (1004) sets no maximum, so maxLen stays -1 and no length filter is added.
        int maxLen = -1;
        switch (editType) {
            case 1000:
                titleView.setText(R.string.name);
                maxLen = getResources().getInteger(R.integer.len_name);
                break;
            case 1001:
                titleView.setText(R.string.nickname);
                maxLen = getResources().getInteger(R.integer.len_nickname);
                break;
            case 1002:
                titleView.setText(R.string.company);
                maxLen = getResources().getInteger(R.integer.len_company);
                break;
            case 1003:
                titleView.setText(R.string.title);
                maxLen = getResources().getInteger(R.integer.len_title);
                break;
            case 1004:
                titleView.setText(R.string.email);
                break;
            case 1005:
                titleView.setText(R.string.personal_signature);
                maxLen = getResources().getInteger(R.integer.len_personal_signature);
                break;
            default:
                break;
        }

        if (maxLen > 0) {
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }

        // The field is set before originalContent is re-read, so the filtered text becomes the
        // baseline: with a limit of 20, a 25-character value becomes its first 20 characters. A
        // null extra leaves the field empty, so originalContent becomes "" and the length call is
        // safe.
        contentEdit.setText(originalContent);
        originalContent = contentEdit.getText().toString();
        // Places the cursor after the existing text.
        contentEdit.setSelection(originalContent.length());

    }

    private void saveEdit() {
        newContent = contentEdit.getText().toString();

        // Only fully empty text is rejected; text of only spaces is not trimmed and is sent.
        if (TextUtils.isEmpty(newContent)) {
            ToastUtils.show(this, "编辑内容不能为空");
            return;
        }

        // An unchanged value finishes without setResult, so the caller gets the default canceled
        // result.
        if (newContent.equals(originalContent)) {
            finish();
            return;
        }

        sendEdit();
    }

    private void sendEdit() {
        showLoading();
        // Registered before the request so the reply reaches onSuccess.
        RequestManager.getInstance().register(this, new int[]{requestId});

        if (editRequest == null) {
            editRequest = new MemberApi();
        }

        switch (editType) {
            case 1000:
                editRequest.editName(requestId, newContent);
                break;
            case 1001:
                editRequest.editNickname(requestId, newContent);
                break;
            // Company and title share one API call; the field not being edited is passed as null.
            case 1002:
                editRequest.editCompanyTitle(requestId, newContent, null);
                break;
            case 1003:
                editRequest.editCompanyTitle(requestId, null, newContent);
                break;
            case 1004:
                editRequest.editEmail(requestId, newContent);
                break;
            case 1005:
                editRequest.editBrief(requestId, newContent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        contentEdit = (EditText) findViewById(R.id.edit_content);
    }

    @Override
    protected void initData() {
        titleView = (CTextView) findViewById(R.id.tv_tool_bar_center);
        leftButton = (CTextView) findViewById(R.id.tv_tool_bar_left);
        rightButton = (CTextView) findViewById(R.id.tv_tool_bar_right);
        rightButton.setText("完成");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_tool_bar_left:
                finish();
                break;
            case R.id.tv_tool_bar_right:
                saveEdit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userInfo = IKnowApplication.getInstance().getUserInfo();
        Intent intent = getIntent();
        editType = intent.getIntExtra("edit_type", 0);
        // 编辑类型范围 1000 ~ 1005
        if (editType < 1000 || editType > 1005) {
            Log.e(tag, "edit type error");
            finish();
            return;
        }
        originalContent = intent.getStringExtra("content");

        // The layout is set only after the type is valid, and setupEditor follows because it
        // writes into the title and edit views.
        setContentView(R.layout.activity_editprofile);
        setupEditor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of the edit reply once the screen is destroyed.
        RequestManager.getInstance().unregister(new int[]{requestId});
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        if (requestId == this.requestId) {
            // Each type casts the reply to its own response class; 1002 and 1003 both use the
            // company-title response.
            switch (editType) {

                case 1000:
                    EditMemberNameResponse response = (EditMemberNameResponse) data;
                    if (response.getBase().getState() == 1) {
                        // On success the caller receives the new text under the "content" extra,
                        // the same key launch used for the old text.
                        originalContent = newContent;
                        setResult(RESULT_OK, new Intent().putExtra("content", newContent));
                        finish();
                    } else {
                        // A failed edit keeps the editor open with the server's error message, so
                        // the user can retry.
                        ToastUtils.show(this, response.getBase().getErrorInfo());
                    }
                    break;

                case 1001:
                    EditMemberNicknameResponse nicknameResponse = (EditMemberNicknameResponse) data;
                    if (nicknameResponse.getBase().getState() == 1) {
                        originalContent = newContent;
                        setResult(RESULT_OK, new Intent().putExtra("content", newContent));
                        finish();
                    } else {
                        ToastUtils.show(this, nicknameResponse.getBase().getErrorInfo());
                    }
                    break;
                case 1002:

                    EditMemberCompanyTitleResponse companyResponse = (EditMemberCompanyTitleResponse) data;
                    if (companyResponse.getBase().getState() == 1) {
                        originalContent = newContent;
                        setResult(RESULT_OK, new Intent().putExtra("content", newContent));
                        finish();
                    } else {
                        ToastUtils.show(this, companyResponse.getBase().getErrorInfo());
                    }
                    break;

                case 1003:
                    EditMemberCompanyTitleResponse companyTitleResponse = (EditMemberCompanyTitleResponse) data;
                    if (companyTitleResponse.getBase().getState() == 1) {
                        originalContent = newContent;
                        setResult(RESULT_OK, new Intent().putExtra("content", newContent));
                        finish();
                    } else {
                        ToastUtils.show(this, companyTitleResponse.getBase().getErrorInfo());
                    }
                    break;
                case 1004:
                    EditMemberEmailResponse emailResponse = (EditMemberEmailResponse) data;
                    if (emailResponse.getBase().getState() == 1) {
                        originalContent = newContent;
                        setResult(RESULT_OK, new Intent().putExtra("content", newContent));
                        finish();
                    } else {
                        ToastUtils.show(this, emailResponse.getBase().getErrorInfo());
                    }
                    break;
                case 1005:
                    EditMemberBriefResponse briefResponse = (EditMemberBriefResponse) data;
                    if (briefResponse.getBase().getState() == 1) {
                        originalContent = newContent;
                        setResult(RESULT_OK, new Intent().putExtra("content", newContent));
                        finish();
                    } else {
                        ToastUtils.show(this, briefResponse.getBase().getErrorInfo());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
