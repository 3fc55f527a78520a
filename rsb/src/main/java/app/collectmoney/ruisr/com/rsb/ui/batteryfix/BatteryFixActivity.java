/*
 * Loads the slots of the device whose SN arrives as the "code" extra, draws them in a grid, and
 * lets the user choose one poppable slot before asking the server to pop it. The views are set up
 * in initView; initViewAndData then builds the adapter over mData, wires the tap handler and calls
 * getData to fill the list. The activity's state is mData and choiceBean: taps change them, the
 * button reads choiceBean, and pop or popStaff is picked by isStaffLogin(). After a pop succeeds,
 * choiceBean and mData are cleared and getData runs again, so the grid shows the slots as they are
 * after the pop.
 */
package app.collectmoney.ruisr.com.rsb.ui.batteryfix;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.EqSnidBean;
import app.collectmoney.ruisr.com.rsb.bean.EqSnidPosBean;
import app.collectmoney.ruisr.com.rsb.bean.SnBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Shows the slots of the device `code`, lets the user pick one power bank that can be popped, pops
 * it through the staff or agent endpoint, then reloads the slots.
 */
public class BatteryFixActivity extends BaseActivity implements View.OnClickListener{

    private TextView tvSn;

    private Button btn;

    private GridView gv;

    /**
     * Device SN read from the "code" extra; it is shown in tvSn and sent as eqSnid in the query
     * and in both pop requests.
     */
    private String code;

    /**
     * The adapter holds this same list, so it is only cleared and refilled in place and never
     * replaced.
     */
    final List<SnBean> mData = new ArrayList<>();

    /**
     * 选择的电源
     */
    private SnBean choiceBean;

    /**
     * Built in initViewAndData before the first getData call, because every getData callback path
     * that redraws calls notifyDataSetChanged on it.
     */
    private BaseListAdapter adapter;



    @Override
    protected void getParam(Intent intent) {
        this.code = intent.getStringExtra("code");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_fix;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        this.tvSn = (TextView)findViewById(R.id.tvSn);
        this.btn = (Button)findViewById(R.id.btn);
        this.btn.setOnClickListener(this);
        this.gv = (GridView)findViewById(R.id.gv);

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        //设置上面的sn编码
        this.tvSn.setText(this.code);

        // tvSn and gv are read here and below, so initView must already have bound them.
        this.adapter = new BaseListAdapter(BatteryFixActivity.this, mData, R.layout.item_battery_fix) {

            @Override
            public void getView(BaseViewHolder holder, Object item, int position) {
                //item_battery_fix.xml
                LinearLayout ll = (LinearLayout)holder.getView(R.id.ll);
                TextView tvSnId = (TextView)holder.getView(R.id.tvSnId);
                TextView tvPos = (TextView)holder.getView(R.id.tvPos);
                // Reads from mData by position instead of using item; both refer to the same list,
                // so the result is the same.
                SnBean bean = mData.get(position);

                tvSnId.setText(bean.getSn());
                tvPos.setText(bean.getPos()+ "");

                //根據canPop設置背景色
                switch (bean.getCanPop()){
                    // canPop 0 marks a slot that cannot be popped and draws it red; a canPop of 1
                    // draws it black.
                    case 0:{
                        tvPos.setBackgroundDrawable(getResources().getDrawable(R.drawable.red));
                        tvPos.setTextColor(getResources().getColor(R.color.color_red));
                        tvSnId.setTextColor(getResources().getColor(R.color.color_red));
                        break;
                    }
                    case 1: {
                        tvPos.setBackgroundDrawable(getResources().getDrawable(R.drawable.black));
                        tvPos.setTextColor(getResources().getColor(R.color.color_333333));
                        tvSnId.setTextColor(getResources().getColor(R.color.color_333333));

                        break;
                    }
                }

                //顯示灰色的，表示空的
                if(TextUtils.isEmpty(bean.getSn())){
                    // Runs after the canPop switch, so an empty slot shows gray whatever its
                    // canPop is. For example, an empty slot with canPop 1 is first drawn black,
                    // then gray.
                    tvPos.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray));
                    tvPos.setTextColor(getResources().getColor(R.color.color_hint));
                    tvSnId.setTextColor(getResources().getColor(R.color.color_hint));
                }

                //如果是选择了，就改变其中的样式
                if(bean.isChoice()){
                    // Runs last, so a chosen slot gets white text over whatever the earlier steps
                    // set. ll gets a background in both branches, so a row that is reused for
                    // another slot never keeps the chosen look.
                    ll.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_battery_choice_list));
                    tvSnId.setTextColor(getResources().getColor(R.color.color_white));
                    tvPos.setTextColor(getResources().getColor(R.color.color_white));
                    tvPos.setBackgroundDrawable(getResources().getDrawable(R.drawable.write));
                }else{
                    ll.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_battery_list));

                }
            }

        };

        this.gv.setAdapter(adapter);
        this.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Single choice: every other slot is unset, so at most one bean is chosen and
                // choiceBean is that bean or null. Tapping the chosen slot again unsets it.
                for(int i = 0;i < mData.size();i++){
                    SnBean bean = mData.get(i);
                    if(i == position){
                        //点中的电源
                        switch (bean.getCanPop()){
                            case 1: {

                                if(bean.isChoice()){
                                    bean.setChoice(false);
                                    // Tapping the chosen slot again leaves no slot chosen, so the
                                    // button then warns that nothing is chosen.
                                    choiceBean = null;
                                }else{
                                    bean.setChoice(true);
                                    // choiceBean points at the same object held in mData, so the
                                    // pop requests read the position of the slot shown as chosen.
                                    choiceBean = bean;
                                }
                                break;
                            }
                            // A slot that cannot be popped shows a warning and returns before the
                            // grid is refreshed.
                            case 0:{
                                //不可點擊，并且彈出框
                               OneButtonDialog.showWarm(BatteryFixActivity.this, "当前设备为他人设备或已弹出，不可弹出");
                               return;
                            }
                            // Any canPop value other than 0 or 1 is reported as a failed pop.
                            default: {
                                OneButtonDialog.showSuccessWithHint(BatteryFixActivity.this, "设备弹出失败", "可能是设备弹出异常或他人设备，请重新尝试弹出");
                                return;
                            }
                        }


                    }else if(mData.get(position).getCanPop() == 1){
                        // This only runs when the tapped slot can be popped. A tap on a blocked
                        // slot returns at its own index, so slots before it are left as they were
                        // and the current choice survives.
                        bean.setChoice(false);
                    }
                }

                // Reached only on the canPop 1 path, since the other cases return before this
                // line.
                adapter.notifyDataSetChanged();
            }
        });

        // First load; mData is still empty at this point, so the append-only fill in getData
        // starts from nothing.
        this.getData();
    }


    private void getData(){

        // The query sends only the device SN; each returned row becomes one grid slot.
        EqSnidBean bean = new EqSnidBean();
        bean.setEqSnid(this.code);

        String sign = SignUtil.encryptBean(bean,mToken);
        // Unlike pop and popStaff, this uses Api.getInstance() and not getLoadingInstance(this).
        Call call = Api.getInstance().apiService.queryPwsByEq(sign);
        call.enqueue(new LoadingCallback() {



            @Override
            public void onSuccess(Call call, JSONObject response) {

                // When handleJson rejects the response, mData is not touched and the grid is not
                // redrawn.
                if(ResponseUtil.handleJson(response, BatteryFixActivity.this)){

                    JSONObject obj = response.getJSONObject("result");
                    if(obj == null){
                        // A missing result still redraws, so after a pop has cleared mData the
                        // grid is shown empty and not with stale slots.
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    JSONArray ary = obj.getJSONArray("list");
                    if(ary == null || ary.isEmpty()){
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    // Rows are appended, not replaced, so callers must clear mData before calling
                    // again.
                    for(int i=0;i<ary.size();i++){

                        JSONObject o = ary.getJSONObject(i);
                        String snId = o.getString("snId");//设备SN编码
                        String position = o.getString("position");//仓位
                        // getIntValue gives 0 when canPop is absent, so such a slot is treated as
                        // not poppable.
                        int canPop = o.getIntValue("canPop");
                        // The position string is passed for both position arguments.
                        SnBean item = new SnBean(snId, position, position, false,canPop);
                        // Every new SnBean starts unchosen, matching choiceBean being set to null
                        // before each reload.
                        mData.add(item);
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                // On error mData stays as it was; after a pop, which clears it first, the grid
                // stays empty until the next successful load.
                super.onError();


            }
        });
    }


    @Override
    public void onClick(View v) {

        // Taps that come too soon after the previous one are dropped, so one pop is not sent
        // twice.
        if(NoFastClickUtils.isFastClick()){
            // The dropped tap returns before the choice check, so no warning appears for it
            // either.
            return;
        }

        switch (v.getId()) {
            case R.id.btn: {

                //先判断是否選擇了
                if(this.choiceBean == null){
                    // choiceBean is null until a poppable slot is tapped, and it becomes null
                    // again after it is tapped a second time or after a successful pop.
                    OneButtonDialog.showWarm(this, "未选择可弹出设备");
                    return;
                }

                //判断是内部员工
                if(this.isStaffLogin()){
                    //内部员工直接调用内部员工接口
                    this.popStaff();
                }else{

                    //代理商
                    this.pop();
                }

                break;
            }
        }
    }


    /**
     * 弹出接口
     */
    private void pop(){

        // Agent path: the SN and the slot position are signed together through
        // SignUtil.encryptBean.
        EqSnidPosBean bean = new EqSnidPosBean();
        bean.setEqSnid(this.code);
        // The slot is sent by its position string, not by the power bank SN.
        bean.setPosition(this.choiceBean.getPosStr());


        String sign = SignUtil.encryptBean(bean, mToken);
        // This uses the loading instance bound to this activity, as popStaff does.
        Call call = Api.getLoadingInstance(this).apiService.agentAppointPositionPopPw(sign);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, BatteryFixActivity.this)) {

                    // The success dialog is shown before the reload starts, so it does not wait
                    // for the new slot list.
                    OneButtonDialog.showSuccess(BatteryFixActivity.this, "设备弹出成功");
                    //再次查询
                    choiceBean = null;
                    // Needed because getData appends rows; without the clear, every slot would
                    // show twice after a pop.
                    mData.clear();
                    getData();
                }
            }

            @Override
            public void onError() {
                super.onError();

            }
        });

    }


    /**
     * 内部员工
     */
    private void popStaff(){

        // The staff request signs a RequestParam that holds the same two fields the agent path
        // puts in EqSnidPosBean.
        RequestParam param = new RequestParam();
        // The keys "eqSnid" and "position" carry the same values that pop sets on EqSnidPosBean.
        param.addParam("eqSnid", this.code);
        param.addParam("position", this.choiceBean.getPosStr());

        // Here the request is signed by param.sign(mToken) and not by SignUtil.encryptBean.
        Call call = Api.getLoadingInstance(BatteryFixActivity.this).apiService.agentStaffAppointPositionPopPw(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, BatteryFixActivity.this)) {
                    OneButtonDialog.showSuccess(BatteryFixActivity.this, "设备弹出成功");
                    //再次查询
                    choiceBean = null;
                    // Same reset as in pop: the stale choice is dropped and the list is emptied
                    // before it is fetched again.
                    mData.clear();
                    getData();
                }
            }

            @Override
            public void onError() {
                super.onError();

            }
        });
    }
}
