/*
 * Handles JPush broadcast intents by their action string. Registration and custom-message
 * broadcasts are only logged, while received notifications have their extras stored and may
 * trigger a device-status event. Opened notifications launch the record screen, and any other
 * action is logged as unhandled.
 */
package app.collectmoney.ruisr.com.rsb.receive;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.LoggerUtil;
import android.text.TextUtils;
import android.util.Log;

import app.collectmoney.ruisr.com.rsb.bean.DeviceStatusBusBeen;
import app.collectmoney.ruisr.com.rsb.ui.output.record.RecordActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The notification manager is fetched once per receiver instance and then reused.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            LoggerUtil.e("  接受通知  " + extras);
            // Empty or missing extras skip parsing entirely, so nothing is stored or posted.
            if (!TextUtils.isEmpty(extras)) {
                JSONObject json = JSON.parseObject(extras);
                if (json.containsKey("deviceFault")) {
                    // The raw extras string is stored whenever the deviceFault key exists, before
                    // its value is checked.
                    new ParamService(context).setValue("pushMessage", extras);
                    // Only the value "1" posts the event; for example, "0" is stored but posts
                    // nothing.
                    if (json.getString("deviceFault").equals("1")) {
                        EventBus.getDefault().post(new DeviceStatusBusBeen());
                    }
                }
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            // Opening any notification goes to the record screen, regardless of its extras.
            Intent recordIntent = new Intent(context, RecordActivity.class);
            // a receiver context has no task of its own
            recordIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(recordIntent);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }
}
