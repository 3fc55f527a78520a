/*
 * Lists the devices of one shop and model in a grid so the user can pick some and unbind them. The
 * grid data comes from one of two endpoints depending on isStaffLogin. Each reply becomes a
 * synthetic header item at position 0 followed by one UnbindBean per returned serial. Taps on the
 * grid update the beans' choice flags and choiceList; unbindEquipment later joins those serials,
 * together with the serial typed in the host UnbindDeviceActivity, into the snId request field. A
 * successful unbind posts DetailRefreshEvent and closes the activity, and several casts require
 * the host to be UnbindDeviceActivity.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop.fragment;

import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.layout.BaseGridFragment;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.UnbindAdapter;
import app.collectmoney.ruisr.com.rsb.bean.UnbindBean;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.shop.UnbindDeviceActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UnbindDeviceFragment extends BaseGridFragment {


    private View view;
    /**
     * Beans currently selected; after a select-all it also holds the header item, which
     * unbindEquipment skips by its label.
     */
    private List<UnbindBean> choiceList = new ArrayList<>();
    /**
     * Reused buffer for each load; it is cleared before rebuilding, so one reply never adds to the
     * items of the previous one.
     */
    private ArrayList<UnbindBean> newList = new ArrayList<>();
    private String shopId;
    private String model;
    private String keywords;

    @Override
    protected void LazyLoad() {
        doRefresh();
    }

    @Override
    protected void getParam(Bundle arguments) {
        // Both values come from the fragment arguments and are sent as the merchant code and model
        // filter in every list and unbind request.
        shopId = arguments.getString("shopId");
        model = arguments.getString("model");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The confirm button only asks for confirmation; the unbind request starts only from
        // onYesClick, and choosing No does nothing.
        view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TwoButtonDialog.showWarn(getActivity(), "解绑后，设备将无法进行使用，状态为未铺货状态。" +
                        "该设备型号将与商户无任何关系，是否确认解绑？", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        unbindEquipment();
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
        });
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((UnbindDeviceActivity) getActivity()).emptyEt();
                UnbindBean unbindBean = (UnbindBean) mDatas.get(position);

                // Position 0 is the header, whose flag is inverted: true shows "全部" and means
                // nothing is selected. Tapping it while true relabels it "取消选择" and selects every
                // item, then the flip below sets the header itself to false. Tapping it while
                // false clears everything, and the flip sets it back to true.
                if (position == 0) {
                    if (unbindBean.isChoice()) {
                        unbindBean.setSnId("取消选择");
                        changeAllStatus(true);
                    } else {
                        unbindBean.setSnId("全部");
                        changeAllStatus(false);

                    }
                } else {
                    // Other items toggle their membership in choiceList here, using the old flag
                    // value; their own flag is flipped only below.
                    if (unbindBean.isChoice()) {
                        choiceList.remove(unbindBean);
                    } else {
                        choiceList.add(unbindBean);
                    }
                }
                // Runs for both branches; for the header it reverses the value changeAllStatus
                // just gave it, which produces the inverted header state.
                unbindBean.setChoice(!unbindBean.isChoice());
                mAdapter.notifyDataSetChanged();
            }
        });
        // Pull-to-refresh and load-more are both off, so loading starts only from LazyLoad.
        mRefresh.setEnableLoadmore(false);
        mRefresh.setEnableRefresh(false);
    }

    /**
     * Resets the selection to nothing chosen: it clears choiceList and every flag, then restores
     * the header to true.
     */
    public void emptyChoice() {
        choiceList.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            ((UnbindBean) mDatas.get(i)).setChoice(false);
        }
        if (!mDatas.isEmpty()) {
            // The header uses the inverted rule: true means "nothing selected".
            ((UnbindBean) mDatas.get(0)).setChoice(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 改变全部的status
     */
    private void changeAllStatus(boolean isChoice) {
        // With true, every item including the header is flagged and added to choiceList; with
        // false, all flags are cleared and choiceList stays empty. The caller is responsible for
        // notifying the adapter.
        choiceList.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            UnbindBean unbindBean = (UnbindBean) mDatas.get(i);
            unbindBean.setChoice(isChoice);
            if (isChoice) {
                choiceList.add(unbindBean);
            }
        }
    }


    private void unbindEquipment() {
        StringBuilder ids = new StringBuilder();
        String typedSnId = ((UnbindDeviceActivity) getActivity()).mEtSn.getText().toString().trim();
        // Nothing is sent when no grid item is selected and the host's serial field is blank; a
        // warning is shown instead.
        if (this.choiceList.isEmpty() && TextUtils.isEmpty(typedSnId)) {
            OneButtonDialog.showWarm(getActivity(), "请选择设备");
            return;
        }
        if (!TextUtils.isEmpty(typedSnId)) {
            ids.append(typedSnId);
        }
        // The header labels are skipped. Commas are placed by index, so with choiceList = [header,
        // A, B] the loop writes nothing, then "A,", then "B", which gives "A,B".
        for (int i = 0; i < this.choiceList.size(); i++) {
            UnbindBean unbindBean = this.choiceList.get(i);
            if (unbindBean.getSnId().equals("取消选择") || unbindBean.getSnId().equals("全部")) {
                continue;
            }
            if (i == this.choiceList.size() - 1) {  //最后一个不加逗号
                ids.append(unbindBean.getSnId());
            } else {
                ids.append(unbindBean.getSnId());
                ids.append(",");
            }
        }

        HashMap<String, String> param = RequestUtil.createMap();
        param.put("mCode", shopId);
        param.put("snId", ids.toString());
        // Staff accounts also send the model as eqModel and call the staff unbind endpoint. Both
        // branches sign the same map with mToken and react to success in the same way.
        if(isStaffLogin()){
            param.put("eqModel", model);
            String sign = SignUtil.encryptBean(param, mToken);
            Api.getLoadingInstance(getActivity()).apiService.agentStaffEquipmentUnBindEq(sign)
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject response) {
                            if(ResponseUtil.handleJson(response, getActivity())){
                                // The event is posted before the activity finishes; when
                                // handleJson returns false, the screen stays open.
                                EventBus.getDefault().post(new DetailRefreshEvent(true));
                                ToastShow.showMsg("解绑成功",getActivity());
                                getActivity().finish();
                            }
                        }
                    });
        }else{
            String sign = SignUtil.encryptBean(param, mToken);
            Api.getLoadingInstance(getActivity()).apiService.unbindEquipment(sign)
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject response) {
                            if(ResponseUtil.handleJson(response, getActivity())){
                                EventBus.getDefault().post(new DetailRefreshEvent(true));
                                ToastShow.showMsg("解绑成功",getActivity());
                                getActivity().finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void getDatas() {
        // Chooses the staff or merchant list endpoint. The two differ only in the model key
        // (eqModel or model) and the endpoint, and they parse replies the same way.
        if(isStaffLogin()){
            getStaffList();
        }else{
            getList();
        }
    }

    private void getList() {
        HashMap<String, String> param = RequestUtil.createMap();
        param.put("mCode", shopId);
        param.put("model", model);
        //  加密
        String sign = SignUtil.encryptBean(param, mToken);

        Api.getInstance().apiService.merchantOfEquipmentByType(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // Only code "0000" counts as success; any other code calls setRvStatus and
                        // shows the server's msg.
                        if (!"0000".equals(code)) {
                            setRvStatus();
                            OneButtonDialog.showWarm(getActivity(), msg);
                            return;
                        }
                        JSONArray ja = jsonObject.getJSONArray("result");
                        // A missing or empty result array also ends in setRvStatus, and no header
                        // is added.
                        if (ja == null || ja.isEmpty()) {
                            setRvStatus();
                            return;
                        }
                        newList.clear();
                        //手动添加一个“全部”
                        UnbindBean unbindBean = new UnbindBean();
                        unbindBean.setSnId("全部");
                        unbindBean.setPos(0);
                        unbindBean.setChoice(true);
                        newList.add(unbindBean);

                        for (int i = 0; i < ja.size(); i++) {
                            String snId = ja.getString(i);
                            UnbindBean bean = new UnbindBean();
                            bean.setChoice(false);
                            bean.setSnId(snId);
                            bean.setPos(i + 1);
                            newList.add(bean);
                        }
                        setNewData(newList);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }

    private void getStaffList() {
        HashMap<String, String> param = RequestUtil.createMap();
        param.put("mCode", shopId);
        param.put("eqModel", model);
        //  加密
        String sign = SignUtil.encryptBean(param, mToken);

        Api.getInstance().apiService.staffUnfoldEqList(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // Same handling as getList: a code other than "0000" shows msg, and the
                        // list is rebuilt as a header plus one bean per returned serial.
                        if (!"0000".equals(code)) {
                            setRvStatus();
                            OneButtonDialog.showWarm(getActivity(), msg);
                            return;
                        }
                        JSONArray ja = jsonObject.getJSONArray("result");
                        if (ja == null || ja.isEmpty()) {
                            setRvStatus();
                            return;
                        }
                        newList.clear();
                        //手动添加一个“全部”
                        UnbindBean unbindBean = new UnbindBean();
                        unbindBean.setSnId("全部");
                        unbindBean.setPos(0);
                        unbindBean.setChoice(true);
                        newList.add(unbindBean);

                        for (int i = 0; i < ja.size(); i++) {
                            String snId = ja.getString(i);
                            UnbindBean bean = new UnbindBean();
                            bean.setChoice(false);
                            bean.setSnId(snId);
                            bean.setPos(i + 1);
                            newList.add(bean);
                        }
                        setNewData(newList);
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
        // The adapter is built over mDatas, the same list the click handlers read by position and
        // cast to UnbindBean.
        return new UnbindAdapter(getActivity(), mDatas);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_un_bind;
    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }
}
