// Stand-in for com.example.library's BandCardEditText: the bank-card field, an AppCompatEditText.
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BandCardEditText extends AppCompatEditText {

    public BandCardEditText(Context context) {
        super(context);
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
