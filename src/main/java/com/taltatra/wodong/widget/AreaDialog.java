/*
 * A two-wheel dialog for picking a province and then one of its cities, loaded once from
 * AddressDatabase in the constructor and grouped by province name. Callers use showWithSelection
 * to turn ids into wheel indexes before show(); onStart then positions both wheels and falls back
 * to the first province and city when either index was not found. Scrolling the province wheel
 * rebuilds the city adapter for that province and resets it to its first city, while the city
 * wheel only updates selectedCity. Confirm passes the current pair to the optional listener and
 * dismisses, and cancel only dismisses.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.taltatra.android.widget.CDialog;
import com.taltatra.wodong.bean.AreaBean;
import com.taltatra.wodong.data.AddressDatabase;
import com.widget.wheelview.OnWheelScrollListener;
import com.widget.wheelview.WheelView;
import com.widget.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tm.wodong.R;

/**
 * 选择省市dialogs
 */
public class AreaDialog extends CDialog {
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private CTextView confirmButton;
    private CTextView cancelButton;
    /**
     * Province list whose positions match the province wheel's positions.
     */
    private List<AreaBean> provinces;
    /**
     * Cities keyed by province name, not id, so every lookup here goes through AreaBean.getName().
     */
    private HashMap<String, List<AreaBean>> citiesByProvince;
    /***选择的省份*/
    private AreaBean selectedProvince;
    /***选择的城市*/
    private AreaBean selectedCity;
    /***省份轮子显示的索引*/
    private int provinceIndex = -1;
    /***城市轮子显示的索引*/
    private int cityIndex = -1;

    /***轮子适配器*/
    private AreaAdapter provinceAdapter;
    /**
     * Replaced whenever the province changes, so reads from the city wheel always use the current
     * province's cities.
     */
    private AreaAdapter cityAdapter;
    /***选择回调*/
    private OnAreaSelectedListener listener;

    /**
     * Loads the address data eagerly, before any views exist; the listener constructor also runs
     * this.
     */
    public AreaDialog(Context context) {
        super(context, R.style.DialogTheme);
        provinces = AddressDatabase.getInstance(context).getProvinces();
        citiesByProvince = AddressDatabase.getInstance(context).groupChildrenByParent(provinces);
    }

    /**
     * The listener may also stay null through the other constructor; confirm checks for it.
     */
    public AreaDialog(Context context, OnAreaSelectedListener listener) {
        this(context);
        this.listener = listener;
    }

    /**
     * Must run after setContentView, because it looks up views from that layout; the city wheel
     * gets its adapter later, in onStart.
     */
    private void applyWindowAttributes() {
        provinceWheel = (WheelView) findViewById(R.id.wv_prov);
        cityWheel = (WheelView) findViewById(R.id.wv_city);
        confirmButton = (CTextView) findViewById(R.id.tv_dialog_confirm);
        cancelButton = (CTextView) findViewById(R.id.tv_dialog_cancel);
        // The province wheel wraps around at its ends, while the city wheel stops at its first and
        // last entries.
        provinceWheel.setCyclic(true);
        cityWheel.setCyclic(false);
        //省份列表上循环
        provinceAdapter = new AreaAdapter(getContext(), provinces);
        provinceWheel.setViewAdapter(provinceAdapter);
    }

    private void setListeners() {
        // 添加change事件
        provinceWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Assumes every province name has a non-empty city list, and picks its first city
                // to match the wheel reset below.
                selectedProvince = provinces.get(wheel.getCurrentItem());
                selectedCity = citiesByProvince.get(selectedProvince.getName()).get(0);
                //置空，刷新城市
                cityAdapter = new AreaAdapter(getContext(), citiesByProvince.get(selectedProvince.getName()));
                cityWheel.setViewAdapter(cityAdapter);
                cityWheel.setCurrentItem(0);
            }
        });
        //城市滚动选择
        cityWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // getItem returns null for an index out of range, so selectedCity can become null
                // here.
                selectedCity = cityAdapter.getItem(wheel.getCurrentItem());
            }
        });

        //取消按钮事件处理
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        //确认按钮事件处理
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm behaves like cancel.
                if (listener != null) {
                    listener.onAreaSelected(selectedProvince, selectedCity);

                }

                dismiss();
            }
        });
    }

    /**
     * 需要显示先设定选择
     */
    public void showWithSelection(int provinceId, int cityId) {
        // Clears indexes from an earlier showing so they never carry over into this one.
        provinceIndex = -1;
        cityIndex = -1;
        // Non-positive ids or no provinces skip the search; onStart then uses index 0 for both
        // wheels.
        if (provinceId <= 0 || cityId <= 0 || provinces == null || provinces.isEmpty()) {
            show();
            return;
        }

        int count = provinces.size();
        for (int i = 0; i < count; i++) {
            if (provinces.get(i).getId() == provinceId) {
                provinceIndex = i;
                break;
            }
        }

        // The city search runs only when the province was found and has a city list under its
        // name; for example, a province at position 3 whose city list holds cityId at position 2
        // gives indexes 3 and 2.
        if (provinceIndex >= 0) {
            String name = provinces.get(provinceIndex).getName();
            if (citiesByProvince != null && !citiesByProvince.isEmpty() && citiesByProvince.containsKey(name)) {
                List<AreaBean> cities = citiesByProvince.get(name);
                int cityCount = cities.size();
                for (int j = 0; j < cityCount; j++) {
                    if (cities.get(j).getId() == cityId) {
                        cityIndex = j;
                        break;
                    }
                }
            }
        }

        show();
    }


    /**
     * 请通过外部调用方法设定 选择
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_area);

        // 按空白处不能取消
        setCanceledOnTouchOutside(false);
        //初始数据
        applyWindowAttributes();
        // Listeners are attached after applyWindowAttributes because they use the wheels and
        // buttons it looked up.
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // If either search failed, both indexes reset to 0, so a found province with an unknown
        // city still opens on the first province.
        if (provinceIndex < 0 || cityIndex < 0) {
            provinceIndex = 0;
            cityIndex = 0;
        }

        // 滚动到指定位置显示
        provinceWheel.setCurrentItem(provinceIndex);
        // The city adapter is rebuilt from the chosen province on every start, before the city
        // position is set.
        cityAdapter = new AreaAdapter(getContext(), citiesByProvince.get(provinces.get(provinceIndex).getName()));
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(cityIndex);
        // Selections are set here so that confirming without any scroll reports the pair shown.
        selectedProvince = provinces.get(provinceIndex);
        selectedCity = citiesByProvince.get(selectedProvince.getName()).get(cityIndex);
    }

    /***
     * 自定义选择列表adapter
     */
    class AreaAdapter extends AbstractWheelTextAdapter {
        /**
         * Starts empty and keeps that empty list when the given list is null or empty, so
         * getItemsCount returns 0.
         */
        List<AreaBean> items = new ArrayList<>();

        public AreaAdapter(Context context, List<AreaBean> items) {
            super(context, R.layout.item_wheelview_area, R.id.tv_area);
            if (items != null && !items.isEmpty()) {
                this.items = items;
            }
        }

        /***
         * 获取指定索引上的地点对象
         */
        public AreaBean getItem(int index) {
            // Range-checked, unlike getItemText, which assumes the wheel asks only for indexes
            // below getItemsCount.
            return (index >= 0 && index < items.size()) ? items.get(index) : null;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // No bounds check; the index must be below getItemsCount.
            return items.get(index).getName();
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

    }

    /***
     * 选择地点的回调接口
     */
    public interface OnAreaSelectedListener {
        /**
         * Receives the current selection fields; city can be null if the city wheel's index was
         * outside its adapter.
         */
        void onAreaSelected(AreaBean province, AreaBean city);
    }
}
