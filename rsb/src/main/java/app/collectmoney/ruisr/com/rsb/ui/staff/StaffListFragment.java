/*
 * Shows the agent's staff list page by page, turning each JSON row into a StaffListBeen with its
 * nested StaffEqlistBeen equipment entries, and switches between the list and the llNoStaff
 * placeholder. initViewAndData wires the title-bar menus, the per-row edit popup and the add-staff
 * and rule buttons. It also asks the server whether the staff management description has been
 * read, and if not, fetches it and shows it in a StaffTipDialog. Confirming that dialog reports
 * back with type "2". The list reloads from page 1 in onResume and whenever a StaffListRefreshBus
 * event arrives, so the EventBus registration in initViewAndData and the unregistration in
 * onDestroy must stay paired.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.graphics.Paint;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListFragment;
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
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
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
import retrofit2.Callback;

public class StaffListFragment extends BaseListFragment {

    private TitleBar tb;
    private LinearLayout llNoStaff;
    private TextView tvStaffRule;
    private TextView btn;
    /**
     * Set from the fragment arguments; when true the back arrow is hidden and getDatas uses
     * UnLoadingCallback instead of LoadingCallback.
     */
    boolean ishideBack=false;

    @Override
    protected void getParam(Bundle bundle) {
        // A missing "ishideBack" key yields false, so by default the back arrow is shown and
        // LoadingCallback is used.
        ishideBack=bundle.getBoolean("ishideBack",false);
    }
    @Override
    protected void LazyLoad() {

    }
    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so this must run only
        // once per instance before onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tb = (TitleBar) rootView.findViewById(R.id.tb);
        tb.setIsHideBack(ishideBack?View.GONE:View.VISIBLE);
        tb
                .setOnRightTwoClickListener(new TitleBar.onRightClickListenerZ() {

                    @Override
                    public void onRightTwoClick() {
                        // The popup is 120dp wide; its height is two 15sp text lines plus 40dp * 2
                        // * 2 = 160dp.
                        StaffOperationPop pop = new StaffOperationPop(getActivity(), Util.dp2px(mActivity, 120), Util.sp2px(mActivity, 15) * 2 + Util.dp2px(mActivity, 40) * 2 * 2);
                        // The x offset is screen width minus 5dp minus the 120dp popup width,
                        // which leaves the popup's right edge 5dp from the screen edge.
                        pop.setOffsetX(Util.getScreenW(getActivity()) - Util.dp2px(mActivity, 5) - Util.dp2px(mActivity, 120));
                        pop.setOffsetY(Util.dp2px(getActivity(), 68));
                        pop.showPopupWindow();
                    }
                });

        tb
                .setmOnRightOneClickListener(new TitleBar.onRightClickListenerOneImg() {
                    @Override
                    public void onRightOneClick() {
                        IntentUtils.redirect(getActivity(), AddStaffActivity.class);
                    }
                });
        llNoStaff = (LinearLayout) rootView.findViewById(R.id.llNoStaff);
        // Hidden at start; only onSuccessEnd shows it, when page 1 comes back empty or the data
        // list ends up empty.
        llNoStaff.setVisibility(View.GONE);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes mDatas holds StaffListBeen items, which is what onSuccessEnd
                // builds; only the tvEdit child opens the popup, and other child clicks are
                // ignored.
                StaffListBeen staffListBeen = (StaffListBeen) mDatas.get(position);
                if (view.getId() == R.id.tvEdit) {
                    EditStaffPop pop = new EditStaffPop(mActivity, Util.getScreenW(getActivity()), Util.getScreenH(mActivity));
                    pop.setStaffListBeen(staffListBeen);
                    pop.setmToken(mToken);
                    pop.showPopupWindow();
                }
            }
        });

        // Type "1" asks whether the description was read; the reply handler opens the description
        // only when the result is "0".
        lookStaffExpalain("1");

        tvStaffRule = (TextView) rootView.findViewById(R.id.tvStaffRule);
        // setFlags replaces the whole flag set, anti-aliasing included, so the next line turns
        // anti-aliasing back on.
        tvStaffRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvStaffRule.getPaint().setAntiAlias(true);
        tvStaffRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.redirect(getActivity(), StaffRuleActivity.class);
            }
        });

        btn = (TextView) rootView.findViewById(R.id.btnAdd);
        btn.setText("添加新员工");
        btn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                IntentUtils.redirect(getActivity(), AddStaffActivity.class);

            }

        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_staff_list;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting mTargetPage to 1 makes onSuccessEnd clear the old rows instead of appending to
        // them.
        if(null!=mRefresh){
            mTargetPage=1;
            mRefresh.autoRefresh();
        }

    }
    //  获取数据
    @Override
    public void getDatas() {
        RequestParam param = new RequestParam();
        param.addParam("page", "" + mTargetPage);
        param.addParam("rows", "" + mTargetSize);
        // The choice between the two callback classes depends only on ishideBack; both hand the
        // response to onSuccessEnd.
        Callback callback = null;
        if(ishideBack){
            callback = new UnLoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject s) {
                    onSuccessEnd(call, s);
                }
            };
        }else{
            callback = new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject s) {
                    onSuccessEnd(call, s);
                }
            };
        }

        // The page and rows parameters are signed with mToken before the request is queued.
        Api.getInstance().apiService.agentStaffList(param.sign(mToken)).enqueue(callback);
    }
    //  展示数据
    public void onSuccessEnd(Call call, JSONObject s) {
        LoggerUtil.e("  我的员工 列表 " + s);
        if (ResponseUtil.handleJson(s, getActivity())) {
            JSONArray result = s.getJSONArray("result");
            // An empty or missing result on page 1 shows the placeholder. On any page it hides the
            // right-two menu and returns without touching mDatas; for example, an empty page 3
            // leaves the rows from pages 1 and 2 in place.
            if (null == result || result.isEmpty()) {
//              填充有空白数据得占位图
                if (mTargetPage == 1) {
                    llNoStaff.setVisibility(View.VISIBLE);
                    mRefresh.setVisibility(View.GONE);
                }
                tb.setRightTwoVisibility(false);
                setRvStatus();
                return;
            } else {
                tb.setRightTwoVisibility(true);
            }
            // Only page 1 clears mDatas, so a refresh replaces the rows while later pages add to
            // them.
            if (mTargetPage == 1) {
                mDatas.clear();
            }
            List<StaffListBeen> datas = new ArrayList<>();
            JSONArray jsonArray = JSON.parseArray(s.getString("result"));
            if (!jsonArray.isEmpty()) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject job = jsonArray.getJSONObject(i);
                    StaffListBeen staffListBeen = new StaffListBeen();
                    staffListBeen.setName(JsonDataUtil.toString(job, "name"));
                    staffListBeen.setPhone(JsonDataUtil.toString(job, "phone"));
                    staffListBeen.setAcceptProfit(JsonDataUtil.toString(job, "acceptProfit"));
                    staffListBeen.setCode(JsonDataUtil.toString(job, "code"));
                    // getIntValue gives 0 when "status" is absent.
                    staffListBeen.setStatus(job.getIntValue("status"));
                    staffListBeen.setTotalAmount(JsonDataUtil.toString(job, "totalAmount"));
                    // A row without an "isWithdraw" key gets 0.
                    if(job.containsKey("isWithdraw")){
                        staffListBeen.setIsWithdraw(job.getInteger("isWithdraw"));
                    }else{
                        staffListBeen.setIsWithdraw(0);
                    }
                    //        设置StaffEqlistBeen/////////////////////
                    List<StaffEqlistBeen> eqList = new ArrayList<>();
                    // The null check covers a missing "eqlist", so each StaffListBeen gets a
                    // non-null list that may be empty.
                    JSONArray array = JSON.parseArray(job.getString("eqlist"));
                    if (null != array && !array.isEmpty()) {
                        for (int i1 = 0; i1 < array.size(); i1++) {

                            JSONObject jsonObject = array.getJSONObject(i1);
                            StaffEqlistBeen staffEqlistBeen = new StaffEqlistBeen();
                            staffEqlistBeen.setEqModel(JsonDataUtil.toString(jsonObject, "eqModel"));
                            staffEqlistBeen.setUnfoldTotal(JsonDataUtil.toString(jsonObject, "unfoldTotal"));

                            eqList.add(staffEqlistBeen);
                        }
                    }
                    staffListBeen.setEqlist(eqList);
                    //        设置StaffEqlistBeen/////////////////////
                    datas.add(staffListBeen);
                }
            }
            setNewData(datas);
            // Visibility is decided from mDatas after setNewData rather than from this page alone.
            if (mDatas.size() > 0) {
                llNoStaff.setVisibility(View.GONE);
                mRefresh.setVisibility(View.VISIBLE);
            } else {
                llNoStaff.setVisibility(View.VISIBLE);
                mRefresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查询员工管理说明是否已读；type 为 "1" 且结果为 "0" 时展示使用说明
     */
    private void lookStaffExpalain(final String type) {

        RequestParam param = new RequestParam();
        param.addParam("type", type);
        // This request uses getLoadingInstance with the activity, while the other requests in this
        // class use getInstance.
        Api.getLoadingInstance(getActivity()).apiService.isStaffReadDesc(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject s) {
                LoggerUtil.e("  我的员工  " + s);
                if (ResponseUtil.handleJson(s, getActivity())) {
                    // Only a type "1" query with result "0" opens the description; the reply to a
                    // type "2" query never reopens it, so confirming the dialog does not loop.
                    if (s.getString("result").equals("0")) {
                        if (type.equals("1")) {
                            manageStaffDescLook();
                        }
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
        // Apart from signing with mToken, no parameters are sent.
        Api.getInstance().apiService.manageStaffDesc(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject s) {
                LoggerUtil.e("  获取员工管理使用说明  " + s);
                if (ResponseUtil.handleJson(s, getActivity())) {
                    final StaffTipDialog staffTipDialog = new StaffTipDialog(getActivity(), R.style.myCorDialog);
                    staffTipDialog.setOnClickReadDec(new StaffTipDialog.OnClickReadDec() {
                        @Override
                        public void onCLickReadDecStatus() {
                            // Confirming the dialog sends type "2", which records the description
                            // as read; the reply to that call opens nothing.
                            lookStaffExpalain("2");
                        }
                    });
                    // The whole response object is handed to the dialog, which extracts its own
                    // content.
                    staffTipDialog.setContent(s);
                    staffTipDialog.show();
                }
            }
        });
    }

    // 设置适配器
    @Override
    public BaseQuickAdapter initAdapter() {
        return new StaffListAdapter(getActivity());
    }

    @Override
    public void initPresenter() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(StaffListRefreshBus s) {
        // Runs on the main thread, so getDatas may touch views. Page 1 makes onSuccessEnd replace
        // the existing rows.
        mTargetPage = 1;
        getDatas();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initViewAndData, so the bus keeps no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
