// Stand-in for JPush's JPushMessageReceiver: the receiver an app subclasses for push SDK events; the stand-in sends none, so it handles none.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
