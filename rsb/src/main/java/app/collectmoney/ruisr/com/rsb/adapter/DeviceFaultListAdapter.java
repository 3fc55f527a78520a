/*
 * Binds each device-fault record into a row with class, type, fault description, serial number and
 * report time. getFaultActivity() picks one of two layouts for the status area. A value of 2 shows
 * an icon chosen by device class and labels the status string as device state; any other value
 * shows a text tip chosen by device status and labels the same string as the suggested handling.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFaultListBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeviceFaultListAdapter extends BaseQuickAdapter<DeviceFaultListBeen,BaseViewHolder> {
    private Activity mActivity;

    public DeviceFaultListAdapter(Activity activity) {
        super(R.layout.adapter_device_fault, new ArrayList<DeviceFaultListBeen>());
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceFaultListBeen deviceFaultListBeen) {
        baseViewHolder.setText(R.id.text_device_class, deviceFaultListBeen.getDeviceClassName());
        baseViewHolder.setText(R.id.text_device_type, deviceFaultListBeen.getDeviceType());
        baseViewHolder.setText(R.id.text_fault_explain, deviceFaultListBeen.getDeviceFaultTypeStr());
        baseViewHolder.setText(R.id.text_fault_num, "故障设备编码：" + deviceFaultListBeen.getSn());
        baseViewHolder.setText(R.id.text_fault_time, "报修时间：" + deviceFaultListBeen.getCreateTime());

        // Both visibility calls run in each branch, so the icon and the tip are never shown
        // together on a reused row.
        if(deviceFaultListBeen.getFaultActivity()==2){
            baseViewHolder.setVisible(R.id.image_status,true);
            baseViewHolder.setVisible(R.id.text_status_tip,false);
            // Device class 1 gets the base icon and class 2 the portable-battery icon; any other
            // class leaves whatever image the view already held.
            if(deviceFaultListBeen.getDeviceClass()==1){
                baseViewHolder.setImageResource(R.id.image_status,R.drawable.icon_device_base);
            }
            if(deviceFaultListBeen.getDeviceClass()==2){
                baseViewHolder.setImageResource(R.id.image_status,R.drawable.icon_portable_battery);
            }
            baseViewHolder.setText(R.id.text_device_status, "设备状态：" + deviceFaultListBeen.getDeviceStatusStr());
        }else {
            baseViewHolder.setVisible(R.id.image_status,false);
            baseViewHolder.setVisible(R.id.text_status_tip,true);
            // Status 1 shows "恢复" and status 2 shows "锁定"; other values leave the tip text
            // unchanged.
            if(deviceFaultListBeen.getDeviceStatus()==1){
                baseViewHolder.setText(R.id.text_status_tip,"恢复");
            }
            if(deviceFaultListBeen.getDeviceStatus()==2){
                baseViewHolder.setText(R.id.text_status_tip,"锁定");
            }
            // The same getDeviceStatusStr() value is shown in both branches; only its prefix label
            // differs.
            baseViewHolder.setText(R.id.text_device_status, "建议处理方式：" + deviceFaultListBeen.getDeviceStatusStr());
        }
    }
}
