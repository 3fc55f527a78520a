/*
 * Binds each device application order into a row: image, order code, a status label, an optional
 * tracking line, model text, quantity, receiver, creation date and address. Status 1 to 4 choose
 * the status label, and they also decide whether the tracking line is visible. All the remaining
 * fields are set the same way for every status.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.PictureUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceApplyRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeviceApplyRecordListAdapter extends BaseQuickAdapter<DeviceApplyRecordBean,BaseViewHolder> {
    private Activity mActivity;
    public DeviceApplyRecordListAdapter(Activity activity) {
        super(R.layout.item_list_deviceapply_record,new ArrayList<>());
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper,  DeviceApplyRecordBean item) {
        PictureUtil.loadImg((ImageView) helper.getView(R.id.imgApplyOrder),item.getModelImgUrl2(),mActivity);
        helper.setText(R.id.tvAppOrderCode,"订单编号："+item.getAppOrderCode());
        // Status 1 and 4 always hide the tracking line; 2 and 3 show it only when a tracking
        // number is present.
        if (item.getStatus()==1) {
            helper.setText(R.id.tvStatu,"待发货");
            helper.getView(R.id.tvTrackingNumber).setVisibility(View.GONE);
        }else if (item.getStatus()==2){
            helper.setText(R.id.tvStatu,"已发货");
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the line instead
            // of showing a prefix with no number.
            if (TextUtils.isEmpty(item.getTrackingNumber())) {
                helper.getView(R.id.tvTrackingNumber).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.tvTrackingNumber).setVisibility(View.VISIBLE);
                // The express name and tracking number are joined with no separator, so "X" and
                // "123" show as "X123" after the prefix.
                helper.setText(R.id.tvTrackingNumber,"快递编号："+item.getExpressName()+item.getTrackingNumber());
            }
        }else if (item.getStatus()==3){
            helper.setText(R.id.tvStatu,"订单完成");
            if (TextUtils.isEmpty(item.getTrackingNumber())) {
                helper.getView(R.id.tvTrackingNumber).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.tvTrackingNumber).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTrackingNumber,"快递编号："+item.getExpressName()+item.getTrackingNumber());
            }
        }else if (item.getStatus()==4) {
            helper.getView(R.id.tvTrackingNumber).setVisibility(View.GONE);
            helper.setText(R.id.tvStatu, "申请失败");
        }
        // The model message and a colon prefix the model only when the message is non-empty: "A"
        // and "B" give "A:B", while an empty message gives just "B".
        helper.setText(R.id.tvApplyOrderModel,(TextUtils.isEmpty(item.getModelMsg())?"":item.getModelMsg()+":")+item.getModel());
        helper.setText(R.id.tvApplyOrderModelMsg,item.getOrderMsg());
        // Quantity is shown with an "x" prefix, so 3 shows as "x3".
        helper.setText(R.id.tvApplyOrderModelNum,"x"+item.getAppNumber());
        helper.setText(R.id.tvReceiptNames,"收货人："+ item.getReceiptNames()+"（电话:"+item.getReceiptPhone()+"）");
        // The creation time is formatted by DateUtils.getYMD before being prefixed with its label.
        helper.setText(R.id.tvCreateTime,"申请时间："+ DateUtils.getYMD(item.getCreateTime()));
        helper.setText(R.id.tvReceiptAddress,item.getReceiptAddress());
    }
}
