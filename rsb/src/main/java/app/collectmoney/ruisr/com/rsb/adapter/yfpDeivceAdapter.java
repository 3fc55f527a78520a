package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

/**
 * The allocated-device lists: device rows (type 0) and power bank rows (type 1) drawn as
 * IndexAgentAdapter draws them.
 */
public class yfpDeivceAdapter extends IndexAgentAdapter {

    public yfpDeivceAdapter(Activity activity) {
        super(activity);
    }
}
