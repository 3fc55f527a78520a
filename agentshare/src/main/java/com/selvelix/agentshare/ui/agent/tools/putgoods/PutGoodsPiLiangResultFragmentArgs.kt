/*
 * Carries the three string arguments start, end and merchantCode for the batch result screen, and
 * converts them to and from a Bundle or a SavedStateHandle. The to-methods write each field under
 * a key equal to its property name, and the from-methods read those same keys back, so a key
 * renamed on one side must be renamed on the other. Both readers reject a missing or null value
 * with IllegalArgumentException instead of substituting a default.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null, and the data class gives equality, so two instances holding
 * the same strings compare equal.
 */
data class PutGoodsPiLiangResultFragmentArgs(
    val start: String,
    val end: String,
    val merchantCode: String,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, and fromBundle reverses it: start "100", end "199",
     * merchantCode "M1" round-trip to an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("start", this.start)
        result.putString("end", this.end)
        result.putString("merchantCode", this.merchantCode)
        return result
    }

    /**
     * Uses the same three keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("start", this.start)
        result.set("end", this.end)
        result.set("merchantCode", this.merchantCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PutGoodsPiLiangResultFragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.classLoader = PutGoodsPiLiangResultFragmentArgs::class.java.classLoader
            val __start : String
            // containsKey separates a key that is absent from one that is present but mapped to
            // null, so each case throws its own message.
            if (bundle.containsKey("start")) {
                __start = bundle.getString("start") ?: throw
                        IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
            }
            val __end : String
            if (bundle.containsKey("end")) {
                __end = bundle.getString("end") ?: throw
                        IllegalArgumentException("Argument \"end\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"end\" is missing and does not have an android:defaultValue")
            }
            val __merchantCode : String
            if (bundle.containsKey("merchantCode")) {
                __merchantCode = bundle.getString("merchantCode") ?: throw
                        IllegalArgumentException("Argument \"merchantCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"merchantCode\" is missing and does not have an android:defaultValue")
            }
            return PutGoodsPiLiangResultFragmentArgs(__start, __end, __merchantCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PutGoodsPiLiangResultFragmentArgs {
            // Declared nullable because the handle's get may return null; the null check below
            // lets Kotlin smart-cast it to String for the constructor.
            val __start : String?
            if (savedStateHandle.contains("start")) {
                __start = savedStateHandle["start"]
                if (__start == null) {
                    throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
            }
            val __end : String?
            if (savedStateHandle.contains("end")) {
                __end = savedStateHandle["end"]
                if (__end == null) {
                    throw IllegalArgumentException("Argument \"end\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"end\" is missing and does not have an android:defaultValue")
            }
            val __merchantCode : String?
            if (savedStateHandle.contains("merchantCode")) {
                __merchantCode = savedStateHandle["merchantCode"]
                if (__merchantCode == null) {
                    throw IllegalArgumentException("Argument \"merchantCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantCode\" is missing and does not have an android:defaultValue")
            }
            return PutGoodsPiLiangResultFragmentArgs(__start, __end, __merchantCode)
        }
    }
}
