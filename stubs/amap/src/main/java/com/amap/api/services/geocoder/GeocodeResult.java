// Stand-in for AMap's search package (com.amap.api.services): the answer to a GeocodeQuery (no caller reads
// more than its code).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
