/*
 * Lets an expert choose a consultation date and time for an order and submit it. The activity
 * starts with the order sid and the buyer's wished time, which is displayed as given. Tapping the
 * prompt or the input opens a DateTimePickDialog, and its result text is written into the input.
 * The accept button parses that text with the "yyyy年MM月dd日 HH:mm" pattern and asks for
 * confirmation in a TipDialog. It then sends the time as Unix seconds through
 * OrdersApi.confirmAskOrders. A successful reply opens MainActivity and closes this screen.
 */
package com.taltatra.wodong.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.taltatra.grpc.orders.ConfirmAskOrdersResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.widget.CDialog;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.common.DateTimePickDialog;
import com.taltatra.wodong.widget.TipDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tm.wodong.R;

public class ExpertChooseTimeActivity extends BaseActivity
{

    /**
     * Displayed as given and never parsed.
     */
    private String buyerWishTime;

    private String orderSid;
    /**
     * The input text must match this pattern exactly, or the accept button shows a parse-failure
     * toast. SimpleDateFormat uses the device's default locale and time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private TipDialog confirmDialog;
    private DateTimePickDialog dateTimeDialog;

    /**
     * Static, so every instance of this activity shares one code, fixed when the class loads.
     */
    private static final int requestCode = RequestManager.newRequestCode();
    private TextView answerTimeText, clickChooseText;
    private EditText datetimeInput;
    private OrdersApi consultRequester;

    public ExpertChooseTimeActivity()
    {
        this.consultRequester = new OrdersApi();
    }

    private void submitTime(int requestCode, String orderSid, int appointmentDate)
    {
        // Skipped while a request with this code is still running, so repeated confirmations send
        // only one request.
        if (!RequestManager.getInstance().isRequesting(requestCode))
        {
            RequestManager.getInstance().register(this, requestCode);
            showLoading();
            consultRequester.confirmAskOrders(requestCode, orderSid, appointmentDate);
        }
    }

    public static void start(Context context, String orderSid, String buyerWishTime)
    {
        Intent intent = new Intent(context, ExpertChooseTimeActivity.class);
        intent.putExtra("orderSid", orderSid);
        intent.putExtra("buyerWishTime", buyerWishTime);
        context.startActivity(intent);
    }

    private void showConfirmDialog(String message, CDialog.OnDialogButtonListener listener)
    {
        // The message and button labels are set only when the dialog is first built. Later calls
        // only swap the listener and show the same dialog.
        if (this.confirmDialog == null)
        {
            this.confirmDialog = new TipDialog(this, R.style.DialogTheme);
            this.confirmDialog.setMessage(message);
            this.confirmDialog.setButtonTexts("返回修改", "提交");
        }
        this.confirmDialog.setListener(listener);
        this.confirmDialog.show();
    }

    private void confirmTime(final Date date)
    {
        // The positive callback only closes the dialog; the negative callback closes it and
        // submits the time.
        showConfirmDialog("请再次确认您的咨询时间, 提交后将无法修改。", new CDialog.OnDialogButtonListener()
        {

            @Override
            public void onPositiveClick()
            {
                if (confirmDialog != null)
                {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void onNegativeClick()
            {
                if (confirmDialog != null)
                {
                    confirmDialog.dismiss();
                }
                // Converts milliseconds to whole seconds since the epoch and casts to int. For
                // example, 1,500,000,000,000 ms becomes 1,500,000,000.
                submitTime(requestCode, orderSid, (int) (date.getTime() / 1000));
            }
        });
    }

    private void showDateTimePicker()
    {
        // The picker is built once and reused; its listener stays bound to this activity's views.
        if (dateTimeDialog == null)
        {
            dateTimeDialog = new DateTimePickDialog(this, R.style.DialogTheme);
            dateTimeDialog.setListener(new CDialog.OnDialogButtonListener()
            {

                @Override
                public void onPositiveClick()
                {
                    dateTimeDialog.dismiss();
                }

                @Override
                public void onNegativeClick()
                {
                    // On the negative callback, the prompt is hidden, the input is shown and
                    // filled with the dialog's text, and the caret moves to the end.
                    clickChooseText.setVisibility(View.GONE);
                    datetimeInput.setVisibility(View.VISIBLE);
                    datetimeInput.setText(dateTimeDialog.applyWindowAttributes());
                    datetimeInput.setSelection(datetimeInput.length());
                    dateTimeDialog.dismiss();
                }
            });
        }
        dateTimeDialog.show();
    }

    @Override
    protected void findViews()
    {
        answerTimeText = (TextView) findViewById(R.id.tv_answer_time);
        clickChooseText = (TextView) findViewById(R.id.tv_click_choose);
        datetimeInput = (EditText) findViewById(R.id.et_consult_datetime);
        datetimeInput.setSelection(datetimeInput.length());
        findViewById(R.id.tv_accept_order).setOnClickListener(this);
        clickChooseText.setOnClickListener(this);

        datetimeInput.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The input type is briefly set to TYPE_NULL so the touch can move focus and caret
                // without opening the soft keyboard. The original type is then restored and the
                // picker opens. Returning true consumes the event, so the EditText gets only the
                // one forwarded touch.
                int inputType = datetimeInput.getInputType();
                // 设置input 的inputType为空，禁止弹出默认的键盘
                datetimeInput.setInputType(InputType.TYPE_NULL);
                datetimeInput.onTouchEvent(event);
                // 恢复输入框的输入类型
                datetimeInput.setInputType(inputType);
                // 设置光标为最后
                datetimeInput.setSelection(datetimeInput.getText().length());
                showDateTimePicker();
                // 让事件不再传递
                return true;
            }
        });

        // Relies on buyerWishTime having been read from the intent; onCreate assigns it before
        // setContentView. An empty value leaves the layout's own text.
        if (!StringUtils.isEmpty(buyerWishTime))
        {
            answerTimeText.setText(buyerWishTime);
        }
    }

    @Override
    protected void initData()
    {
        ((TextView) findViewById(R.id.tv_tool_bar_center)).setText(R.string.set_consult_time);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tv_click_choose:
                showDateTimePicker();
                break;
            case R.id.tv_accept_order:
                try
                {
                    // Empty or mismatched text throws ParseException, which shows a toast and
                    // never opens the confirmation dialog.
                    Date date = dateFormat.parse(datetimeInput.getText().toString());
                    confirmTime(date);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                    ToastUtils.show(getApplicationContext(), "日期解析失败");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        orderSid = getIntent().getStringExtra("orderSid");
        buyerWishTime = getIntent().getStringExtra("buyerWishTime");
        setContentView(R.layout.activity_expert_choose_time);
    }

    @Override
    public void onFailure(int requestCode, String info)
    {
        super.onFailure(requestCode, info);
    }

    @Override
    public void onSuccess(int requestCode, Object dataBd)
    {
        super.onSuccess(requestCode, dataBd);
        // this.requestCode resolves to the static field, so the check matches any instance's
        // reply.
        if (requestCode == this.requestCode)
        {
            ConfirmAskOrdersResponse response = (ConfirmAskOrdersResponse)dataBd;
            // A state of 1 means success. Any other state passes the server's error text to
            // onFailure.
            if (response.getBase().getState() == 1)
            {
                ToastUtils.show(this, R.string.accept_order_success);
                // Starts MainActivity with a plain intent, then closes this screen.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            else
            {
                onFailure(requestCode, response.getBase().getErrorInfo());
            }
        }
    }
}
