package com.selvelix.agentshare;

/**
 * Data-binding variable ids of the app's layouts; _all (0) stands for every variable.
 */
public class BR {
    public static final int _all = 0;
    public static final int customerService = 1;
}
