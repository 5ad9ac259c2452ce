/*
 * Lets the user enter a promo code, and on opening fetches the invite page to display an invite
 * code. onCreate builds the MemberApi and starts the invite request, and the confirm button drives
 * submitPromoCode, which sends the entered code. Both requests follow one pattern: skip if a
 * request with the same id is already in flight, show loading, register this activity for the id,
 * then call the API. Results come back through onSuccess, which routes by request id and treats
 * base state 1 as success, and onDestroy unregisters both ids.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.taltatra.grpc.invite.ShowInvitePageResponse;
import cn.taltatra.grpc.promo.PromoCodeResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.KeyboardUtils;

import tm.wodong.R;

public class PromoCodeActivity extends BaseActivity {

    /**
     * Ids are instance fields, so each activity instance draws its own pair from
     * RequestManager.newRequestId(), and onSuccess can tell the two responses apart.
     */
    private final int inviteRequestCode = RequestManager.newRequestId();

    private final int promoVerifyRequestCode = RequestManager.newRequestId();

    private EditText codeInput;
    private Button confirmButton;
    private TextView specialCodeView;

    private MemberApi promoPresenter;

    /**
     * Called once from onCreate; the isRequesting guard keeps a second invite request from
     * starting while one is pending.
     */
    private void loadInvitePage() {
        if (!RequestManager.getInstance().isRequesting(inviteRequestCode)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{inviteRequestCode});
            promoPresenter.showInvite(inviteRequestCode);
        }
    }

    private void submitPromoCode() {
        String code = codeInput.getText().toString();
        // An empty field stops here with a toast and sends nothing; whitespace-only text is not
        // empty and is sent as it is.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, R.string.promo_code_empty);
            return;
        }
        KeyboardUtils.hideKeyboard(codeInput);
        if (!RequestManager.getInstance().isRequesting(promoVerifyRequestCode)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{promoVerifyRequestCode});
            promoPresenter.enterActivityCode(promoVerifyRequestCode, code);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        codeInput = (EditText) findViewById(R.id.edit_code);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        specialCodeView = (TextView) findViewById(R.id.tv_special_code);
    }

    @Override
    protected void initData() {
        TextView title = (TextView) findViewById(R.id.tv_tool_bar_center);
        title.setText(R.string.input_promo_code);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                submitPromoCode();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);
        promoPresenter = new MemberApi();
        loadInvitePage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{inviteRequestCode, promoVerifyRequestCode});
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        super.onSuccess(requestCode, data);
        if (requestCode == inviteRequestCode) {
            ShowInvitePageResponse resp = (ShowInvitePageResponse) data;
            if (resp.getBase().getState() == 1) {
                specialCodeView.setText(resp.getInviteCode());
            } else {
                // A state other than 1 is passed to onFailure with the server's error text, so it
                // is reported the same way as a failed request.
                onFailure(requestCode, resp.getBase().getErrorInfo());
            }
        } else if (requestCode == promoVerifyRequestCode) {
            PromoCodeResponse resp = (PromoCodeResponse) data;
            if (resp.getBase().getState() == 1) {
                ToastUtils.show(this, "优惠口令验证成功");
            } else {
                onFailure(requestCode, resp.getBase().getErrorInfo());
            }
        }
    }
}
