/*
 * Dialog that lets the user pick a date and a 24-hour time, preset to 70 minutes from now.
 * onCreate inflates the layout and initialises both pickers from one Calendar. It routes the two
 * buttons to the OnDialogButtonListener given through setListener, or dismisses the dialog when
 * none is set. applyWindowAttributes reads the pickers back into one display string, so it can
 * only be called after onCreate has bound them.
 */
package com.taltatra.wodong.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.taltatra.android.widget.CDialog;

import java.util.Calendar;

import tm.wodong.R;

public class DateTimePickDialog extends CDialog {
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView confirmView;
    private TextView cancelView;
    private OnDialogButtonListener listener;
    public DateTimePickDialog(Context context) {
        super(context);
    }

    public DateTimePickDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Pads to two digits: 7 becomes "07", while 12 stays "12".
     */
    public String padTwoDigits(int value){
        return value < 10 ? "0"+value : ""+value;
    }

    public void setListener(OnDialogButtonListener listener) {
        this.listener = listener;
    }

    /**
     * DatePicker months are zero-based, so 1 is added. Month and day are padded by the %02d
     * format, hour and minute by padTwoDigits, and the date part and the time part are joined by a
     * space.
     */
    public String applyWindowAttributes(){
        StringBuffer sb = new StringBuffer();
        sb.append(String.format("%d年%02d月%02d日",
                datePicker.getYear(),
                datePicker.getMonth()+1,
                datePicker.getDayOfMonth()));
        sb.append(" ");
        sb.append(padTwoDigits(timePicker.getCurrentHour())).append(":").append(padTwoDigits(timePicker.getCurrentMinute()));
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_datetime_pick_layout);
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        timePicker = (TimePicker) findViewById(R.id.time_picker);

        // preselect a time 70 minutes from now
        Calendar rightNow = Calendar.getInstance();
        // 70 * 60 * 1000 is 4,200,000 ms. Adding it before reading the fields lets the date roll
        // over too, so at 23:30 the pickers show the next day at 00:40.
        rightNow.setTimeInMillis(System.currentTimeMillis()+70 * 60 * 1000);
        // Calendar.MONTH is zero-based like DatePicker, so it is passed unchanged; no date-change
        // listener is attached.
        datePicker.init(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DAY_OF_MONTH), null);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(rightNow.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(rightNow.get(Calendar.MINUTE));

        confirmView = (TextView) findViewById(R.id.tv_dialog_confirm);
        cancelView = (TextView) findViewById(R.id.tv_dialog_cancel);

        // Each button defers to the listener when one is set, and dismisses the dialog itself only
        // when none is.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick();
                } else {
                    dismiss();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                } else {
                    dismiss();
                }
            }
        });
    }
}
