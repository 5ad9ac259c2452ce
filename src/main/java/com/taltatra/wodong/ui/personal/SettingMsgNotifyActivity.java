/*
 * Shows and stores three notification preferences: receive messages, ring and vibrate.
 * loadNotifyPrefs reads each flag from PrefsHelper under a key built from the getSid() value plus
 * a suffix, with true as the default, and sets the switches. Each switch listener writes its flag
 * back under the same key at once, with no server call. The ring and vibrate rows are shown only
 * while receiving messages is on.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatra.android.util.PrefsHelper;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.SwitchButton;

import tm.wodong.R;

public class SettingMsgNotifyActivity extends BaseActivity {

    private TextView toolbarTitle;
    private SwitchButton receiveMsgSwitch;
    private SwitchButton msgRingSwitch;
    private SwitchButton msgVibrateSwitch;
    private RelativeLayout ringLayout;
    private RelativeLayout vibrateLayout;

    /**
     * Prefix for all three preference keys; loadNotifyPrefs fills it and the listeners read it, so
     * each write uses whatever value it holds when the listener fires.
     */
    private String userKey = "";

    private void loadNotifyPrefs() {
        userKey = IKnowApplication.getInstance().getSid();
        // Keys take the form prefix + _show, _voice and _vibrate; a key never written reads as
        // true, so a new user has all three enabled.
        boolean showPush = PrefsHelper.getInstance(this).getBoolean(userKey + "_show", true);
        boolean ringOn = PrefsHelper.getInstance(this)
                .getBoolean(userKey + "_voice", true);
        boolean vibrateOn = PrefsHelper.getInstance(this).getBoolean(userKey + "_vibrate", true);
        receiveMsgSwitch.setChecked(showPush);
        msgRingSwitch.setChecked(ringOn);
        msgVibrateSwitch.setChecked(vibrateOn);
        // The ring and vibrate rows follow the receive flag, and their own stored flags stay
        // unchanged while they are hidden.
        ringLayout.setVisibility(showPush ? View.VISIBLE : View.GONE);
        vibrateLayout.setVisibility(showPush ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        receiveMsgSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // There is no isPressed() check here, so the flag is written whenever the listener
                // fires, not only on touch.
                PrefsHelper.getInstance(SettingMsgNotifyActivity.this)
                        .putBoolean(userKey + "_show", isChecked);
                ringLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                vibrateLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        msgRingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance(SettingMsgNotifyActivity.this)
                        .putBoolean(userKey + "_voice", isChecked);
            }
        });
        msgVibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance(SettingMsgNotifyActivity.this)
                        .putBoolean(userKey + "_vibrate", isChecked);
            }
        });
    }

    @Override
    protected void findViews() {
        receiveMsgSwitch = (SwitchButton) findViewById(R.id.sw_receive_msg);
        msgRingSwitch = (SwitchButton) findViewById(R.id.sw_msg_ring);
        msgVibrateSwitch = (SwitchButton) findViewById(R.id.sw_msg_vibrate);
        ringLayout = (RelativeLayout) findViewById(R.id.ly_msg_ring);
        vibrateLayout = (RelativeLayout) findViewById(R.id.ly_msg_vibrate);
    }

    @Override
    protected void initData() {
        toolbarTitle = (TextView) findViewById(R.id.tv_tool_bar_center);
        toolbarTitle.setText(R.string.setting_msg_notify);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_msgnotify);
        // Needs the switch and row fields to be set, so it comes after setContentView.
        loadNotifyPrefs();
    }
}
