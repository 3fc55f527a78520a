/*
 * Ties the device location, the map camera and a paged nearby-POI list together. A successful fix
 * stores the place's address fields and animates the camera there. Each later camera stop makes
 * its target the search centre and, unless a list tap caused the move, reloads page 1. Replies are
 * matched against the latest query and turned into AddressBean rows, and on page 1 the first row
 * becomes the selection and the new centre. A bean returned from AddressActivity is put at the
 * head of the next result list. The flags IsSucessLocation, mIsHandMove and mIsReturnData gate
 * these steps, so the order in which they are set matters.
 */
package app.collectmoney.ruisr.com.rsb.ui.map;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.TitleBar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.AddressAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AddressBean;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is a location picker. The map centre drives a search for POIs within 5000 m. The item
 * marked as chosen is returned to the caller by the title bar's right button.
 */
public class MapActivity extends BaseListActivity
    implements View.OnClickListener, PoiSearch.OnPoiSearchListener,
    LocationSource, AMapLocationListener, AMap.OnCameraChangeListener
    , GeocodeSearch.OnGeocodeSearchListener {


    /**
     * Button whose click in onClick replaces the location client with a single-shot one to
     * recentre on the device.
     */
    private ImageView mIvLoc;
    /**
     * Fixed centre pin that startAnim bounces after each camera stop once a fix has succeeded.
     */
    private ImageView mIvCenter;
    /**
     * 判断地图是否是手势拖动
     */
    private boolean mIsHandMove = true;
    /**
     * Map view that gets onCreate from initViewAndData and the other lifecycle calls from the
     * overrides below.
     */
    private MapView mMapView;
    private AMap mAMap;
    private AMapLocationClient aMapLocationClient;//定位发起端
    private AMapLocationClientOption aMapLocationClientOption;//定位参数
    /**
     * Supplied by the map through activate. It stays null until then, and deactivate leaves it in
     * place.
     */
    private LocationSource.OnLocationChangedListener listener = null;
    /**
     * 定位成功后
     */
    private boolean IsSucessLocation;
    /**
     * Address bar that opens AddressActivity for a keyword search in the current city.
     */
    private LinearLayout llAddress;


    /**
     * The latest query is kept so onPoiSearched can drop replies that belong to an earlier one.
     * poiSearch is rebuilt for every search.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private PoiResult poiResult;
    /**
     * Rebuilt from scratch on each accepted reply and then handed to setNewData.
     */
    ArrayList<AddressBean> newList = new ArrayList<>();
    /**
     * Address of the current place. Location fixes, list taps, page-1 results and reverse
     * geocoding all write it, and it is copied into each new row's search value.
     */
    private String mAddress;
    /**
     * Centre of the nearby search. It is null until the first successful fix or a returned bean
     * sets it.
     */
    private LatLng mFinalChoosePosition;
    /**
     * Fixes, list taps and getMapCode refresh these codes. The result intent takes its codes from
     * the chosen bean, not from these fields.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * City of the last successful fix, passed to AddressActivity as its search area. It is null
     * before any fix.
     */
    private String mCityName;
    private TitleBar mTb;
    private MapView mMapVew;
    /**
     * Bean returned by AddressActivity, kept until the next search reply puts it first.
     */
    private AddressBean mAddressBean;
    private String areaName;
    private String provinceName;
    private String cityName;
    private boolean mIsInit = true;
    /**
     * Set when AddressActivity returns a bean and cleared once that bean has been placed in a
     * list.
     */
    private boolean mIsReturnData = false;
    private boolean isFirstLoadList=true;
    private boolean isHandDrag=false;
    /**
     * Created in initMap and used by getAddress. Its replies arrive in onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;


    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    /**
     * No extras are read, so the starting position comes from the device location.
     */
    @Override
    protected void getParam(Intent intent) {
    }

    /**
     * Reuses the current centre and the base list's page fields, so a later page searches the same
     * circle.
     */
    @Override
    public void getDatas() {
        doSearchQuery();
    }

    /**
     * Rows use the same AddressAdapter as AddressActivity.
     */
    @Override
    public BaseQuickAdapter initAdapter() {
        return new AddressAdapter(this);
    }

    /**
     * Must run after mMapView.onCreate. It sets up the map display, starts continuous location and
     * registers the camera and geocoding listeners.
     */
    private void initMap() {
        MapsInitializer.loadWorldGridMap(true);
        mAMap = mMapView.getMap();
        // The starting zoom level is 15.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_small_icon));
        // The fill and stroke are fully transparent, so only the location icon is drawn, with no
        // accuracy circle.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Registering this as the location source makes the map call activate, which supplies the
        // listener that onLocationChanged forwards fixes to.
        mAMap.setLocationSource(this);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setMyLocationEnabled(true);
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        mAMap.setMyLocationEnabled(true);
        mAMap.getUiSettings().setLogoBottomMargin(-50);

        // This first client runs continuously, since once-location is off. It asks for address
        // data so onLocationChanged can read city, district and codes from each fix.
        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        aMapLocationClient.setLocationListener(this);
        aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setNeedAddress(true);
        aMapLocationClientOption.setOnceLocation(false);
        aMapLocationClientOption.setWifiActiveScan(true);
        aMapLocationClientOption.setMockEnable(false);
        // 1000 * 60 * 30 = 1,800,000 ms, so continuous updates come every 30 minutes.
        aMapLocationClientOption.setInterval(1000 * 60 * 30);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.startLocation();

        // Every camera stop, whether from a drag or from moveLoc's animation, reaches
        // onCameraChangeFinish.
        mAMap.setOnCameraChangeListener(this);

        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The title bar's right button confirms the selection.
        mTb=(TitleBar)findViewById(R.id.tb);
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {

                AddressBean bean=null;
                // The first item flagged as chosen is returned. The list-click handler keeps at
                // most one item flagged.
                for (int i = 0; i < mDatas.size(); i++) {
                    AddressBean addressBean = (AddressBean) mDatas.get(i);
                    if (addressBean.isChoice()) {
                      bean=addressBean;
                      break;
                    }
                }
                // An empty list, or one with no row flagged, only shows a toast and keeps the
                // screen open.
                if(bean==null){
                    showToast("请选择位置！");
                    return;
                }
                Intent intent=new Intent();
                // "latlon" carries a LatLng parcelable. The other extras are plain strings copied
                // from the chosen bean.
                intent.putExtra("latlon", bean.getLatLng());

               intent.putExtra("address", bean.getAddress());
                intent.putExtra("areaCode", bean.getAreaCode());
                intent.putExtra("cityCode", bean.getCityCode());
                intent.putExtra("provinceCode", bean.getProvinceCode());
                intent.putExtra("ProvinceName",bean.getProvinceName());
                intent.putExtra("CityName",bean.getmCityName());
                intent.putExtra("AreaName",bean.getAreaName());
                intent.putExtra("name",bean.getName());
                setResult(Activity.RESULT_OK,intent);
                // finish hands the intent to the caller's onActivityResult.
                finish();
            }
        });
        mMapView = (MapView) findViewById(R.id.mapVew);
        llAddress = (LinearLayout) findViewById(R.id.llAddress);
        mMapVew = (MapView) findViewById(R.id.mapVew);
        mIvLoc = findViewById(R.id.ivLoc);
        mIvCenter = findViewById(R.id.ivCenter);
        // ivLoc clicks are routed to this activity's onClick.
        mIvLoc.setOnClickListener(this);
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 must match the check in onActivityResult.
                IntentUtils.redirect(mActivity, AddressActivity.class, new PageParam().addParam("cityname", mCityName), 100);
            }
        });

        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Walking the whole list leaves only the tapped row flagged. For example, tapping
                // position 2 of 5 clears rows 0, 1, 3 and 4. The tapped row's address and codes
                // become the current ones.
                for (int i = 0; i < mDatas.size(); i++) {
                    AddressBean pb = (AddressBean) mDatas.get(i);
                    if (i == position) {
                        pb.setChoice(true);
                        mAddress = pb.getAddress();

                        provinceCode = pb.getProvinceCode();
                        cityCode = pb.getCityCode();
                        areaCode = pb.getAreaCode();
                    } else {
                        pb.setChoice(false);
                    }
                }
                // This stops the camera move below from triggering a new search that would replace
                // the list and lose the selection.
                mIsHandMove = false;
                mAdapter.notifyDataSetChanged();
                // The camera then animates to the tapped row's position.
                AddressBean bean = (AddressBean) mDatas.get(position);
                moveLoc(bean.getLatLng());
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The MapView must get onCreate before initMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored, and data is only read on
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // This makes the next search result put the returned bean at the head of the list.
            // Page 1 then marks it as chosen.
            mIsReturnData = true;
            mAddressBean = data.getParcelableExtra("adressBean");
            mFinalChoosePosition = mAddressBean.getLatLng();
            // The codes are taken from the returned bean right away, before any search reply
            // arrives.
            getMapCode(mAddressBean);
            // Moving the camera ends in onCameraChangeFinish, which runs the nearby search around
            // the returned position.
            moveLoc(mFinalChoosePosition);
        }
    }

    /**
     * Copies only the three codes. Names and address are left as they are.
     */
    private void getMapCode(AddressBean addressBean) {

        provinceCode = addressBean.getProvinceCode();
        cityCode = addressBean.getCityCode();
        areaCode = addressBean.getAreaCode();
    }

    /**
     * 停止定位
     */
    private void destroyLocation() {
        // After the first call the client is null, so a second call does nothing.
        if (null != aMapLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
            aMapLocationClientOption = null;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The location client is released before the map view.
        destroyLocation();
        mMapView.onDestroy();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();

        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);

    }


    /**
     * Animates rather than jumps, so onCameraChangeFinish fires once the animation ends.
     */
    private void changeCamera(CameraUpdate update) {

        mAMap.animateCamera(update);
    }

    /**
     * 调用animateCamera把可视区域移到指定位置
     */
    private void moveLoc(LatLng latLng) {
        // Only the centre changes, and the zoom level stays as it is.
        changeCamera(
            CameraUpdateFactory.changeLatLng(latLng));

    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {

        // The keyword is empty, so results depend only on the 5000 m circle around
        // mFinalChoosePosition. That value must be non-null here.
        query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // The page fields come from the base list. onCameraChangeFinish resets the page to 1
        // before a new centre is searched.
        query.setPageSize(mTagetSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(mTargetPage);// 设置查询页码
        LatLonPoint centerPoint = convertToLatLonPoint(mFinalChoosePosition);
        poiSearch = new PoiSearch(this, query);
        // Registering the listener before searchPOIAsyn makes the reply reach onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 5000,
            true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * This throws on a null LatLng.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    @Override
    public void onClick(View v) {

        // ivLoc is the only view routed here.
        int id = v.getId();
        if (id == R.id.ivLoc) {
            // Nothing happens once destroyLocation has cleared the client. Otherwise a single-shot
            // fix is requested, and its result recentres the camera through onLocationChanged.
            if (aMapLocationClient == null) {
                return;
            }
            // The running client is destroyed before a new one is built, so only one client
            // reports fixes at a time. From here on the 30-minute updates end, because the new
            // client has once-location on.
            aMapLocationClient.onDestroy();
            aMapLocationClient = new AMapLocationClient(
                getApplicationContext());
            aMapLocationClient.setLocationListener(this);
            aMapLocationClientOption = new AMapLocationClientOption();

            aMapLocationClientOption
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            aMapLocationClientOption.setNeedAddress(true);
            // 单次定位
            aMapLocationClientOption.setOnceLocation(true);

            aMapLocationClientOption.setWifiActiveScan(true);
            aMapLocationClientOption.setMockEnable(false);

            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            // Its fix goes through onLocationChanged, which moves the camera and, through
            // onCameraChangeFinish, searches again.
            aMapLocationClient.startLocation();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int errcode) {
        // Unlike AddressActivity, a failure code, a null result or a reply with no POIs leaves the
        // current list unchanged.
        if (errcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // A reply for a query that has since been replaced is ignored.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult
                        .getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        // The buffer is cleared first, so rows from the previous reply are not
                        // carried over.
                        newList.clear();
                        // The returned bean is inserted only once, and the flag is cleared so
                        // later searches list plain results.
                        if(mIsReturnData){
                            newList.add(mAddressBean);
                            mIsReturnData=false;
                        }
                        // Each POI becomes a row carrying its title, snippet, codes, names and
                        // position. Its search value is the current address, not a keyword.
                        for (PoiItem item :
                            poiItems) {
                            String strTitle = item.getTitle();
                            String strAddress = item.getSnippet();
                            LatLonPoint latLonPoint = item.getLatLonPoint();

                            AddressBean bean = new AddressBean();
                            bean.setName(strTitle);
                            bean.setAddress(strAddress);
                            bean.setSearcValue(mAddress);
                            bean.setProvinceCode(item.getProvinceCode());
                            bean.setCityCode(item.getCityCode());
                            bean.setAreaCode(item.getAdCode());

                            // The POI's point is copied into a LatLng so it can be returned to the
                            // caller and used by moveLoc.
                            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

                            bean.setLatLng(latLng);
                            bean.setProvinceName(item.getProvinceName());
                            bean.setmCityName(item.getCityName());
                            bean.setAreaName(item.getAdName());

                            newList.add(bean);
                        }

                        // Only page 1 replaces the list and moves the selection and centre to the
                        // first item.
                        if (mTargetPage == 1) {
                            if(newList.size()>0){
                                // Example: after a returned bean, page 1 holds the bean at index 0
                                // followed by the POIs, so the bean becomes the chosen row and the
                                // new centre.
                                mDatas.clear();
                                newList.get(0).setChoice(true);
                                mFinalChoosePosition = newList.get(0).getLatLng();
                                mAddress = newList.get(0).getAddress();
                            }
                        }
                        if( newList.size()>0) {
                            // This runs on every page, so the codes follow the first row of the
                            // latest reply.
                            getMapCode(newList.get(0));
                        }
                        setNewData(newList);
                    } else if (suggestionCities != null
                        && suggestionCities.size() > 0) {
                        // When only suggested cities come back, showSuggestCity is called and the
                        // list is not touched.
                        showSuggestCity(suggestionCities);
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once its location layer is enabled in initMap. The listener is what
        // shows the device position on the map.
        this.listener = onLocationChangedListener;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive before the map calls activate are dropped.
        if (null != listener) {

            if (aMapLocation != null) {
                // The fix is forwarded before its error code is checked, so the map receives
                // failed fixes too.
                listener.onLocationChanged(aMapLocation);
                // An error code of 0 means the fix succeeded.
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("Tomato", "location Error, aMapLocation:  "
                       + aMapLocation.toString());
                    // This is set before moveLoc, so the camera stop that follows passes the guard
                    // in onCameraChangeFinish and runs the first search.
                    IsSucessLocation=true;
                    // 定位成功回调信息，设置相关消息
                    int type = aMapLocation.getLocationType();
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    float accuracy = aMapLocation.getAccuracy();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    String s = simpleDateFormat.format(date);

                    // These fields come from the address data requested with setNeedAddress(true).
                    mAddress = aMapLocation.getAddress();
                    mCityName = aMapLocation.getCity();
                    provinceName=aMapLocation.getProvince();
                    areaName=aMapLocation.getDistrict();
                    cityCode = aMapLocation.getCityCode();
                    provinceCode = aMapLocation.getAdCode();
                    areaCode = aMapLocation.getAdCode();

                    // Every successful fix, including the 30-minute updates, recentres the map and
                    // so triggers a new search.
                    mFinalChoosePosition = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    moveLoc(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                } else {
                    // 输出错误信息，ErrCode是错误码，errInfo是错误信息
                    Log.e("Tomato", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

                }

            }
        }
    }


    /**
     * poi没有搜索到数据时，拼接推荐城市的信息
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                + cities.get(i).getCityCode() + "城市编码:"
                + cities.get(i).getAdCode() + "\n";
        }
    }

    /**
     * Inverse of convertToLatLonPoint: latitude and longitude are copied unchanged.
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Moves in progress are ignored, and only the stop matters.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Before the first successful fix, camera stops run no search and no animation. This
        // covers the initial zoom, a drag, or a move after AddressActivity returns.
        if(!IsSucessLocation){
            return;
        }
        // The target of the stopped camera becomes the search centre.
        mFinalChoosePosition = cameraPosition.target;
        LoggerUtil.v("%s", "拖动地图 Finish changeCenterMarker 经度" + mFinalChoosePosition.longitude+"   纬度："+ mFinalChoosePosition.latitude);
        // The pin bounces on every accepted stop, even when a list tap suppresses the search.
        startAnim();
        // Example: a list tap sets mIsHandMove to false, the stop that follows skips the search
        // and resets it to true, and the next drag searches again.
        if (mIsHandMove) {
            mTargetPage = 1;
            doSearchQuery();
        }
        mIsHandMove = true;

    }

    /**
     * 发起逆地理编码
     */
    public void getAddress(final LatLng latLonPoint) {

        // 第一个参数表示一个LatLonPoint，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLonPoint), 200, GeocodeSearch.AMAP);
        // The reply arrives in onRegeocodeSearched. geocoderSearch is created in initMap, so this
        // must not run before it.
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 动画
     */
    private void startAnim() {
        // The pin rises 120 px and drops back. AnimatorSet.setDuration applies to each child
        // animation, so the whole jump takes 2 × 800 = 1600 ms.
        ObjectAnimator upAnim = ObjectAnimator.ofFloat(mIvCenter, "translationY", 0, -120f);
        ObjectAnimator downAnim = ObjectAnimator.ofFloat(mIvCenter, "translationY", -120f, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        // down plays only after up ends, giving one rise and one fall.
        animatorSet.play(downAnim).after(upAnim);
        animatorSet.setDuration(800);
        animatorSet.start();

    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Failures leave mAddress at its last value.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
              // mAddress is only overwritten when a formatted address exists.
              mAddress =
                    regeocodeResult.getRegeocodeAddress().getFormatAddress();
            }
        }
    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    /**
     * Nothing is stopped here, so the listener and the location client stay as they are.
     */
    @Override
    public void deactivate() {

    }
}
