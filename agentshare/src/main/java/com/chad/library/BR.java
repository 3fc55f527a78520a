/*
 * Maps two names to fixed integer constants, zero and one.
 */
package com.chad.library;

public class BR {
    public static final int _all = 0;
    public static final int customerService = 1;
}
