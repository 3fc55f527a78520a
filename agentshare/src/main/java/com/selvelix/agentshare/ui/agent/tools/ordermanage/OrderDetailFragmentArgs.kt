/*
 * Carries the three string arguments of the order detail screen and moves them to and from a
 * Bundle or a SavedStateHandle under the keys "orderId", "isSubAgent" and "isRefund". toBundle
 * pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle, so values written by
 * one read back unchanged through the other. Every read needs all three keys present with non-null
 * values. Otherwise it throws IllegalArgumentException naming the failing key.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * isSubAgent and isRefund are plain strings, written and read back with no parsing.
 */
data class OrderDetailFragmentArgs(
  val orderId: String,
  val isSubAgent: String,
  val isRefund: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putString("isSubAgent", this.isSubAgent)
    result.putString("isRefund", this.isRefund)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("isSubAgent", this.isSubAgent)
    result.set("isRefund", this.isRefund)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      // The class loader is set before reading, so that bundle contents can be unparceled with
      // this app's classes.
      bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
      // Each argument is checked twice, and a missing key and a key mapped to null both throw,
      // with different messages. A Bundle made by toBundle always passes, because all fields are
      // non-null. One built by hand with putString(key, null) fails.
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __isSubAgent : String?
      if (bundle.containsKey("isSubAgent")) {
        __isSubAgent = bundle.getString("isSubAgent")
        if (__isSubAgent == null) {
          throw IllegalArgumentException("Argument \"isSubAgent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSubAgent\" is missing and does not have an android:defaultValue")
      }
      val __isRefund : String?
      if (bundle.containsKey("isRefund")) {
        __isRefund = bundle.getString("isRefund")
        if (__isRefund == null) {
          throw IllegalArgumentException("Argument \"isRefund\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isRefund\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position in declaration order. Since all three are String,
      // swapping them would still compile.
      return OrderDetailFragmentArgs(__orderId, __isSubAgent, __isRefund)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __isSubAgent : String?
      if (savedStateHandle.contains("isSubAgent")) {
        __isSubAgent = savedStateHandle["isSubAgent"]
        if (__isSubAgent == null) {
          throw IllegalArgumentException("Argument \"isSubAgent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSubAgent\" is missing and does not have an android:defaultValue")
      }
      val __isRefund : String?
      if (savedStateHandle.contains("isRefund")) {
        __isRefund = savedStateHandle["isRefund"]
        if (__isRefund == null) {
          throw IllegalArgumentException("Argument \"isRefund\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isRefund\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailFragmentArgs(__orderId, __isSubAgent, __isRefund)
    }
  }
}
