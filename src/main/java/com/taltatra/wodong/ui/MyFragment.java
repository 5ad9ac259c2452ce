/*
 * Shows the "me" tab: the user header and the rows that lead to the personal screens. The header
 * is refreshed from the application's login state whenever the tab becomes visible, and it is also
 * updated directly when an edited UserInfo is dispatched under userInfoEventId. The fragment
 * listens for that id from onCreate to onDestroy. Clicks all go through onClick, which sends a
 * logged-out user to login before mapping the view id to a screen.
 */
package com.taltatra.wodong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.ui.personal.FavoriteExpertActivity;
import com.taltatra.wodong.ui.personal.FavoriteMeActivity;
import com.taltatra.wodong.ui.personal.InviteFriendActivity;
import com.taltatra.wodong.ui.personal.MyCofferActivity;
import com.taltatra.wodong.ui.personal.MyProfileActivity;
import com.taltatra.wodong.ui.personal.PromoCodeActivity;
import com.taltatra.wodong.ui.personal.SettingActivity;
import com.taltatra.wodong.utils.ImageLoader;

import tm.wodong.R;

/**
 * The "me" tab: the user's header, which opens the profile, and the personal screens. Without a
 * logged-in user every entry opens the login screen.
 */
public class MyFragment extends BaseFragment implements ActionDispatcher.DataListener {

    /** MyProfileActivity dispatches the edited UserInfo under this id. */
    public static final int userInfoEventId = ActionDispatcher.newEventId();

    private ImageView avatarImage;
    private TextView nameText;
    private TextView mobileText;
    private View favoriteMeRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_my;
        // Registered from onCreate until onDestroy, so edits arrive even while the tab is hidden;
        // onEvent checks that the views exist first.
        ActionDispatcher.getInstance().register(this, userInfoEventId);
    }

    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_tool_bar_center)).setText(R.string.tab_me);
        rootView.findViewById(R.id.tv_tool_bar_left).setVisibility(View.GONE);
        avatarImage = (ImageView) rootView.findViewById(R.id.iv_my_avatar);
        nameText = (TextView) rootView.findViewById(R.id.tv_my_name);
        mobileText = (TextView) rootView.findViewById(R.id.tv_my_mobile);
        favoriteMeRow = rootView.findViewById(R.id.tv_my_favorite_me);
        // Every row, header included, goes to the same onClick.
        int[] rows = {R.id.ly_my_header, R.id.tv_my_coffer, R.id.tv_my_favorite_expert, R.id.tv_my_favorite_me,
                R.id.tv_my_invite, R.id.tv_my_promo, R.id.tv_my_setting};
        for (int id : rows) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, e.g. after logging in or leaving the profile.
        refreshUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity hides and shows tabs instead of replacing them, so switching back to this
        // tab comes through here rather than through onResume.
        if (!hidden) {
            refreshUser();
        }
    }

    private void refreshUser() {
        // nameText stays null until initViews has run, so nothing is filled before the views
        // exist.
        if (nameText != null) {
            // getUserInfo is read only while logged in; otherwise the placeholder header is shown.
            showUser(IKnowApplication.getInstance().isLoggedIn() ? IKnowApplication.getInstance().getUserInfo() : null);
        }
    }

    private void showUser(UserInfo user) {
        if (user == null) {
            nameText.setText(R.string.my_login_hint);
            mobileText.setText("");
            avatarImage.setImageResource(R.drawable.placeholder_small_image);
            favoriteMeRow.setVisibility(View.GONE);
            return;
        }
        // Falls back to the real name when the nickname is null or empty.
        nameText.setText(StringUtils.isEmpty(user.getNickname()) ? user.getRealName() : user.getNickname());
        mobileText.setText(user.getMobile());
        ImageLoader.loadImage(getActivity(), user.getAvatar(), avatarImage, R.drawable.placeholder_small_image);
        // The favorite-me row is for experts only: isExpert 1 shows it and any other value hides
        // it.
        favoriteMeRow.setVisibility(user.getIsExpert() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(int eventId, Object data) {
        // Events under other ids, or with a payload other than a UserInfo, are ignored.
        if (eventId == userInfoEventId && data instanceof UserInfo && nameText != null) {
            showUser((UserInfo) data);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The login check comes first, so a logged-out user reaches the login screen from any row,
        // the header included.
        if (!IKnowApplication.getInstance().isLoggedIn()) {
            LoginActivity.launch(getActivity());
            return;
        }
        Class<?> screen = null;
        switch (view.getId()) {
            case R.id.ly_my_header:
                screen = MyProfileActivity.class;
                break;
            case R.id.tv_my_coffer:
                screen = MyCofferActivity.class;
                break;
            case R.id.tv_my_favorite_expert:
                screen = FavoriteExpertActivity.class;
                break;
            case R.id.tv_my_favorite_me:
                screen = FavoriteMeActivity.class;
                break;
            case R.id.tv_my_invite:
                screen = InviteFriendActivity.class;
                break;
            case R.id.tv_my_promo:
                screen = PromoCodeActivity.class;
                break;
            case R.id.tv_my_setting:
                screen = SettingActivity.class;
                break;
        }
        // A view id not listed above leaves screen null and opens nothing.
        if (screen != null) {
            startActivity(new Intent(getActivity(), screen));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the id in the shared dispatcher, which otherwise would keep a reference to this
        // destroyed fragment.
        ActionDispatcher.getInstance().unregister(userInfoEventId);
    }
}
