/*
 * Lists the friends the user has invited, with load-more paging driven by a cursor. The first
 * request resets the cursor to 0. Each full page moves the cursor to the id of its last friend,
 * and the next request sends that cursor. A short page means the list is complete, so the footer
 * is hidden. The page size starts at 20 and is replaced by the server's value when the first
 * answer carries a positive one.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.invite.InviteFriendItem;
import cn.taltatra.grpc.invite.InviteFriendListResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.MemberApi;
import com.taltatra.wodong.adapter.InvitedFriendAdapter;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.LinearLayoutDivider;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;

import java.util.List;

import tm.wodong.R;

public class InvitedFriendsListActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {

    private LinearLayoutDivider dividerLayout;
    private InvitedFriendAdapter friendAdapter;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private TextView titleTextView;
    private EndlessRecyclerViewAdapter endlessAdapter;

    private MemberApi inviteService;
    private final int firstPageRequestId = RequestManager.generateId();
    private final int nextPageRequestId = RequestManager.generateId();
    /**
     * Default used until a first-page answer reports a positive size.
     */
    private int pageSize = 20;
    /**
     * Cursor for the next request: 0 for the first page, then the id of the last friend of the
     * most recent full page.
     */
    private int lastFriendId = 0;

    private void initFriendData() {
        inviteService = new MemberApi();
        loadFirstPage();
    }

    /**
     * The loading state is shown only for first-page requests, not for load-more.
     */
    private void loadFirstPage() {
        showLoading();
        lastFriendId = 0;
        RequestManager.getInstance().register(this, new int[]{firstPageRequestId});
        // The first page always sends cursor 0 with the value 1.
        inviteService.inviteList(firstPageRequestId, lastFriendId, 1);
    }

    private void loadNextPage() {
        RequestManager.getInstance().register(this, new int[]{nextPageRequestId});
        // A next-page request sends the current cursor with the value 2, in place of the 1 used
        // for the first page.
        inviteService.inviteList(nextPageRequestId, lastFriendId, 2);
    }

    /**
     * 展示邀请列表
     */
    public void showFriends(List<InviteFriendItem> friends) {
        if (friends != null && !friends.isEmpty()) {
            friendAdapter.replaceItems(friends);
            // For example, with pageSize 20, a page of 20 whose last friend has id 57 sets the
            // cursor to 57 and keeps the footer, while a page of 12 hides the footer and leaves
            // the cursor unchanged.
            if (friends.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
                lastFriendId = friends.get(friends.size() - 1).getId();
            }
            // The first non-empty page brings back the list container and hides the empty text if
            // either was changed earlier.
            if (!dividerLayout.isShown()) {
                dividerLayout.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
        } else {
            // An empty answer switches to the empty text only when the adapter holds no items, so
            // a list that is already shown stays on screen.
            if (friendAdapter.getItemCount() == 0) {
                dividerLayout.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 追加邀请列表
     */
    public void appendFriends(List<InviteFriendItem> friends) {
        // Appending follows the same rule as the first page: a full page moves the cursor and
        // keeps the footer, and a short page ends paging.
        if (friends != null && !friends.isEmpty()) {
            friendAdapter.appendItems(friends);
            if (friends.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
                lastFriendId = friends.get(friends.size() - 1).getId();
            }
        } else {
            // An empty or null page also ends paging, leaving the cursor where it was.
            endlessAdapter.hideFooter();
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void findViews() {
        dividerLayout = (LinearLayoutDivider) findViewById(R.id.ly_invited);
        emptyText = (TextView) findViewById(R.id.tv_empty_data);
        recyclerView = (RecyclerView) findViewById(R.id.rv_friend_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        friendAdapter = new InvitedFriendAdapter(this, null);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, friendAdapter, this, false);
        recyclerView.setAdapter(endlessAdapter);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1, DensityUtil.dpToPx(this, 0.5f),
                        0xffe0e0e0));
    }

    @Override
    protected void initData() {
        titleTextView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleTextView.setText(R.string.my_invite_friends);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_friends_list);
        initFriendData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{firstPageRequestId, nextPageRequestId});
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        if (requestId == firstPageRequestId) {
            InviteFriendListResponse response = (InviteFriendListResponse) result;
            if (response.getBase().getState() != 1) {
                ToastUtils.show(this, response.getBase().getErrorInfo());
                return;
            }
            // A size of 0 or below from the server keeps the current pageSize; only first-page
            // answers change it.
            pageSize = response.getFullsize() > 0 ? response.getFullsize() : pageSize;
            showFriends(response.getInviteFriendItemsList());
        } else if (requestId == nextPageRequestId) {
            InviteFriendListResponse response = (InviteFriendListResponse) result;
            if (response.getBase().getState() != 1) {
                // A failed next page puts the footer into its error state and toasts the server
                // message; the cursor is unchanged, so the retry asks for the same page.
                endlessAdapter.showError();
                ToastUtils.show(this, response.getBase().getErrorInfo());
                return;
            }
            appendFriends(response.getInviteFriendItemsList());
        }
    }

    @Override
    public void onFailure(int requestId, String message) {
        super.onFailure(requestId, message);
        // Only next-page failures change the footer; a failed first page is left to the inherited
        // handling.
        if (requestId == nextPageRequestId) {
            endlessAdapter.showError();
        }
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

}
