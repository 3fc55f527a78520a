// Stand-in for AMap's search package (com.amap.api.services): a city a search suggests instead (the places
// server suggests none).
package com.amap.api.services.core;

public class SuggestionCity {

    private final String cityName, cityCode, adCode;

    public SuggestionCity(String cityName, String cityCode, String adCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
