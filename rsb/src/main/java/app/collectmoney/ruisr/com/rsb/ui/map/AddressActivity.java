/*
 * Lets the user type a place name, runs an asynchronous AMap POI search for it and returns the
 * tapped result to the caller. Each text change resets the page to 1, clears the shared list data
 * and calls getDatas. getDatas builds a new query from the trimmed text and the "cityname" extra
 * read in getParam. onPoiSearched turns the matching response into AddressBean rows, marks the
 * first as chosen and hands them to the list, or updates the list status when nothing came back.
 * Tapping a row sends its bean back under "adressBean" with RESULT_OK and closes the screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseListActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.AddressAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AddressBean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址
 */
public class AddressActivity extends BaseListActivity implements PoiSearch.OnPoiSearchListener{

    /**
     * Replaced on every search, and query is kept too, so onPoiSearched can tell the latest
     * request from older ones.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private PoiResult poiResult;
    /**
     * Reused buffer for the beans mapped from one result page, cleared before each refill.
     */
    ArrayList<AddressBean> newList = new ArrayList<>();
    private EditText mEtAddress;
    private String mAddress;
    String cityname;

    @Override
    protected void getParam(Intent intent) {
        // May be null when the caller passes no city, in which case doSearchQuery falls back to an
        // empty region.
        cityname = intent
            .getStringExtra("cityname");
    }

  
    @Override
    public void getDatas() {
        // Called from the base list flow and from the text watcher, so each call starts a fresh
        // request for the current text and page.
        doSearchQuery();
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Trimmed so surrounding spaces do not change the keyword, and this value is also copied
        // onto each result bean.
        mAddress = mEtAddress.getText()
            .toString()
            .trim();

        query = new PoiSearch.Query(mAddress, "", cityname == null ? "" : cityname);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(mTagetSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(mTargetPage);// 设置查询页码
        // A new PoiSearch per request binds this activity as the listener for that query's
        // callback.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        poiSearch.searchPOIAsyn();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new AddressAdapter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtAddress.setText("");
            }
        });
        mEtAddress = (EditText)findViewById(R.id.etAddress);
        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing restarts paging at page 1 with an empty list, so results for the previous
                // keyword are not mixed with the new ones.
                mTargetPage = 1;
                mDatas.clear();
                getDatas();
            }
        });
        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data filled by setNewData, so it matches the
                // row shown.
                AddressBean bean = (AddressBean) mDatas.get(position);

                Intent intent = new Intent();
                // The keyword copied onto the bean during mapping is cleared before the bean is
                // returned.
                bean.setSearcValue("");
                intent.putExtra("adressBean",bean);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        setTitleBar(R.color.color_line);
    }

    @Override
    public void onPoiSearched(PoiResult result, int errcode) {
        if (errcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Replies can arrive out of order while the user types, so only the reply for the
                // latest query object is shown and older ones are dropped.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult
                        .getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        newList.clear();

                        for (PoiItem item:
                        poiItems) {
                            String strTitle = item.getTitle();
                            String strAddress = item.getSnippet();

                            LoggerUtil.v("%s");
                            AddressBean bean = new AddressBean();
                            bean.setName(strTitle);
                            bean.setAddress(strAddress);
                            bean.setSearcValue(mAddress);
                            bean.setProvinceCode(item.getProvinceCode());
                            bean.setCityCode(item.getCityCode());
                            bean.setAreaCode(item.getAdCode());

                            LatLonPoint latLonPoint = item.getLatLonPoint();
                            // The search SDK's LatLonPoint is converted to the map SDK's LatLng
                            // that the bean stores.
                            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                            bean.setLatLng(latLng);
                            bean.setProvinceName(item.getProvinceName());
                            bean.setmCityName(item.getCityName());
                            bean.setAreaName(item.getAdName());

                            newList.add(bean);
                        }
                        // This branch is only reached when poiItems is non-empty, so index 0
                        // exists and the first row starts selected.
                        newList.get(0).setChoice(true);
                        setNewData(newList);
                    } else if (suggestionCities != null
                        && suggestionCities.size() > 0) {
                        showSuggestCity(suggestionCities);
                        // With no POIs but some suggested cities, the list status is still updated
                        // so the list reflects that no rows came back.
                        setRvStatus();
                    } else {
                        setRvStatus();
                    }
                }
            } else {
                setRvStatus();
            }
        } else {
            // Any non-success error code also just updates the list status, leaving the current
            // rows untouched.
            setRvStatus();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    /**
     * poi没有搜索到数据时，拼接推荐城市的信息
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        // Each suggested city adds one line with its name, area code and adcode.
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }

    }
}
