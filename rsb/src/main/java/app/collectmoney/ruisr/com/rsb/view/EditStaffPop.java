/*
 * Shows a popup menu of actions on one staff member. Tapping a grid item closes the popup and
 * either opens a screen for that member or, for the last item, asks for confirmation and sends a
 * signed delete request. setStaffListBeen and setmToken must be called before the user taps an
 * item, and the context must be an Activity because every action casts it. A successful delete
 * posts StaffListRefreshBus on the default EventBus so subscribers can reload the staff list.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.Activity;
import android.content.Context;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.EditStaffAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EditStaffBeen;
import app.collectmoney.ruisr.com.rsb.bean.bus.StaffListRefreshBus;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffListBeen;
import app.collectmoney.ruisr.com.rsb.ui.device.PedstalActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.OrderNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.AddStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffAccountStatusActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffOperationLogActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffOrderLimitActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.adapter.EditStaffGridAdapter;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class EditStaffPop extends BasePopupWindow {

    /**
     * Cast to Activity by every navigation and by the delete request, so any other Context fails
     * with ClassCastException on first use.
     */
    private Context mContext;

    public EditStaffPop(Context context, int width, int height) {
        super(context, width, height);
        mContext = context;
    }

    @Override
    protected Animation initShowAnimation() {
        // An AnimationSet with no child animations, so the popup appears without a visible show
        // animation.
        return new AnimationSet(false);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View popupView = createPopupById(R.layout.pop_edit_staff);
        // Touches outside the popup do not close it; the grid click handler closes it through
        // dismiss instead.
        setDismissWhenTouchOutside(false);

        RecyclerView rvEdit = (RecyclerView) popupView.findViewById(R.id.rvEdit);

        GridView gridView = (GridView) popupView.findViewById(R.id.gridEdit);

        grid(gridView);

        return popupView;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    /**
     * Positions are matched by index only, so EditStaffGridAdapter must list its items in the
     * order this switch expects: 0 to 5 open AddStaffActivity, StaffAccountStatusActivity,
     * PedstalActivity, OrderNewActivity, StaffOrderLimitActivity and StaffOperationLogActivity,
     * and 6 asks before deleting.
     */
    private void grid(GridView gridView) {

        EditStaffGridAdapter gridAdapter = new EditStaffGridAdapter();
        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first closes the popup on every path, including positions with no
                // case, which do nothing else.
                dismiss();

                switch (position) {
                    case 0:
                        // Passes the whole record together with isUpdate true, reusing the
                        // add-staff screen for this member.
                        IntentUtils.redirect((Activity) mContext,
                                AddStaffActivity.class,
                                new PageParam().addParam("StaffList", staffListBeen).addParam("isUpdate", true)
                        );

                        break;

                    case 1:

                        // Positions 1 to 5, and the delete after confirmation, call
                        // staffListBeen.getCode(), so a missing setStaffListBeen call throws
                        // NullPointerException there, while position 0 only forwards the null.
                        IntentUtils.redirect((Activity) mContext,
                                StaffAccountStatusActivity.class,
                                new PageParam().addParam("StaffCode", staffListBeen.getCode())
                                        .addParam("StaffList", staffListBeen)
                        );

                        break;

                    case 2:

                        IntentUtils.redirect((Activity) mContext,
                                PedstalActivity.class,
                                new PageParam().addParam("isStaff", true).addParam("StaffCode", staffListBeen.getCode())
                        );

                        break;

                    case 3:
                        IntentUtils.redirect((Activity) mContext,
                                OrderNewActivity.class,
                                new PageParam().addParam("pageType", 6).addParam("isStaff", true).addParam("StaffCode", staffListBeen.getCode())
                        );

                        break;

                    case 4:

                        // Order permissions and the operation log both send UserType as the string
                        // "2", not as an int.
                        IntentUtils.redirect((Activity) mContext,
                                StaffOrderLimitActivity.class,
                                new PageParam().addParam("UserType", "2").addParam("StaffCode", staffListBeen.getCode())
                        );

                        break;

                    case 5:
                        IntentUtils.redirect((Activity) mContext,
                                StaffOperationLogActivity.class,
                                new PageParam().addParam("UserType", "2").addParam("StaffCode", staffListBeen.getCode())
                        );

                        break;

                    case 6:

                        // The warning says any profit share the member produced goes to the agent
                        // after deletion and that re-adding them creates a new staff member; only
                        // confirm calls staffDelete, and cancel leaves everything unchanged.
                        PopUtil.tipTwoShowAndSubIsColorback((Activity) mContext,
                                "若员工产生了分润，删除后，所有分润将归为代理商，是否确认删除？", "确定",
                                "若再添加该员工，将作为新员工处理。", new PopUtil.onPopTipClick() {
                                    @Override
                                    public void onConfirmClick(View v) {
                                        staffDelete();
                                    }

                                    @Override
                                    public void onCancelClick(View v) {

                                    }
                                });

                        break;


                }

            }
        });

    }

    /**
     * Fills the RecyclerView with seven fixed entries in a four-column grid, each pairing a label
     * with a drawable resource id stored through setId.
     */
    private void editStaffRvList(RecyclerView rvEdit) {
        rvEdit.setLayoutManager(new GridLayoutManager(mContext, 4));

        List<EditStaffBeen> mStaffRvList = new ArrayList<>();

        EditStaffBeen bean1 = new EditStaffBeen();
        bean1.setName("基础信息");
        bean1.setId(R.drawable.icon_base_info);
        mStaffRvList.add(bean1);
        EditStaffBeen bean2 = new EditStaffBeen();
        bean2.setName("账号状态");
        bean2.setId(R.drawable.icon_account_status);
        mStaffRvList.add(bean2);
        EditStaffBeen bean3 = new EditStaffBeen();
        bean3.setName("铺货设备");
        bean3.setId(R.drawable.icon_distribution_eq);
        mStaffRvList.add(bean3);
        EditStaffBeen bean4 = new EditStaffBeen();
        bean4.setName("订单管理");
        bean4.setId(R.drawable.icon_order_m);
        mStaffRvList.add(bean4);
        EditStaffBeen bean5 = new EditStaffBeen();
        bean5.setName("订单权限");
        bean5.setId(R.drawable.icon_staff_order_limit);
        mStaffRvList.add(bean5);
        EditStaffBeen bean6 = new EditStaffBeen();
        bean6.setName("操作日志");
        bean6.setId(R.drawable.icon_action_log);
        mStaffRvList.add(bean6);
        EditStaffBeen bean7 = new EditStaffBeen();
        bean7.setName("删除");
        bean7.setId(R.drawable.icon_delete);
        mStaffRvList.add(bean7);

        EditStaffAdapter mAdapter = new EditStaffAdapter(R.layout.item_edit_staff, mStaffRvList);

        rvEdit.setAdapter(mAdapter);


    }

    /**
     * Leaves sizing to the base popup's single-argument constructor, unlike the width and height
     * constructor above.
     */
    public EditStaffPop(Context context) {
        super(context);

        mContext = context;
    }


    /**
     * Record of the staff member being acted on; set it before the user taps an item, since the
     * click handlers read it.
     */
    private StaffListBeen staffListBeen;

    public void setStaffListBeen(StaffListBeen staffListBeen) {
        this.staffListBeen = staffListBeen;
    }

    /**
     * Token handed to RequestParam.sign when building the delete request.
     */
    private String mToken;

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    private String staffCode;

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }


    /**
     * Shows the wait dialog, sends a signed delete for the current staff code through the loading
     * API instance, and acts on the reply only when ResponseUtil.handleJson accepts it.
     */
    private void staffDelete() {
        WaitDialogUtil.show(((Activity) mContext));

        RequestParam mRequestParam = new RequestParam();
        // Concatenating with an empty string makes the code a String, so a null code is sent as
        // the text "null".
        mRequestParam.addParam("staffCode", staffListBeen.getCode() + "");

        Api.getLoadingInstance((Activity) mContext).apiService.agentStaffDelete(
                mRequestParam.sign(mToken)
        ).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject rootObject) {
                LoggerUtil.e("  我的员工 删除 " + rootObject);

                // When handleJson rejects the response, neither the refresh event nor the success
                // toast is produced.
                if (ResponseUtil.handleJson(rootObject, ((Activity) mContext))) {
                    // The refresh event is posted before the toast and reaches any EventBus
                    // subscriber to StaffListRefreshBus.
                    EventBus.getDefault().post(new StaffListRefreshBus());
                    ToastShow.showMsg("员工删除成功！", mContext);
                }
            }
        });


    }

}
