/*
 * Loads a province, city and area list once from the province.json asset and shows it in a
 * three-level picker. inIt stores the host activity and posts a load message to the handler, which
 * starts a single background thread running initJsonData. That method parses the JSON into
 * options1Items, builds the matching city and area lists, and then posts a success message that
 * sets isLoaded. selectAdress opens the picker only after isLoaded is true and passes the chosen
 * names to the callback given there. Because the instance is a process-wide singleton, the lists
 * and the loaded flag persist across activities.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.base.BaseActivity;
import android.view.View;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResultString;
import app.collectmoney.ruisr.com.rsb.ui.income.GetJsonDataUtil;
import app.collectmoney.ruisr.com.rsb.ui.income.JsonBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择地址
 */

public class AdressUtil {


    /**
     * Message codes handled by mHandler: start parsing, mark the data loaded, and show a parse
     * error.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private static final AdressUtil ourInstance = new AdressUtil();
    /**
     * Static and set only by the success message, and never reset, so once true it stays true for
     * the life of the process.
     */
    private static boolean isLoaded  = false;

    public static AdressUtil getInstance() {
        return ourInstance;
    }

    private AdressUtil() {

    }

    /**
     * Host used to read the asset, show toasts and attach the picker; each inIt call replaces it,
     * and the parser uses whatever value is stored when it runs.
     */
    BaseActivity activity;

    public void inIt(BaseActivity activity){
        this.activity=activity;
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    /**
     * Parallel lists indexed the same way: options1Items.get(p) is province p,
     * options2Items.get(p).get(c) is the name of its city c, and options3Items.get(p).get(c) holds
     * that city's areas. They are filled on the background thread and read by the picker only
     * after the success message.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Thread thread;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        // thread is never reset, so later inIt calls only replace activity and
                        // start no new parse.
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded =true;
                    break;
                case MSG_LOAD_FAILED:
                    // Shows the error using the activity stored at that moment.
                    ToastShow.showMsg("Parse Failed",activity);
                    break;
            }
        }
    };


    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(activity, "province.json");//获取assets目录下的json文件数据

        options1Items = parseData(JsonData);//转成实体

        // For each province, builds one list of city names and one list of per-city area lists in
        // the same city order, so a single city index selects matching entries in both.
        int size = options1Items.size();
        for (int i = 0; i < size; i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = options1Items.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                City_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());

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
        // Posted even after parseData reported a failure, so isLoaded becomes true with whichever
        // provinces were parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    AppCallBackResultString callBackResultString;
    /**
     * Stores the callback, replacing any earlier one, and opens the picker only once isLoaded is
     * set; before that it shows a loading toast and the callback is not called.
     */
    public void selectAdress(AppCallBackResultString callBackResultString){
        this.callBackResultString=callBackResultString;
        if(isLoaded)
            showPickerView();
        else
            Toast.makeText(activity,"数据正在加载中...",Toast.LENGTH_SHORT).show();

    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province="";
                String city="";
                String area="";

                // Each level falls back to an empty string when its list is empty; for example,
                // selection (2, 0, 3) gives the third province, its first city and that city's
                // fourth area.
                if(options1Items.size()>0)
                province= options1Items.get(options1).getPickerViewText();

                if(options2Items.size()>0&& options2Items.get(options1).size()>0)
                city = options2Items.get(options1).get(option2);

                if(options2Items.size()>0&& options3Items.get(options1).size()>0&&options3Items.get(options1).get(option2).size()>0)
                area = options3Items.get(options1).get(option2).get(options3);

                // Always reports true as the success flag, with the three names in province, city,
                // area order.
                if(callBackResultString!=null)
                    callBackResultString.result(true,province,city,area);


            }
        })

                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(0xff13B88A)
                .setSubmitColor(0xff13B88A)
                .setContentTextSize(20)
                .setLayoutRes(R.layout.pickerview_optionsnew, null)
                .build();

        // The three lists must line up index by index, because the picker uses the first-level
        // choice to pick the second list and both choices to pick the third.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Expects a JSON array of provinces, each with a name and a city array whose entries have a
     * name and an area string array that fastjson parses into a list of strings. Any error, such
     * as a missing key or malformed or empty text, is caught, posts the failure message, and
     * returns the provinces completed before it.
     */
    public ArrayList<JsonBean> parseData(String result) {//解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                JsonBean entity = new JsonBean();
                entity.setName(object.getString("name"));
                JSONArray jsonArray = object.getJSONArray("city");
                List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JsonBean.CityBean cityBeanItem = new JsonBean.CityBean();
                    JSONObject cityObj = jsonArray.optJSONObject(j);
                    cityBeanItem.setName(cityObj.getString("name"));
                    cityBeanItem.setArea(com.alibaba.fastjson.JSONArray.parseArray(cityObj.getString("area"), String.class));
                    cityBeans.add(cityBeanItem);
                }
                entity.setCityList(cityBeans);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Removes pending load and failure messages so the handler does not use its host after it is
     * gone; a pending success message is kept so isLoaded is still set. It does not
     * stop a parse already running or clear the stored activity.
     */
    public  void onDestroy(){
        if (mHandler != null) {
            mHandler.removeMessages(MSG_LOAD_DATA);
            mHandler.removeMessages(MSG_LOAD_FAILED);
        }
    }

}
