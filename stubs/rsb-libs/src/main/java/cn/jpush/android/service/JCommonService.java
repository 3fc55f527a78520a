// Stand-in for JPush's JCommonService: the service an app subclasses for the push SDK; with no push service there is nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
