/*
 * Popup menu for the staff screen, built on razerdp's BasePopupWindow. onCreatePopupView inflates
 * the layout and fills its RecyclerView with two fixed entries, an operation log and the staff
 * rules. Tapping an entry dismisses the popup and opens the matching activity through IntentUtils.
 * The constructor's context is kept for the list layout and cast to Activity for navigation, so it
 * must be an Activity.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.Activity;
import android.content.Context;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OperationStaffPopAdapter;
import app.collectmoney.ruisr.com.rsb.bean.json.OperationBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffListBeen;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffOperationLogActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffRuleActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StaffOperationPop extends BasePopupWindow {
    private OperationStaffPopAdapter staffPopAdapter;
    private Context mContext;
    private StaffListBeen staffListBeen;

    public StaffOperationPop(Context context, int width, int height) {
        super(context, width, height);
        this.mContext = context;
    }

    public StaffOperationPop(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setStaffListBeen(StaffListBeen staffListBeen) {
        this.staffListBeen = staffListBeen;
    }

    @Override
    protected Animation initShowAnimation() {
        // An AnimationSet with no child animations, so the popup appears without a visible
        // entrance animation.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        // Returns the whole popup view as the view whose click dismisses the popup.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.pop_staff_operation);
        operationAdapter((RecyclerView) popupView.findViewById(R.id.rvOperation));
        return popupView;
    }

    @Override
    public View initAnimaView() {
        // Looks up popup_anima inside the inflated pop_staff_operation layout as the view to
        // animate.
        return findViewById(R.id.popup_anima);
    }

    private void operationAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Item order fixes the click mapping below: index 0 is the operation log and index 1 the
        // staff rules, so adding or reordering items must keep the switch in step.
        List<OperationBeen> mList = new ArrayList<>();
        OperationBeen been = new OperationBeen();
        been.setImageDrawable(R.drawable.icon_operation_record);
        been.setText("操作日志");
        mList.add(been);

        OperationBeen been1 = new OperationBeen();
        been1.setImageDrawable(R.drawable.icon_staff_rule);
        been1.setText("员工规则");
        mList.add(been1);

        staffPopAdapter = new OperationStaffPopAdapter(R.layout.item_pop_staff_operation, mList);
        recyclerView.setAdapter(staffPopAdapter);
        staffPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismiss runs before navigation, so the popup is already closed when the new
                // activity starts; positions other than 0 and 1 only close it.
                dismiss();
                switch (position) {
                    case 0:
                        // The log screen receives UserType "1" as a page parameter.
                        IntentUtils.redirect((Activity) mContext, StaffOperationLogActivity.class, new PageParam()
                                .addParam("UserType", "1"));
                        break;
                    case 1:
                        IntentUtils.redirect((Activity) mContext, StaffRuleActivity.class);
                        break;
                }
            }
        });
    }
}
