/*
 * Wraps the LogI alarm call: the model goes to the server, and the RPC handler passes success or
 * the error on to the callback.
 */
package com.alibaba.wukong.auth;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.base.RPCRequestHandler;
import com.alibaba.wukong.idl.log.client.LogIService;
import com.alibaba.wukong.idl.log.models.AlarmModel;
import com.selrovel.idl.client.ServiceFactory;

/** Sends an alarm to the server ("/r/LogI/alarm"). */
public class AlarmRpc {
    public void sendAlarm(AlarmModel model, Callback<Void> callback) {
        ServiceFactory.get(LogIService.class).alarm(model, new RPCRequestHandler<Void, Void>(callback) {
            @Override
            public Void convertDo(Void data) {
                // The reply carries nothing, so the callback's result is always null.
                return null;
            }
        });
    }
}
