/*
 * Binds per-model device statistics into rows. The model string picks one of two layouts: model
 * "3" or any model containing "L" shows device and activation counts with units and hides the
 * offline count and help icon. Other models show base, power-bank and offline counts, with the
 * help icon wired as a child click. In both layouts a count of exactly "0" is replaced by "---"
 * and its caption is hidden.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.DeviceStatisticsBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceStatisticsAdapter extends BaseQuickAdapter<DeviceStatisticsBeen,BaseViewHolder> {

    /**
     * No initial list is passed here, unlike the other adapters in this package; rows appear once
     * data is supplied to the adapter.
     */
    public DeviceStatisticsAdapter() {
        super(R.layout.item_device_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStatisticsBeen item) {
        helper.setText(R.id.tvModel,item.getModel());
        // getModel() is dereferenced directly, so a null model throws NullPointerException.
        if (item.getModel().equals("3")||item.getModel().contains("L")){
            helper.setText(R.id.tvEqNum,item.getEqTotal()+"条");
            helper.setText(R.id.tvPowerTotal,item.getActivateTotal()+"台");
            helper.setText(R.id.tvOffLineTotalTip,"---");
            helper.setText(R.id.tvPowerTotalTip,"激活数");
            helper.setText(R.id.tvEqNumTip,"设备数");
            // setGone(id, false) makes the view GONE and setGone(id, true) makes it VISIBLE.
            helper.setGone(R.id.tvOffLineTotal,false);
            helper.setGone(R.id.ivDeviceQuestion,false);
            // The test is an exact string match, so "0" shows "---" but a value such as "00" is
            // displayed as is.
            if ("0".equals(item.getActivateTotal())){
                helper.setText(R.id.tvPowerTotal,"---");
                helper.setGone(R.id.tvPowerTotalTip,false);
            }else{
                helper.setGone(R.id.tvPowerTotalTip,true);
                helper.setText(R.id.tvPowerTotal,item.getActivateTotal()+"台");
            }
            if ("0".equals(item.getEqTotal())){
                helper.setGone(R.id.tvEqNumTip,false);
                helper.setText(R.id.tvEqNum,"---");
            }else{
                helper.setGone(R.id.tvEqNumTip,true);
                helper.setText(R.id.tvEqNum,item.getEqTotal()+"条");
            }
        }else{
            helper.setText(R.id.tvOffLineTotalTip,"离线数");
            helper.setText(R.id.tvPowerTotalTip,"充电宝");
            helper.setText(R.id.tvEqNumTip,"底座数");
            helper.setGone(R.id.tvOffLineTotal,true);
            helper.setGone(R.id.ivDeviceQuestion,true);
            helper.setText(R.id.tvEqNum,item.getEqTotal());
            helper.setText(R.id.tvPowerTotal,item.getPwTotal());
            // Model "S500" keeps the second layout's base and power-bank counts but hides the
            // offline count and help icon, like the first layout.
            if (item.getModel().equals("S500")){
                helper.setText(R.id.tvOffLineTotalTip,"---");
                helper.setGone(R.id.tvOffLineTotal,false);
                helper.setGone(R.id.ivDeviceQuestion,false);
            }else{
                // Only the offline count gets the "台" unit in this branch; the base and power-bank
                // counts are shown bare.
                helper.setText(R.id.tvOffLineTotal,item.getOffLineTotal()+"台");
            }
            if ("0".equals(item.getPwTotal())){
                helper.setText(R.id.tvPowerTotal,"---");
                helper.setGone(R.id.tvPowerTotalTip,false);
            }else{
                helper.setGone(R.id.tvPowerTotalTip,true);
                helper.setText(R.id.tvPowerTotal,item.getPwTotal());
            }
            if ("0".equals(item.getEqTotal())){
                helper.setGone(R.id.tvEqNumTip,false);
                helper.setText(R.id.tvEqNum,"---");
            }else{
                helper.setGone(R.id.tvEqNumTip,true);
                helper.setText(R.id.tvEqNum,item.getEqTotal());
            }
            // The help-icon click is only registered in this branch, so the screen receives
            // ivDeviceQuestion child clicks only from these rows.
            helper.addOnClickListener(R.id.ivDeviceQuestion);
        }
    }
}
