// Stand-in for AMap's search package (com.amap.api.services): which districts a DistrictSearch asks for.
package com.amap.api.services.district;

public class DistrictSearchQuery {

    private String keywords;
    private boolean showBoundary;
    private int subDistrict;

    /** A district's name, its code (adcode) or its city's telephone code (citycode). */
    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** The places server keeps no boundaries. */
    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean show) {
        showBoundary = show;
    }

    /** The places server answers the districts matched, without those under them. */
    public int getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(int levels) {
        subDistrict = levels;
    }
}
