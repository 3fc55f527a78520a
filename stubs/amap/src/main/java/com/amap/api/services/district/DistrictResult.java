// Stand-in for AMap's search package (com.amap.api.services): the districts a DistrictSearch found.
package com.amap.api.services.district;

import java.util.ArrayList;

public class DistrictResult {

    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
