package com.taltatra.wodong.widget;

import android.content.Context;

import tm.wodong.R;

/**
 * Bottom sheet to choose how to consult an expert: type 1 by phone, type 2 by chat. The phone row
 * tells the free minutes the expert gives, when there are any.
 */
public class ConsultWaysDialog extends ListMenuDialog {
    private int freeConsultingTime;

    public interface ConsultWayListener {
        void onSelected(int type);
    }

    public ConsultWaysDialog(Context context, final ConsultWayListener listener) {
        super(context, new String[]{context.getString(R.string.consult_way_phone),
                context.getString(R.string.consult_way_im)}, new MenuItemListener() {
            @Override
            public void onItemSelected(int position) {
                if (listener != null) {
                    listener.onSelected(position + 1);
                }
            }
        });
    }

    public void show(int freeConsultingTime) {
        this.freeConsultingTime = freeConsultingTime;
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        String phone = getContext().getString(R.string.consult_way_phone);
        getItemView(0).setText(freeConsultingTime > 0
                ? phone + "\n" + getContext().getString(R.string.consult_way_free_time, freeConsultingTime)
                : phone);
    }
}
