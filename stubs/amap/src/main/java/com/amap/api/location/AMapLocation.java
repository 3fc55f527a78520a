// Stand-in for AMap's location package (com.amap.api.location): a fix as the client delivers it, the
// platform's Location with an error code and, when asked for, the address of its point.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    int errorCode;
    String errorInfo = "success";
    String address, country, province, city, district, road, cityCode, adCode;

    public AMapLocation(Location fix) {
        super(fix);
    }

    /** 0 for a fix, else why there is none (12: no location permission). */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Where the fix comes from: 1, the phone's satellite receiver (the platform's GPS provider). */
    public int getLocationType() {
        return 1;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getRoad() {
        return road;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city=" + city
                + "#district=" + district + "#cityCode=" + cityCode + "#adCode=" + adCode + "#address=" + address
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
