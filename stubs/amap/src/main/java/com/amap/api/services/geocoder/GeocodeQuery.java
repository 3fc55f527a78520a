// Stand-in for AMap's search package (com.amap.api.services): the point of an address in a city is asked for.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String address;
    final String city;

    public GeocodeQuery(String address, String city) {
        this.address = address;
        this.city = city;
    }
}
