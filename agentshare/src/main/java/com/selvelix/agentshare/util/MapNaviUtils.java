/*
 * Checks whether one of three map apps is installed by package name, and starts route planning in
 * one of them with a VIEW intent on that app's URI scheme. The three is...Installed methods go
 * through isInstallPackage to checkAppInstalled, which asks PackageManager for the package info.
 * checkAPP and checkAppInstalledNew are separate lookups. openBaiDuNavi converts its inputs with
 * GCJ02ToBD09 before building the URI, while openGaoDeNavi and openTencentMap pass coordinates
 * through unchanged. Callers should check installation first, because startActivity throws
 * ActivityNotFoundException when no app handles the intent.
 */
package com.selvelix.agentshare.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class MapNaviUtils {
    /**
     * The install checks compare these exact package names.
     */
    public static  final String PN_GAODE_MAP = "com.autonavi.minimap";//高德地图包名
    public static  final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图包名
    public static  final String PN_TENCENT_MAP = "com.tencent.map";//腾讯地图

    /**
     * 下载高德地图链接地址
     */
    public static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";
    /**
     * 下载百度地图的链接地址
     */
    public static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";

    /**
     * 判断高德地图
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /**
     * 判断百度地图
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * 判断腾讯地图
     *
     * @param context
     * @return true 表示已经安装
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }


    /**
     * [判断安装了某个包名]
     *
     * @param context
     * @param packageName
     * @return
     */
    private static boolean isInstallPackage(Context context, String packageName) {
        return checkAppInstalled(context, packageName);
    }

    /**
     * A null or empty name returns false without a lookup. A NameNotFoundException is printed and
     * treated as not installed.
     */
    private static boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info == null) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkAPP(Context context ,String packagename){
        if (packagename == null || "".equals(packagename)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also matches a package that was uninstalled with its data
            // kept, so this can return true where checkAppInstalled returns false.
            context.getPackageManager().getApplicationInfo(packagename,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("mapnavi","e="+e.toString());
            return false;
        }
    }
    private static boolean checkAppInstalledNew(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        // Scans the full installed list in a straight line, logging each package name, and stops
        // at the first exact match.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if(pinfo != null && !pinfo.isEmpty()){
            for(int i = 0 ; i < pinfo.size(); i++) {
               // 获得相应的包名
               Log.d("mapnavi",i+"="+pinfo.get(i).packageName);
               if(pkgName.equals(pinfo.get(i).packageName)){
                   return  true;
               }
            }
        }
        return false;
    }

    /**
     * 百度坐标转换成高德坐标
     *
     * @param bd09_LatLng
     * @return
     */
    public static LatLng BD09ToGCJ02(LatLng bd09_LatLng) {
        // Removes the fixed offsets, turns the point into a radius and angle, adjusts both by
        // small sine and cosine terms, and turns the result back into latitude and longitude.
        double X_PI = Math.PI * 3000.0 / 180.0;
        double x = bd09_LatLng.longitude - 0.0065;
        double y = bd09_LatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lat = z * Math.sin(theta);
        double gg_lng = z * Math.cos(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * 高德坐标转换成百度坐标
     *
     * @param gcj02_LatLng
     * @return
     */
    public static LatLng GCJ02ToBD09(LatLng gcj02_LatLng) {
        // Works in the opposite direction to BD09ToGCJ02: it adjusts the polar radius and angle of
        // the input first, then adds the fixed offsets to the result.
        double X_PI = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gcj02_LatLng.longitude * gcj02_LatLng.longitude + gcj02_LatLng.latitude * gcj02_LatLng.latitude)
                + 0.00002 * Math.sin(gcj02_LatLng.latitude * X_PI);
        double theta = Math.atan2(gcj02_LatLng.latitude, gcj02_LatLng.longitude) + 0.000003 * Math.cos(gcj02_LatLng.longitude * X_PI);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lng = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd_lat, bd_lng);
    }


    /**
     * 高德经纬度坐标系
     *
     * @param slat   起点纬度
     * @param slon   起点经度
     * @param sname  起点名称
     * @param dlat   终点纬度
     * @param dlon   终点经度
     * @param dName 终点名称
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat,
                                     double dlon, String dName) {
        StringBuilder builder = new StringBuilder();
        builder.append("amapuri://route/plan?sourceApplication=demoapp");
        // A start latitude of exactly 0.0 means there is no start point, so sname, slat and slon
        // are all left out of the URI.
        if (0.0 != slat) {
            builder.append("&sname=");
            // The start name is appended without encoding, so it must not contain &, # or other URI
            // delimiters.
            builder.append(sname);
            builder.append("&slat=");
            builder.append(slat);
            builder.append("&slon=");
            builder.append(slon);
        }
        builder.append("&dlat=");
        builder.append(dlat);
        builder.append("&dlon=");
        builder.append(dlon);
        builder.append("&dname=");
        // Unlike sname, the destination name is URI-encoded, so spaces or & in it do not break the
        // query.
        builder.append(Uri.encode(dName));
        builder.append("&dev=0");
        builder.append("&t=3");
        String url = builder.toString();

        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage sends the intent only to that app. If it is not installed, startActivity
        // throws instead of offering another handler.
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 百度经纬度坐标系，
     *
     * @param slat   起点纬度
     * @param slon   起点经度
     * @param sname  起点名称
     * @param dlat   终点纬度
     * @param dlon   终点经度
     * @param dName 终点名称
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat,
                                     double dlon, String dName) {
        // The destination, and the start point if one is given, are converted from GCJ02 to BD09
        // before being written into the URI.
        LatLng desLatlng = MapNaviUtils.GCJ02ToBD09(new LatLng(dlat, dlon));
        double des_lat = desLatlng.latitude;
        double des_lon = desLatlng.longitude;
        StringBuilder builder = new StringBuilder();
        // The base ends with "&", so with no start point the URI continues
        // "mode=riding&&destination=latlng:...".
        builder.append("baidumap://map/direction?mode=riding&");
        if (0 != slat) {
            LatLng oriLatlng = MapNaviUtils.GCJ02ToBD09(new LatLng(slat, slon));
            double ori_lat = oriLatlng.latitude;
            double ori_lon = oriLatlng.longitude;

            // The origin is written as latlng:lat,lng|name:sname, and sname is not encoded.
            builder.append("origin=latlng:");
            builder.append(ori_lat);
            builder.append(",");
            builder.append(ori_lon);
            builder.append("|");
            builder.append("name:");
            builder.append(sname);

        }
        builder.append("&destination=latlng:");
        builder.append(des_lat);
        builder.append(",");
        builder.append(des_lon);
        builder.append("|name:");
        builder.append(Uri.encode(dName));

        String url = builder.toString();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }


    /**
     * 腾讯地图
     *
     * @param context
     * @param desLat  目标位置维度
     * @param desLot  目标位置经度
     * @param desName 目标位置名称
     */
    public static void openTencentMap(Context context, double desLat, double desLot, String desName) {
        // The origin is always the fixed text with fromcoord 0,0, and the destination coordinates
        // are used as given, with no conversion.
        String url =
                "qqmap://map/routeplan?type=bike&from=我的位置&fromcoord=0,0&to=" + Uri.encode(desName) + "&tocoord=" + desLat + "," + desLot + "&referer=myapp";
        Intent intent = new Intent("android.intent.action.VIEW");
        // No package is set, so any app registered for the qqmap scheme can receive this intent.
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }
}
