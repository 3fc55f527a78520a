/*
 * Converts the order screen's single required integer argument, stored under the key "order_type",
 * between a Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle write
 * the same key that fromBundle and fromSavedStateHandle read, so a value survives a round trip.
 * Both readers throw IllegalArgumentException when the key is absent, because there is no default.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val orderType: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("order_type", this.orderType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("order_type", this.orderType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __orderType : Int
            // The key is checked first because getInt returns 0 for a missing key, which could not
            // be told apart from a real order type of 0.
            if (bundle.containsKey("order_type")) {
                __orderType = bundle.getInt("order_type")
            } else {
                throw IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue")
            }
            return OrderFragmentArgs(__orderType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
            val __orderType : Int?
            if (savedStateHandle.contains("order_type")) {
                // The handle's get is untyped and can return null; the null check lets the Int? be
                // smart-cast to Int for the constructor below.
                __orderType = savedStateHandle["order_type"]
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"order_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_type\" is missing and does not have an android:defaultValue")
            }
            return OrderFragmentArgs(__orderType)
        }
    }
}
