// Stand-in for AMap's map package (com.amap.api.maps): the maps' start settings.
package com.amap.api.maps;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** The map of the world beyond China: the stand-in map draws no map tiles at all. */
    public static void loadWorldGridMap(boolean load) {
    }
}
