/*
 * Shows a paged list of one user's evaluations in a RecyclerView. The list is wrapped in an
 * EndlessRecyclerViewAdapter, which calls onLoadMore when its footer is reached. It can start with
 * a preloaded first page from the intent, then fetches further pages through EvaluateApi using
 * cursorId, the id of the last item shown. Paging stops, and the footer is hidden, once the last
 * item's id is at or below lastEvaluationId. Each response refreshes that bound from its minimum
 * id.
 */
package com.taltatra.wodong.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.evaluate.EvaluationInfo;
import cn.taltatra.grpc.evaluate.EvaluationResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.adapter.EvaluationListAdapter;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class EvaluationListActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    private TextView toolbarTitle;
    private EvaluationListAdapter adapter;
    private EndlessRecyclerViewAdapter endlessAdapter;
    private RecyclerView recyclerView;
    private String uid;
    /**
     * cursorId is 0 until a page has been shown; after that it is the last shown id and is sent as
     * the next page's cursor. lastEvaluationId is the lowest id, and reaching it ends paging.
     */
    private int cursorId, lastEvaluationId;
    private final int requestCode = RequestManager.newRequestCode();
    private EvaluateApi evaluationRequester;

    /**
     * @param context 上下文
     * @param uid 用户uid
     * @param evaluationList 该页默认显示的评价列表
     * @param lastEvaluationId 最后一条评价的id
     */
    public static void start(Context context, String uid, List<EvaluationInfo> evaluationList, int lastEvaluationId) {
        Intent intent = new Intent(context, EvaluationListActivity.class);
        intent.putExtra("uid", uid);
        // The list is copied into an ArrayList so it can go in as a Serializable extra. A null or
        // empty list adds no extra at all.
        if(evaluationList != null && !evaluationList.isEmpty()){
            ArrayList<EvaluationInfo> list = new ArrayList<EvaluationInfo>();
            list.addAll(evaluationList);
            intent.putExtra("default_list", list);
        }
        intent.putExtra("last_evaluation_id", lastEvaluationId);
        context.startActivity(intent);
    }

    /**
     * Trace with lastEvaluationId 10: a page with ids [30,25,20] is appended, the footer shows and
     * cursorId becomes 20. The next page [15,10] ends at 10, which is not above 10, so the footer
     * is hidden and cursorId becomes 10. An empty or null page only hides the footer.
     */
    private void showEvaluations(List<EvaluationInfo> list){
        if (list == null || list.isEmpty()) {
            endlessAdapter.hideFooter();
        } else {
            adapter.appendItems(list);
            EvaluationInfo lastExpert = list.get(list.size() - 1);
            if(lastExpert != null){
                if (lastExpert.getId() <= lastEvaluationId) {
                    endlessAdapter.hideFooter();
                } else {
                    endlessAdapter.showFooter();
                }
                cursorId = lastExpert.getId();
            } else {
                // A null last item hides the footer and leaves cursorId unchanged.
                endlessAdapter.hideFooter();
            }
        }
    }

    private void loadEvaluations(){
        // The full-screen loading indicator appears only for the first page; later pages rely on
        // the adapter's footer.
        if (cursorId == 0) {
            showLoading();
        }
        // Registers on every call, before each request is sent under the same code.
        RequestManager.getInstance().register(this, requestCode);
        evaluationRequester.loadPagedEvaluations(requestCode, uid, cursorId);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_list_evaluation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1,
                DensityUtil.dpToPx(this, 0.5f), getResources().getColor(R.color.divider_line)));
        adapter = new EvaluationListAdapter(this);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, adapter, this, false);
        recyclerView.setAdapter(endlessAdapter);
    }

    @Override
    protected void initData() {
        toolbarTitle = (TextView) findViewById(R.id.tv_tool_bar_center);
        toolbarTitle.setText(R.string.all_evaluation);
    }

    @Override
    public void onLoadMore() {
        loadEvaluations();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent dataIntent = getIntent();
        uid = dataIntent.getStringExtra("uid");
        if(TextUtils.isEmpty(uid)){
            finish();
        }
        ArrayList<EvaluationInfo> list = (ArrayList<EvaluationInfo>)dataIntent.getSerializableExtra("default_list");
        lastEvaluationId = dataIntent.getIntExtra("last_evaluation_id", 0);
        setContentView(R.layout.activity_list_evaluation);
        showEvaluations(list);

        evaluationRequester = new EvaluateApi();
        // The first page is fetched only when no preloaded page has set cursorId. Otherwise
        // further pages come only through onLoadMore.
        if(cursorId == 0) {
            loadEvaluations();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailure(int requestCode, String info) {
        super.onFailure(requestCode, info);
        // The error is shown in the footer. This path is also reached from onSuccess when the
        // server's state is not 1.
        if(requestCode == this.requestCode){
            endlessAdapter.showError();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object dataBd) {
        super.onSuccess(requestCode, dataBd);
        if(requestCode == this.requestCode){
            EvaluationResponse response = (EvaluationResponse)dataBd;
            // A state of 1 means success. Any other state sends the server's error text to
            // onFailure.
            if(response.getBase().getState() != 1){
                onFailure(requestCode, response.getBase().getErrorInfo());
            }else{
                // The bound is refreshed before the page is shown, so the stop check in
                // showEvaluations compares against this response's minimum id.
                lastEvaluationId = response.getMinEvaluationInfoId();
                showEvaluations(response.getEvaluationInfoList());
            }
        }
    }
}
