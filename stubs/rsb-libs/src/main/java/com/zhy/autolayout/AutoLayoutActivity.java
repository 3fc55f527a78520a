// Stand-in for AutoLayout's AutoLayoutActivity: the app's activity base; rsb's layouts give sizes in dp, so nothing is rescaled.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
