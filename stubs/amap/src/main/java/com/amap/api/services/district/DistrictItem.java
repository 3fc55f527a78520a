// Stand-in for AMap's search package (com.amap.api.services): a district, from a record of the places
// server's districts (name, level, adcode, citycode).
package com.amap.api.services.district;

import org.json.JSONObject;

public class DistrictItem {

    private final JSONObject district;

    DistrictItem(JSONObject district) {
        this.district = district;
    }

    /** province, city or district. */
    public String getLevel() {
        return district.optString("level");
    }

    public String getAdcode() {
        return district.optString("adcode");
    }
}
