// Stand-in for AMap's search package (com.amap.api.services): the answer to a RegeocodeQuery.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    /** Null when no place lies within the query's radius. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
