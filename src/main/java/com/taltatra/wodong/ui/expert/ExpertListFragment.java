/*
 * Shows one paged list of experts in a fragment: consulted experts for list type 1 or favorite
 * experts for list type 2, chosen by setListType before the views are built. A pull-to-refresh,
 * which lazyLoad also starts automatically, requests page 1 under consultedRequestId. Reaching the
 * end of the endless adapter requests page pageIndex under favoriteRequestId, whatever the list
 * type. onSuccess tells the two responses apart by request id, replaces or appends items, advances
 * pageIndex, and shows or hides the load-more footer by comparing the page length with the
 * server's pageSize. For list type 2, a favorite-changed event reloads page 1.
 */
package com.taltatra.wodong.ui.expert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.taltatra.grpc.expert.consulted.ConsultedExpertInfo;
import cn.taltatra.grpc.expert.consulted.ConsultedExpertResponse;
import cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsResponse;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertInfo;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.adapter.ConsultedExpertListAdapter;
import com.taltatra.wodong.adapter.FavoriteExpertListAdapter;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.rpc.expert.ExpertRpcClient;
import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.ui.search.SearchActivity;
import com.taltatra.wodong.widget.CButton;
import com.taltatra.wodong.widget.CTextView;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;

import java.util.List;

import tm.wodong.R;

/**
 * 展示已经咨询过或收藏的专家
 */
public class ExpertListFragment extends BaseFragment implements ActionDispatcher.DataListener,
        EndlessRecyclerViewAdapter.OnLoadMoreListener {
    /**
     * Event id taken once per class load from the dispatcher's counter, so every instance of this
     * fragment listens on the same id.
     */
    public static final int EVENT_FAVORITE_CHANGED = ActionDispatcher.nextRequestId();
    /** 请求第一页专家 */
    private final int consultedRequestId = RequestManager.nextRequestId();
    /** 请求下一页专家 */
    private final int favoriteRequestId = RequestManager.nextRequestId();
    private ExpertRpcClient expertApi;
    /** 当前分页下标 */
    private int pageIndex = 1;
    /** 每页最多返回的个数. */
    private int pageSize;
    private RecyclerView expertRecyclerView;
    private FavoriteExpertListAdapter favoriteAdapter;
    private ConsultedExpertListAdapter consultedAdapter;
    /**
     * Wraps whichever item adapter initViews creates and owns the load-more footer; the footer
     * state follows the page length compared with pageSize.
     */
    private EndlessRecyclerViewAdapter endlessAdapter;
    private LinearLayout emptyLayout;
    private CTextView emptyText;
    private CButton searchButton;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * 1 means consulted experts and 2 means favorite experts, as every branch below reads it; any
     * other value creates no adapter in initViews and sends no request.
     */
    private int listType;
    /**
     * Called by the endless adapter when its footer is reached; requestFavorites asks for page
     * pageIndex of whichever list listType selects.
     */
    @Override public void onLoadMore() {
        requestFavorites();
    }

    @Override protected void initListeners() {
        super.initListeners();
        // Both a manual pull and the autoRefresh in lazyLoad arrive at onRefreshBegin, so the
        // refreshComplete calls in onSuccess and onFailure close the header in both cases.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHelper.checkContentCanBePulledDown(frame, content, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                tryLazyLoad();
            }
        });
        searchButton.setOnClickListener(this);
    }

    @Override protected void lazyLoad() {
        super.lazyLoad();
        refreshLayout.autoRefresh();
    }

    /**
     * Requests page 1 under consultedRequestId for either list type; registering before the call
     * makes this fragment the receiver of that id's onSuccess or onFailure.
     */
    private void tryLazyLoad(){
        if(listType == 1){
            RequestManager.getInstance().register(this, consultedRequestId);
            expertApi.getConsultedExperts(consultedRequestId, 1);
        }else if(listType == 2){
            RequestManager.getInstance().register(this, consultedRequestId);
            expertApi.getFavoriteExperts(consultedRequestId, 1);
        }
    }
    /**
     * 展示获取到的收藏专家列表
     *
     * @param favorites 已收藏的专家列表
     */
    private void showFavoriteExperts(List<FavoriteExpertInfo> favorites) {
        // An empty or missing first page swaps the refresh layout for the empty layout, whose
        // search button opens SearchActivity; for the favorites list, an EVENT_FAVORITE_CHANGED
        // reload can bring the list back.
        if (favorites == null || favorites.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            // Replaces rather than appends, because only page-1 responses reach this method.
            favoriteAdapter.replaceFavorites(favorites);
            // A short page means there are no more pages: with pageSize 20, a page of 12 hides the
            // footer, and a page of 20 shows it so onLoadMore can fire.
            if (favorites.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
            // isShown is false when an earlier empty result hid the layout, so a later non-empty
            // page 1 swaps the two views back.
            if (!refreshLayout.isShown()) {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Same flow as showFavoriteExperts, for list type 1 and the consulted adapter.
     */
    private void showConsultedExperts(List<ConsultedExpertInfo> experts) {
        if (experts == null || experts.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            consultedAdapter.replaceItems(experts);
            if (experts.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
            if (!refreshLayout.isShown()) {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载更多精彩时，在末尾追加专家列表。
     *
     * @param experts 专家列表
     */
    private void appendFavoriteExperts(List<FavoriteExpertInfo> experts) {
        // Null ends paging; an empty but non-null page still goes through append and then hides
        // the footer, because its size 0 is below any positive pageSize.
        if (experts == null) {
            endlessAdapter.hideFooter();
        } else {
            favoriteAdapter.appendFavorites(experts);
            if (experts.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
        }
    }
    /**
     * Append path for list type 1; its footer rule matches appendFavoriteExperts.
     */
    private void appendConsultedExperts(List<ConsultedExpertInfo> experts) {
        if (experts == null) {
            endlessAdapter.hideFooter();
        } else {
            consultedAdapter.appendItems(experts);
            if (experts.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
        }
    }
    /**
     * Asks for page pageIndex, which onSuccess sets to 2 after page 1 and raises by one after each
     * appended page: page 1 loads, pageIndex becomes 2, load-more asks for page 2, and success
     * makes it 3.
     */
    private void requestFavorites() {
        if(listType == 1){
            RequestManager.getInstance().register(this, favoriteRequestId);
            expertApi.getConsultedExperts(favoriteRequestId, pageIndex);
        }else if(listType == 2){
            RequestManager.getInstance().register(this, favoriteRequestId);
            expertApi.getFavoriteExperts(favoriteRequestId, pageIndex);
        }
    }
    /**
     * Only the favorites list (type 2) registers for this event. The change is handled by
     * requesting page 1 again, whose response replaces the list or shows the empty layout.
     */
    @Override public void onEvent(int eventId, Object data) {
        if (eventId == EVENT_FAVORITE_CHANGED) {
            tryLazyLoad();
        }
    }
    @Override public void initViews(View rootView) {
        expertRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_expert);
        expertRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        expertRecyclerView.setHasFixedSize(true);
        expertRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1,
                DensityUtil.dpToPx(getActivity(), 0.5f), 0xffe0e0e0));

        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ly_empty_data);
        emptyText = (CTextView) rootView.findViewById(R.id.tv_empty_data);
        searchButton = (CButton) rootView.findViewById(R.id.btn_to_search);
        // listType must already be set through setListType; only the matching item adapter is
        // created, and the other adapter field stays null.
        if(listType == 1){
            emptyText.setText(R.string.consulted_experts_empty);
            consultedAdapter = new ConsultedExpertListAdapter(getActivity(), null);
            endlessAdapter = new EndlessRecyclerViewAdapter(getActivity(), consultedAdapter, this, false);
            expertRecyclerView.setAdapter(endlessAdapter);
        }else if(listType == 2){
            emptyText.setText(R.string.favorite_experts_empty);
            favoriteAdapter = new FavoriteExpertListAdapter(getActivity(), null);
            endlessAdapter = new EndlessRecyclerViewAdapter(getActivity(), favoriteAdapter, this, false);
            expertRecyclerView.setAdapter(endlessAdapter);
            // Only the favorites list listens for favorite changes; onDestroy unregisters the
            // event for either type.
            ActionDispatcher.getInstance().register(this, EVENT_FAVORITE_CHANGED);
        }
        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.listview_header);
        refreshLayout.setPullEnabled(true);
    }
    /**
     * Must run before the fragment's views are built, as TabExpertListFragment does right after
     * constructing each instance.
     */
    public void setListType(int type){
        this.listType = type;
    }
    @Override public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_to_search:
                intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_expert_list;
        expertApi = new ExpertRpcClient();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Drops the registrations made in initViews, tryLazyLoad and requestFavorites.
        ActionDispatcher.getInstance().unregister(EVENT_FAVORITE_CHANGED);
        RequestManager.getInstance().unregister(consultedRequestId, favoriteRequestId);
    }

    @Override public void onFailure(int requestId, String entity) {
        super.onFailure(requestId, entity);
        // A failed page 1 only closes the refresh header and keeps the current list; a failed next
        // page switches the footer to its error state.
        if (requestId == consultedRequestId) {
            refreshLayout.refreshComplete();
        } else if (requestId == favoriteRequestId) {
            endlessAdapter.showError();
        }
    }

    @Override public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        // Closed for every response, including load-more responses.
        refreshLayout.refreshComplete();
        if (requestId == consultedRequestId) {
            // The response type follows listType, because both request ids serve whichever list
            // this fragment shows; state 1 is the only value treated as success.
            if(listType == 1){
                ConsultedExpertResponse response = (ConsultedExpertResponse) data;
                // A server-side failure shows its error text as a toast and leaves the list and
                // pageIndex unchanged.
                if (response.getBase().getState() != 1) {
                    ToastUtils.show(getActivity(), response.getBase().getErrorInfo());
                } else {
                    // Page 1 succeeded, so the next load-more asks for page 2; pageSize is taken
                    // from each response and drives the footer decision.
                    pageIndex = 2;
                    pageSize = response.getPageSize();
                    showConsultedExperts(response.getConsultedExpertInfoList());
                }
            }else if(listType == 2){
                AskerFavoriteExpertsResponse response = (AskerFavoriteExpertsResponse) data;
                if (response.getBase().getState() != 1) {
                    ToastUtils.show(getActivity(), response.getBase().getErrorInfo());
                } else {
                    pageIndex = 2;
                    pageSize = response.getPageSize();
                    showFavoriteExperts(response.getFavoriteExpertInfoList());
                }
            }
        } else if (requestId == favoriteRequestId) {
            if(listType == 1){
                ConsultedExpertResponse response = (ConsultedExpertResponse) data;
                if (response.getBase().getState() != 1) {
                    // A rejected next page shows the footer error without advancing pageIndex, so
                    // a later onLoadMore asks for the same page.
                    endlessAdapter.showError();
                    ToastUtils.show(getActivity(), response.getBase().getErrorInfo());
                } else {
                    pageIndex++;
                    pageSize = response.getPageSize();
                    appendConsultedExperts(response.getConsultedExpertInfoList());
                }
            }else if(listType == 2){
                AskerFavoriteExpertsResponse response = (AskerFavoriteExpertsResponse) data;
                if (response.getBase().getState() != 1) {
                    endlessAdapter.showError();
                    ToastUtils.show(getActivity(), response.getBase().getErrorInfo());
                } else {
                    pageIndex++;
                    pageSize = response.getPageSize();
                    appendFavoriteExperts(response.getFavoriteExpertInfoList());
                }
            }
        }
    }
}
