// Stand-in for AutoLayout's AutoUtils: rsb's layouts give sizes in dp, which Android already scales to the screen, so there is nothing to convert.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
