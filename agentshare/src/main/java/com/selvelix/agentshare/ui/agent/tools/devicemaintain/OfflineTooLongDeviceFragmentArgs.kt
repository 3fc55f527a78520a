/*
 * Carries the three required navigation arguments of the offline-device screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "type", "lat" and "lnt". The to*
 * methods write every field. The from* factories read the same keys back and throw
 * IllegalArgumentException if any key is absent or holds null. A round trip through either
 * container therefore rebuilds an equal instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfflineTooLongDeviceFragmentArgs(
    val type: Int,
    val lat: String,
    val lnt: String
) : NavArgs {
    /**
     * Writes all three fields under the exact keys fromBundle looks up, so renaming a key here
     * without changing it there makes reading fail.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("lat", this.lat)
        result.putString("lnt", this.lnt)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["type"] = this.type
        result["lat"] = this.lat
        result["lnt"] = this.lnt
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineTooLongDeviceFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = OfflineTooLongDeviceFragmentArgs::class.java.classLoader
            val type : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real type of 0.
            if (bundle.containsKey("type")) {
                type  = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val lat : String?
            if (bundle.containsKey("lat")) {
                lat  = bundle.getString("lat")
                // A present key may still map to null; this check rejects that case and
                // smart-casts lat to a non-null String for the constructor.
                if (lat  == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val lnt : String?
            if (bundle.containsKey("lnt")) {
                lnt  = bundle.getString("lnt")
                if (lnt  == null) {
                    throw IllegalArgumentException("Argument \"lnt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lnt\" is missing and does not have an android:defaultValue")
            }
            return OfflineTooLongDeviceFragmentArgs(type, lat, lnt)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfflineTooLongDeviceFragmentArgs {
            // Unlike the Bundle path, the handle hands back a boxed Int that can be null, so type
            // is nullable here and is checked explicitly.
            val type : Int?
            if (savedStateHandle.contains("type")) {
                type  = savedStateHandle["type"]
                if (type  == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val lat : String?
            if (savedStateHandle.contains("lat")) {
                lat  = savedStateHandle["lat"]
                if (lat  == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val lnt : String?
            if (savedStateHandle.contains("lnt")) {
                lnt  = savedStateHandle["lnt"]
                if (lnt  == null) {
                    throw IllegalArgumentException("Argument \"lnt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lnt\" is missing and does not have an android:defaultValue")
            }
            return OfflineTooLongDeviceFragmentArgs(type, lat, lnt)
        }
    }
}
