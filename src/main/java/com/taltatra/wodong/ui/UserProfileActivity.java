/*
 * Shows a user's expert profile page: cover, avatar, rating, knowledge tiers, website links,
 * prices and evaluations. From this page the viewer can favorite, share or start a consultation.
 * onCreate reads the id and expert flag, and fetchExpert asks the expert RPC client for details.
 * onSuccess binds the details, then either runs a favorite or consult action left pending by a
 * login, or chains into fetchEvaluations. Responses come back through RequestManager task ids
 * registered just before each call, and login and user-info changes arrive as ActionDispatcher
 * events handled in onEvent. The shared fields isSelf, isFavorite, orderState and pendingAction
 * decide which controls show and what each click does.
 */
package com.taltatra.wodong.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.evaluate.EvaluationInfo;
import cn.taltatra.grpc.evaluate.EvaluationResponse;
import cn.taltatra.grpc.expert.detail.ExpertDetailResponse;
import cn.taltatra.grpc.expert.detail.ExpertInfo;
import cn.taltatra.grpc.expert.detail.ExpertWebsite;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.widget.CDialog;
import com.taltatra.imageselector.ImageSelectorActivity;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.adapter.EvaluationPreviewAdapter;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.rpc.expert.ExpertRpcClient;
import com.taltatra.wodong.thirdparty.ShareDialog;
import com.taltatra.wodong.thirdparty.ShareManager;
import com.taltatra.wodong.ui.common.ImageReadActivity;
import com.taltatra.wodong.ui.order.EvaluationListActivity;
import com.taltatra.wodong.ui.order.OrderExpertActivity;
import com.taltatra.wodong.ui.personal.FavoriteExpertActivity;
import com.taltatra.wodong.ui.personal.MyProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;
import com.taltatra.wodong.utils.UploadImage;
import com.taltatra.wodong.widget.ConsultWaysDialog;
import com.taltatra.wodong.widget.KnowFieldView;
import com.taltatra.wodong.widget.LegendItem;
import com.taltatra.wodong.widget.ListMenuDialog;
import com.taltatra.wodong.widget.TipDialog;
import com.taltatra.wodong.widget.pullzoomview.PullToZoomScrollViewEx;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tm.wodong.R;

/**
 * Serves as the DataListener for both RequestManager responses (onSuccess) and ActionDispatcher
 * events (onEvent); every id it registers for is dropped again in onDestroy.
 */
public class UserProfileActivity extends BaseActivity implements ActionDispatcher.DataListener {

    /**
     * Static, so the same event id is shared by every instance; it is registered in bindExpert for
     * the owner and in showEditTip before the profile editor opens.
     */
    public static final int userInfoTaskId = ActionDispatcher.newEventId();
    /**
     * Per-instance request ids; each fetch method checks isPending on its id first, so a second
     * tap while a request is in flight sends nothing.
     */
    private final int expertDetailTaskId = RequestManager.newTaskId();
    private final int favoriteTaskId = RequestManager.newTaskId();
    private final int evaluationTaskId = RequestManager.newTaskId();
    /**
     * Passed to the image selector in showCoverDialog and matched in onActivityResult to recognise
     * the chosen cover image.
     */
    private final int imageSelectRequestCode = 10001;

    /**
     * Taken from the launch intent; onCreate finishes the activity when it is empty, so later code
     * can call equals on it without a check.
     */
    private String userId;
    private boolean isExpert;
    /**
     * True only when a logged-in user views their own page. It enables the cover tap and edit
     * button, disables favoriting and hides the consult bar. It is recomputed after a login event.
     */
    private boolean isSelf;
    /**
     * Set from the detail response and flipped only after a favorite request succeeds.
     */
    private boolean isFavorite;
    private boolean isIntroExpanded;
    private ExpertInfo expertInfo;
    private String cantOrderReason;// 不能下单原因
    private ShareMsg shareMsg;
    /**
     * Number shown beside the favorite icon; clamped to zero in bindExpert and moved by one on
     * each successful toggle.
     */
    private int favoriteAmount;
    private int avatarSize;
    private int screenWidth;
    /**
     * 0=默认，1=用户点击收藏，2=用户点击咨询
     */
    private int pendingAction;
    /**
     * 0=可以下单， 1=信息不完善， 2=不能下单
     */
    private int orderState;
    /**
     * Kept whole because OrderExpertActivity receives the full response when a consultation is
     * ordered.
     */
    private ExpertDetailResponse expertDetailResponse;

    private PullToZoomScrollViewEx scrollView;
    private ImageView avatarImage;
    private ImageView coverImage;
    private TextView nameText;
    private TextView titleText;
    private TextView consultCountText;
    private TextView favoriteCountText;
    private TextView introText;
    private TextView briefText;
    private TextView showAllText;
    private RatingBar ratingBar;
    private ImageView introSpreadImage;
    private LinearLayout knowFieldLayout;
    private LinearLayout legendLayout;
    private LinearLayout legendContentLayout;
    private ViewGroup evaluationLayout;
    private LinearLayout priceBar;
    private TextView phonePriceText;
    private TextView imPriceText;
    private ListView evaluationListView;
    private TextView evaluationCountText;
    private RelativeLayout consultBar;
    private TextView consultButton;
    private LinearLayout freeConsultLayout;
    private TextView freeConsultTimeText;

    private TextView shareText;
    private TextView editText;
    private TextView toolbarTitle;
    private TextView backText;

    /**
     * Created on the first consult tap and reused afterwards, as is coverSelectDialog.
     */
    private ConsultWaysDialog consultWaysDialog;
    private ListMenuDialog coverSelectDialog;
    /**
     * One client serves both the detail fetch and the favorite toggle, each with its own task id.
     */
    private ExpertRpcClient expertDetailRequester;
    private EvaluateApi evaluationRequester;


    /**
     * Every click goes to this activity's onClick, which dispatches on view id. backText,
     * shareText and editText are looked up in initData and the rest in findViews, so both must
     * have run before this.
     */
    @Override
    protected void setListeners() {
        backText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        editText.setOnClickListener(this);
        introSpreadImage.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        showAllText.setOnClickListener(this);
        favoriteCountText.setOnClickListener(this);
        consultButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        scrollView = (PullToZoomScrollViewEx) findViewById(R.id.ly_scrollview);
        // Stays hidden until bindExpert sets it visible, so the page appears only after expert
        // data is bound.
        scrollView.setVisibility(View.GONE);

        int minCoverHeight = getResources().getDimensionPixelSize(R.dimen
                .cover_min_height);
        // The cover is built in code and handed to the scroll view as its zoom view; CENTER_CROP
        // keeps it filled while it stretches, and its height never drops below the
        // cover_min_height dimension.
        coverImage = new ImageView(this);
        coverImage.setId(R.id.iv_cover);
        coverImage.setScaleType(ScaleType.CENTER_CROP);
        coverImage.setMinimumHeight(minCoverHeight);
        // Only the owner may replace the cover, so for anyone else the view is disabled and
        // ignores taps.
        if (!isSelf) {
            coverImage.setEnabled(false);
        }
        scrollView.setZoomView(coverImage);

        LayoutInflater inflater = LayoutInflater.from(this);

        View headerView = inflater.inflate(R.layout
                .layout_userprofile_header, null, false);
        favoriteCountText = (TextView) headerView.findViewById(R.id
                .tv_favorite_count);
        // An owner cannot favorite themselves, so the count view is disabled for them.
        if (isSelf) {
            favoriteCountText.setEnabled(false);
        }

        scrollView.setHeaderView(headerView);
        // The header spans the full width and is given exactly the minimum cover height.
        LayoutParams params = new LayoutParams
                (LayoutParams.MATCH_PARENT, minCoverHeight);
        scrollView.setHeaderLayoutParams(params);

        View contentView = inflater.inflate(R.layout.layout_userprofile_content,
                null, false);
        briefText = (TextView) contentView.findViewById(R.id.tv_brief);
        avatarImage = (ImageView) contentView.findViewById(R.id.iv_face);
        nameText = (TextView) contentView.findViewById(R.id.tv_name);
        titleText = (TextView) contentView.findViewById(R.id.tv_title);
        ratingBar = (RatingBar) contentView.findViewById(R.id.rbar_star);
        consultCountText = (TextView) contentView.findViewById(R.id.tv_consult_count);
        introText = (TextView) contentView.findViewById(R.id.tv_intro);
        introSpreadImage = (ImageView) contentView.findViewById(R.id
                .iv_intro_spread);

        knowFieldLayout = (LinearLayout) contentView.findViewById(R.id.ly_area_knowfield);

        legendLayout = (LinearLayout) contentView.findViewById(R.id.ly_mylegend);
        legendContentLayout = (LinearLayout) contentView.findViewById(R.id
                .ly_mylegend_content);

        priceBar = (LinearLayout) contentView.findViewById(R.id.ly_price_bar);
        phonePriceText = (TextView) contentView.findViewById(R.id.tv_price_phone);
        imPriceText = (TextView) contentView.findViewById(R.id.tv_price_im);

        evaluationLayout = (ViewGroup) contentView.findViewById(R.id.ly_evaluation);
        // Evaluations remain hidden until showEvaluations finds a non-empty, consistent result.
        evaluationLayout.setVisibility(View.GONE);
        evaluationCountText = (TextView) contentView.findViewById(R.id.tv_evaluation_count);
        showAllText = (TextView) contentView.findViewById(R.id.tv_show_all);
        evaluationListView = (ListView) contentView.findViewById(R.id.rv_list_evaluation);

        // bottomMargin holds 56dp in pixels and is applied as a negative top margin. This pulls
        // the content up over the header; at density 3.0, for example, the shift is 168 px.
        int bottomMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        LayoutParams contentParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentParams.topMargin = -1 * bottomMargin;
        scrollView.setScrollContentView(contentView, contentParams);

        consultBar = (RelativeLayout) findViewById(R.id.ly_consult_bar);
        // Hidden until bindExpert decides the bar applies, which is only for non-owners.
        consultBar.setVisibility(View.GONE);
        consultButton = (TextView) findViewById(R.id.btn_consult);
        freeConsultLayout = (LinearLayout) findViewById(R.id.ly_free_consult_time);
        freeConsultTimeText = (TextView) findViewById(R.id.tv_free_consult_time);
    }

    @Override
    protected void initData() {
        // Toolbar views are looked up here and not in findViews, and setListeners relies on them.
        // The share icon always shows, while the edit icon shows only for the owner.
        toolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText("专家");
        backText = (TextView) findViewById(R.id.tv_toolbar_leftone);
        shareText = (TextView) findViewById(R.id.tv_toolbar_righttwo);
        editText = (TextView) findViewById(R.id.tv_toolbar_rightone);

        setLeftDrawable(R.mipmap.ic_toolbar_share, shareText);
        if (isSelf) {
            setLeftDrawable(R.mipmap.ic_toolbar_edit, editText);
        } else {
            editText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The "usersid" and "isexpert" keys are the ones written by launch.
        userId = intent.getStringExtra("usersid");
        // An empty id cannot be fetched, so the page shows a toast and closes before any layout is
        // set.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(this, "用户ID为空");
            finish();
            return;
        }
        isExpert = intent.getBooleanExtra("isexpert", false);
        // isSelf stays false for guests. It must be known before findViews and initData run, since
        // both branch on it.
        if (IKnowApplication.getInstance().isLoggedIn()) {
            isSelf = userId.equals(IKnowApplication.getInstance().getSid());
        }
        setContentView(R.layout.activity_userprofile);

        // avatarSize and screenWidth are the target sizes later passed to ImageLoader for the
        // avatar and the cover.
        avatarSize = getResources().getDimensionPixelSize(R.dimen.user_detail_avatar_size);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        expertDetailRequester = new ExpertRpcClient();

        evaluationRequester = new EvaluateApi();

        // Details are fetched only when the intent marks the user as an expert.
        if (isExpert) {
            fetchExpert();
        }
        MobclickAgent.onEvent(this, "event_user_detail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first forwarded to ShareManager so a third-party sign-on started while
        // sharing can complete. The cover branch runs only for imageSelectRequestCode with
        // RESULT_OK.
        ShareManager.getInstance().onSsoResult(requestCode, resultCode, data);
        if (requestCode == imageSelectRequestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // The selector runs in single-select mode, so only the first path is uploaded. On
            // success the returned URL is loaded into the cover at screen width, with 0 passed for
            // the height.
            if (images != null && !images.isEmpty()) {
                new UploadImage(this).uploadImageAlt(new File(images.get(0)),
                        new UploadImage.UploadCallback() {
                            @Override
                            public void onUploaded(String url) {
                                ImageLoader.loadImageWithPlaceholder(UserProfileActivity.this,
                                        url, coverImage, R.drawable.placeholder_big_image,
                                        screenWidth, 0);
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_intro_spread:
                // Toggles between a six-line cap and no cap, and swaps the icon between shrink and
                // spread to match.
                isIntroExpanded = !isIntroExpanded;
                introText.setMaxLines(isIntroExpanded ? Integer.MAX_VALUE : 6);
                introSpreadImage.setImageResource(isIntroExpanded ? R.mipmap
                        .ic_profile_shrink : R.mipmap.ic_profile_spread);
                break;
            case R.id.tv_show_all:
                // The tag holds the EvaluationResponse stored by showEvaluations. Before any
                // response arrives there is no such tag and the tap does nothing; afterwards the
                // loaded list and its minimum evaluation id go to the list page.
                if (showAllText.getTag() instanceof EvaluationResponse) {
                    EvaluationResponse response = (EvaluationResponse) showAllText.getTag();
                    EvaluationListActivity.start(this, userId, response.getEvaluationInfoList(),
                            response.getMinEvaluationInfoId());
                }
                break;
            case R.id.tv_favorite_count:
                // A guest is sent to login with pendingAction 1. The login event refetches
                // details, and onSuccess then adds the favorite unless the expert is already
                // favorited.
                if (IKnowApplication.getInstance().isLoggedIn()) {
                    toggleFavorite();
                } else {
                    pendingAction = 1;
                    ActionDispatcher.getInstance().register(this, new int[]{
                            LoginActivity.loginEventId});
                    LoginActivity.launch(this);
                }
                break;
            case R.id.btn_consult:
                showConsultDialog();
                break;
            case R.id.iv_cover:
                showCoverDialog();
                break;
            case R.id.iv_face:
                // The tag holds the original avatar URL set in bindExpert or bindUser; without one
                // the tap is ignored.
                if (avatarImage.getTag() instanceof String) {
                    ImageReadActivity.start(this, String.valueOf(avatarImage.getTag()));
                }
                break;
            case R.id.tv_toolbar_leftone:
                finish();
                break;
            case R.id.tv_toolbar_righttwo:
                // Shares the shareMsg taken from the detail response. The analytics event records
                // expert name, sid and platform only when expertInfo is set.
                new ShareDialog(this).shareWithCallback(shareMsg, new ShareDialog.ShareCallback() {
                    @Override
                    public void onShared(SHARE_MEDIA platform) {
                        if (expertInfo != null) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("expert_name", expertInfo.getName());
                            map.put("expert_sid", expertInfo.getSid());
                            map.put("share_platform", platform.toString());
                            MobclickAgent.onEvent(UserProfileActivity.this, "event_share_expert", map);
                        }
                    }
                });
                break;
            case R.id.tv_toolbar_rightone:
                // Opens the owner's editing page in a web view and passes the session sid and
                // token as query parameters.
                if (isSelf) {
                    UserInfo userInfo = IKnowApplication.getInstance().getUserInfo();
                    WebViewActivity.launch(this, "https://www.expert-site.example?sid=" + userInfo.getSid()
                            + "&token=" + userInfo.getToken(), "我懂");
                }
                break;
            default:
                break;
        }
    }

    private void fetchEvaluations() {
        // Skipped while an evaluation request is pending. Registering before the call lets the
        // response reach onSuccess, and the loading indicator begun in fetchExpert stays up until
        // then.
        if (!RequestManager.getInstance().isPending(evaluationTaskId)) {
            RequestManager.getInstance().register(this, new int[]{evaluationTaskId});
            evaluationRequester.loadPagedEvaluations(evaluationTaskId, userId, 0);
        }
    }

    private void fetchExpert() {
        // Shows loading and requests the details; repeat calls while one is pending are dropped.
        // This matters because onEvent may call it again after a login or a profile edit.
        if (!RequestManager.getInstance().isPending(expertDetailTaskId)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{expertDetailTaskId});

            expertDetailRequester.getExpertDetail(expertDetailTaskId, userId);
        }
    }

    private void toggleFavorite() {
        // Sends the opposite of isFavorite. The flag itself flips only in onSuccess once the
        // server confirms, so a failed request leaves the icon and count as they were.
        if (!RequestManager.getInstance().isPending(favoriteTaskId)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{favoriteTaskId});
            expertDetailRequester.setFavoriteExpert(favoriteTaskId,
                    userId, !isFavorite);
        }
    }

    private void setLeftDrawable(int resId, TextView textView) {
        // setCompoundDrawables draws using the drawable's own bounds, so they are first set to its
        // minimum size; without bounds the icon would not appear.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Entry point for other screens; the extras match what onCreate reads.
     */
    public static void launch(Context context, String expertId, boolean isExpert) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("usersid", expertId);
        intent.putExtra("isexpert", isExpert);
        context.startActivity(intent);
    }

    private void showEvaluations(EvaluationResponse response) {
        // Hides the section when the total is 0, the list is missing, or the total is smaller than
        // the list size. Otherwise at most three items are previewed. A total of 7 with 7 loaded
        // shows the count, reveals the show-all link and gives the adapter the first three. A
        // total of 2 gives both items and hides the link.
        int totalNum = response.getTotalCount();
        List<EvaluationInfo> userEvaluationInfoList = response.getEvaluationInfoList();
        if (totalNum == 0 || userEvaluationInfoList == null ||
                totalNum < userEvaluationInfoList.size()) {
            evaluationLayout.setVisibility(View.GONE);
        } else {
            evaluationCountText.setText(getString(R.string.brackets_content, totalNum));
            showAllText.setVisibility(totalNum > 3
                    ? View.VISIBLE : View.GONE);
            // Stored on the view so the show-all tap can hand the whole response to
            // EvaluationListActivity.
            showAllText.setTag(response);
            if (totalNum > 3) {
                evaluationListView.setAdapter(new EvaluationPreviewAdapter(this,
                        userEvaluationInfoList.subList(0, 3)));
            } else {
                evaluationListView.setAdapter(new EvaluationPreviewAdapter(this,
                        userEvaluationInfoList));
            }
            evaluationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops all three request ids and both event ids this activity may have registered with
        // the shared managers.
        RequestManager.getInstance().unregister(new int[]{expertDetailTaskId, favoriteTaskId,
                evaluationTaskId});
        ActionDispatcher.getInstance().unregister(new int[]{userInfoTaskId, LoginActivity.loginEventId});
    }

    @Override
    public void onSuccess(int taskId, Object response) {
        // Both state 1 and state 2 carry expert data. State 1 gives orderState 0 when ordering is
        // allowed and 2 when it is not; state 2 means the caller's profile is incomplete and gives
        // 1. Any other state goes to onFailure with the server's error info.
        if (taskId == expertDetailTaskId) {
            expertDetailResponse = (ExpertDetailResponse) response;
            int state = expertDetailResponse.getBase().getState();
            if (state == 1 || state == 2) {
                expertInfo = expertDetailResponse.getExpertInfo();
                if (state == 1) {
                    orderState = expertDetailResponse.getCanOrder() ? 0 : 2;
                } else {
                    orderState = 1;
                }
                cantOrderReason = expertDetailResponse.getCantOrderReason();
                isFavorite = expertDetailResponse.getHasFavorite();
                shareMsg = expertDetailResponse.getShareMsg();

                // 绑定专家信息
                bindExpert(expertInfo);

                if (pendingAction > 0) {// 当要收藏或是咨询的时候，不用拉评价了
                    dismissLoading();
                    // With a pending action the evaluations are skipped and loading is closed
                    // here. For pendingAction 1 the favorite is sent only if not already set,
                    // otherwise a toast says so; any pending value is then cleared.
                    if (pendingAction == 1) {
                        if (!isFavorite) {
                            toggleFavorite();
                        } else {
                            ToastUtils.show(this, R.string.already_favorite);
                        }
                    }
                    pendingAction = 0;
                    return;
                } else {
                    // 拉取评价
                    fetchEvaluations();
                }
            } else {
                onFailure(taskId, expertDetailResponse.getBase().getErrorInfo());
            }
        } else if (taskId == evaluationTaskId) {
            // Ends the loading indicator that fetchExpert started, since the evaluation request is
            // the last one in that chain.
            dismissLoading();
            EvaluationResponse evaluationResponse = (EvaluationResponse) response;
            if (evaluationResponse.getBase().getState() == 1) {
                showEvaluations(evaluationResponse);
            } else {
                onFailure(taskId, evaluationResponse.getBase().getErrorInfo());
                return;
            }
        } else if (taskId == favoriteTaskId) {
            dismissLoading();
            FavoriteExpertResponse favoriteResponse = (FavoriteExpertResponse) response;
            if (favoriteResponse.getBase().getState() == 1) {
                // On success the flag flips and the icon, color and count follow. With 4
                // favorites, favoriting shows 5; unfavoriting at 0 stays at 0 instead of going
                // negative.
                isFavorite = !isFavorite;
                setLeftDrawable(isFavorite ? R.mipmap.ic_favorite_select :
                        R.mipmap.ic_favorite_normal, favoriteCountText);
                favoriteCountText.setTextColor(isFavorite ? getResources().getColor(R.color.CF) :
                        getResources().getColor(R.color.C2));
                favoriteCountText.setText(getString(R.string.unit_favor_count,
                        isFavorite ? ++favoriteAmount : (favoriteAmount > 0
                                ? --favoriteAmount : 0)));
                // Posts FavoriteExpertActivity.loginCode with no data so any listener for that id
                // can refresh.
                ActionDispatcher.getInstance().post(FavoriteExpertActivity.loginCode, null);
            } else {
                onFailure(taskId, favoriteResponse.getBase().getErrorInfo());
                return;
            }
        }
        // Each handled task ends by unregistering its own id; the evaluation and favorite failure
        // paths return before reaching this.
        RequestManager.getInstance().unregister(new int[]{taskId});
    }

    @Override
    public void onEvent(int evtId, Object data) {
        // A user-info event rebinds the header for the owner. When ordering was blocked by
        // incomplete info (orderState 1), details are refetched only once real name, avatar,
        // company and title are all non-empty, so the blocked state can clear.
        if (evtId == userInfoTaskId) {
            if (data instanceof UserInfo) {
                if (isSelf) {
                    bindUser((UserInfo) data);
                }
                if (orderState == 1) {
                    UserInfo userInfo = (UserInfo) data;
                    if (TextUtils.isEmpty(userInfo.getRealName())
                            || TextUtils.isEmpty(userInfo.getAvatar())
                            || TextUtils.isEmpty(userInfo.getCompany())
                            || TextUtils.isEmpty(userInfo.getTitle())) {
                        // 不完整则不用拉专家信息
                        return;
                    }
                    fetchExpert();
                }
            }
        } else if (evtId == LoginActivity.loginEventId) {
            // The login listener is one-shot: it unregisters itself, recomputes isSelf for the new
            // session and refetches, and onSuccess then applies pendingAction.
            ActionDispatcher.getInstance().unregister(new int[]{evtId});
            if (IKnowApplication.getInstance().isLoggedIn()) {
                isSelf = userId.equals(IKnowApplication.getInstance().getSid());
            }
            // An owner who has just logged in gets the edit button and loses favoriting, as
            // findViews and initData arrange for owners at start.
            if (isSelf) {
                favoriteCountText.setEnabled(false);
                setLeftDrawable(R.mipmap.ic_toolbar_edit, editText);
                editText.setVisibility(View.VISIBLE);
            }
            fetchExpert();
        }
    }

    public void setupLayoutListeners() {
        // Runs on every bind. It clears the tags and resets the intro to six collapsed lines so
        // that the global-layout listeners below measure the new text once.
        introText.setTag(null);
        introText.setMaxLines(6);
        isIntroExpanded = false;
        introSpreadImage.setImageResource(R.mipmap.ic_profile_spread);
        introText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The "init" tag records that the check has run. The listener waits until
                        // the view is shown, then removes itself so it fires only once. More than
                        // ten laid-out lines keep the collapse and show the spread icon; otherwise
                        // the cap is lifted and the icon hidden.
                        if (introText.isShown() && !"init".equals(introText.getTag())) {
                            introText.setTag("init");
                            introText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            Layout layout = introText.getLayout();
                            if (layout != null) {
                                if (layout.getLineCount() > 10) {
                                    introSpreadImage.setVisibility(View.VISIBLE);
                                } else {
                                    introText.setMaxLines(Integer.MAX_VALUE);
                                    introSpreadImage.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
        // 价格被省略时改为竖排显示
        imPriceText.setTag(null);
        imPriceText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (imPriceText.isShown() && !"init".equals(imPriceText.getTag())) {
                            imPriceText.setTag("init");
                            imPriceText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            Layout layout = imPriceText.getLayout();
                            if (layout != null) {
                                int lineCount = layout.getLineCount();
                                // Only the last line's ellipsis count is checked, and a positive
                                // value means the price text was cut. The bar then stacks
                                // vertically, the phone price margins are zeroed and the IM price
                                // is left-aligned.
                                if (lineCount > 0 &&
                                        layout.getEllipsisCount(lineCount - 1) > 0) {
                                    priceBar.setOrientation(LinearLayout.VERTICAL);
                                    LinearLayout.LayoutParams imParams = (LinearLayout.LayoutParams) phonePriceText
                                            .getLayoutParams();
                                    imParams.setMargins(0, 0, 0, 0);
                                    phonePriceText.setLayoutParams(imParams);
                                    imPriceText.setGravity(Gravity.LEFT);
                                }
                            }
                        }
                    }
                });
        phonePriceText.setTag(null);
        // The same one-time check for the phone price; a cut in either price leads to the same
        // vertical layout.
        phonePriceText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (phonePriceText.isShown() && !"init".equals(phonePriceText.getTag())) {
                            phonePriceText.setTag("init");
                            phonePriceText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            Layout layout = phonePriceText.getLayout();
                            if (layout != null) {
                                int lineCount = layout.getLineCount();
                                if (lineCount > 0 &&
                                        layout.getEllipsisCount(lineCount - 1) > 0) {
                                    priceBar.setOrientation(LinearLayout.VERTICAL);
                                    LinearLayout.LayoutParams phoneParams = (LinearLayout.LayoutParams) phonePriceText
                                            .getLayoutParams();
                                    phoneParams.setMargins(0, 0, 0, 0);
                                    phonePriceText.setLayoutParams(phoneParams);
                                    imPriceText.setGravity(Gravity.LEFT);
                                }
                            }
                        }
                    }
                });
    }

    private void performConsultAction(int orderType) {
        // Receives the type chosen in the consult dialog, and a guest is sent to login with
        // pendingAction 2. A logged-in user branches on orderState: 1 shows the edit tip, 2 toasts
        // cantOrderReason, and 0 opens the order page with the full detail response when
        // expertInfo is set.
        if (!IKnowApplication.getInstance().isLoggedIn()) {
            pendingAction = 2;
            ActionDispatcher.getInstance().register(this, new int[]{
                    LoginActivity.loginEventId});
            LoginActivity.launch(this);
        } else {
            if (orderState == 1) {
                showEditTip();
            } else if (orderState == 2) {
                ToastUtils.show(this, cantOrderReason);
            } else {
                if (expertInfo != null) {
                    OrderExpertActivity.startFromExpert(this, orderType, expertDetailResponse);
                }
            }
        }
    }

    private void bindDegrees(ExpertInfo response) {
        // Adds up to three tiers (best, better, good), each only when both its title and
        // description are non-empty, and each tier after the first gets a 25dp top margin. If best
        // is empty and the other two are filled, better is added with default params and good with
        // the margin. If none is filled the layout is hidden.
        int validDegreeCount = 0;
        // Clears earlier views first so that rebinding does not duplicate tiers.
        knowFieldLayout.removeAllViews();
        String bestKnow = response.getDegreeBest();
        String bestKnowItem = response.getDegreeBestDesc();
        if (!TextUtils.isEmpty(bestKnow) && !TextUtils.isEmpty(bestKnowItem)) {
            KnowFieldView bestKnownView = new KnowFieldView(this);
            knowFieldLayout.addView(bestKnownView);
            bestKnownView.setLabel(getString(R.string.label_most_know));
            bestKnownView.setTitle(bestKnow);
            bestKnownView.setContent(bestKnowItem);
            validDegreeCount++;
        }
        String goodKnow = response.getDegreeBetter();
        String goodKnowItem = response.getDegreeBetterDesc();
        if (!TextUtils.isEmpty(goodKnow) && !TextUtils.isEmpty(goodKnowItem)) {
            KnowFieldView goodKnowView = new KnowFieldView(this);
            if (validDegreeCount > 0) {
                LayoutParams innerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
                innerParams.setMargins(0, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()), 0, 0);
                knowFieldLayout.addView(goodKnowView, innerParams);
            } else {
                knowFieldLayout.addView(goodKnowView);
            }
            goodKnowView.setLabel(getString(R.string.label_much_know));
            goodKnowView.setTitle(goodKnow);
            goodKnowView.setContent(goodKnowItem);
            validDegreeCount++;
        }
        String someKnow = response.getDegreeGood();
        String someKnowItem = response.getDegreeGoodDesc();
        if (!TextUtils.isEmpty(someKnow) && !TextUtils.isEmpty(someKnowItem)) {
            KnowFieldView someKnowView = new KnowFieldView(this);
            if (validDegreeCount > 0) {
                LayoutParams innerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
                innerParams.setMargins(0, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()), 0, 0);
                knowFieldLayout.addView(someKnowView, innerParams);
            } else {
                knowFieldLayout.addView(someKnowView);
            }
            someKnowView.setLabel(getString(R.string.label_little_know));
            someKnowView.setTitle(someKnow);
            someKnowView.setContent(someKnowItem);
            validDegreeCount++;
        }
        knowFieldLayout.setVisibility(validDegreeCount > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindWebsites(List<ExpertWebsite> expertSites) {
        // Entries with an empty title are skipped. The first shown item uses default params, and
        // later ones share a single params object with a 5dp top margin. A null or empty list
        // changes nothing, leaving earlier items and the section's visibility as they were.
        boolean hasSites = false;
        if (expertSites != null && !expertSites.isEmpty()) {
            legendContentLayout.removeAllViews();
            LinearLayout.LayoutParams params = null;
            boolean isFirst = true;
            for (int i = 0, size = expertSites.size(); i < size; i++) {
                if (!TextUtils.isEmpty(expertSites.get(i).getTitle())) {
                    hasSites = true;
                    LegendItem legendItem = new LegendItem(this);
                    if (isFirst) {
                        legendContentLayout.addView(legendItem);
                        isFirst = false;
                    } else {
                        if (params == null) {
                            params = new LinearLayout
                                    .LayoutParams(LayoutParams.MATCH_PARENT,
                                    LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
                                            .getDisplayMetrics()), 0, 0);
                        }
                        legendContentLayout.addView(legendItem, params);
                    }
                    legendItem.setLabelWithLink(expertSites.get(i).getTitle(),
                            expertSites.get(i).getWebSite());
                }
            }
            // Visible only if at least one entry had a title; two entries that both have empty
            // titles leave it hidden.
            legendLayout.setVisibility(hasSites ? View.VISIBLE : View.GONE);
        }
    }

    private void bindUser(UserInfo userInfo) {
        // Refreshes the header from the owner's own UserInfo after a user-info event; the avatar
        // tag keeps the avatar tap working with the new image.
        toolbarTitle.setText(userInfo.getRealName());
        ImageLoader.loadImageWithPlaceholder(this, userInfo.getAvatar(),
                avatarImage, R.drawable.placeholder_small_image, avatarSize, avatarSize);
        avatarImage.setTag(userInfo.getAvatar());
        nameText.setText(userInfo.getRealName());
        titleText.setText(TextFormatUtils.joinWithSeparator(userInfo.getTitle(),
                userInfo.getCompany()));
    }

    private void bindExpert(ExpertInfo expertInfo) {
        // Does nothing when the info is null.
        if (expertInfo != null) {
            //设置头像
            ImageLoader.loadImageWithPlaceholder(this, expertInfo.getAvatar(),
                    avatarImage, R.drawable.placeholder_small_image, avatarSize, avatarSize);
            // The small avatar URL is displayed, but the tag keeps the original-size URL for the
            // full-screen viewer.
            avatarImage.setTag(expertInfo.getAvatarOriginal());
            // 设置封面
            ImageLoader.loadImageWithPlaceholder(this, expertInfo.getCover(),
                    coverImage, R.drawable.placeholder_big_image, screenWidth, 0);
            nameText.setText(expertInfo.getName());
            titleText.setText(TextFormatUtils.joinWithSeparator(expertInfo.getTitle(),
                    expertInfo.getCompany()));
            double score = expertInfo.getScore();
            ratingBar.setRating((float) score);
            int consultNum = expertInfo.getOrderAmount();
            // Counts above 100 display as "100+": 150 shows "100+" while 100 shows 100.
            consultCountText.setText(getString(R.string.unit_customernum,
                    consultNum > 100 ? "100+" : consultNum));

            // A negative server value is clamped to 0 before display and before any favorite
            // toggle adjusts it.
            favoriteAmount = expertInfo.getAskerFavoriteAmount();
            favoriteAmount = favoriteAmount < 0 ? 0 : favoriteAmount;
            favoriteCountText.setText(getString(R.string.unit_favor_count,
                    favoriteAmount > 100 ? "100+" : favoriteAmount));

            briefText.setText(expertInfo.getBrief());

            bindDegrees(expertInfo);

            introText.setText(expertInfo.getIntroduction());

            bindWebsites(expertInfo.getExpertWebsiteList());


            phonePriceText.setText(getString(R.string.label_consult_phone,
                    expertInfo.getPhoneAskPrice()));
            imPriceText.setText(getString(R.string.label_consult_im,
                    expertInfo.getImAskPrice()));

            // Runs after the intro and price texts are set so that the layout listeners measure
            // the new text.
            setupLayoutListeners();

            scrollView.setVisibility(View.VISIBLE);

            // Owners get no consult bar and listen for user-info events so their edits show here.
            // Others see their favorite state and the free-consult count, whose row is hidden when
            // the count is 0.
            if (isSelf) {
                consultBar.setVisibility(View.GONE);
                ActionDispatcher.getInstance().register(this, new int[]{userInfoTaskId});
            } else {
                setLeftDrawable(isFavorite ? R.mipmap.ic_favorite_select :
                        R.mipmap.ic_favorite_normal, favoriteCountText);
                favoriteCountText.setTextColor(isFavorite ? getResources().getColor(R.color.CF) :
                        getResources().getColor(R.color.C2));
                int freeConsultTime = expertInfo.getFreeConsultingTime();
                freeConsultTimeText.setText(freeConsultTime + "");
                freeConsultLayout.setVisibility(freeConsultTime > 0 ? View.VISIBLE : View.GONE);
                consultBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showConsultDialog() {
        // Built once and reused; each show passes the current free consulting time. expertInfo is
        // set by then, because the consult bar only becomes visible in bindExpert.
        if (consultWaysDialog == null) {
            consultWaysDialog = new ConsultWaysDialog(this, new ConsultWaysDialog
                    .ConsultWayListener() {
                @Override
                public void onSelected(int type) {
                    performConsultAction(type);
                }
            });
        }
        consultWaysDialog.show(expertInfo.getFreeConsultingTime());
    }

    private void showCoverDialog() {
        // Built once with a single menu entry; choosing it opens the single-image selector with
        // imageSelectRequestCode, and onActivityResult uploads the result.
        if (coverSelectDialog == null) {
            coverSelectDialog = new ListMenuDialog(this, new String[]{"更换封面"},
                    new ListMenuDialog.MenuItemListener() {
                        @Override
                        public void onItemSelected(int position) {
                            ImageSelectorActivity.launch_SingleSelect
                                    (UserProfileActivity.this, imageSelectRequestCode,
                                            getString(R.string.image_use));
                        }
                    });
        }
        coverSelectDialog.show();
    }

    private void showEditTip() {
        // Shown when ordering is blocked by incomplete info, with cantOrderReason as its message.
        // The positive callback only closes the dialog. The negative one registers for user-info
        // events and opens MyProfileActivity, so a completed profile makes onEvent refetch the
        // details.
        final TipDialog dialog = new TipDialog(this);
        dialog.setMessage(cantOrderReason);
        dialog.setButtonTexts(getString(R.string.cancel),
                getString(R.string.confirm));
        dialog.setListener(new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                ActionDispatcher.getInstance().register(UserProfileActivity.this, new int[]{
                        userInfoTaskId});
                startActivity(new Intent(UserProfileActivity.this, MyProfileActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
