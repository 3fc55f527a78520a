/*
 * Shows a paged grid of devices that can be allotted, lets the user pick several, and sends the
 * codes of the picked devices to a child agent. getDatas requests a page filtered by keywords and
 * model, rebuilds beans from the rows, and re-marks any bean whose snId is already in choiceList,
 * so picks survive searches and refreshes. Grid taps flip a bean's choice flag and keep choiceList
 * in step, while the adapter draws chosen and blocked cells. The confirm button runs downPower,
 * which submits the chosen codes and, after success is confirmed, passes mPos and the count to the
 * hosting AllotActivity.
 */
package app.collectmoney.ruisr.com.rsb.ui.allot;

import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.layout.BaseGridFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.bean.AllotPowerBean;
import app.collectmoney.ruisr.com.rsb.ui.agent.AddAgentActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Overrides getDatas and initAdapter from BaseGridFragment and uses its mDatas, mGv, mAdapter,
 * mRefresh, mToken, mParamService and paging fields.
 */
public class AllotPowerFragment extends BaseGridFragment {

    /**
     * Agent receiving the allotment: its code is sent as childAgentCode, and the whole object is
     * forwarded to AddAgentActivity when the server answers 6666.
     */
    private AgentItemBean item;
    private String type;
    /**
     * Position given by the host, handed back unchanged to AllotActivity.refreshTitle after a
     * successful allotment.
     */
    private int mPos;
    private EditText mEt;
    /**
     * Model filter sent with every list request.
     */
    private String model;
    /**
     * When true, devices with status "3" cannot be picked and are drawn as not selectable.
     */
    boolean isAgentEdit;
    /**
     * Search text sent with each list request; it stays null until search or emptyKeyWord assigns
     * it.
     */
    private String keywords;
    /**
     * Beans the user has picked, kept across reloads; getDatas matches new rows to them by snId.
     */
    private List<AllotPowerBean> choiceList = new ArrayList<>();
    private String agentCode;

    @Override
    protected void LazyLoad() {
        // Starts the first load by triggering the refresh layout's automatic refresh.
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Bundle arguments) {
        // downPower reads item.getCode(), so the host must put item in the arguments.
        item = arguments.getParcelable("item");
        type = arguments.getString("type");
        mPos = arguments.getInt("pos");
        model = arguments.getString("model");
        // Defaults to false when the host does not set it.
        isAgentEdit = arguments.getBoolean("isAgentEdit", false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the request when isFastClick reports true, guarding against duplicate
                // submissions from rapid taps.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                downPower();
            }
        });

        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AllotPowerBean choiceBean = (AllotPowerBean) mDatas.get(i);
                String status = choiceBean.getStatus();
                //消费商分配界面点击 3， 不可选
                if (isAgentEdit && "3".equals(status)) {
                    return;
                }
                // The flag is flipped first, and then the bean is added or removed according to
                // the new state, so choiceList mirrors the flags; the redraw below shows the
                // change.
                choiceBean.setChoice(!choiceBean.isChoice());
                if (choiceBean.isChoice()) {
                    choiceList.add(choiceBean);
                } else {
                    choiceList.remove(choiceBean);
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Clears the filter without reloading; the next load sends an empty keyword.
     */
    public void emptyKeyWord() {
        keywords = "";
    }


    /**
     * Stores the filter and triggers a refresh so the grid reloads with it.
     */
    public void search(String keywords) {
        this.keywords = keywords;
        mRefresh.autoRefresh();
    }

    /**
     * Collects codes and a count only from chosen beans in the currently loaded mDatas.
     */
    private void downPower() {
        StringBuilder selectBuilder = new StringBuilder();
        int count = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            AllotPowerBean powerBean = (AllotPowerBean) mDatas.get(i);
            if (powerBean.isChoice()) {
                selectBuilder.append(powerBean.getEcode());
                selectBuilder.append(",");
                count++;
            }
        }


        int length = selectBuilder.length();
        // Nothing chosen: warn and send no request.
        if (length == 0) {
            OneButtonDialog.showWarm(getActivity(), "请选择分配设备");
            return;
        }
        // Drops the trailing comma, so "A1,B2," becomes "A1,B2".
        String codes = selectBuilder.substring(0, length - 1);
        RequestParam params = new RequestParam()
                .addParam("childAgentCode", item.getCode())
                .addParam("codes", codes);
        // Copied into an effectively final local so the callback can read it.
        int finalCount = count;
        Api.getLoadingInstance(getActivity()).apiService.down(params.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                // 6666: show the server message and, once it is confirmed, open AddAgentActivity
                // in update mode for this agent.
                if ("6666".equals(code)) {
                    OneButtonDialog.showWarm(getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            IntentUtils.redirect(getActivity(), AddAgentActivity.class,
                                    new PageParam().addParam("item", item).addParam("gradeRale", item.getGradeRale())
                                            .addParam("superPid", item.getSuperPid()).addParam("isUpdate", true));
                        }
                    });
                    return;
                }
                // 0050: some devices were already allotted; confirming the dialog reloads the
                // list.
                if ("0050".equals(code)) {
                    OneButtonDialog.showWarm(getActivity(), "有设备已被下发，请刷新后重试", new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            mRefresh.autoRefresh();
                        }
                    });
                    return;
                }

                // Success: reload at once, and pass mPos and the count to refreshTitle only when
                // the dialog is confirmed; the cast needs the host to be an AllotActivity.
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

                // Any other code just shows the server message.
                OneButtonDialog.showWarm(getActivity(), msg);
            }
        });
    }

    @Override
    public void getDatas() {
        // Read on every load, so each request uses the agent code stored at that moment.
        agentCode = mParamService.getValue("agent_code");

        // Page and size come from the base class's paging fields, converted to strings.
        RequestParam params =
                new RequestParam().addParam("page", mTargetPage + "")
                        .addParam("agentCode", agentCode)
                        .addParam("size", mTargetSize + "")
                        .addParam("keywords", keywords)
                        .addParam("model", model);

        Api.getInstance().apiService.
                getPowerListforCanDownAndRec(params.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                // Every exit that yields no rows calls setRvStatus, and onError below does the
                // same.
                if ("6666".equals(code)) {
                    setRvStatus();
                    OneButtonDialog.showWarm(getActivity(), msg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {

                        }
                    });
                    return;
                }

                if (!"0000".equals(code)) {
                    setRvStatus();
                    OneButtonDialog.showWarm(getActivity(), msg);
                    return;
                }
                JSONObject result = jsonObject.getJSONObject("result");

                if (result == null) {
                    setRvStatus();
                    return;
                }
                JSONArray rows = result.getJSONArray("rows");
                if (rows == null || rows.isEmpty()) {
                    setRvStatus();
                    return;
                }
                List<AllotPowerBean> list = new ArrayList<>();

                // Each row becomes a fresh, unchosen bean; code maps to ecode, which downPower
                // submits, while snId is displayed and used for matching.
                for (int i = 0; i < rows.size(); i++) {
                    JSONObject jsonObject1 = rows.getJSONObject(i);
                    AllotPowerBean bean = new AllotPowerBean();
                    bean.setChoice(false);
                    bean.setEcode(jsonObject1.getString("code"));

                    String snId = jsonObject1.getString("snId");
                    bean.setSnid(snId);
                    bean.setStatus(jsonObject1.getString("status"));
                    if (choiceList != null && !choiceList.isEmpty()) {
                        for (int j = 0; j < choiceList.size(); j++) {
                            AllotPowerBean allotPowerBean = choiceList.get(j);
                            // Replacing the stored entry with the new bean keeps choiceList
                            // holding the instance now shown, so a later tap on that cell hands
                            // remove the same object.
                            if (snId.equals(allotPowerBean.getSnid())) {
                                bean.setChoice(true);
                                choiceList.set(j, bean);
                            }
                        }
                    }
                    list.add(bean);

                }

                // Hands the rebuilt page to the base class.
                setNewData(list);
            }

            @Override
            public void onError() {
                super.onError();
                setRvStatus();
            }
        });

    }


    @Override
    public void initPresenter() {

    }

    @Override
    public BaseListAdapter initAdapter() {
        return new BaseListAdapter(getActivity(), mDatas, R.layout.item_power) {
            @Override
            public void getView(BaseViewHolder baseViewHolder, Object o, int i) {
                RelativeLayout rlItem = (RelativeLayout) baseViewHolder.getView(R.id.rl);
                ImageView ivBottom = (ImageView) baseViewHolder.getView(R.id.ivBottom);
                TextView tvChoice = (TextView) baseViewHolder.getView(R.id.tvChoice);
                TextView tvDeviceLabel = (TextView) baseViewHolder.getView(R.id.tvDeviceLabel);
                TextView tvDevice = (TextView) baseViewHolder.getView(R.id.tvDevice);
                ImageView ivTop = (ImageView) baseViewHolder.getView(R.id.ivTop);
                AllotPowerBean bean = (AllotPowerBean) o;

                tvDevice.setText(bean.getSnid());

                // Blocked state applies only in agent-edit mode; otherwise every cell is labelled
                // selectable.
                if (isAgentEdit && "3".equals(bean.getStatus())) {
                    ivTop.setVisibility(View.VISIBLE);
                    tvChoice.setText("不可选");
                    tvChoice.setTextColor(getResources().getColor(R.color.color_hint));
                } else {
                    ivTop.setVisibility(View.GONE);
                    tvChoice.setText("可选");
                    tvChoice.setTextColor(getResources().getColor(R.color.color_blue));
                }


                // Chosen cells get a tinted background and bottom marker; INVISIBLE hides the
                // label but keeps its space so the cell does not shift.
                if (bean.isChoice()) {
                    rlItem.setBackgroundColor(Color.parseColor("#e9f4f6"));
                    ivBottom.setVisibility(View.VISIBLE);
                    tvChoice.setVisibility(View.INVISIBLE);
                    tvDevice.setTextColor(getResources().getColor(R.color.color_blue));
                    tvDeviceLabel.setTextColor(getResources().getColor(R.color.color_blue));
                } else {
                    rlItem.setBackgroundColor(getResources().getColor(R.color.color_white));
                    ivBottom.setVisibility(View.INVISIBLE);
                    tvChoice.setVisibility(View.VISIBLE);
                    tvDevice.setTextColor(getResources().getColor(R.color.color_333333));
                    tvDeviceLabel.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        };
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_allot_power;
    }


    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {

    }
}
