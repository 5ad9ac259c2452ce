/*
 * Receives callbacks from the push SDK, and only the notification-shown callback does any work. It
 * parses the notification's custom JSON and, for business type 1, treats bizData as an order sid.
 * For that sid it closes the order's conversation, then dispatches an order-end event carrying the
 * sid and an unread-refresh event with no payload. All other callbacks are empty.
 */
package com.taltatra.wodong.receiver;

import android.content.Context;
import android.content.Intent;

import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.ui.im.ImChatActivity;
import com.taltatra.wodong.ui.order.OrderListFragment;
import com.taltatra.wodong.utils.Logger;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽推送
 */
public class XGPushReceiver extends XGPushBaseReceiver {

    private Intent updateListIntent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");

    public XGPushReceiver() {
    }

    // 通知展示
    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // A null context or a null result stops handling before any parsing.
        if (context == null || notifiShowedRlt == null) {
            return;
        }

        // 获取自定义key-value对
        String customContent = notifiShowedRlt.getCustomContent();

        // Empty custom content skips parsing, so a notification without custom data triggers
        // nothing here.
        if(!StringUtils.isEmpty((CharSequence) customContent)){
            Logger.logDebug("XGPushReceiver", customContent);
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case skips the switch. getInt still throws on a non-numeric value, and the catch
                // below absorbs that.
                if(!jsonObject.isNull("bizType")) {
                    int bizType = jsonObject.getInt("bizType");

                    // Only bizType 1 is handled; any other value leaves the switch with no effect.
                    // Example: bizType 1 with bizData "A1" closes conversation A1 and sends both
                    // events.
                    switch (bizType) {
                        case 1:
                            if(!jsonObject.isNull("bizData")){
                                String orderSid = jsonObject.getString("bizData");
                                // Closing happens before dispatch, so the event listeners run
                                // after ConversationRegistry.close has returned.
                                ConversationRegistry.close(orderSid);
                                ActionDispatcher.getInstance().dispatch(ImChatActivity.orderEndEvent,
                                        orderSid);
                                ActionDispatcher.getInstance().dispatch(OrderListFragment.unreadRequestId, null);
                            }
                            break;
                    }
                }
            } catch (JSONException e){
                // Malformed JSON is only printed, and no event is dispatched.
                e.printStackTrace();
            }
        }
    }

    // 反注册
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    // 设置tag
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    // 删除tag
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    // 通知点击回调
    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
    }

    // 消息透传
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
    }

    // 注册
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
    }
}
