/*
 * Shows a vertical list of experts: the base hooks are empty, and after the layout is set a
 * RecyclerView gets a linear layout, 0.5dp light grey dividers, and an ExpertListAdapter built
 * with null data.
 */
package com.taltatra.wodong.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.adapter.ExpertListAdapter;
import com.taltatra.wodong.widget.DividerItemDecoration;

import tm.wodong.R;

/**
 * 专家列表页
 */
public class ExpertListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expertlist);

        // Must come after setContentView so that findViewById can find rv_expertlist.
        initRecyclerView();
    }


    @Override
    protected void findViews() {

    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView(){
        recyclerView = (RecyclerView)findViewById(R.id.rv_expertlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The 0.5dp thickness is converted to pixels for the device; the colour is an opaque light
        // grey in ARGB.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1,
                DensityUtil.dpToPx(this, 0.5f), 0xFFF2F2F2));
        recyclerView.setAdapter(new ExpertListAdapter(this,null));
    }
}
