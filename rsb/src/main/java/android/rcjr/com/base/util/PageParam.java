package android.rcjr.com.base.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The extras handed to the next screen by IntentUtils.redirect, built by chaining addParam. Each
 * value keeps its type, so the screen reads it with the matching getXxxExtra.
 */
public class PageParam {

    private final Bundle bundle = new Bundle();

    public PageParam addParam(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public PageParam addParam(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public PageParam addParam(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public PageParam addParam(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public PageParam addParam(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public PageParam addParam(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
