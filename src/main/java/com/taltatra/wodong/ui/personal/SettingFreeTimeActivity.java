/*
 * Lets an expert turn free consultation time on or off, and shows the selectable times in a list.
 * onCreate loads the current user, closing when there is none, and findViews seeds the switch,
 * list and tip from the stored free time. A switch change or a setFreeTime call sends one request,
 * and the requested value waits in pendingFreeTime until onSuccess confirms it. On success the
 * views, the saved user and currentFreeTime are updated, while onFailure restores the switch from
 * currentFreeTime.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.taltatra.grpc.settings.FreeConsultingTimeSettingResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.user.SettingsApi;
import com.taltatra.wodong.adapter.FreeTimeAdapter;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.Logger;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.SwitchButton;

import tm.wodong.R;

public class SettingFreeTimeActivity extends BaseActivity {

    private static final int freeTimeRequestCode = RequestManager.newRequestId();

    /**
     * currentFreeTime is the value the server has confirmed; pendingFreeTime is the value of the
     * request in flight.
     */
    private int currentFreeTime;
    private int pendingFreeTime;

    private SwitchButton freeTimeSwitch;
    private RecyclerView timeList;
    private FreeTimeAdapter timeAdapter;
    private TextView freeTimeTip;

    private UserInfo currentUser;
    private SettingsApi freeTimeApi;

    /**
     * Ignores a value equal to the confirmed one and any call made while a request is pending, so
     * pendingFreeTime is never overwritten while its request is outstanding.
     */
    public void setFreeTime(int newFreeTime) {
        if (currentFreeTime == newFreeTime) return;
        if (!RequestManager.getInstance().isRequesting(freeTimeRequestCode)) {
            Logger.logDebug(tag, "setFreeTime===" + newFreeTime);
            showLoading();
            pendingFreeTime = newFreeTime;
            RequestManager.getInstance().register(this, new int[]{freeTimeRequestCode});
            freeTimeApi.setFreeConsultingTime(freeTimeRequestCode, newFreeTime);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        freeTimeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    // Turning the switch on requests 15 and turning it off requests 0; isPressed()
                    // keeps programmatic setChecked calls from sending requests.
                    int newFreeTime = isChecked ? 15 : 0;
                    setFreeTime(newFreeTime);
                }
            }
        });
    }

    @Override
    protected void findViews() {
        freeTimeSwitch = (SwitchButton) findViewById(R.id.swb_free_time);
        freeTimeTip = (TextView) findViewById(R.id.tv_free_time_tip);
        timeList = (RecyclerView) findViewById(R.id.rv_list_time);
        timeList.setVisibility(currentFreeTime > 0 ? View.VISIBLE : View.GONE);
        timeList.setLayoutManager(new LinearLayoutManager(this));
        timeList.setHasFixedSize(true);
        // Adds a divider between the rows whose thickness is 0.5dp converted to pixels.
        timeList.addItemDecoration(new DividerItemDecoration(this,
                1, DensityUtil.dpToPx(this, 0.5f), 0xffe0e0e0));
        timeAdapter = new FreeTimeAdapter(this);
        timeList.setAdapter(timeAdapter);
        // Reads from currentUser, which onCreate loads before the layout is set. A positive time
        // checks the switch, selects that time in the adapter and scrolls the list to it, while
        // zero or less hides the list and the tip.
        currentFreeTime = currentUser.getFreeConsultTime();
        if (currentFreeTime > 0) {
            freeTimeSwitch.setChecked(true);
            timeAdapter.setSelectedTime(currentFreeTime);
            timeList.scrollToPosition(timeAdapter.findSelectedIndex());
            timeList.setVisibility(View.VISIBLE);
            freeTimeTip.setVisibility(View.VISIBLE);
        } else {
            freeTimeSwitch.setChecked(false);
            timeList.setVisibility(View.GONE);
            freeTimeTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        TextView title = (TextView) findViewById(R.id.tv_tool_bar_center);
        title.setText(R.string.setting_free_time);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = IKnowApplication.getInstance().getUserInfo();
        if (currentUser == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_setting_freetime);
        freeTimeApi = new SettingsApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{freeTimeRequestCode});
    }

    @Override
    public void onFailure(int requestCode, String errorInfo) {
        super.onFailure(requestCode, errorInfo);
        if (requestCode == freeTimeRequestCode) {
            // Restores the switch from the confirmed time; for example, a failed attempt to enable
            // from 0 leaves the switch off.
            freeTimeSwitch.setChecked(currentFreeTime > 0);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        super.onSuccess(requestCode, data);
        if (requestCode == freeTimeRequestCode) {
            FreeConsultingTimeSettingResponse resp =
                    (FreeConsultingTimeSettingResponse) data;
            if (resp.getBase().getState() == 1) {
                // Example: with pending 15 the list and tip become visible and 15 is selected;
                // with pending 0 both hide and the list scrolls back to the top.
                timeList.setVisibility(pendingFreeTime > 0 ? View.VISIBLE : View.GONE);
                freeTimeTip.setVisibility(pendingFreeTime > 0 ? View.VISIBLE : View.GONE);
                timeAdapter.setSelectedTime(pendingFreeTime);
                if (pendingFreeTime == 0) timeList.scrollToPosition(0);
                // Only a confirmed change reaches the stored user and currentFreeTime.
                currentUser.setFreeConsultTime(pendingFreeTime);
                UserInfoStore.save(currentUser);
                currentFreeTime = pendingFreeTime;
            } else {
                onFailure(requestCode, resp.getBase().getErrorInfo());
            }
        }
    }
}
