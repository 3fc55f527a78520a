/*
 * Shows the devices that a child agent holds and lets the user pick some of them and send them
 * back for recovery. The bundle read in getParam sets the mode through isRecyclePower. In one mode
 * the list comes from getPowerListforCanDownAndRec and is submitted by recovery; in the other it
 * comes from findEqs and is submitted by recoveryEqs. Both loaders fill mDatas with
 * AllotPedstalBean rows that all start unselected, and a tap on a grid cell flips one row's choice
 * flag. The confirm button joins the ecodes of the chosen rows with commas, asks for confirmation
 * and posts them. The shared keywords field, set by search, filters every later load.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.recycle;

import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.layout.BaseGridFragment;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AllotPedstalBean;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.PopUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RecycleFragment extends BaseGridFragment {

    private View view;

    /**
     * Read from the bundle; list requests send it as "agentCode" and recovery requests send it as
     * "childAgentCode".
     */
    String childAgentCode;
    /**
     * Picks the endpoint pair for loading and for submitting; it stays false when the bundle lacks
     * the key.
     */
    boolean isRecyclePower;
    String model;
    /**
     * Handed back to RecycleActivity.refreshTitle together with the number of recovered rows.
     */
    private int mPos;
    /**
     * Stays null until search or emptyKeyWord is called, and is sent as it is in both list
     * requests.
     */
    private String keywords;

    /**
     * Only clears the filter and does not reload; the next load sends an empty keyword.
     */
    public void emptyKeyWord(){
        keywords = "";
    }

    /**
     * The keyword is stored before autoRefresh is triggered so that the reload it starts sends the
     * new filter.
     */
    public void search(String keywords){
        this.keywords = keywords;
        mRefresh.autoRefresh();
    }

    /**
     * Sends the load to whichever endpoint matches the mode set in getParam.
     */
    @Override
    public void getDatas() {
        if(isRecyclePower){
            findPower();
        }else{
            findEqs();
        }
    }

    private void findPower() {
        // Paging comes from the base class fields mTargetPage and mTargetSize, and the parameters
        // are signed with mToken before the call is queued.
        RequestParam param = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTargetSize))
                .addParam("agentCode", childAgentCode)
                .addParam("model", model)
                .addParam("keywords", keywords);
        Api.getInstance().apiService.getPowerListforCanDownAndRec(param.sign(mToken)).enqueue(new LoadingCallback(){
            @Override
            public void onSuccess(Call call, JSONObject object) {
                String code = object.getString("code");
                String msg = object.getString("msg");
                // Code "6666" resets the list status and shows msg in a dialog whose confirm
                // action does nothing, then stops without touching the data.
                if("6666".equals(code)){
                    setRvStatus();
                    OneButtonDialog.showWarm(getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {

                        }
                    });
                    return;
                }
                // Any other code that is not "0000" also ends with setRvStatus and a plain warning
                // showing msg.
                if(!"0000".equals(code)){
                    setRvStatus();
                    OneButtonDialog.showWarm(getActivity(), msg);
                    return;
                }
                // A missing result object, or a missing or empty rows array, ends in setRvStatus,
                // and setNewData is never called.
                JSONObject jsonObject = object.getJSONObject("result");
                if (jsonObject == null) {
                    setRvStatus();
                    return;
                }
                JSONArray jsonArray = jsonObject.getJSONArray("rows");
                if (jsonArray == null || jsonArray.isEmpty()) {
                    setRvStatus();
                    return;
                }
                // Power rows are read from the keys "code" and "snId", and each bean starts with
                // choice false, so every reload clears the selection.
                List<AllotPedstalBean> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    AllotPedstalBean bean = new AllotPedstalBean();
                    bean.setChoice(false);
                    bean.setEcode(jsonObj.getString("code"));
                    bean.setSnid(jsonObj.getString("snId"));
                    bean.setStatus(jsonObj.getString("status"));
                    list.add(bean);
                }
                setNewData(list);
            }

            @Override
            public void onError() {
                // The base callback's error handling runs first, then the list status is reset
                // just as on the other failure paths.
                super.onError();
                setRvStatus();
            }
        });
    }

    /**
     * Sends the same paging, agent, model and keyword parameters as findPower but to findEqs, and
     * checks the response in a success-first layout.
     */
    private void findEqs() {
         RequestParam param = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(mTargetSize))
                .addParam("agentCode", childAgentCode)
                .addParam("model", model)
                 .addParam("keywords", keywords);
        Api.getInstance().apiService.findEqs(param.sign(mToken)).enqueue(new LoadingCallback(){
            @Override
            public void onSuccess(Call call, JSONObject object) {
                String code = object.getString("code");
                String msg = object.getString("msg");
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
                    JSONObject jsonObject = object.getJSONObject("result");
                    if (jsonObject == null) {
                        setRvStatus();
                        return;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        setRvStatus();
                        return;
                    }
                    List<AllotPedstalBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        AllotPedstalBean bean = new AllotPedstalBean();
                        bean.setChoice(false);
                        // Rows here use the lower-case keys "ecode" and "snid", unlike the power
                        // rows.
                        bean.setEcode(jsonObj.getString("ecode"));
                        bean.setSnid(jsonObj.getString("snid"));
                        bean.setStatus(jsonObj.getString("status"));
                        list.add(bean);
                    }
                    setNewData(list);
                } else {
                    setRvStatus();
                    OneButtonDialog.showWarm(getActivity(), msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setRvStatus();
            }
        });
    }

    @Override
    public BaseListAdapter initAdapter() {
        // Both modes share the item_recycle_power cell layout, which is bound from the beans in
        // mDatas.
        return new BaseListAdapter(getActivity(), mDatas, R.layout.item_recycle_power) {
            @Override
            public void getView(BaseViewHolder holder, Object item, int pos) {
                RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
                TextView tvChoice = (TextView) holder.getView(R.id.tvChoice);
                ImageView ivBottom = (ImageView) holder.getView(R.id.ivBottom);
                TextView tvDeviceLabel = (TextView) holder.getView(R.id.tvDeviceLabel);
                TextView tvDevice = (TextView) holder.getView(R.id.tvDevice);
                AllotPedstalBean bean = (AllotPedstalBean) item;
                // A null item returns before any view is set.
                if(bean == null) return;
                tvDevice.setText(bean.getSnid());
                // Each branch sets the background, both visibilities and both text colours, so a
                // reused cell never keeps the look of the row it showed before.
                if(bean.isChoice()){
                    rl.setBackgroundColor(Color.parseColor("#e9f4f6"));
                    tvChoice.setVisibility(View.INVISIBLE);
                    ivBottom.setVisibility(View.VISIBLE);
                    tvDevice.setTextColor(getResources().getColor(R.color.color_blue));
                    tvDeviceLabel.setTextColor(getResources().getColor(R.color.color_blue));
                }else{
                    rl.setBackgroundColor(getResources().getColor(R.color.color_white));
                    tvChoice.setVisibility(View.VISIBLE);
                    ivBottom.setVisibility(View.INVISIBLE);
                    tvDevice.setTextColor(getResources().getColor(R.color.color_333333));
                    tvDeviceLabel.setTextColor(getResources().getColor(R.color.color_333333));
                }

            }
        };
    }

    /**
     * The first load is started by triggering autoRefresh.
     */
    @Override
    protected void LazyLoad() {
        mRefresh.autoRefresh();
    }

    @Override
    protected void initViewAndData(View view, Bundle bundle) {

    }

    /**
     * getInt gives 0 when "pos" is absent, and a missing string key leaves its field null, which
     * is then sent in the requests.
     */
    @Override
    protected void getParam(Bundle bundle) {
        childAgentCode = bundle.getString("childAgentCode");
        isRecyclePower = bundle.getBoolean("isRecyclePower", false);
        mPos = bundle.getInt("pos");
        model = bundle.getString("model");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setEmptyHint(view, "暂无可回收数据");
        // The tap flips the flag on the bean held in mDatas at that position, and
        // notifyDataSetChanged redraws the whole grid. The selection therefore lives only in the
        // beans and is lost when a load replaces them.
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllotPedstalBean bean = (AllotPedstalBean) mDatas.get(position);
                bean.setChoice(!bean.isChoice());
                mAdapter.notifyDataSetChanged();
            }
        });

        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        //提交 回收
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that NoFastClickUtils reports as too fast is ignored, so a double tap
                // does not open two confirmations.
                if(NoFastClickUtils.isFastClick()){
                    return;
                }
                if (isRecyclePower) {
                    recovery();
                } else {
                    recoveryEqs();
                }
            }
        });
    }


    /**
     * Collects every selected row from all of mDatas, not only the visible cells, then asks for
     * confirmation before posting.
     */
    private void recovery(){
        StringBuilder sb = new StringBuilder();
        int finalCount = 0;

        for(int i = 0; i< mDatas.size(); i++){
            AllotPedstalBean bean = (AllotPedstalBean)mDatas.get(i);
            if(bean.isChoice()){
                sb.append(bean.getEcode());
                sb.append(",");
                finalCount ++;
            }
        }
        // Every chosen code is followed by a comma, so a length of 0 means that nothing was
        // selected. For example, the codes A1 and B2 build "A1,B2," with length 6.
        int length = sb.length();
        if(length == 0){
            OneButtonDialog.showWarm(getActivity(), "当前页面没有选中项");
            return;
        }
        // finalCount changes inside the loop, so it is copied into a final local before the
        // anonymous listeners capture it.
        final int count = finalCount;
        PopUtil.tipTwoShowAndSubIs(mActivity, "回收后，充电宝归属于您，此代理商将无任何操作充电宝的任何权限。", "确定", "回收设备时请做好与下级代理的沟通，以免产生纠纷。", new PopUtil.onPopTipClick() {
            @Override
            public void onConfirmClick(View view) {
                // The trailing comma is cut only when the user confirms. With the earlier example,
                // substring(0, 5) gives "A1,B2".
                String codes = sb.substring(0, length - 1);

                RequestParam param = new RequestParam().addParam("codes", codes)
                        .addParam("childAgentCode", childAgentCode)
                        .addParam("model", model);
                // Uses getLoadingInstance with the activity, unlike the list loaders, which use
                // getInstance.
                Api.getLoadingInstance(getActivity()).apiService.recovery(param.sign(mToken)).enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject object) {
                        // Only when handleJson returns true does the list reload and the success
                        // dialog appear.
                        if (ResponseUtil.handleJson(object, getActivity())) {
                            //刷新页面
                            mRefresh.autoRefresh();
                            // The title update waits until the user confirms the success dialog.
                            OneButtonDialog.showSuccessWithHint(getActivity(), "成功回收设备", "请做好下级用户沟通，以免产生纠纷", new HintPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view) {
                                    //刷新标题栏
                                    ((RecycleActivity)getActivity()).refreshTitle(mPos, count);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onCancelClick(View view){

            }
        });
    }

    /**
     * Builds the codes in the same way as recovery, with its own empty-selection message, but
     * posts to recoveryEqs and reads the response code itself instead of using ResponseUtil.
     */
    private void recoveryEqs(){
        StringBuilder sb = new StringBuilder();
        int finalCount = 0;

        for(int i = 0; i< mDatas.size(); i++){
            AllotPedstalBean bean = (AllotPedstalBean)mDatas.get(i);
            if(bean.isChoice()){
                sb.append(bean.getEcode());
                sb.append(",");
                finalCount ++;
            }
        }
        int length = sb.length();
        if(length == 0){
            OneButtonDialog.showWarm(getActivity(), "您当前还未选择任何选项");
            return;
        }
        final int count = finalCount;
        PopUtil.tipTwoShowAndSubIs(mActivity, "回收后，充电宝归属于您，此代理商将无任何操作充电宝的任何权限。", "确定", "回收设备时请做好与下级代理的沟通，以免产生纠纷。", new PopUtil.onPopTipClick() {
            @Override
            public void onConfirmClick(View view) {
                String codes = sb.substring(0, length - 1);

                RequestParam param = new RequestParam().addParam("codes", codes)
                        .addParam("childAgentCode", childAgentCode)
                        .addParam("model", model);
                Api.getLoadingInstance(getActivity()).apiService.recoveryEqs(param.sign(mToken)).enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject object) {
                        String msg = object.getString("msg");
                        String code = object.getString("code");
                        if(!"0000".equals(code)){
                            // Code "9666" shows msg, and the list reload and title refresh happen
                            // only after the user confirms that dialog.
                            if("9666".equals(code)){
                                OneButtonDialog.showWarm(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View view) {
                                        mRefresh.autoRefresh();
                                        //刷新标题栏
                                        ((RecycleActivity)getActivity()).refreshTitle(mPos, count);
                                    }
                                });
                                return;
                            }
                            // Any other code that is not "0000" only shows msg; the list and the
                            // title stay unchanged.
                            OneButtonDialog.showWarm(getActivity(), msg);
                            return;
                        }
                        //刷新页面
                        mRefresh.autoRefresh();
                        OneButtonDialog.showSuccessWithHint(getActivity(), "成功回收设备", "请做好下级用户沟通，以免产生纠纷", new HintPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View view) {
                                //刷新标题栏
                                ((RecycleActivity)getActivity()).refreshTitle(mPos, count);
                            }
                        });
                    }
                });
            }

            @Override
            public void onCancelClick(View view){

            }
        });
    }

    /**
     * Supplies the layout that holds the grid and the btnConfirm button that initView looks up.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_recycle;
    }

    @Override
    public void initPresenter() {

    }
}
