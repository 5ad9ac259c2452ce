/*
 * Shows the user's invite code and QR image and lets them share an invite. Opening the screen
 * requests the invite page. Its answer fills the code and image, shows the entry to the
 * invited-friends list when the user has invited anyone, and keeps the share message. The invite
 * button passes that message to a share dialog, which logs an analytics event with the chosen
 * platform. Results from the share platforms' sign-on screens are passed on to ShareManager.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.invite.ShowInvitePageResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.thirdparty.ShareDialog;
import com.taltatra.wodong.thirdparty.ShareManager;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.CTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import tm.wodong.R;

public class InviteFriendActivity extends BaseActivity {

    private ImageView qrcodeImageView;
    private TextView inviteCodeTextView;
    private RelativeLayout inviteFriendsLayout;
    private Button inviteButton;
    private TextView titleTextView;
    /**
     * Created on the first share and reused for later ones.
     */
    private ShareDialog shareHelper;
    /**
     * Filled only by a successful invite-page answer; until then the invite button passes null to
     * share.
     */
    private ShareMsg shareMsg;

    private MemberApi inviteService;
    /**
     * One request id per instance, also used to skip a reload while the first load is still
     * pending.
     */
    private final int requestId = RequestManager.generateId();

    /**
     * 我要分享
     */
    private void share(ShareMsg msg) {
        // The dialog title is the invite-friends string; the same dialog instance is kept for the
        // life of the screen.
        if (shareHelper == null) {
            shareHelper = new ShareDialog(this, getString(R.string.invite_friends));
        }
        // When sharing to a platform completes, the platform name is recorded as the value of the
        // share analytics event.
        shareHelper.shareWithCallback(msg, new ShareDialog.ShareCallback() {
            @Override
            public void onShared(SHARE_MEDIA platform) {
                MobclickAgent.onEvent(InviteFriendActivity.this, "event_share_app", platform.toString());
            }
        });
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        inviteButton.setOnClickListener(this);
        inviteFriendsLayout.setOnClickListener(this);
        inviteCodeTextView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            }
        });
    }

    @Override
    protected void findViews() {
        qrcodeImageView = (ImageView) findViewById(R.id.iv_qrcode);
        inviteCodeTextView = (TextView) findViewById(R.id.tv_invite_code);
        inviteButton = (Button) findViewById(R.id.btn_invite);
        inviteFriendsLayout = (RelativeLayout) findViewById(R.id.ly_invite_friends);
    }

    @Override
    protected void initData() {
        titleTextView = (CTextView) findViewById(R.id.tv_tool_bar_center);
        titleTextView.setText(R.string.personal_invite);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitefriend);
        inviteService = new MemberApi();
        loadInvitePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-on results from share platforms come back through this callback, so ShareManager
        // must receive them here for the share flow to finish.
        ShareManager.getInstance().onSsoResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_invite:
                share(shareMsg);
                break;
            case R.id.ly_invite_friends:
                // The invited-list entry is hidden until an answer reports that the user has
                // invited someone.
                startActivity(new Intent(this, InvitedFriendsListActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{requestId});
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        if (requestId == this.requestId) {
            ShowInvitePageResponse response = (ShowInvitePageResponse) result;
            // On a state other than 1 the server's message is shown as a toast, and the code,
            // image and share message stay unset.
            if (response.getBase().getState() != 1) {
                ToastUtils.show(this, response.getBase().getErrorInfo());
                return;
            }
            inviteCodeTextView.setText(response.getInviteCode());
            // A small placeholder image is shown until the QR image from the returned URL has
            // loaded.
            ImageLoader.loadImage(this, response.getQrcodeImgUrl(), qrcodeImageView,
                    R.drawable.placeholder_small_image);
            // The entry is only ever made visible here, never hidden again.
            if (response.getHasInvite()) {
                inviteFriendsLayout.setVisibility(View.VISIBLE);
            }
            shareMsg = response.getShareMsg();
        }
    }

    private void loadInvitePage() {
        // Loading is shown only when a request is actually sent.
        if (!RequestManager.getInstance().isPending(requestId)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{requestId});
            inviteService.showInvite(requestId);
        }
    }

}
