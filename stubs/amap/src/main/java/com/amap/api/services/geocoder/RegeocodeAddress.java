// Stand-in for AMap's search package (com.amap.api.services): a point's address, that of its nearest place.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /** Province, city, district and the address within it. */
    public String getFormatAddress() {
        return formatAddress;
    }
}
