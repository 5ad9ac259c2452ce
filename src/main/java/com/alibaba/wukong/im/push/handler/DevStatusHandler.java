/*
 * Handles device status pushes on DEV_STATUS_TOPIC. It converts each model to a DeviceStatusImpl
 * on the IMContext executor and posts it to listeners through EventPoster as a one-element list.
 * The push is acked as success after the conversion, whether or not a status was produced. A null
 * model is dropped with no ack.
 */
package com.alibaba.wukong.im.push.handler;

import android.util.Log;

import com.alibaba.wukong.base.AckUtils;
import com.alibaba.wukong.idl.im.models.DevStatusModel;
import com.alibaba.wukong.im.DeviceStatus;
import com.alibaba.wukong.im.base.DeviceStatusImpl;
import com.alibaba.wukong.im.base.EventPoster;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.push.IMPush;
import com.selrovel.idl.client.push.ReceiverMessageHandler;

import java.util.ArrayList;
import java.util.List;

public class DevStatusHandler extends ReceiverMessageHandler<DevStatusModel> {

    private static final String TAG = "DevStatusHandler";

    public DevStatusHandler() {
        super(IMPush.DEV_STATUS_TOPIC, DevStatusModel.class);
    }

    @Override
    public void onReceived(final DevStatusModel model, final AckCallback ackCallback) {
        Log.v(TAG, "receive DevStatusModel");

        if (model != null) {
            TraceSession trace = null;
            try {
                trace = TraceHelper.startTrace("[TAG] DevStatus start");
                // The trace records the device type and status, and it is tagged with the ack's
                // message id, or left empty when there is no ack callback.
                trace.infoWithTag("[Push] DevStatus  dev=" + model.deviceType + " status=" + model.status, ackCallback != null ? ackCallback.getMid() : "");
                IMContext.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        DeviceStatusImpl impl = DeviceStatusImpl.fromModel(model);
                        // A model that fromModel cannot convert produces no event, but the ack
                        // below still reports success.
                        if (impl != null) {
                            // EventPoster takes a list, so the single status is wrapped and
                            // listeners see exactly one entry per push.
                            List<DeviceStatus> impls = new ArrayList<DeviceStatus>();
                            impls.add(impl);
                            EventPoster.onDeviceStatusReceived(impls);
                        }
                        AckUtils.ackSuccess(ackCallback);
                    }
                });
            }finally {
                // The trace ends once the runnable is submitted, so the conversion and the ack
                // fall outside it.
                TraceHelper.endSession(trace);
            }
        }
    }
}
