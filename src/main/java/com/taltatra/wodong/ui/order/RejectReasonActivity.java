/*
 * Lets the user pick a reason for rejecting an order and sends it to the server. onCreate builds
 * the three preset reason strings and reads the order sid, findViews labels three radio buttons
 * from that list, and the check listeners keep the four buttons mutually exclusive while recording
 * the chosen reason id in selectedReason. submit checks that id and any typed text, submitReject
 * sends one request at a time through RequestManager, and onSuccess returns to MainActivity when
 * the server reports success.
 */
package com.taltatra.wodong.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.taltatra.grpc.orders.RejectAskOrdersResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.utils.KeyboardUtils;
import com.taltatra.wodong.utils.Logger;

import java.util.Arrays;
import java.util.List;

import tm.wodong.R;

public class RejectReasonActivity extends BaseActivity {
    private EditText otherEdit;
    private TextView submitView;
    private RadioButton timeRadio, notClearRadio, cannotAnswerRadio, otherRadio;
    private List<String> reasonList;
    private String orderSid;
    /**
     * Generated once when the class loads, so every instance shares it; submitReject registers for
     * it, and onSuccess and onDestroy match against it.
     */
    private static final int requestCode = RequestManager.generateRequestCode();
    /**
     * Reason id sent to the server: 1 to 3 are a reasonList position plus one, and
     * reasonList.size() + 1 (4 here) means a typed reason. It starts at 1 to match timeRadio being
     * checked in findViews.
     */
    private int selectedReason = 1;
    private OrdersApi rejectRequester = new OrdersApi();

    /**
     * Sends nothing while a request under this code is still in flight, so repeated taps on submit
     * don't stack requests; otherwise it registers this activity for the result and shows loading
     * before calling the API.
     */
    private void submitReject(int requestCode, int reasonId, String reasonContent) {
        Logger.logDebug("RejectReason", "reasonId==" + reasonId + ",reasonContent==" + reasonContent);
        if (!RequestManager.getInstance().isRequesting(requestCode)) {
            RequestManager.getInstance().register(this, new int[]{requestCode});
            showLoading();
            rejectRequester.rejectAskOrders(requestCode, orderSid, reasonId, reasonContent);
        }
    }

    public static void start(Activity activity, String orderSid) {
        Intent intent = new Intent(activity, RejectReasonActivity.class);
        intent.putExtra("orderSid", orderSid);
        activity.startActivity(intent);
    }

    private void submit() {
        // reason ids run from 1; the id after the listed reasons means "other"
        selectedReason = selectedReason >= 1 && selectedReason <= reasonList.size() + 1 ? selectedReason : 1;
        String reasonContent = null;
        // Only the "other" id carries text, and preset reasons send null content; an empty typed
        // reason stops with a toast and sends nothing.
        if (selectedReason == reasonList.size() + 1) {
            reasonContent = otherEdit.getText().toString();
            if (TextUtils.isEmpty(reasonContent)) {
                ToastUtils.show(this, R.string.reject_reason_empty);
                return;
            }
        }
        submitReject(requestCode, selectedReason, reasonContent);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        otherEdit.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // Each listener unchecks the other three buttons so only one stays checked; unchecking
        // fires that button's listener with isChecked false, which does nothing, so the calls
        // don't cascade.
        timeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notClearRadio.setChecked(false);
                    cannotAnswerRadio.setChecked(false);
                    otherRadio.setChecked(false);
                    KeyboardUtils.hideSoftInput(otherEdit);
                    // The id comes from looking up the button's label in reasonList, so the label
                    // set in findViews must match the list entry; the first entry gives 1.
                    selectedReason = reasonList.indexOf(timeRadio.getText().toString()) + 1;
                }
            }
        });

        notClearRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timeRadio.setChecked(false);
                    cannotAnswerRadio.setChecked(false);
                    otherRadio.setChecked(false);
                    KeyboardUtils.hideSoftInput(otherEdit);
                    selectedReason = reasonList.indexOf(notClearRadio.getText().toString()) + 1;
                }
            }
        });

        cannotAnswerRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timeRadio.setChecked(false);
                    notClearRadio.setChecked(false);
                    otherRadio.setChecked(false);
                    KeyboardUtils.hideSoftInput(otherEdit);
                    selectedReason = reasonList.indexOf(cannotAnswerRadio.getText().toString()) + 1;
                }
            }
        });

        otherRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timeRadio.setChecked(false);
                    notClearRadio.setChecked(false);
                    cannotAnswerRadio.setChecked(false);
                    // Choosing "other" opens the keyboard on the text box, while each preset
                    // choice hides it.
                    KeyboardUtils.showSoftInput(otherEdit);
                    selectedReason = reasonList.size() + 1;
                }
            }
        });
    }

    @Override
    protected void findViews() {
        timeRadio = (RadioButton) findViewById(R.id.rb_reason_time);
        notClearRadio = (RadioButton) findViewById(R.id.rb_reason_not_clear);
        cannotAnswerRadio = (RadioButton) findViewById(R.id.rb_reason_cannot_answer);
        otherRadio = (RadioButton) findViewById(R.id.rb_reason_other);
        otherEdit = (EditText) findViewById(R.id.et_reason_other);
        submitView = (TextView) findViewById(R.id.tv_submit);

        // Labels come from reasonList positions 0 to 2, so the list must already hold three
        // entries when this runs.
        timeRadio.setText(reasonList.get(0));
        timeRadio.setChecked(true);
        notClearRadio.setText(reasonList.get(1));
        cannotAnswerRadio.setText(reasonList.get(2));
    }

    @Override
    protected void initData() {
        TextView titleView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText(R.string.reject_reason);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the text box selects "other", so typing a reason also switches the id to size +
        // 1.
        if (v.getId() == R.id.et_reason_other) {
            otherRadio.setChecked(true);
        } else if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reason list and order sid are prepared before any layout is set; the layout is set
        // only when a sid is present, otherwise the screen closes after a toast.
        reasonList = Arrays.asList(
                getString(R.string.reject_reason_time),
                getString(R.string.reject_reason_question_not_clear),
                getString(R.string.reject_reason_canot_answer)
        );
        orderSid = getIntent().getStringExtra("orderSid");
        if (StringUtils.isEmpty(orderSid)) {
            ToastUtils.show(this, "缺少相关参数(orderSid)");
            finish();
        } else {
            setContentView(R.layout.activity_reject_reason_layout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in submitReject for the shared code.
        RequestManager.getInstance().unregister(new int[]{requestCode});
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    public void onSuccess(int requestCode, Object object) {
        super.onSuccess(requestCode, object);
        // Only results for this class's code are handled. A base state of 1 counts as success and
        // sends the user to MainActivity; any other state passes the server's error text to
        // onFailure, which only defers to the base class.
        if (requestCode == RejectReasonActivity.requestCode) {
            RejectAskOrdersResponse rejectAskOrdersResponse = (RejectAskOrdersResponse) object;
            if (rejectAskOrdersResponse.getBase().getState() == 1) {
                ToastUtils.show(this, R.string.reject_order_success);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                onFailure(requestCode, rejectAskOrdersResponse.getBase().getErrorInfo());
            }
        }
    }
}
