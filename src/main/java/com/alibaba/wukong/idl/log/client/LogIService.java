package com.alibaba.wukong.idl.log.client;

import com.alibaba.wukong.idl.log.models.AlarmModel;
import com.selrovel.idl.client.RequestHandler;

/** /r/LogI/*: the client's alarms (faults seen on a working connection). */
public interface LogIService {
    void alarm(AlarmModel model, RequestHandler<Void> handler);
}
