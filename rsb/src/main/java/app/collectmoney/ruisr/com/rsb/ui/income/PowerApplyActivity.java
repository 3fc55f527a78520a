/*
 * Collects a power-bank application made of a quantity, receiver name, phone, a province/city/area
 * choice and a detail address, then posts them as a signed request. The quantity starts at 5, and
 * a watcher enables the minus and plus buttons so they keep it between 5 and freeApplyNum; submit
 * checks the same range again and shows a dialog if it fails. The address choices come from
 * province.json, parsed once on a background thread started through mHandler. That thread fills
 * the three option lists and then posts MSG_LOAD_SUCCESS, and the picker opens only after the main
 * thread sets isLoaded in reply.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;

public class PowerApplyActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TitleBar mtb;
    private TextView mtvjian;
    private TextView mtvadd;
    private EditText med;
    private EditText medname;
    private EditText medphone;
    private EditText medaddress;
    private TextView mtvprovince;
    private TextView mtvcity;
    private TextView mtvarea;
    private Button mbtn;
    /**
     * These codes drive the load sequence: MSG_LOAD_DATA starts the parse thread, and
     * MSG_LOAD_SUCCESS and MSG_LOAD_FAILED report its end back on the main thread.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Non-null once the parse thread has been started, which stops a second MSG_LOAD_DATA from
     * starting another parse.
     */
    private Thread thread;
    /**
     * Per instance, so it turns true only once this instance finishes parsing.
     */
    private boolean isLoaded = false;
    //    选择的地址
    private String optadress;
    //    免费申请宝的数量
    private int freeApplyNum;
    @Override
    protected void getParam(Intent intent) {
        // Defaults to 0 when the extra is missing. Any quantity of 5 or more then fails the
        // upper-bound check in onClick, e.g. 5 > 0 shows the dialog naming a maximum of 0.
        freeApplyNum = intent.getIntExtra("freeApplyNum", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_apply;
    }

    @Override
    protected void initView() {
        mtb = (TitleBar) findViewById(R.id.tb);

        mtb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                IntentUtils.redirect(PowerApplyActivity.this, PowerRecordActivity.class);
            }
        });

        mbtn = (Button) findViewById(R.id.btn_submit);
        mbtn.setOnClickListener(this);
        mtvjian = (TextView) findViewById(R.id.tv_jian);
        mtvjian.setOnClickListener(this);
        mtvadd = (TextView) findViewById(R.id.tv_add);
        mtvadd.setOnClickListener(this);
        med = (EditText) findViewById(R.id.ed_num);
        medname = (EditText) findViewById(R.id.ed_name);
        medphone = (EditText) findViewById(R.id.ed_phone);
        medaddress = (EditText) findViewById(R.id.ed_address);
        mtvprovince = (TextView) findViewById(R.id.tv_province);
        mtvcity = (TextView) findViewById(R.id.tv_city);
        mtvarea = (TextView) findViewById(R.id.tv_area);

        // The activity itself watches all four inputs, so any edit re-runs btnEnabled through
        // afterTextChanged.
        medaddress.addTextChangedListener(this);
        medname.addTextChangedListener(this);
        medphone.addTextChangedListener(this);
        med.addTextChangedListener(this);
        // This second watcher on the quantity handles only the step buttons: minus is enabled
        // above 5 and plus below freeApplyNum. For example, with freeApplyNum 8 the value 5 allows
        // plus only and the value 8 allows minus only. An empty field leaves both buttons as they
        // were.
        med.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int value = Integer.parseInt(s.toString());
                    if (value > 5) {
                        mtvjian.setEnabled(true);
                    } else {
                        mtvjian.setEnabled(false);
                    }
                    if (value >= freeApplyNum) {
                        mtvadd.setEnabled(false);
                    } else {
                        mtvadd.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Set after both watchers are attached so that they fire: minus is disabled at 5, plus
        // follows freeApplyNum, and btnEnabled keeps submit off while the other fields are empty.
        med.setText("5");
        mtvjian.setEnabled(false);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Parsing is started through the handler rather than directly, so the thread null check in
        // handleMessage decides whether a thread is created.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address_one://选择地址
            case R.id.ll_address_two:
            case R.id.ed_address_three:
                // Until isLoaded is true the option lists may still be filling on the background
                // thread, so the picker is refused with a toast.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(this, "数据正在加载中...", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_submit:
                int data=0;
                // A quantity that does not parse leaves data at 0, which then falls into the
                // minimum-of-5 dialog.
                try {
                    data = Integer.valueOf(med.getText().toString());
                }catch (Exception e){

                }
                if (data<5){
                    OneButtonDialog.showKnowHintTwo(PowerApplyActivity.this,
                            "温馨提示",
                            "每次申请最少申请5个",
                            "已知晓",
                            "物流成本示例科技承担", new HintPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View v) {

                                }
                            });
                    return;
                }
                // This upper bound matches the plus button's limit; both dialogs return before any
                // request is sent.
                if (data>freeApplyNum ){
                    OneButtonDialog.showKnowHintTwo(PowerApplyActivity.this,
                            "温馨提示",
                            "每次申请最多申请"+freeApplyNum+"个",
                            "已知晓",
                            "物流成本示例科技承担", new HintPopup.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View v) {

                                }
                            });
                    return;
                }
                setpowerbankApply();
                break;
            case R.id.tv_jian:
                // Steps by one and lets the quantity watchers recompute the button states; the
                // bounds are kept by those disabled buttons, not checked here.
                if (!TextUtils.isEmpty(med.getText())) {
                    int num = Integer.valueOf(med.getText().toString()) - 1;
                    med.setText(num + "");
                }
                break;
            case R.id.tv_add:
                if (!TextUtils.isEmpty(med.getText())) {
                    int num = Integer.valueOf(med.getText().toString()) + 1;
                    med.setText(num + "");
                }
                break;
        }
    }

    /**
     * 判断是否可点击申请按钮
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        btnEnabled();
    }

    /**
     * Submit needs name, phone, detail address and quantity text plus a picked region in
     * optadress. optadress starts null, so the button stays disabled until the picker's first
     * confirm.
     */
    private void btnEnabled() {
        String name=medname.getText().toString();
        String phone=medphone.getText().toString();
        String adretail=medaddress.getText().toString();
        String num=med.getText().toString();
        if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(adretail)&&!TextUtils.isEmpty(num)&&!TextUtils.isEmpty(optadress)){
        mbtn.setEnabled(true);}else {
        mbtn.setEnabled(false);
        }
    }

    /**
     * 申请电宝
     */
    private void setpowerbankApply() {
        // receiverAddress is the picked region text followed directly by the typed detail, with no
        // separator; totalNum is sent exactly as typed.
        String requestParam = new RequestParam()
                .addParam("totalNum", med.getText().toString())
                .addParam("receiverName", medname.getText().toString())
                .addParam("receiverPhone", medphone.getText().toString())
                .addParam("receiverAddress", optadress + medaddress.getText().toString())
                .sign(mToken);

        Api.getInstance().apiService.powerbankApply(requestParam).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // The success dialog appears only when ResponseUtil.handleJson accepts the
                // response; confirming it closes this screen.
                if (ResponseUtil.handleJson(json, PowerApplyActivity.this)) {
                    OneButtonDialog.showSuccess(PowerApplyActivity.this, "申请成功", new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            finish();
                        }
                    });

                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //    省市区
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * These are indexed in parallel with options1Items: [province][city] gives a city name and
     * [province][city][area] gives an area name.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds a fresh picker on each call from the three loaded lists. On confirm the chosen names
     * are joined into optadress, e.g. province A, city B and area C give "ABC"; they are also
     * shown in the three text views, and btnEnabled runs again. A level falls back to "" when its
     * list is empty.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                }
                String tx2 = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    tx2 = options2Items.get(options1).get(options2);
                }
                String tx3 = "";
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    tx3 = options3Items.get(options1).get(options2).get(options3);
                }
                optadress=tx+tx2+tx3;
                mtvprovince.setText(tx);
                mtvcity.setText(tx2);
                mtvarea.setText(tx3);
                btnEnabled();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(0xff13b88a)
                .setSubmitColor(0xff13b88a)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Runs on the background thread. options1Items is replaced by the parsed provinces, while each
     * province's city names and per-city area lists are appended to options2Items and
     * options3Items at the same index.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Sent even when parseData hit an error. After the failure toast isLoaded still becomes
        // true, and the picker offers whatever provinces were parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Walks a JSON array of provinces, each with a name and a city array whose entries hold a name
     * and an area string array read with fastjson. Any exception stops the walk, and the list
     * built so far is returned.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            for (int i = 0; i < data.length(); i++) {
                org.json.JSONObject jro = data.optJSONObject(i);
                JsonBean entity = new JsonBean();
                entity.setName(jro.getString("name"));

                JSONArray jCitys = jro.getJSONArray("city");
                List<JsonBean.CityBean> cityList = new ArrayList<>();
                for (int j = 0; j < jCitys.length(); j++) {
                    JsonBean.CityBean cityBean = new JsonBean.CityBean();
                    org.json.JSONObject jCity = jCitys.optJSONObject(j);
                    cityBean.setName(jCity.getString("name"));

                    List<String> areaArray = com.alibaba.fastjson.JSONArray.parseArray(jCity.getString("area"), String.class);
                    cityBean.setArea(areaArray);
                    cityList.add(cityBean);
                }
                entity.setCityList(cityList);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posted from the background thread; the handler shows the toast on the main thread.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }

        return detail;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //执行子线程的东西
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        // The new thread runs initJsonData, which reports its result back to this
                        // handler through MSG_LOAD_SUCCESS or MSG_LOAD_FAILED.
                        thread.start();
                    }
                    break;

                //解析完成
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                //解析出错
                case MSG_LOAD_FAILED:
                    Toast.makeText(PowerApplyActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any messages still queued so none of them reaches handleMessage after destroy;
            // the parse thread itself is not stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
