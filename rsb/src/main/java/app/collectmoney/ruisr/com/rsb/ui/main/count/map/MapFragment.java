/*
 * Shows a map that follows the device location and plots, as markers, the points returned for the
 * stored agent code. initViewAndData sets up the map and a location client, then requests the
 * points and turns each returned entry into a marker whose info window shows a merchant name and a
 * serial. Location fixes pass through onLocationChanged to the map's location layer and recentre
 * the camera. Each finished camera move stores the new centre and bounces the centre pin. The
 * fragment lifecycle callbacks forward to the MapView.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.map;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.api.CountApi;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.util.LoggerUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;

/**
 * Acts as its own location source, location listener, camera and marker listener and info-window
 * adapter, so every map callback lands in this class.
 */
public class MapFragment extends BaseFragment implements LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    private AMap mAMap;//地图控制器
    private MapView mMapView;
    private boolean mIsInit = true;
    private boolean mIsHandMove = true;
    private ImageView mIvLoc, mIvCenter;
    private OnLocationChangedListener listener;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    private String mAddress;
    private String mCityName;
    /**
     * Last known centre, set from each successful location fix and then overwritten by the target
     * of every finished camera move.
     */
    private LatLng mFinalChoosePosition;
    /**
     * Kept so onDestroy can cancel the marker request if the fragment goes away before the
     * response arrives.
     */
    private Call mPosCall;
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_map;
    }

    /**
     * Adds one marker per entry of the response's data array; an absent or empty array adds
     * nothing.
     */
    private void getPos(){
        String code=mParamService.getValue("agent_code");
        mPosCall = CountApi.getInstance().apiService.pedestalAll(code);
        mPosCall.enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                JSONArray array=obj.getJSONArray("data");
                if(array==null||array.isEmpty()){
                    return;
                }
                for (int i = 0; i < array.size() ; i++) {
                    JSONObject jsonObject=array.getJSONObject(i);
                    // With fastjson, a missing coordinate reads as 0.0 and a missing type as 0,
                    // and type 0 takes the non-1 branch of createMarker.
                    createMarker(jsonObject.getDoubleValue("latitude"),jsonObject.getDoubleValue("longitude"),
                            jsonObject.getString("merchName"),jsonObject.getIntValue("type"),jsonObject.getString("esnid"),jsonObject.getString("psnid"));
                }
            }
        });
    }

    /**
     * Type picks both the icon and the serial shown as snippet: type 1 gives the pos_power icon
     * with psnid, while type 2 or any other value gives the pos_ped icon with esnid.
     */
    private void createMarker(double latitude,double longitude,String merchName,int type,String esnid,String psnid){
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.draggable(true);
        if (1 == type) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.drawable.pos_power)));
            markerOptions.title(merchName).snippet(psnid);
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.drawable.pos_ped)));
            markerOptions.title(merchName).snippet(esnid);
        }
        markerOptions.setFlat(true);
        // The title and snippet set here are what getInfoWindow reads back to fill the info
        // window.
        mAMap.addMarker(markerOptions);
    }

    @Override
    protected void getParam(Bundle bundle) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending marker request, stops location updates, then destroys the MapView;
        // all of these rely on fields that initViewAndData set up.
        if (mPosCall != null) {
            mPosCall.cancel();
        }
        destroyLocation();
        mMapView.onDestroy();

    }


    private void destroyLocation() {
        if (null != aMapLocationClient) {
            aMapLocationClient.onDestroy();
            // Nulling the client makes a repeated call a no-op through the null check.
            aMapLocationClient = null;
            aMapLocationClientOption = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void LazyLoad() {

    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        mToken = getToken();
        // initMap must come first because it assigns mMapView, which the next line and the
        // onResume, onPause and onSaveInstanceState forwards all use.
        initMap(view);
        //实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        getPos();
    }

    private void initMap(View view) {
        mIvCenter = view.findViewById(R.id.ivCenter);
        mMapView = view.findViewById(R.id.mapVew);
        mAMap = mMapView.getMap();
        // Starts at zoom 15; later location fixes move only the centre, so this zoom stays until
        // the user changes it.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.map_small_icon));// 设置小蓝点的图标
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // The location source is set before the location layer is enabled, so the map hands its
        // listener to activate, which onLocationChanged then feeds.
        mAMap.setLocationSource(this);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setMyLocationEnabled(true);
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        mAMap.setMyLocationEnabled(true);
        mAMap.getUiSettings().setLogoBottomMargin(-50);//隐藏logo
        aMapLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        aMapLocationClient.setLocationListener(this);
        aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置定位模式为高精度模式
        aMapLocationClientOption.setNeedAddress(true);
        // With setOnceLocation(false) the client keeps delivering fixes at the interval set below.
        aMapLocationClientOption.setOnceLocation(false);
        // 设置强制刷新WIFI
        aMapLocationClientOption.setWifiActiveScan(true);
        // 不允许模拟位置
        aMapLocationClientOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒,半个小时定位一次
        aMapLocationClientOption.setInterval(1000 * 60 * 30);
        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        // The interval is 1000 * 60 * 30 = 1,800,000 ms, so fixes, and the camera recentring they
        // trigger, come about every 30 minutes.
        aMapLocationClient.startLocation();
        mAMap.setOnCameraChangeListener(MapFragment.this);
        mAMap.setOnMarkerClickListener(MapFragment.this);
        mAMap.setInfoWindowAdapter(this);
    }

    private void getMerchInfoList() {
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Until this runs, onLocationChanged drops every fix because of its listener null check.
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes reach the map even when they carry an error code; only error code 0 updates the
        // stored address, city and centre and moves the camera.
        if (listener != null && aMapLocation != null) {
            listener.onLocationChanged(aMapLocation);
            if (aMapLocation.getErrorCode() == 0) {
                String locationType = "" + aMapLocation.getLocationType();
                // 获取纬度
                double latitude = aMapLocation.getLatitude();
                // 获取经度
                double longitude = aMapLocation.getLongitude();
                // 获取精度信息
                float accuracy = aMapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                mAddress = aMapLocation.getAddress();
                mCityName = aMapLocation.getCity();

                //地址

                String country = aMapLocation.getCountry();
                String province = aMapLocation.getProvince();
                //市
                String city = aMapLocation.getCity();
                String district = aMapLocation.getDistrict();
                String street = aMapLocation.getRoad();
                String cityCode = aMapLocation.getCityCode();
                String adCode = aMapLocation.getAdCode();
                // The fix becomes the chosen position, and the camera animates there at its
                // current zoom, which then fires onCameraChangeFinish.
                mFinalChoosePosition = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                moveLoc(new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()));
                getMerchInfoList();

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("LocDebug", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    private void doSearchQuery() {

    }

    private void changeCamera(CameraUpdate update) {
        mAMap.animateCamera(update);
    }

    /**
     * 将地图中心移动到指定经纬度
     */
    private void moveLoc(LatLng latLng) {
        changeCamera(CameraUpdateFactory.changeLatLng(latLng));
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Runs after user drags and after the animated moves from moveLoc alike, so the pin bounce
        // below also follows location fixes.
        mFinalChoosePosition = position.target;
        LoggerUtil.v("%s", "拖动地图 Finish changeCenterMarker 经度"
                + mFinalChoosePosition.longitude + "   纬度：" + mFinalChoosePosition.latitude);
        startAnim();
        mIsInit = true;
        if (mIsHandMove)
            doSearchQuery();
        mIsHandMove = true;


    }

    /**
     * 开始移动动画
     */
    private void startAnim() {
        // Lifts the centre pin 120 px and drops it back. The set's 800 ms duration applies to each
        // animator, so one bounce lasts 1,600 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mIvCenter, "translationY", 0, -120);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mIvCenter, "translationY", -120, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator2).after(animator1);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh view on every call, with the shop name from the marker title and the
        // serial from the snippet.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.display,null);
        TextView tvShopName=view.findViewById(R.id.tvShopName);
        tvShopName.setText(marker.getTitle());
        TextView tvSn=view.findViewById(R.id.tvSn);
        tvSn.setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so the map does not fall back to this method.
        return null;
    }
}
