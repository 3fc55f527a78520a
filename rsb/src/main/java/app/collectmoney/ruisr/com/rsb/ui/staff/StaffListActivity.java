/*
 * Lists the agent's staff page by page and offers adding, editing and reading the staff rules.
 * getDatas requests a page and maps each JSON entry, including its equipment list, into
 * StaffListBeen objects for the base list. onResume and a StaffListRefreshBus event both reset to
 * page 1 and reload, so returning from add or edit screens shows fresh data. On start the screen
 * checks whether the staff notes were read, and if not fetches them and shows them in a dialog
 * whose read button reports them as read.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.Util;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.StaffListAdapter;
import app.collectmoney.ruisr.com.rsb.bean.bus.StaffListRefreshBus;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffEqlistBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffListBeen;
import app.collectmoney.ruisr.com.rsb.ui.staff.dialog.StaffTipDialog;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.EditStaffPop;
import app.collectmoney.ruisr.com.rsb.view.StaffOperationPop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class StaffListActivity extends BaseListActivity {
    private LinearLayout llNoStaff;
    private TitleBar tb;
    private TextView btn;
    private TextView tvStaffRule;
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy; the message method receives
        // refresh events while the screen exists.
        EventBus.getDefault().register(this);
        tb = findViewById(R.id.tb);
        tb.setOnRightTwoClickListener(new TitleBar.onRightClickListenerZ() {
            @Override
            public void onRightTwoClick() {
                // The popup is 120dp wide; its height is two 15sp text lines plus four 40dp units,
                // so if both helpers scale by 2 the height is 30*2 + 80*4 = 380 px.
                StaffOperationPop staffOperationPop = new StaffOperationPop(StaffListActivity.this,
                        Util.dp2px(mActivity,120),
                        Util.sp2px(mActivity,15) * 2 + Util.dp2px(mActivity,40) * 2 * 2);
                // Places the popup's right edge 5dp from the screen's right edge, for example 1080
                // - 10 - 240 = 830 px at a scale of 2.
                staffOperationPop.setOffsetX(Util.getScreenW(StaffListActivity.this) - Util.dp2px(mActivity,5) - Util.dp2px(mActivity,120));
                staffOperationPop.setOffsetY(Util.dp2px(StaffListActivity.this,68));
                staffOperationPop.showPopupWindow();
            }
        });
        tb.setmOnRightOneClickListener(new TitleBar.onRightClickListenerOneImg() {
            @Override
            public void onRightOneClick() {
                IntentUtils.redirect(StaffListActivity.this, AddStaffActivity.class);
            }
        });
        llNoStaff = findViewById(R.id.llNoStaff);
        llNoStaff.setVisibility(View.GONE);

        // Only the tvEdit child reacts; it opens EditStaffPop for the tapped row's staff bean and
        // gives it the token so it can send its own request.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final StaffListBeen data = (StaffListBeen) mDatas.get(position);
                if (view.getId() == R.id.tvEdit) {//修改信息
                    EditStaffPop editStaffPop = new EditStaffPop(mActivity);
                    editStaffPop.setStaffListBeen(data);
                    editStaffPop.setmToken(mToken);
                    editStaffPop.showPopupWindow();
                }
            }
        });



        // Type "1" asks whether the staff notes were read; the dialog's read button later calls
        // this with "2".
        lookStaffExpalain("1");
        tvStaffRule = findViewById(R.id.tvStaffRule);
        // Adds an underline flag to the paint so the rules text looks like a link.
        tvStaffRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvStaffRule.getPaint().setAntiAlias(true);
        tvStaffRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(StaffListActivity.this,StaffRuleActivity.class);
            }
        });
        btn = findViewById(R.id.btnAdd);
        btn.setText("添加新员工");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(StaffListActivity.this,AddStaffActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to the first page on each resume so the list is rebuilt rather than appended;
        // mRefresh is checked because it comes from the base class.
        if (mRefresh!=null){
            mTargetPage = 1;
            mRefresh.autoRefresh();

        }
    }

    @Override
    public void getDatas() {
        RequestParam param = new RequestParam();
        // mTargetPage and mTagetSize come from the base list and set which slice of rows the
        // server returns.
        param.addParam("page",mTargetPage + "");
        param.addParam("rows",mTagetSize + "");
        Api.getInstance().apiService.agentStaffList(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                LoggerUtil.e("  我的员工 列表 "+jsonObject);
                if (ResponseUtil.handleJson(jsonObject, StaffListActivity.this)){

                    JSONArray result = jsonObject.getJSONArray("result");
                    // An empty page hides the right title button; the empty view replaces the list
                    // only on page 1, so an empty later page just ends paging through setRvStatus.
                    if (result== null ||result.isEmpty()){
                        if (mTargetPage == 1){
                            llNoStaff.setVisibility(View.VISIBLE);
                            mRefresh.setVisibility(View.GONE);
                        }
                        tb.setRightTwoVisibility(false);
                        setRvStatus();
                        return;
                    }else {
                        tb.setRightTwoVisibility(true);
                        if (mTargetPage == 1){
                            // Clearing on page 1 makes a refresh replace the old rows instead of
                            // adding to them.
                            mDatas.clear();
                        }
                    }

                    List staffListBeens = new ArrayList();
                    // Each entry is copied into a bean; numbers and strings are read through
                    // JsonDataUtil, and status is read as an int.
                    JSONArray array = JSON.parseArray(jsonObject.getString("result"));
                    if(!array.isEmpty()){
                        for(int i = 0;i < array.size(); i++){
                            JSONObject merJson = array.getJSONObject(i);
                            StaffListBeen staffListBeen = new StaffListBeen();
                            staffListBeen.setName(JsonDataUtil.toString(merJson,"name"));
                            staffListBeen.setPhone(JsonDataUtil.toString(merJson,"phone"));
                            staffListBeen.setAcceptProfit(JsonDataUtil.toString(merJson,"acceptProfit"));
                            staffListBeen.setCode(JsonDataUtil.toString(merJson,"code"));//员工唯一标识
                            staffListBeen.setStatus(merJson.getIntValue("status"));//状态
                            staffListBeen.setTotalAmount(JsonDataUtil.toString(merJson,"totalAmount"));//累计收款金额
                            // Entries without isWithdraw get 0 so the bean always holds a value.
                            if (merJson.containsKey("isWithdraw")){
                                staffListBeen.setIsWithdraw(merJson.getInteger("isWithdraw"));
                            }else {
                                staffListBeen.setIsWithdraw(0);
                            }
                            List<StaffEqlistBeen> staffEqlistBeens = new ArrayList<>();
                            // A missing eqlist yields a null array, which the check below turns
                            // into an empty equipment list.
                            JSONArray equipment = JSON.parseArray(merJson.getString("eqlist"));

                            if(equipment != null){
                                if(!equipment.isEmpty()){
                                    for(int j = 0;j < equipment.size(); j++){
                                        JSONObject equipmentJson = equipment.getJSONObject(j);
                                        StaffEqlistBeen staffEqlistBeen = new StaffEqlistBeen();
                                        staffEqlistBeen.setEqModel(JsonDataUtil.toString(equipmentJson,"eqModel"));
                                        staffEqlistBeen.setUnfoldTotal(JsonDataUtil.toString(equipmentJson,"unfoldTotal"));
                                        staffEqlistBeens.add(staffEqlistBeen);
                                    }
                                }
                            }
                            staffListBeen.setEqlist(staffEqlistBeens);
                            staffListBeens.add(staffListBeen);
                        }
                    }
                    // setNewData belongs to the base list and adds this page to mDatas.
                    setNewData(staffListBeens);

                    // The empty view follows the total in mDatas after the page is added, not just
                    // this page's size.
                    if (mDatas.size()>0){
                        llNoStaff.setVisibility(View.GONE);
                        mRefresh.setVisibility(View.VISIBLE);
                    }else {
                        llNoStaff.setVisibility(View.VISIBLE);
                        mRefresh.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取员工注意事项是否已读状态
     */
    private void lookStaffExpalain(final String type) {
        RequestParam param = new RequestParam();
        param.addParam("type", type);
        Api.getLoadingInstance(this).apiService.isStaffReadDesc(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                LoggerUtil.e("  我的员工  "+jsonObject);
                if (ResponseUtil.handleJson(jsonObject, StaffListActivity.this)){
                    String result = jsonObject.getString("result");
                    // The notes are fetched only when the server returns "0" for a type "1" query;
                    // the type "2" call that marks them read never opens the dialog again.
                    if (result.equals("0")&&type.equals("1")){
                        manageStaffDescLook();
                    }
                }
            }
        });
    }

    /**
     * 获取员工管理使用说明
     */
    private void manageStaffDescLook() {
        RequestParam param = new RequestParam();
        // The request sends only the signed token, with no other parameters.
        Api.getInstance().apiService.manageStaffDesc(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                LoggerUtil.e("  获取员工管理使用说明  "+jsonObject);
                if (ResponseUtil.handleJson(jsonObject, StaffListActivity.this)){
                    StaffTipDialog tipDialog = new StaffTipDialog(StaffListActivity.this,R.style.myCorDialog);
                    // Tapping the read button reports the notes as read through
                    // lookStaffExpalain("2").
                    tipDialog.setOnClickReadDec(new StaffTipDialog.OnClickReadDec() {
                        @Override
                        public void onCLickReadDecStatus() {
                            lookStaffExpalain("2");
                        }
                    });
                    // The whole response is passed to the dialog, which takes its content from it.
                    tipDialog.setContent(jsonObject);
                    tipDialog.show();
                }
            }
        });
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new StaffListAdapter(this);
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Runs on the main thread because getDatas updates views; it reloads from page 1 without the
     * refresh animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(StaffListRefreshBus message){
        mTargetPage = 1;
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_list;
    }
}
