/*
 * Runs one consult-order screen in two modes, chosen by the "from" extra. When the extra is
 * present, it shows a blank phone (1) or IM (2) order form for the expert passed by
 * startFromExpert. When it is absent (-1), it loads an existing order by sid through
 * showAskOrders. Every server call goes through a submit helper that skips the call while its
 * request id is pending, and onSuccess routes each reply by that id. A successful order load
 * copies status, identity, consult type, IM id and times into fields, then rebinds every row and
 * button from those fields. Each action button carries an int tag that onClick hands to
 * onActionClicked.
 */
package com.taltatra.wodong.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.evaluate.EvaluativeOrderInfo;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse;
import cn.taltatra.grpc.expert.detail.ExpertDetailResponse;
import cn.taltatra.grpc.expert.detail.ExpertInfo;
import cn.taltatra.grpc.orders.AddImAskResponse;
import cn.taltatra.grpc.orders.AddPhoneAskResponse;
import cn.taltatra.grpc.orders.CancelAskOrdersResponse;
import cn.taltatra.grpc.orders.ConfirmAskOrdersResponse;
import cn.taltatra.grpc.orders.ContinuePhoneAskOrdersResponse;
import cn.taltatra.grpc.orders.DoneAskOrdersResponse;
import cn.taltatra.grpc.orders.EditAskOrdersResponse;
import cn.taltatra.grpc.orders.ShowAskOrdersInfo;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;
import cn.taltatra.grpc.orders.ShowExpertInfo;
import cn.taltatra.grpc.orders.ShowMemberInfo;
import cn.taltatra.grpc.orders.StartPhoneAskResponse;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.widget.CDialog;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.adapter.ValidDayAdapter;
import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.chat.ImOrderUtils;
import com.taltatra.wodong.consult2.ConsultType;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.thirdparty.ShareDialog;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.ui.im.ImChatActivity;
import com.taltatra.wodong.ui.pay.PrePayInfoActivity;
import com.taltatra.wodong.utils.DateTimeUtil;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;
import com.taltatra.wodong.widget.LinearLayoutDivider;
import com.taltatra.wodong.widget.OrderIndicator;
import com.taltatra.wodong.widget.TipDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tm.wodong.R;

/**
 * Also handles item clicks from the valid-day list. The overridden onClick below is registered on
 * the toolbar buttons and both action buttons, so one handler serves them all.
 */
public class OrderExpertActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    /**
     * Each id is drawn once from RequestManager when the class loads. The submit helpers use it as
     * the pending key, and onSuccess compares the reply's id against these constants to pick the
     * handler.
     */
    private static final int REQ_ADD_PHONE_ASK = RequestManager.generateRequestId();
    private static final int REQ_ADD_IM_ASK = RequestManager.generateRequestId();
    private static final int REQ_CANCEL_ASK = RequestManager.generateRequestId();
    private static final int REQ_SHOW_ASK = RequestManager.generateRequestId();
    private static final int REQ_START_PHONE_ASK = RequestManager.generateRequestId();
    private static final int REQ_CONFIRM_ASK = RequestManager.generateRequestId();
    private static final int REQ_DONE_ASK = RequestManager.generateRequestId();
    private static final int REQ_EDIT_ASK = RequestManager.generateRequestId();

    /**
     * IM edits have their own id, separate from REQ_EDIT_ASK, although onSuccess decodes both
     * replies as EditAskOrdersResponse and handles them the same way.
     */
    private static final int REQ_EDIT_IM_ASK = RequestManager.generateRequestId();
    private static final int REQ_CONTINUE_PHONE_ASK = RequestManager.generateRequestId();


    /**
     * REQ_EVALUATE_ASKER fetches every order the asker can rate (tag 18). REQ_PRE_ASKER_EVALUATE
     * fetches the data for this single order (tag 19, given to identity 0).
     */
    private static final int REQ_EVALUATE_ASKER = RequestManager.generateRequestId();
    private static final int REQ_PRE_ASKER_EVALUATE = RequestManager.generateRequestId();


    /**
     * Built on the first showValidDayDialog and reused after that.
     */
    private CDialog validDayDialog;
    /**
     * One confirm dialog shared by cancel, finish and continue; showConfirmDialog swaps its
     * message and listener on each use.
     */
    private TipDialog tipDialog;
    private LinearLayoutDivider finishedOrderInfo;
    /**
     * The only accepted valid days. The picker adapter lists them and isValidDay checks against
     * them, so any value other than 1, 3 or 7 fails validation.
     */
    public final int dayChoices[] = {1, 3, 7};

    /**
     * Holds the "from" extra. It is -1 for an existing order; otherwise it is the consult type of
     * a new order, which findViews treats as 1 for phone and 2 for IM.
     */
    private int source;

    /**
     * orderRequest issues the order calls (create, edit, show, cancel, confirm, start, done,
     * continue), and askRequest issues the two evaluation lookups.
     */
    private OrdersApi orderRequest = new OrdersApi();
    private EvaluateApi askRequest = new EvaluateApi();

    private TextView toolbarCenterText;
    private TextView toolbarRightText;
    private TextView rightActionText;
    private TextView leftActionText;
    private TextView consultTipText;
    private TextView consultTimeText;
    private TextView contactTimeLabel;
    private ImageView freeTimeIcon;
    private TextView freeConsultTimeText;
    private RelativeLayout freeConsultTimeLayout;
    private TextView expireTimeText;
    private RelativeLayout expireTimeLayout;
    private TextView startTimeText;
    private RelativeLayout consultStartTimeLayout;
    private TextView finishTimeText;
    private RelativeLayout consultFinishTimeLayout;
    private TextView consultTitleLabel;
    private TextView consultDescLabel;
    private EditText consultTitleEdit;

    private EditText consultDescEdit;
    private EditText contactTimeEdit;
    private EditText contactNumberEdit;
    private TextView validDayText;
    private TextView prepaymentLabel;
    private TextView prepaymentText;
    private TextView prepaymentTipText;
    private CheckBox prepaymentTipCheck;
    private LinearLayoutDivider consultTimeItems;
    private LinearLayout orderLayout;
    private LinearLayout bottomLayout;
    private RelativeLayout contactInfoLayout;
    private LinearLayout prepaymentLayout;
    private RelativeLayout consultTimeLayout;
    private ImageView headIcon;
    private ImageView imIcon;
    private LinearLayout oppositeInfoLayout;
    private OrderIndicator orderIndicator;

    /**
     * Counterpart from the last successful order load, null before then. The chat actions, the
     * wait screen and the reward menu read its name, avatar, type and sid.
     */
    private ShowMemberInfo memberInfo;

    private TextView oppositeNameText;
    private TextView oppositeDescText;
    private RatingBar starRating;
    private TextView userCompanyText;
    private TextView expertIdentifyText;

    private View memberArrow;

    /**
     * Copied from the startFromExpert extras and used only on the new-order path.
     */
    private String expertSid;
    private String expertName;
    private String company;
    private String title;
    private int expertGrades;
    private String avatar;
    private double score;
    private String imTip;
    private String phoneTip;
    private int expertGrade;
    private String imPrepayment;
    private String phonePrepayment;
    private String imPrepaymentTip;
    private String phonePrepaymentTip;
    private int freeConsultTime;
    private String suggestAnswerTime;

    /**
     * Sid that goExpertView opens. It comes from the expert extras, a create response, or the
     * loaded member.
     */
    private String currentExpertSid;

    /**
     * Order state. On the existing-order path these start from intent extras and are overwritten
     * with server values on every successful REQ_SHOW_ASK.
     */
    private String orderSid;
    /**
     * Copied from the loaded member's type: 1 when the counterpart is shown as an expert with
     * rating, 0 otherwise. Most button and row choices branch on it.
     */
    private int identity;
    private int orderStatus;
    private int consultType;
    private long imId;
    /**
     * Unix times in seconds from the loaded order; they feed the status 3 countdown and the
     * read-only chat window.
     */
    private int ordersCreatedTime;
    private int answerStartTime;
    private int answerEndTime;

    private String avatarUrl;
    /**
     * Set only from the "edit" extra. While it is true, the asker's status-1 right button submits
     * changes instead of entering edit mode.
     */
    private boolean editMode;
    private int orderType;
    private int readStatus;
    /**
     * When it is 2 and the loaded status is 1, each load clicks the right action button
     * automatically.
     */
    private int actionType;
    /**
     * When true, leaving the screen starts MainActivity before finishing.
     */
    private boolean appointBack;
    private OrderMoreOperationMenu moreMenu;
    private ShareDialog shareHelper;

    /**
     * Picks the submit tag for edit mode. Consult type 2 (IM) gives 14, which runs
     * submitEditImAsk; any other type gives 3, which runs submitEditPhoneAsk.
     */
    private static int evaluateTypeFor(int consultType) {
        return consultType == 2 ? 14 : 3;
    }

    /**
     * Fetches the evaluation data for one order through loadPreAskerEvaluate. The reply arrives as
     * REQ_PRE_ASKER_EVALUATE and opens EvaluateOrderActivity.
     */
    private void submitPhoneAsk(int requestId, String orderSid) {
        // While this id is still pending, a repeated tap does nothing. Otherwise the id is
        // registered for this activity, the loading view shows, and the request goes out.
        if (!RequestManager.getInstance().isPending(requestId)) {
            RequestManager.getInstance().addPending(this, new int[]{requestId});
            showLoading();
            askRequest.loadPreAskerEvaluate(requestId, orderSid);
        }
    }

    /**
     * Issues confirmAskOrders for the order with the given type. The accept button passes -1.
     */
    private void submitAskWithType(int requestId, String orderSid, int type) {
        if (!RequestManager.getInstance().isPending(requestId)) {
            RequestManager.getInstance().addPending(this, new int[]{requestId});
            showLoading();
            orderRequest.confirmAskOrders(requestId, orderSid, type);
        }
    }

    /**
     * Opens a blank order form for the expert in the detail response. type becomes the "from"
     * extra and so selects the phone (1) or IM (2) setup in findViews.
     */
    public static void startFromExpert(Activity activity, int type, ExpertDetailResponse expertDetailResponse) {
        ExpertInfo expertInfo = expertDetailResponse.getExpertInfo();
        Intent intent = new Intent(activity, OrderExpertActivity.class);
        intent.putExtra("expertSid", expertInfo.getSid());
        intent.putExtra("expertName", expertInfo.getName());
        intent.putExtra("expertGrades", expertInfo.getExpertGrades());
        intent.putExtra("avatar", expertInfo.getAvatar());
        intent.putExtra("score", expertInfo.getScore());
        intent.putExtra("title", expertInfo.getTitle());
        intent.putExtra("company", expertInfo.getCompany());
        intent.putExtra("freeConsultTime", expertInfo.getFreeConsultingTime());
        intent.putExtra("from", type);
        intent.putExtra("imTip", expertDetailResponse.getImTips());
        intent.putExtra("phoneTip", expertDetailResponse.getPhoneTips());
        // The grade is stored under both expertGrades and expertGrade; bindExpertInfo reads the
        // expertGrade field.
        intent.putExtra("expertGrade", expertDetailResponse.getExpertInfo().getExpertGrades());
        intent.putExtra("imPrepayment", expertInfo.getImAdvancedPayment());
        intent.putExtra("phonePrepayment", expertInfo.getPhoneAdvancedPayment());
        intent.putExtra("imPrepaymentTip", expertDetailResponse.getImPrepayHelp());
        intent.putExtra("phonePrepaymentTip", expertDetailResponse.getPhonePrepayHelp());
        activity.startActivity(intent);
    }

    /**
     * Opens an existing order with no preset action (-1) and no jump back to MainActivity.
     */
    public static void start(Activity activity, String orderSid, int orderType, int readStatus) {
        start(activity, orderSid, orderType, readStatus, -1, false);
    }

    public static void start(Activity activity, String orderSid, int orderType, int readStatus, int actionType) {
        start(activity, orderSid, orderType, readStatus, actionType, false);
    }

    /**
     * Never puts "from", so onCreate reads -1 and takes the existing-order path.
     */
    public static void start(Activity activity, String orderSid, int orderType, int readStatus, int actionType, boolean appointBack) {
        Intent intent = new Intent(activity, OrderExpertActivity.class);
        intent.putExtra("orderSid", orderSid);
        intent.putExtra("orderType", orderType);
        intent.putExtra("readStatus", readStatus);
        intent.putExtra("actionType", actionType);
        intent.putExtra("is_appoint_back", appointBack);
        activity.startActivity(intent);
    }

    /**
     * Uses readStatus 0 and actionType -1.
     */
    public static void start(Activity activity, String orderSid, int orderType, boolean appointBack) {
        start(activity, orderSid, orderType, 0, -1, appointBack);
    }

    /**
     * Status 4 button. For a phone consult the asker gets "continue phone consult" (tag 16) and
     * the other side gets no button. For an IM consult both sides get "continue IM consult"
     * (tag 17), which opens the chat.
     */
    private void setContinueConsultButton(TextView v) {
        if (consultType == 1) {
            if (identity == 1) {
                setActionButton(v, R.string.continue_phone_consult, 16);
            } else {
                rightActionText.setVisibility(View.GONE);
            }
        } else if (consultType == 2) {
            if (identity == 1) {
                setActionButton(v, R.string.continue_im_consult, 17);
            } else {
                setActionButton(v, R.string.continue_im_consult, 17);
            }
        }
    }


    /**
     * Shows the button, sets its label and stores the tag that onClick passes to onActionClicked.
     * setTag boxes the int to Integer, which onClick unboxes.
     */
    private void setActionButton(TextView button, int actionTextId, int actionType) {
        button.setVisibility(View.VISIBLE);
        button.setText(actionTextId);
        button.setTag(actionType);
    }

    /**
     * Same as the resource overload but takes a formatted label, such as the status 3 countdown
     * text.
     */
    private void setActionButton(TextView button, String actionText, int actionType) {
        button.setVisibility(View.VISIBLE);
        button.setText(actionText);
        button.setTag(actionType);
    }

    /**
     * Only statuses of 40 or more show the settlement block; below that it stays hidden as
     * findViews left it.
     */
    private void bindOrderInfo(ShowAskOrdersInfo orderInfo) {
        if (orderInfo.getStatus() >= 40) {
            finishedOrderInfo.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_consult_type)).setText(ConsultType.getTypeName(orderInfo.getType()));
            ((TextView) findViewById(R.id.tv_call_duration)).setText(getString(R.string.unit_minute, orderInfo.getOrdersPhoneCallDurationMinutes()));
            // Call duration applies only to type 1 (phone) orders.
            findViewById(R.id.ly_call_duration).setVisibility(orderInfo.getType() == 1 ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.tv_consult_fee)).setText(getString(R.string.unit_yuan, orderInfo.getTotalFee()));

            if (identity == 1) {
                // The coupon row shows only when the coupon amount is non-empty and not exactly
                // "0.00". For example, "5.00" shows it, while "" or "0.00" hides it.
                if (!StringUtils.isEmpty(orderInfo.getCouponPayFee()) && !"0.00".equals(orderInfo.getCouponPayFee())) {
                    findViewById(R.id.rl_coupon).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_use_coupon)).setText(getString(R.string.unit_yuan, orderInfo.getCouponPayFee()));
                } else {
                    findViewById(R.id.rl_coupon).setVisibility(View.GONE);
                }
                ((TextView) findViewById(R.id.tv_actual_fee)).setText(getString(R.string.unit_yuan, orderInfo.getRealPayFee()));
            } else {
                ((TextView) findViewById(R.id.tv_label_consult_fee)).setText(R.string.consult_income);
                // For identity 0 the fee label changes to the income text, and the coupon and
                // actual-paid rows are hidden.
                findViewById(R.id.rl_coupon).setVisibility(View.GONE);
                findViewById(R.id.ly_actual_fee).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the counterpart card. Type 1 gets "title / company", the star score and the grade
     * text. Any other type gets the title and company on separate lines, with the arrow, rating
     * and grade hidden and contactInfoLayout made unclickable.
     */
    private void bindMemberInfo(ShowMemberInfo memberInfo) {
        oppositeNameText.setText(memberInfo.getName());
        oppositeInfoLayout.setVisibility(View.VISIBLE);
        if (memberInfo.getType() == 1) {
            //expert
            oppositeDescText.setText(memberInfo.getTitle() + " / " + memberInfo.getCompany());
            starRating.setRating((float) (memberInfo.getScore()));
            expertIdentifyText.setText(TextFormatUtils.getNormalGradeText(memberInfo.getExpertGrades()));
            expertIdentifyText.setVisibility(View.VISIBLE);
        } else {
            // inquirer
            oppositeDescText.setText(memberInfo.getTitle());
            userCompanyText.setVisibility(View.VISIBLE);
            userCompanyText.setText(memberInfo.getCompany());
            memberArrow.setVisibility(View.GONE);
            contactInfoLayout.setClickable(false);
            starRating.setVisibility(View.GONE);
            expertIdentifyText.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(this, memberInfo.getAvatar(), headIcon, R.drawable.placeholder_small_image);
        // The free-time badge needs all three: free consulting time above 0, a phone consult (1),
        // and a counterpart of type 1.
        freeTimeIcon.setVisibility(memberInfo.getFreeConsultingTime() > 0 && consultType == 1 && memberInfo.getType() == 1 ? View.VISIBLE : View.GONE);
        // orderLayout starts hidden in findViews and is revealed by the first bind.
        if (!orderLayout.isShown()) {
            orderLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setStatusText(String statusText) {
        this.toolbarCenterText.setText(statusText);
    }

    /**
     * Reuses one TipDialog and replaces its listener each time, so the buttons act for the latest
     * caller.
     */
    private void showConfirmDialog(String tip, CDialog.OnDialogButtonListener listener) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(this, R.style.DialogTheme);
        }
        tipDialog.setMessage(tip);
        tipDialog.setListener(listener);
        tipDialog.show();
    }

    /**
     * Fills the counterpart card for a new order, from the extras or a create reply. It marks the
     * user as asker (identity 1) and copies expertSid into currentExpertSid, so goExpertView can
     * open the profile.
     */
    private void bindExpertInfo(String expertName, String company, String title,
                                float score, String avatar, int type, int freeConsultTime) {
        currentExpertSid = this.expertSid;
        identity = 1;
        oppositeNameText.setText(expertName);
        oppositeInfoLayout.setVisibility(View.VISIBLE);
        oppositeDescText.setText(title + " / " + company);
        starRating.setRating(score);
        expertIdentifyText.setVisibility(View.VISIBLE);
        // Reads the grade from the expertGrade field, not from a parameter.
        expertIdentifyText.setText(TextFormatUtils.getNormalGradeText(expertGrade));
        ImageLoader.loadImage(this, avatar, headIcon, R.drawable.placeholder_small_image);
        // type is the consult type here; the badge shows only for phone (1) with free minutes
        // left.
        freeTimeIcon.setVisibility(freeConsultTime > 0 && type == 1 ? View.VISIBLE : View.GONE);
        if (!orderLayout.isShown()) {
            orderLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables or disables the four inputs and the valid-day picker together, and adds or removes
     * the right-arrow hint on three of them.
     */
    private void setEditable(boolean canEdit) {
        consultTitleEdit.setEnabled(canEdit);
        consultDescEdit.setEnabled(canEdit);
        contactTimeEdit.setEnabled(canEdit);
        contactNumberEdit.setEnabled(canEdit);
        validDayText.setEnabled(canEdit);

        if (canEdit) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first; left unset, the arrow would have empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                contactTimeEdit.setCompoundDrawables(null, null, drawable, null);
                contactNumberEdit.setCompoundDrawables(null, null, drawable, null);
                validDayText.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            contactTimeEdit.setCompoundDrawables(null, null, null, null);
            contactNumberEdit.setCompoundDrawables(null, null, null, null);
            validDayText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Reloads the order through showAskOrders with the stored sid, order type and read status. Its
     * reply, REQ_SHOW_ASK, rebinds the whole screen.
     */
    private void submitEditOrder(int reqId) {
        if (!RequestManager.getInstance().isPending(reqId)) {
            RequestManager.getInstance().addPending(this, new int[]{reqId});
            showLoading();
            orderRequest.showAskOrders(reqId, orderSid, orderType, readStatus);
        }
    }

    /**
     * Cancels the order through cancelAskOrders with the current orderType.
     */
    private void submitOrderAction(int reqId, String sid) {
        if (!RequestManager.getInstance().isPending(reqId)) {
            RequestManager.getInstance().addPending(this, new int[]{reqId});
            showLoading();
            orderRequest.cancelAskOrders(reqId, sid, orderType);
        }
    }

    /**
     * Status 4 toolbar button: hides the left action button and puts the end-consult action (tag
     * 5) on the given view.
     */
    private void setSlideToEndButton(TextView v) {
        leftActionText.setVisibility(View.GONE);
        setActionButton(v, R.string.slide_to_end_consult, 5);
    }

    /**
     * Binds the question text and the time/contact rows. Which rows show depends on consult type,
     * orderStatus, identity and editMode, so those fields must already hold the loaded values.
     */
    private void bindConsultTime(ShowAskOrdersInfo orderInfo) {
        if (identity == 1) {
            consultTitleLabel.setVisibility(View.VISIBLE);
            consultDescLabel.setVisibility(View.VISIBLE);
        } else {
            consultTitleLabel.setVisibility(View.GONE);
            consultDescLabel.setVisibility(View.GONE);
        }
        consultTitleEdit.setText(orderInfo.getQuestionTitle());
        if (editMode) {
            // In edit mode the cursor goes after the loaded title.
            consultTitleEdit.setSelection(orderInfo.getQuestionTitle().length());
        }
        consultDescEdit.setText(orderInfo.getQuestionContent());
        // IM orders never show the phone contact block.
        if (orderInfo.getType() == 2) {
            // im
            contactInfoLayout.setVisibility(View.GONE);
            if (identity == 1 && orderStatus == 1) {
                prepaymentLabel.setText(R.string.im_order_fee);
                prepaymentText.setText(getString(R.string.unit_yuan, orderInfo.getTotalFee()));
                prepaymentLayout.setVisibility(View.VISIBLE);
            } else {
                prepaymentLayout.setVisibility(View.GONE);
            }


            // The IM countdown shows in status 2, and in status 1 for identity 0. For example,
            // with expiry 1,700,003,600 and now 1,700,000,000 the result is 3600 seconds and a
            // visible row; an expiry already past gives a negative value and hides the row.
            if (orderStatus == 2 || (orderStatus == 1 && identity == 0)) {
                // The expiry is in seconds, so the millisecond clock is divided by 1000 first.
                long currentTime = System.currentTimeMillis() / 1000;
                long validTime = orderInfo.getExpiryTime() - currentTime;
                expireTimeText.setText(DateTimeUtil.formatDuration((int) validTime));
                expireTimeLayout.setVisibility(validTime > 0 ? View.VISIBLE : View.GONE);

                consultTimeLayout.setVisibility(View.GONE);
                freeConsultTimeLayout.setVisibility(View.GONE);
                consultStartTimeLayout.setVisibility(View.GONE);
                consultFinishTimeLayout.setVisibility(View.GONE);
                consultTimeItems.setVisibility(View.VISIBLE);
            } else {
                consultTimeItems.setVisibility(View.GONE);
            }

        } else {

            int startTime = orderInfo.getAnswerStartTime();
            // Phone orders in status 2, 3 or 4 show the scheduled start time instead of the
            // editable contact form; status 3 also drops the countdown.
            if (orderStatus == 2 || orderStatus == 3 || orderStatus == 4) {
                contactInfoLayout.setVisibility(View.GONE);
                prepaymentLayout.setVisibility(View.GONE);
                if (orderStatus == 3) {
                    expireTimeLayout.setVisibility(View.GONE);
                } else {
                    long currentTime = System.currentTimeMillis() / 1000;
                    long validTime = orderInfo.getExpiryTime() - currentTime;
                    expireTimeText.setText(DateTimeUtil.formatDuration((int) validTime));
                    expireTimeLayout.setVisibility(validTime > 0 ? View.VISIBLE : View.GONE);
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                // The multiplier 1000L widens the seconds to long before scaling; 1,700,000,000
                // times an int 1000 would overflow int.
                consultTimeText.setText(dateFormat.format(new Date(startTime * 1000L)));
                consultTimeLayout.setVisibility(View.VISIBLE);
                freeConsultTimeLayout.setVisibility(View.GONE);
                consultStartTimeLayout.setVisibility(View.GONE);
                consultFinishTimeLayout.setVisibility(View.GONE);
                consultTimeItems.setVisibility(View.VISIBLE);
            } else if (orderStatus == 40 || orderStatus == 41 || orderStatus == 42 || orderStatus == 43 || orderStatus == 39) {
                contactInfoLayout.setVisibility(View.GONE);
                prepaymentLayout.setVisibility(View.GONE);
                expireTimeLayout.setVisibility(View.GONE);
                consultTimeLayout.setVisibility(View.GONE);
                freeConsultTimeLayout.setVisibility(View.GONE);

                int endTime = orderInfo.getAnswerEndTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

                startTimeText.setText(dateFormat.format(new Date(startTime * 1000L)));
                consultStartTimeLayout.setVisibility(View.VISIBLE);

                finishTimeText.setText(dateFormat.format(new Date(endTime * 1000L)));
                consultFinishTimeLayout.setVisibility(View.VISIBLE);

                consultTimeItems.setVisibility(View.VISIBLE);
            } else {
                if (orderStatus == 1) {
                    // Identity 0 in status 1 sees the asker's suggested time and the countdown,
                    // then returns early, so the editable contact form below is neither filled nor
                    // shown.
                    if (identity == 0) {
                        contactInfoLayout.setVisibility(View.GONE);
                        prepaymentLayout.setVisibility(View.GONE);
                        consultTimeLayout.setVisibility(View.GONE);
                        consultStartTimeLayout.setVisibility(View.GONE);
                        consultFinishTimeLayout.setVisibility(View.GONE);
                        freeConsultTimeText.setText(orderInfo.getSuggestAnswerTime());
                        freeConsultTimeLayout.setVisibility(View.VISIBLE);

                        long currentTime = System.currentTimeMillis() / 1000;
                        long validTime = orderInfo.getExpiryTime() - currentTime;
                        expireTimeText.setText(DateTimeUtil.formatDuration((int) validTime));
                        expireTimeLayout.setVisibility(validTime > 0 ? View.VISIBLE : View.GONE);
                        consultTimeItems.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // The asker in status 1 also sees the prepaid amount; any other status
                        // reaching this branch hides it.
                        prepaymentLabel.setText(R.string.order_advance);
                        prepaymentText.setText(getString(R.string.unit_yuan, orderInfo.getTotalFee()));
                        prepaymentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    prepaymentLayout.setVisibility(View.GONE);
                }
                consultTimeItems.setVisibility(View.GONE);
                // Refills the form from the order. The tag receives the stored enable date, so
                // getValidDay reads that number rather than parsing the label.
                contactTimeEdit.setText(orderInfo.getSuggestAnswerTime());
                contactNumberEdit.setText(orderInfo.getSuggestAnswerPhone());
                validDayText.setText(getString(R.string.unit_day, orderInfo.getEnableDate()));
                validDayText.setTag(orderInfo.getEnableDate());
                contactInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Confirms continuing a phone consult. The negative-button callback sends continuePhoneAsk
     * under REQ_CONTINUE_PHONE_ASK, and the positive one only dismisses.
     */
    private void confirmContinueConsult(final String orderSid) {
        showConfirmDialog("确定继续咨询吗？", new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                submitDoneAsk(REQ_CONTINUE_PHONE_ASK, orderSid);
                tipDialog.dismiss();
            }
        });
    }

    /**
     * Collapses a per-side status to 40 for the indicator. Identity 1 with 42, or identity 0 with
     * 41, shows as 40, while identity 1 with 41 stays 41. The new-order path passes -1 unchanged.
     */
    private void updateOrderIndicator(int orderStatus) {
        if ((identity == 1 && orderStatus == 42) || (identity == 0 && orderStatus == 41)) {
            orderStatus = 40;
        }
        orderIndicator.setOrderStatus(orderStatus);
    }

    /**
     * Asks the server to start the phone call. On success the user is told to wait and
     * WaitIncomingActivity opens.
     */
    private void submitStartAsk(int reqId, String orderSid) {
        if (!RequestManager.getInstance().isPending(reqId)) {
            RequestManager.getInstance().addPending(this, new int[]{reqId});
            showLoading();
            orderRequest.startPhoneAsk(reqId, orderSid);
        }
    }

    /**
     * Loads all orders the asker can rate, not only this one; it is used by tag 18.
     */
    private void submitEvaluate(int reqId) {
        if (!RequestManager.getInstance().isPending(reqId)) {
            RequestManager.getInstance().addPending(this, new int[]{reqId});
            showLoading();
            askRequest.loadEvaluativeOrders(reqId);
        }
    }

    /**
     * Calls continuePhoneAsk. Its reply leads to the same wait screen as starting a call.
     */
    private void submitDoneAsk(int reqId, String orderSid) {
        if (!RequestManager.getInstance().isPending(reqId)) {
            RequestManager.getInstance().addPending(this, new int[]{reqId});
            showLoading();
            orderRequest.continuePhoneAsk(reqId, orderSid);
        }
    }

    /**
     * Creates an IM order for expertSid from the title and description. Nothing is sent when
     * either is empty.
     */
    private void submitNewAsk(int reqId) {
        String title = consultTitleEdit.getText().toString();
        String desc = consultDescEdit.getText().toString();
        if (validateTitleAndDesc(title, desc)) {
            if (!RequestManager.getInstance().isPending(reqId)) {
                RequestManager.getInstance().addPending(this, new int[]{reqId});
                showLoading();
                orderRequest.addImAsk(reqId, title, desc, expertSid);
            }
        }
    }

    /**
     * Sends doneAskOrders under the given id. It is used to end the consult.
     */
    private void submitCancelAsk(int reqId, String orderSid) {
        if (!RequestManager.getInstance().isPending(reqId)) {
            RequestManager.getInstance().addPending(this, new int[]{reqId});
            showLoading();
            orderRequest.doneAskOrders(reqId, orderSid);
        }
    }

    /**
     * Validates the whole phone form, then creates a phone order with the picked valid day.
     */
    private void submitNewPhoneAsk(int reqId) {
        String title = consultTitleEdit.getText().toString();
        String desc = consultDescEdit.getText().toString();
        String tel = contactNumberEdit.getText().toString();
        String time = contactTimeEdit.getText().toString();
        String day = validDayText.getText().toString();

        if (validateAskForm(title, desc, tel, time, day)) {
            if (!RequestManager.getInstance().isPending(reqId)) {
                RequestManager.getInstance().addPending(this, new int[]{reqId});
                // By this point validateAskForm has already required the picker tag to be 1, 3 or
                // 7.
                int validDay = getValidDay();
                if (validDay > 0) {
                    showLoading();
                    orderRequest.addPhoneAsk(reqId, title, desc, tel, time, validDay, expertSid);
                } else {
                    ToastUtils.show(this, "有效期输入不合法");
                }
            }
        }
    }

    /**
     * Sends the edited phone form for the loaded order, with its sid and order type.
     */
    private void submitEditPhoneAsk(int reqId) {
        String title = consultTitleEdit.getText().toString();
        String desc = consultDescEdit.getText().toString();
        String tel = contactNumberEdit.getText().toString();
        String time = contactTimeEdit.getText().toString();
        String day = validDayText.getText().toString();

        if (validateAskForm(title, desc, tel, time, day)) {
            if (!RequestManager.getInstance().isPending(reqId)) {
                RequestManager.getInstance().addPending(this, new int[]{reqId});
                showLoading();
                orderRequest.editPhoneAsk(reqId, title, desc, tel, time, getValidDay(), orderSid, orderType);
            }
        }
    }

    /**
     * Sends an edited title and description for the loaded IM order.
     */
    private void submitEditImAsk(int reqId) {
        String title = consultTitleEdit.getText().toString();
        String desc = consultDescEdit.getText().toString();
        if (validateTitleAndDesc(title, desc)) {
            if (!RequestManager.getInstance().isPending(reqId)) {
                RequestManager.getInstance().addPending(this, new int[]{reqId});
                showLoading();
                orderRequest.editAskOrders(reqId, orderSid, orderType, title, desc);
            }
        }
    }

    /**
     * Starts MainActivity and finishes, removing this screen from the back stack.
     */
    private void returnToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Linear search of dayChoices. The -1 that getValidDay returns for a missing tag never
     * matches.
     */
    private boolean isValidDay(int day) {
        boolean result = false;
        for (int choice : dayChoices) {
            if (day == choice) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Sets the toolbar's right button for the loaded status; statuses not listed leave it as it
     * was. For example, status 3 gives cancel (tag 1) for phone and end consult (tag 5) for IM,
     * and statuses 41 and 43 give the more menu (tag 26) to the asker.
     */
    private void setupBottomButtons() {
        toolbarRightText.setOnClickListener(this);
        if (orderStatus == 3) {
            if (consultType == 1) {
                setActionButton(toolbarRightText, R.string.cancel_order, 1);
            } else {
                setActionButton(toolbarRightText, R.string.slide_to_end_consult, 5);
            }
        } else if (orderStatus == 4) {
            setSlideToEndButton(toolbarRightText);
        } else if (orderStatus == 2) {
            if (identity == 1) {
                setActionButton(toolbarRightText, R.string.cancel_order, 1);
            }
        } else if (orderStatus == 41 || orderStatus == 43) {
            if (identity == 1) {
                setActionButton(toolbarRightText, R.string.more, 26);
            }
        }
    }

    /**
     * Runs the action for a button tag. Tags 12, 13 and 24 have no case, so those buttons only
     * display text. Tags 15, 17 and 25 open the chat for writing, and 22 opens it read-only.
     */
    private void onActionClicked(final int actionType) {
        switch (actionType) {
            case 1: {
                confirmCancelConsult();
                break;
            }
            case 2: {
                // Enters edit mode. It enables the fields, focuses the title with the cursor at
                // its end, and asks for the soft keyboard. It then turns the right button into a
                // submit whose tag matches the consult type (14 for IM, 3 for phone).
                setEditable(true);
                consultTitleEdit.requestFocus();
                consultTitleEdit.setSelection(consultTitleEdit.length());
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(consultTitleEdit, InputMethodManager.SHOW_IMPLICIT);
                if (consultType == 2) {
                    setActionButton(rightActionText, R.string.confirm_update, 14);
                } else {
                    setActionButton(rightActionText, R.string.confirm_update, 3);
                }
                leftActionText.setVisibility(View.GONE);
                break;
            }
            case 3: {
                submitEditPhoneAsk(REQ_EDIT_ASK);
                break;
            }
            case 4: {
                submitStartAsk(REQ_START_PHONE_ASK, orderSid);
                break;
            }
            case 5: {
                confirmFinishConsult();
                break;
            }
            case 6: {
                RejectReasonActivity.start(this, orderSid);
                break;
            }
            case 7: {
                // Success comes back as REQ_CONFIRM_ASK, which also creates the IM conversation
                // and reloads the order.
                submitAskWithType(REQ_CONFIRM_ASK, orderSid, -1);
                break;
            }
            case 8: {
                // Passes the asker's suggested time from the last load to the time-picking screen.
                ExpertChooseTimeActivity.start(this, orderSid, suggestAnswerTime);
                break;
            }
            case 9: {
                submitNewAsk(REQ_ADD_IM_ASK);
                break;
            }
            case 10: {
                submitNewPhoneAsk(REQ_ADD_PHONE_ASK);
                break;
            }
            case 11: {
                PrePayInfoActivity.launch(this, orderSid);
                break;
            }
            case 14: {
                submitEditImAsk(REQ_EDIT_IM_ASK);
                break;
            }
            case 15: {
                // Tags 15 and 17 are set only by setupActionButtons, which runs after memberInfo
                // has been assigned.
                startImChat(memberInfo.getName(), false);
                break;
            }
            case 16: {
                confirmContinueConsult(orderSid);
                break;
            }
            case 17: {
                startImChat(memberInfo.getName(), false);
                break;
            }
            case 18: {
                submitEvaluate(REQ_EVALUATE_ASKER);
                break;
            }
            case 19: {
                submitPhoneAsk(REQ_PRE_ASKER_EVALUATE, orderSid);
                break;
            }
            case 22: {
                startImChat(memberInfo.getName(), true);
                break;
            }
            case 23: {
                PrePayInfoActivity.launchForContinue(this, orderSid);
                break;
            }
            case 25: {
                startImChat(memberInfo.getName(), false);
                break;
            }
            case 26: {
                showMoreMenu();
            }
            default:
                break;
        }
    }

    /**
     * Sets the two bottom buttons from orderStatus, identity and consultType. A status not listed
     * hides the whole bottom bar.
     */
    private void setupActionButtons() {
        switch (orderStatus) {
            case 1: {
                if (identity == 1) {
                    if (editMode) {
                        leftActionText.setVisibility(View.GONE);
                        // In edit mode only the submit button remains, and evaluateTypeFor
                        // supplies its tag.
                        setActionButton(rightActionText, R.string.confirm_update, evaluateTypeFor(consultType));
                    } else {
                        setActionButton(leftActionText, R.string.cancel_order, 1);
                        setActionButton(rightActionText, R.string.update_order, 2);
                    }
                } else {
                    // Identity 0 in status 1 can reject (6). It can also accept at once for IM (7)
                    // or go to time picking first for phone (8).
                    setActionButton(leftActionText, R.string.reject, 6);
                    if (consultType == 2) {
                        setActionButton(rightActionText, R.string.accept, 7);
                    } else {
                        setActionButton(rightActionText, R.string.next_step, 8);
                    }

                }
                break;
            }
            case 2: {
                leftActionText.setVisibility(View.GONE);
                if (identity == 1) {
                    setActionButton(rightActionText, R.string.salary_balance_not_enough, 11);
                } else {
                    setActionButton(rightActionText, R.string.wait_buyer_to_pay, 12);
                }
                break;
            }
            case 3: {
                leftActionText.setVisibility(View.GONE);
                if (consultType == 2) {
                    if (identity == 1) {
                        setActionButton(rightActionText, R.string.im_consult_now, 15);
                    } else {
                        setActionButton(rightActionText, R.string.im_consult_reply, 15);
                    }
                } else {
                    // Phone orders in status 3 show both sides a countdown with tag 13 until
                    // answerStartTime passes. For example, with the start 600 seconds away the
                    // label shows the formatted 600 seconds; at or after the start, the asker gets
                    // tag 4 to start the call.
                    long currentTime = System.currentTimeMillis() / 1000;
                    long timeLeft = answerStartTime - currentTime;
                    if (timeLeft <= 0) {
                        if (identity == 1) {
                            setActionButton(rightActionText, R.string.slide_to_start_consult, 4);
                        } else {
                            setActionButton(rightActionText, R.string.wait_buyer_to_contact, 13);
                        }
                    } else {
                        String durationText = DateTimeUtil.formatDuration((int) timeLeft);
                        setActionButton(rightActionText, getString(R.string.before_start_consult, durationText), 13);
                    }
                }
                break;
            }
            case 4: {
                setContinueConsultButton(rightActionText);
                break;
            }
            // In status 39 the asker pays the balance through tag 23, which calls
            // PrePayInfoActivity.launchForContinue; the other side gets label tag 24.
            case 39: {
                if (identity == 1) {
                    setActionButton(rightActionText, R.string.pay_balance_fee, 23);
                } else {
                    setActionButton(rightActionText, R.string.wait_buyer_pay_balance_fee, 24);
                }
                break;
            }
            // In status 40 both sides can rate. In 41 only identity 0 can rate and in 42 only
            // identity 1, which matches the collapse in updateOrderIndicator.
            case 40: {
                leftActionText.setVisibility(View.GONE);
                if (identity == 1) {
                    setActionButton(rightActionText, R.string.evaluate_now, 18);
                } else {
                    setActionButton(rightActionText, R.string.evaluate_now, 19);
                }
                break;
            }
            case 41: {
                if (identity == 0) {
                    setActionButton(rightActionText, R.string.evaluate_now, 19);
                } else {
                    rightActionText.setVisibility(View.GONE);
                }
                break;
            }
            case 42: {
                if (identity == 1) {
                    setActionButton(rightActionText, R.string.evaluate_now, 18);
                } else {
                    rightActionText.setVisibility(View.GONE);
                }
                break;
            }
            case 43: {
                rightActionText.setVisibility(View.GONE);
                break;
            }
            default: {
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the picker's tag, or -1 when the view is missing or the tag is not an Integer.
     * findViews sets the tag to 7 at start.
     */
    private int getValidDay() {
        return validDayText != null && validDayText.getTag() instanceof Integer ? (int) validDayText.getTag() : -1;
    }

    /**
     * The negative-button callback sends cancelAskOrders under REQ_CANCEL_ASK. Its success closes
     * the order's conversation and returns to main.
     */
    private void confirmCancelConsult() {
        showConfirmDialog("确定取消咨询吗？", new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                submitOrderAction(REQ_CANCEL_ASK, orderSid);
                tipDialog.dismiss();
            }
        });
    }

    /**
     * The negative-button callback ends the consult with doneAskOrders under REQ_DONE_ASK.
     */
    private void confirmFinishConsult() {
        showConfirmDialog("确定完成咨询吗？", new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                submitCancelAsk(REQ_DONE_ASK, orderSid);
                tipDialog.dismiss();

            }
        });
    }

    /**
     * Builds a full-width, bottom-anchored picker once. Its item clicks go to this activity's
     * onItemClick.
     */
    private void showValidDayDialog() {
        if (validDayDialog == null) {
            validDayDialog = new CDialog(this, R.style.SelectValidDayDialogTheme);
            validDayDialog.setContentView(R.layout.dialog_choose_valid_day);
            ListView dayChoicesList = (ListView) validDayDialog.findViewById(R.id.lv_choose_day);
            dayChoicesList.setOnItemClickListener(this);
            dayChoicesList.setAdapter(new ValidDayAdapter(this, dayChoices));
            validDayDialog.setWidthRatio(1f);
            validDayDialog.getLayoutParams().gravity = Gravity.BOTTOM;
        }
        validDayDialog.show();
    }


    /**
     * Builds the more menu once. Share opens ShareDialog, and reward passes the loaded member to
     * RewardActivity.
     */
    private void showMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new OrderMoreOperationMenu(this);
            moreMenu.setMenuListener(new OrderMoreOperationMenu.OnMenuItemClickListener() {
                @Override
                public void onShareVoucherClick() {
                    OrderExpertActivity.this.shareExpert();
                }

                @Override
                public void onRewardExpertClick() {
                    RewardActivity.start(OrderExpertActivity.this, OrderBean.OrderMember.fromShowMemberInfo(memberInfo));
                }
            });
        }
        // Converts -92 dp to pixels for the current density, shifting the dropdown left of the
        // toolbar button; at density 2.0 it becomes -184 px.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -92,
                getResources().getDisplayMetrics());
        moreMenu.showAsDropDown(toolbarRightText, offset, 0);
    }

    private void shareExpert() {
        if (shareHelper == null) {
            shareHelper = new ShareDialog(this);
        }
        shareHelper.share(null);
    }

    /**
     * Shared by the back key and the toolbar's left button; with appointBack, MainActivity starts
     * before this screen finishes.
     */
    private void goBack() {
        if (appointBack) {
            MainActivity.start(OrderExpertActivity.this);
        }
        finish();
    }

    /**
     * Creates a conversation with targetId. On success it stores the order sid and the given sid
     * in it through ImOrderUtils; it is called after an order is accepted.
     */
    public void createConversationAndSend(long targetId, final String orderSid, final String expertSid) {
        ImClient.getInstance().createConversation(new com.alibaba.wukong.Callback() {

            @Override
            public void onProgress(Object conversationObject, int progress) {
                // The library callback passes untyped objects, so each one is cast to
                // Conversation.
                Conversation conversation = (Conversation) conversationObject;
                handleProgress(conversation, progress);
            }

            @Override
            public void onSuccess(Object conversationObject) {
                Conversation conversation = (Conversation) conversationObject;
                handleConversation(conversation);
            }

            @Override
            public void onException(String s, String s1) {

            }

            public void handleProgress(Conversation conversation, int progress) {

            }

            public void handleConversation(Conversation conversation) {
                ImOrderUtils.updateOrderInfo(conversation, orderSid, expertSid, false);
            }

        }, null, null, null, 1, targetId);
    }

    /**
     * Opens chat with the counterpart. It builds an opening text message, creates a conversation
     * for imId, and then starts ImChatActivity either read-only or bound to the order. A failure
     * shows a toast.
     */
    public void startImChat(final String targetName, final boolean readOnly) {
        Message message = IMEngine.getIMService(MessageBuilder.class)
                .buildTextMessage("发起聊天");
        ImClient.getInstance().createConversation(new com.alibaba.wukong.Callback() {

            @Override
            public void onProgress(Object conversationObject, int progress) {
                Conversation conversation = (Conversation) conversationObject;
                handleProgress(conversation, progress);
            }

            @Override
            public void onSuccess(Object conversationObject) {
                Conversation conversation = (Conversation) conversationObject;
                handleConversation(conversation);
            }

            @Override
            public void onException(String s, String s1) {
                ToastUtils.show(getApplicationContext(), "创建会话失败,稍候重试");
            }

            public void handleProgress(Conversation conversation, int progress) {

            }

            public void handleConversation(Conversation conversation) {
                if (readOnly) {
                    // Read-only history starts at answerStartTime for IM and at the order creation
                    // time otherwise, and ends at answerEndTime.
                    int startTime = consultType == 2 ? answerStartTime : ordersCreatedTime;
                    ImChatActivity.startReadOnly(OrderExpertActivity.this, conversation, targetName, avatarUrl, startTime, answerEndTime);
                } else {
                    String sid;
                    // Stores the counterpart's sid when it is type 1 and the current user's sid
                    // otherwise, matching the sid passed to createConversationAndSend after
                    // accepting.
                    if (memberInfo.getType() == 1) {
                        sid = memberInfo.getSid();
                    } else {
                        sid = IKnowApplication.getInstance().getSid();
                    }
                    ImOrderUtils.updateOrderInfo(conversation, orderSid, sid, false);
                    ImChatActivity.startWithOrder(OrderExpertActivity.this, conversation, targetName, avatarUrl, orderSid);
                }
            }

        }, null, null, message, 1, imId);
    }

    /**
     * Checks the title before the description, so when both are empty only the title toast
     * appears. Returns true only when both are non-empty.
     */
    public boolean validateTitleAndDesc(String title, String desc) {
        boolean result = false;
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_order_title);
        } else if (TextUtils.isEmpty(desc)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_order_desc);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Checks in order and toasts only the first problem: title, description, phone present, phone
     * format, contact time, day label, and finally that the picker tag is 1, 3 or 7.
     */
    public boolean validateAskForm(String title, String desc, String tel, String time, String day) {
        boolean result = false;
        if (StringUtils.isEmpty(title)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_order_title);
        } else if (StringUtils.isEmpty(desc)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_order_desc);
        } else if (StringUtils.isEmpty(tel)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_order_contact_phone);
        } else if (!StringUtils.isMobileNumber(tel)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_right_contact_phone);
        } else if (StringUtils.isEmpty(time)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_order_contact_time);
        } else if (StringUtils.isEmpty(day)) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_consult_valid_day);
        } else if (!isValidDay(getValidDay())) {
            ToastUtils.show(OrderExpertActivity.this, R.string.please_input_right_valid_day);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Adds the prepayment tip toggle and the valid-day picker on top of the base listeners.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        prepaymentTipCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The tip text follows the checkbox: checked shows it, unchecked hides it.
                prepaymentTipText.setVisibility(checked ? View.VISIBLE : View.GONE);
            }
        });
        validDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showValidDayDialog();
            }
        });
    }

    /**
     * Binds every view and, for a new order, prepares the form from source. Existing orders skip
     * that setup and wait for the order load.
     */
    @Override
    protected void findViews() {
        orderLayout = (LinearLayout) findViewById(R.id.ly_order);
        // Stays hidden until bindExpertInfo or bindMemberInfo reveals it.
        orderLayout.setVisibility(View.GONE);
        expertIdentifyText = (TextView) findViewById(R.id.tv_expert_identify);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        oppositeInfoLayout = (LinearLayout) findViewById(R.id.rl_opposite_info);
        headIcon = (ImageView) findViewById(R.id.iv_head_icon);
        freeTimeIcon = (ImageView) findViewById(R.id.iv_free_time);
        oppositeNameText = (TextView) findViewById(R.id.tv_opposite_username);
        oppositeDescText = (TextView) findViewById(R.id.tv_opposite_desc);
        starRating = (RatingBar) findViewById(R.id.rbar_star);
        userCompanyText = (TextView) findViewById(R.id.tv_user_company);
        memberArrow = findViewById(R.id.iv_member_info_arrow);
        imIcon = (ImageView) findViewById(R.id.iv_consult_eve_im);
        consultTipText = (TextView) findViewById(R.id.tv_consult_tip);
        leftActionText = (TextView) findViewById(R.id.tv_left_action);
        rightActionText = (TextView) findViewById(R.id.tv_right_action);

        prepaymentLayout = (LinearLayout) findViewById(R.id.ly_prepayment);
        prepaymentLabel = (TextView) findViewById(R.id.tv_label_prepayment);
        prepaymentText = (TextView) findViewById(R.id.tv_prepayment);
        prepaymentTipText = (TextView) findViewById(R.id.tv_prepayment_tip);
        prepaymentTipCheck = (CheckBox) findViewById(R.id.cb_see_prepayment_tip);

        consultTimeItems = (LinearLayoutDivider) findViewById(R.id.ly_consult_time_items);
        consultTimeLayout = (RelativeLayout) findViewById(R.id.ly_consult_time);
        consultTimeText = (TextView) findViewById(R.id.tv_consult_time);

        freeConsultTimeLayout = (RelativeLayout) findViewById(R.id.ly_free_consult_time);
        freeConsultTimeText = (TextView) findViewById(R.id.tv_free_consult_time);

        expireTimeLayout = (RelativeLayout) findViewById(R.id.ly_expire_time);
        expireTimeText = (TextView) findViewById(R.id.tv_expire_time);

        consultStartTimeLayout = (RelativeLayout) findViewById(R.id.ly_consult_start_time);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);

        consultFinishTimeLayout = (RelativeLayout) findViewById(R.id.ly_consult_finish_time);
        finishTimeText = (TextView) findViewById(R.id.tv_finish_time);

        orderIndicator = (OrderIndicator) findViewById(R.id.indicator_order);

        // Both action buttons route through onClick, which reads their tags.
        leftActionText.setOnClickListener(this);
        rightActionText.setOnClickListener(this);

        consultTitleLabel = (TextView) findViewById(R.id.tv_label_consult_title);
        consultDescLabel = (TextView) findViewById(R.id.tv_label_consult_desc);
        consultTitleEdit = (EditText) findViewById(R.id.et_consult_title);
        consultDescEdit = (EditText) findViewById(R.id.et_consult_desc);
        contactTimeEdit = (EditText) findViewById(R.id.et_contact_time);
        contactNumberEdit = (EditText) findViewById(R.id.et_contact_number);
        validDayText = (TextView) findViewById(R.id.tv_consult_valid_day);
        // The default valid day is 7, as both the label and the tag that getValidDay reads.
        validDayText.setText(getString(R.string.unit_day, 7));
        validDayText.setTag(7);
        contactTimeLabel = (TextView) findViewById(R.id.tv_contact_time);

        finishedOrderInfo = (LinearLayoutDivider) findViewById(R.id.ll_finished_order_info);
        // Shown later by bindOrderInfo for statuses of 40 and above.
        finishedOrderInfo.setVisibility(View.GONE);

        contactInfoLayout = (RelativeLayout) findViewById(R.id.rl_contact_info);
        // The IM form hides the contact block, shows the IM fee and tips, and submits with tag 9.
        if (source == 2) {
            contactInfoLayout.setVisibility(View.GONE);
            prepaymentLabel.setText(R.string.im_order_fee);
            prepaymentText.setText(getString(R.string.unit_yuan, imPrepayment));
            prepaymentTipText.setText(imPrepaymentTip);
            consultTipText.setText(imTip);
            setActionButton(rightActionText, R.string.submit_order, 9);

        } else if (source == 1) {
            // The phone form shows the phone fee and tips, prefills "any time" and the signed-in
            // user's mobile, and submits with tag 10.
            consultTipText.setText(phoneTip);
            prepaymentLabel.setText(R.string.order_advance);
            prepaymentTipText.setText(phonePrepaymentTip);
            prepaymentText.setText(getString(R.string.unit_yuan, phonePrepayment));
            contactTimeEdit.setText(R.string.any_time);
            contactNumberEdit.setText(IKnowApplication.getInstance().getUserInfo().getMobile());
            setActionButton(rightActionText, R.string.submit_order, 10);
        }
    }

    /**
     * For a new order the title names the expert; for an existing order setStatusText fills it
     * after loading.
     */
    @Override
    protected void initData() {
        toolbarCenterText = (TextView) findViewById(R.id.tv_tool_bar_center);
        if (source != -1) {
            if (!TextUtils.isEmpty(expertName)) {
                toolbarCenterText.setText("预约" + expertName);
            }
        }

        toolbarRightText = (TextView) findViewById(R.id.tv_tool_bar_right);

        findViewById(R.id.tv_tool_bar_left).setOnClickListener(this);
    }

    /**
     * Layout click handler; opens the profile of currentExpertSid only when identity is 1.
     */
    public void goExpertView(View view) {
        if (identity == 1) {
            UserProfileActivity.launch(this, currentExpertSid, true);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * The toolbar's left button goes back. Any other view with a tag is treated as an action
     * button and its tag is dispatched; untagged views do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_tool_bar_left) {
            goBack();
        } else {
            if (view.getTag() != null) {
                onActionClicked((int) view.getTag());
            }
        }

    }

    /**
     * Reads the extras for one of the two modes, sets the layout, then either loads the existing
     * order or binds the expert for the new one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads -1 when the extra is absent, which is how the start overloads open existing
        // orders.
        source = getIntent().getIntExtra("from", -1);
        if (source == -1) {
            editMode = getIntent().getBooleanExtra("edit", false);
            orderSid = getIntent().getStringExtra("orderSid");
            // identity, orderStatus and consultType are reassigned from the server when
            // REQ_SHOW_ASK succeeds.
            identity = getIntent().getIntExtra("identity", -1);
            orderStatus = getIntent().getIntExtra("orderStatus", -1);
            consultType = getIntent().getIntExtra("consultType", -1);

            orderType = getIntent().getIntExtra("orderType", 0);
            readStatus = getIntent().getIntExtra("readStatus", 0);
            actionType = getIntent().getIntExtra("actionType", -1);
            appointBack = getIntent().getBooleanExtra("is_appoint_back", false);
        } else {
            expertSid = getIntent().getStringExtra("expertSid");
            expertName = getIntent().getStringExtra("expertName");
            company = getIntent().getStringExtra("company");
            title = getIntent().getStringExtra("title");
            expertGrades = getIntent().getIntExtra("expertGrades", -1);
            avatar = getIntent().getStringExtra("avatar");
            score = getIntent().getDoubleExtra("score", 0);

            imTip = getIntent().getStringExtra("imTip");
            phoneTip = getIntent().getStringExtra("phoneTip");
            expertGrade = getIntent().getIntExtra("expertGrade", -1);
            imPrepayment = getIntent().getStringExtra("imPrepayment");
            phonePrepayment = getIntent().getStringExtra("phonePrepayment");
            imPrepaymentTip = getIntent().getStringExtra("imPrepaymentTip");
            phonePrepaymentTip = getIntent().getStringExtra("phonePrepaymentTip");
            freeConsultTime = getIntent().getIntExtra("freeConsultTime", 0);
        }
        setContentView(R.layout.activity_order_expert);
        if (source == -1) {
            // With no order sid nothing is loaded, so orderLayout stays hidden.
            setEditable(editMode);
            if (!TextUtils.isEmpty(orderSid)) {
                submitEditOrder(REQ_SHOW_ASK);
            }
        } else {
            bindExpertInfo(expertName, company, title, (float) score, avatar, source, freeConsultTime);
            // -1 passes unchanged through updateOrderIndicator.
            updateOrderIndicator(-1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the add-phone request id is cleared from the pending set here.
        RequestManager.getInstance().removePending(new int[]{REQ_ADD_PHONE_ASK});
    }

    @Override
    public void onFailure(int id, String error) {
        super.onFailure(id, error);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Writes the picked item into both the label and the tag, then closes the picker.
        validDayText.setText(getString(R.string.unit_day, adapterView.getItemAtPosition(i)));
        validDayText.setTag(adapterView.getItemAtPosition(i));
        if (validDayDialog != null) {
            validDayDialog.dismiss();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads an existing order whenever the screen comes back from the background, so the
        // bound state matches the server again.
        if (source == -1 && !TextUtils.isEmpty(orderSid)) {
            submitEditOrder(REQ_SHOW_ASK);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only source is restored. Android calls this after onStart, so onCreate's earlier read
        // came from the intent.
        source = savedInstanceState.getInt("from", -1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only source across recreation.
        outState.putInt("from", source);
    }

    /**
     * Routes each reply by request id. A base state other than 1 goes to onFailure with the
     * server's error text.
     */
    @Override
    public void onSuccess(int id, Object data) {
        super.onSuccess(id, data);
        if (id == REQ_ADD_PHONE_ASK) {
            AddPhoneAskResponse response = (AddPhoneAskResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(id, response.getBase().getErrorInfo());
            } else {
                // Records the new order's ids and sets the asker buttons, then returnToMain starts
                // MainActivity and finishes this screen.
                currentExpertSid = response.getShowExpertInfo().getExpertSid();
                orderSid = response.getShowAskOrdersInfo().getSid();
                consultType = response.getShowAskOrdersInfo().getType();
                orderType = response.getShowAskOrdersInfo().getOrdersType();
                setEditable(false);
                setActionButton(leftActionText, R.string.cancel_order, 1);
                setActionButton(rightActionText, R.string.update_order, 2);
                identity = 1;
                returnToMain();

            }
        } else if (id == REQ_ADD_IM_ASK) {
            AddImAskResponse response = (AddImAskResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(id, response.getBase().getErrorInfo());
            } else {
                currentExpertSid = response.getShowExpertInfo().getExpertSid();
                orderSid = response.getShowAskOrdersInfo().getSid();
                consultType = response.getShowAskOrdersInfo().getType();
                orderType = response.getShowAskOrdersInfo().getOrdersType();
                setActionButton(leftActionText, R.string.cancel_order, 1);
                setActionButton(rightActionText, R.string.update_order, 2);
                consultTitleEdit.setEnabled(false);
                consultDescEdit.setEnabled(false);
                ShowExpertInfo expertInfo = response.getShowExpertInfo();
                // Rebinds the card from the expert in the reply with zero free time, so the
                // free-time badge is hidden.
                bindExpertInfo(expertInfo.getName(), expertInfo.getCompany(), expertInfo.getTitle(),
                        (float) (expertInfo.getScore()), expertInfo.getAvatar(), consultType, 0);
                identity = 1;
                returnToMain();
            }
        } else if (id == REQ_EDIT_ASK) {
            EditAskOrdersResponse response = (EditAskOrdersResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(id, response.getBase().getErrorInfo());
            } else {
                ToastUtils.show(OrderExpertActivity.this, "更新咨询成功");
                setEditable(false);
                setActionButton(leftActionText, R.string.cancel_order, 1);
                setActionButton(rightActionText, R.string.update_order, 2);
                identity = 1;
            }
        } else if (id == REQ_EDIT_IM_ASK) {
            EditAskOrdersResponse response = (EditAskOrdersResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(id, response.getBase().getErrorInfo());
            } else {
                ToastUtils.show(OrderExpertActivity.this, "更新咨询成功");
                setEditable(false);
                setActionButton(leftActionText, R.string.cancel_order, 1);
                setActionButton(rightActionText, R.string.update_order, 2);
                identity = 1;
            }
        } else if (id == REQ_CANCEL_ASK) {
            CancelAskOrdersResponse response = (CancelAskOrdersResponse) data;
            if (response.getBase().getState() == 1) {
                ToastUtils.show(this, R.string.cancel_order_success);
                // Closes the order's conversation in the registry before leaving.
                ConversationRegistry.close(orderSid);
                returnToMain();
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        } else if (id == REQ_CONFIRM_ASK) {
            ConfirmAskOrdersResponse response = (ConfirmAskOrdersResponse) data;
            if (response.getBase().getState() == 1) {
                ToastUtils.show(this, R.string.accept_order_success);
                // Uses imId from the last order load and the current user's sid to create the
                // conversation. It then dispatches OrderListFragment.unreadRequestId through
                // ActionDispatcher and reloads the order.
                createConversationAndSend(imId, orderSid, IKnowApplication.getInstance().getSid());
                ActionDispatcher.getInstance().dispatch(OrderListFragment.unreadRequestId, null);
                submitEditOrder(REQ_SHOW_ASK);
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        } else if (id == REQ_START_PHONE_ASK) {
            StartPhoneAskResponse response = (StartPhoneAskResponse) data;
            if (response.getBase().getState() == 1) {
                ToastUtils.show(this, "请您耐心等待电话回拨...");
                // memberInfo stays null until an order load succeeds; in that case only the toast
                // appears.
                if (memberInfo != null) {
                    WaitIncomingActivity.start(this, memberInfo.getName(), memberInfo.getAvatar());
                }
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        } else if (id == REQ_CONTINUE_PHONE_ASK) {
            ContinuePhoneAskOrdersResponse response = (ContinuePhoneAskOrdersResponse) data;
            if (response.getBase().getState() == 1) {
                ToastUtils.show(this, "请您耐心等待电话回拨...");
                if (memberInfo != null) {
                    WaitIncomingActivity.start(this, memberInfo.getName(), memberInfo.getAvatar());
                }
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        } else if (id == REQ_DONE_ASK) {
            DoneAskOrdersResponse response = (DoneAskOrdersResponse) data;
            if (response.getBase().getState() == 1) {
                ToastUtils.show(this, "结束咨询成功");
                ConversationRegistry.close(orderSid);
                returnToMain();
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        } else if (id == REQ_SHOW_ASK) {
            ShowAskOrdersResponse response = (ShowAskOrdersResponse) data;
            if (response.getBase().getState() == 1) {
                // Every order field is assigned before the binding calls, because each bind and
                // button setup reads these fields instead of the response.
                memberInfo = response.getShowMemberInfo();
                ShowAskOrdersInfo orderInfo = response.getShowAskOrdersInfo();
                currentExpertSid = memberInfo.getSid();
                avatarUrl = memberInfo.getAvatar();
                orderSid = orderInfo.getSid();
                consultType = orderInfo.getType();
                orderType = orderInfo.getOrdersType();
                orderStatus = orderInfo.getStatus();
                identity = memberInfo.getType();
                imId = memberInfo.getImId();
                ordersCreatedTime = orderInfo.getOrdersCreatedTime();
                answerStartTime = orderInfo.getAnswerStartTime();
                answerEndTime = orderInfo.getAnswerEndTime();
                // The server tip shows only to the asker while status is 1.
                if (identity == 1 && orderStatus == 1) {
                    consultTipText.setVisibility(View.VISIBLE);
                    consultTipText.setText(response.getTips());
                } else {
                    consultTipText.setVisibility(View.GONE);
                }
                prepaymentTipText.setText(response.getPrepayHelp());
                suggestAnswerTime = orderInfo.getSuggestAnswerTime();
                setStatusText(orderInfo.getStatusMsg());
                bindConsultTime(orderInfo);
                bindMemberInfo(memberInfo);
                setupBottomButtons();
                setupActionButtons();
                bindOrderInfo(orderInfo);
                updateOrderIndicator(orderStatus);
                // Clicks the right button after it has been set up. For the asker outside edit
                // mode that tag is 2, which enters edit mode. actionType is never reset, so each
                // reload in status 1 clicks again.
                if (actionType == 2 && orderStatus == 1) {
                    rightActionText.performClick();
                }
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }

        } else if (id == REQ_EVALUATE_ASKER) {
            EvaluativeOrdersWithAskerResponse response = (EvaluativeOrdersWithAskerResponse) data;
            if (response.getBase().getState() == 1) {
                List<EvaluativeOrderInfo> info = response.getEvaluativeOrderInfoList();
                // A null or empty list shows a toast instead of opening the rating screen.
                if (info != null && info.size() > 0) {
                    EvaluateOrderActivity.start(this, OrderBean.fromEvaluativeOrders(info));
                } else {
                    ToastUtils.show(this, "暂无需要评价的订单");
                }
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        } else if (id == REQ_PRE_ASKER_EVALUATE) {
            PreAskerEvaluateResponse response = (PreAskerEvaluateResponse) data;
            if (response.getBase().getState() == 1) {
                // Builds one OrderBean from the reply's order and member and opens the rating
                // screen.
                EvaluateOrderActivity.start(this, OrderBean.fromBriefInfo(response.getOrdersInfo(), response.getMemberInfo()));
            } else {
                onFailure(id, response.getBase().getErrorInfo());
            }
        }
    }

}
