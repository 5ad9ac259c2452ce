/*
 * Lets the user view and bind the Alipay account used for withdrawals. onCreate queries the bound
 * account, and if the account, name and ID number all come back non-empty, fillAccountInfo locks
 * the form with masked values. The submit button's tag switches its role: 0 submits the form and 1
 * clears it for editing. fillAccountInfo keeps each raw value in its EditText's tag while showing
 * masked text. submitBind compares the input against those tags to skip the request when nothing
 * changed.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.taltatra.grpc.account.withdraw.BindAlipayAccountResponse;
import cn.taltatra.grpc.account.withdraw.ShowBindAlipayAccountResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.user.AccountApi;
import com.taltatra.wodong.ui.BaseActivity;

import tm.wodong.R;

public class BindWithdrawActivity extends BaseActivity {

    private TextView titleView;

    private EditText accountInput, nameInput, idCardInput;
    private Button submitButton;

    private AccountApi accountService;
    /**
     * Instance fields, so each activity instance generates its own pair of request ids.
     */
    private final int queryRequest = RequestManager.generateId();
    private final int bindRequest = RequestManager.generateId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_withdraw);

        accountService = new AccountApi();
        queryAccount();
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        submitButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        accountInput = (EditText) findViewById(R.id.edit_account);
        nameInput = (EditText) findViewById(R.id.edit_name);
        idCardInput = (EditText) findViewById(R.id.edit_idcard);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // Tag 0 starts the screen in editing mode until a bound account is shown.
        submitButton.setTag(0);
    }

    @Override
    protected void initData() {
        titleView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText("提现账户");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RequestManager.getInstance().unregister(new int[]{bindRequest, queryRequest});
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_submit:
                // tag 0: editing, tag 1: bound account shown
                if ((Integer) submitButton.getTag() == 0) {
                    submitBind();
                } else {
                    resetForm();
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        super.onSuccess(requestCode, response);

        if (requestCode == queryRequest) {
            ShowBindAlipayAccountResponse bindResponse = (ShowBindAlipayAccountResponse) response;

            if (bindResponse.getBase().getState() != 1) {
                onFailure(requestCode, bindResponse.getBase().getErrorInfo());
            } else {
                // If any of the three fields is empty, the form stays blank and editable.
                if (!TextUtils.isEmpty(bindResponse.getAlipayAccount())
                        && !TextUtils.isEmpty(bindResponse.getName())
                        && !TextUtils.isEmpty(bindResponse.getIdNumber())) {

                    fillAccountInfo(bindResponse.getAlipayAccount(), bindResponse.getName(), bindResponse.getIdNumber(),
                            false);
                }
            }
        } else if (requestCode == bindRequest) {
            BindAlipayAccountResponse bindResponse = (BindAlipayAccountResponse) response;

            if(bindResponse.getBase().getState() != 1) {
                onFailure(requestCode, bindResponse.getBase().getErrorInfo());
            } else {
                // The values come back from the inputs, still holding the unmasked text that was
                // submitted, and are then masked and locked.
                fillAccountInfo(accountInput.getText().toString(), nameInput.getText().toString(), idCardInput.getText().toString(),
                        true);
            }
        }
    }

    private void fillAccountInfo(String account, String name, String idCard, boolean showToast) {
        // The masked text is for display; the tag keeps the raw value that submitBind compares
        // against later.
        accountInput.setText(StringUtils.mask(account));
        accountInput.setTag(account);
        nameInput.setText(StringUtils.mask(name));
        nameInput.setTag(name);
        idCardInput.setText(StringUtils.mask(idCard));
        idCardInput.setTag(idCard);

        // The inputs are disabled so the masked text can't be edited; resetForm re-enables them.
        accountInput.setEnabled(false);
        nameInput.setEnabled(false);
        idCardInput.setEnabled(false);
        submitButton.setText("修改");
        submitButton.setTag(1);

        if (showToast) {
            ToastUtils.show(this, "绑定账户成功");
        }
    }

    private void queryAccount() {
        if (!RequestManager.getInstance().isRequesting(queryRequest)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{queryRequest});
            accountService.showBindAlipayAccount(queryRequest);
        }
    }

    private void submitBind() {
        final String account = accountInput.getText().toString();
        String name = nameInput.getText().toString();
        String idCard = idCardInput.getText().toString();

        // Checks run in order: all fields filled, then the name must equal the logged-in user's
        // real name, then the unchanged check, and only then the request.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "信息填写不完善");
        } else if (!name.equals(IKnowApplication.getInstance().getUserInfo().getRealName())) {
            ToastUtils.show(this, "填写姓名与当前用户姓名不符");
        } else if (account.equals(accountInput.getTag()) && name.equals(nameInput.getTag())
                && idCard.equals(idCardInput.getTag())) {
                fillAccountInfo(account, name, idCard, true);
        } else if (!RequestManager.getInstance().isRequesting(bindRequest)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{bindRequest});
            accountService.bindAlipayAccount(bindRequest, account, name, idCard);
        }
    }

    /**
     * Only the visible text and the enabled state are reset; the raw values stay in the tags for
     * the unchanged check in submitBind.
     */
    private void resetForm() {
        accountInput.setText("");
        accountInput.requestFocus();
        nameInput.setText("");
        idCardInput.setText("");
        accountInput.setEnabled(true);
        nameInput.setEnabled(true);
        idCardInput.setEnabled(true);
        submitButton.setText("提交");
        submitButton.setTag(0);
    }
}
