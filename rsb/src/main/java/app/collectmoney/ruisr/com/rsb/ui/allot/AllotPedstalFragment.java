/*
 * Lists the devices that can be handed out and lets the user pick several, then either passes
 * their serial numbers on to the goods-placement screen or sends their codes to the server to
 * assign them to a child agent. getParam fills the mode fields from the arguments, and LazyLoad
 * fetches the token before the first refresh because every request is signed with it. getDatas
 * rebuilds the grid one page of 100 rows at a time and re-marks devices already held in
 * choiceList. The confirm button reads the choice flags back from mDatas, so both the button label
 * and its action depend on isShopGood.
 */
package app.collectmoney.ruisr.com.rsb.ui.allot;

import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.layout.BaseGridFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.AllotPedstal1000Adapter;
import app.collectmoney.ruisr.com.rsb.adapter.AllotPedstalAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.AllotPedstalBean;
import app.collectmoney.ruisr.com.rsb.ui.agent.AddAgentActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AllotPedstalFragment extends BaseGridFragment {

    /**
     * Selected beans kept across reloads; each reload swaps in the fresh bean with the same snid
     * so its choice flag survives a refresh or search.
     */
    private List<AllotPedstalBean> choiceList = new ArrayList<>();
    private RelativeLayout rlTop;
    /**
     * Child agent whose code is sent with an assignment and whose data is reused when the server
     * asks for the agent to be edited.
     */
    private AgentItemBean item;
    private String keywords;
    private String agentCode;
    private int mPos;//当前选中的那一项
    /**
     * Mode value from the arguments; "3" shows the batch header in placement mode and picks the
     * adapter in initAdapter.
     */
    String type;
    boolean isShopGood;
    private String model;

    @Override
    protected void getParam(Bundle bundle) {
        // Defaults to false, so a fragment opened without the flag runs in assignment mode.
        isShopGood = bundle.getBoolean("isShopGood",false);
        item = bundle.getParcelable("item");
        type = bundle.getString("type");
        // Position handed back to the host activity with the assigned count after a successful
        // assignment.
        mPos = bundle.getInt("pos");
        model = bundle.getString("model");
    }

    private View view;
    @Override
    protected void initView(final View view) {
        super.initView(view);

        setEmptyHint(view,"无可铺货设备");

        rlTop = view.findViewById(R.id.rlTop);
        // The batch header appears only in placement mode with type "3"; its link opens the batch
        // screen with the same model and type.
        if (isShopGood && "3".equals(type)){
            rlTop.setVisibility(View.VISIBLE);
            view.findViewById(R.id.vTop).setVisibility(View.GONE);
            view.findViewById(R.id.tvTop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("model",model);
                    bundle.putString("type",type);
                    IntentUtils.redirect(getActivity(), AllotBatchActivity.class,bundle);
                }
            });
        }

        final Button btnConfirm=view.findViewById(R.id.btnConfirm);
        // The same button places goods or assigns devices, so its label follows the mode chosen in
        // getParam.
        if(isShopGood){
            btnConfirm.setText("铺货");
        }else {
            btnConfirm.setText("分配");
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps in quick succession are dropped, so the screen is not opened twice
                // and the assignment request is not sent twice.
                if (NoFastClickUtils.isFastClick()){
                    return;
                }
                if (isShopGood){
                    shopGood();
                }else {
                    downEqs();
                }
            }
        });

        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllotPedstalBean pedstalBean = (AllotPedstalBean) mDatas.get(position);
                // Devices with status "3" cannot be toggled; clicking them changes neither the
                // bean nor choiceList.
                if ("3".equals(pedstalBean.getStatus())){
                    if (isShopGood){

                    }
                }else {
                    // Flips the flag on the shown bean and mirrors it into choiceList, then
                    // redraws the grid so the check mark follows the flag.
                    pedstalBean.setChoice(!pedstalBean.isChoice());
                    if (pedstalBean.isChoice()){
                        choiceList.add(pedstalBean);
                    }else {
                        choiceList.remove(pedstalBean);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears the search text without reloading; the next load sends an empty keyword.
     */
    public void emptyKeyWord(){
        keywords = "";
    }

    /**
     * Stores the search text and starts a refresh, so the next page request filters by it.
     */
    public void search(String keywords) {
        this.keywords = keywords;
        mRefresh.autoRefresh();
    }

    /**
     * Joins the serial numbers of the chosen items with commas, opens the goods-placement screen
     * with them and closes the host activity.
     */
    private void shopGood(){
        StringBuilder codes = new StringBuilder();
        // Scans only the items now in mDatas, so a chosen bean that is not on the current page is
        // not sent.
        for (int i = 0; i <mDatas.size() ; i++) {
            AllotPedstalBean pedstalBean = (AllotPedstalBean) mDatas.get(i);
            if (pedstalBean.isChoice()) {
                codes.append(pedstalBean.getSnid());
                codes.append(",");
            }
        }
        // An empty builder means nothing was chosen, so a warning is shown and no screen is
        // opened.
        if (codes.length()==0){
            OneButtonDialog.showWarm(getActivity(),"您当前还未选择任何选项？");
            return;
        }
        // Drops the trailing comma: chosen serials A1 and B2 build "A1,B2," and become "A1,B2".
        String code = codes.substring(0,codes.length() - 1);
        Bundle bundle = IntentUtils.createData();
        bundle.putString("codes", code);
        bundle.putString("type",type);
        bundle.putString("model",model);
        IntentUtils.redirect(getActivity(), ShopGoodsActivity.class,bundle);
        // getActivity() can be null once the fragment is detached, so finish is skipped then.
        if (null != getActivity())
        getActivity().finish();
    }

    /**
     * Sends the device codes of the chosen items to the server to assign them to the child agent,
     * counting them for the title update.
     */
    private void downEqs(){
        StringBuilder codes = new StringBuilder();
        int count=0;
        for (int i = 0; i <mDatas.size() ; i++) {
            AllotPedstalBean pedstalBean = (AllotPedstalBean) mDatas.get(i);
            if (pedstalBean.isChoice()) {
                // Assignment sends the ecode of each device, while placement sends its snid.
                codes.append(pedstalBean.getEcode());
                codes.append(",");
                count++;
            }
        }
        if (codes.length()==0){
            OneButtonDialog.showWarm(getActivity(),"您当前还未选择任何选项");
            return;
        }
        // Trailing comma removed as in shopGood; count already holds the number of joined codes,
        // e.g. 3 for "E1,E2,E3".
        String code = codes.substring(0,codes.length() - 1);
        RequestParam param = new RequestParam()
                .addParam("childAgentCode", item.getCode())
                .addParam("codes", code);
        // The callback runs later and needs an effectively final copy of the count.
        final int finalCount = count;

        Api.getLoadingInstance(getActivity()).apiService
                .downEqs(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject object) {
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        // For "6666" the server message is shown, and confirming it opens the
                        // agent editor for this child agent in update mode.
                        if ("6666".equals(code)) {
                            OneButtonDialog.showWarm(getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    IntentUtils.redirect(getActivity(), AddAgentActivity.class,
                                            new PageParam()
                                            .addParam("item", item)
                                            .addParam("gradeRale", item.getGradeRale())
                                            .addParam("superPid", item.getSuperPid())
                                            .addParam("isUpdate", true)
                                    );
                                }
                            });
                            return;
                        }

                        // For "0050" some devices were already assigned; confirming the warning
                        // reloads the list so the user can choose again.
                        if ("0050".equals(code)) {
                            OneButtonDialog.showWarm(getActivity(), "有设备已被下发，请刷新后重试", new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    mRefresh.autoRefresh();
                                }
                            });
                            return;
                        }
                        // On success the list is reloaded at once, and the host title is updated
                        // with the position and the count only after the dialog is confirmed.
                        if ("0000".equals(code)) {
                            mRefresh.autoRefresh();
                            OneButtonDialog.showSuccess(getActivity(), "分配成功", new ResultPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    ((AllotActivity) getActivity()).refreshTitle(mPos, finalCount);
                                }
                            });
                            return;
                        }
                        // Any other code just shows the server message and leaves the selection as
                        // it is.
                        OneButtonDialog.showWarm(getActivity(), msg);
                    }
                });
    }

    @Override
    public void getDatas() {
        // The agent code is read again on every load, because the agency request sends it.
        agentCode = mParamService.getValue("agent_code");
        // Page size is fixed at 100 rows for both request kinds.
        mTargetSize = 100;
        // A staff login uses a different endpoint whose parameters are eqSn, eqModel and rows
        // instead of keywords, model and size.
        if (isStaffLogin()){//员工代替机构操作时
            RequestParam param = new RequestParam()
                    .addParam("page", mTargetPage + "")
                    .addParam("rows", String.valueOf(mTargetSize))
                    .addParam("eqSn", keywords)
                    .addParam("eqModel",model)
                    ;
            Api.getInstance().apiService
                    .canUnfoldEqList(param.sign(mToken))
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject object) {
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            // For "6666" the list is put into its empty or finished state and the
                            // message is shown; the dialog's confirm does nothing else.
                            if ("6666".equals(code)) {
                                setRvStatus();
                                OneButtonDialog.showWarm(getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {

                                    }
                                });
                                return;
                            }
                            LoggerUtil.e(" 员工 可铺货设备列表  "+object);
                            if ("0000".equals(code)) {
                                JSONObject result = object.getJSONObject("result");
                                // A success reply without a result object is treated as an empty
                                // page.
                                if (result == null) {
                                    setRvStatus();
                                    return;
                                }
                                // A missing or empty rows array only updates the list state, so
                                // the items already shown stay on screen.
                                JSONArray equipmentList = result.getJSONArray("rows");
                                if (equipmentList == null||equipmentList.isEmpty()) {
                                    setRvStatus();
                                }else {
                                    List<AllotPedstalBean> agentList = new ArrayList<>();
                                    for (int i = 0; i < equipmentList.size(); i++) {
                                        JSONObject agentObject = equipmentList.getJSONObject(i);
                                        // Each row becomes a fresh unchecked bean holding its
                                        // ecode, snid and status.
                                        AllotPedstalBean bean = new AllotPedstalBean();
                                        bean.setChoice(false);
                                        String snid = agentObject.getString("snid");
                                        bean.setEcode(agentObject.getString("ecode"));
                                        bean.setSnid(snid);
                                        bean.setStatus(agentObject.getString("status"));

                                        // If the snid matches a saved choice, the new bean is
                                        // marked chosen and replaces the old entry, so later
                                        // toggles and removals work on the bean that is on screen.
                                        if ( choiceList != null&&! choiceList.isEmpty()) {
                                            for (int i1 = 0; i1< choiceList.size(); i1++) {
                                                if (snid.equals(choiceList.get(i1).getSnid())){
                                                    bean.setChoice(true);
                                                    choiceList.set(i1, bean);
                                                }
                                            }
                                        }

                                        agentList.add(bean);
                                    }
                                    // setNewData receives only the beans built from this reply.
                                    setNewData(agentList);
                                }
                                return;
                            }
                            // Codes other than "6666" and "0000" reset the list state and show the
                            // server message.
                            setRvStatus();
                            OneButtonDialog.showWarm(getActivity(), msg);
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            setRvStatus();
                        }
                    });
        }else {//机构登陆
            // The agency branch sends the logged-in agent code, the page size as size, and the
            // search text and model as keywords and model.
            RequestParam param = new RequestParam()
                    .addParam("page", mTargetPage + "")
                    .addParam("agentCode", agentCode)
                    .addParam("size", String.valueOf(mTargetSize))
                    .addParam("keywords", keywords)
                    .addParam("model",model)
                    ;

            Api.getInstance().apiService
                    .findEqs(param.sign(mToken))
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject object) {
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            // Handled the same way as the staff branch: the list state is reset
                            // and the message is shown.
                            if ("6666".equals(code)) {
                                setRvStatus();
                                OneButtonDialog.showWarm(getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {

                                    }
                                });
                                return;
                            }

                            if ("0000".equals(code)) {
                                // From here on the reply is parsed exactly as in the staff branch,
                                // including restoring saved choices by snid.
                                JSONObject result = object.getJSONObject("result");
                                if (result == null) {
                                    setRvStatus();
                                    return;
                                }
                                JSONArray equipmentList = result.getJSONArray("rows");
                                if (equipmentList == null||equipmentList.isEmpty()) {
                                    setRvStatus();
                                }else {
                                    List<AllotPedstalBean> agentList = new ArrayList<>();
                                    for (int i = 0; i < equipmentList.size(); i++) {
                                        JSONObject agentObject = equipmentList.getJSONObject(i);
                                        AllotPedstalBean bean = new AllotPedstalBean();
                                        bean.setChoice(false);
                                        String snid = agentObject.getString("snid");
                                        bean.setEcode(agentObject.getString("ecode"));
                                        bean.setSnid(snid);
                                        bean.setStatus(agentObject.getString("status"));

                                        // Matching saved choices are marked and replaced with the
                                        // fresh bean, as in the staff branch.
                                        if ( choiceList != null&&! choiceList.isEmpty()) {
                                            for (int i1 = 0; i1< choiceList.size(); i1++) {
                                                if (snid.equals(choiceList.get(i1).getSnid())){
                                                    bean.setChoice(true);
                                                    choiceList.set(i1, bean);
                                                }
                                            }
                                        }

                                        agentList.add(bean);
                                    }
                                    setNewData(agentList);
                                }
                                return;
                            }
                            // An unknown code resets the list state and shows the message.
                            setRvStatus();
                            OneButtonDialog.showWarm(getActivity(), msg);
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            setRvStatus();
                        }
                    });
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_allot_pedstal;
    }

    /**
     * Reads type and isShopGood straight from the arguments instead of using the fields set by
     * getParam, then picks the grid adapter.
     */
    @Override
    public BaseListAdapter initAdapter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            isShopGood = bundle.getBoolean("isShopGood",false);
        }
        // Only placement mode with type "3" uses AllotPedstal1000Adapter; every other combination
        // uses AllotPedstalAdapter.
        if ("3".equals(type)){
            if (isShopGood){
                return new AllotPedstal1000Adapter(getActivity(), mDatas);
            }
            return new AllotPedstalAdapter(getActivity(), mDatas);
        }
        return new AllotPedstalAdapter(getActivity(), mDatas);
    }

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {

    }

    /**
     * The token is fetched before the refresh because both list requests sign their parameters
     * with mToken.
     */
    @Override
    protected void LazyLoad() {
        mToken = getToken();
        mRefresh.autoRefresh();
    }
}
