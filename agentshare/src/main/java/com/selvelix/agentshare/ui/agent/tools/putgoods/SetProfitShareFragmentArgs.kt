/*
 * Holds the one navigation argument for the profit-share screen, a nullable
 * ExtrasOfCreateShopFragment stored under the key "merchantInfo". It converts that argument to and
 * from a Bundle or a SavedStateHandle. When writing, it checks at runtime which interface the
 * class implements and uses the matching put call. When reading, it makes the same check and casts
 * the stored value back. The key must be present on read even when its value is null.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvelix.agentshare.ui.agent.tools.putgoods.extras.ExtrasOfCreateShopFragment
import java.io.Serializable

/**
 * The argument is nullable, so a caller may pass null. Null is still written under the key, so
 * reading it back finds the key and returns null instead of throwing.
 */
data class SetProfitShareFragmentArgs(val merchantInfo: ExtrasOfCreateShopFragment?) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface test runs on the class, not on the value, so every call takes the same
        // branch, including when merchantInfo is null. The suppression silences the compiler's
        // warning about the cast that this branch guards.
        if (Parcelable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
            result.putParcelable("merchantInfo", this.merchantInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
            result.putSerializable("merchantInfo", this.merchantInfo as Serializable?)
        } else {
            // Reached only if the class implements neither interface, since then there is no put
            // call that can store it.
            throw UnsupportedOperationException(
                ExtrasOfCreateShopFragment::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, so a handle built here reads back through fromSavedStateHandle with
        // the same key and the same interface check.
        if (Parcelable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
            result.set("merchantInfo", this.merchantInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
            result.set("merchantInfo", this.merchantInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ExtrasOfCreateShopFragment::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetProfitShareFragmentArgs {
            // Set before the read so the Bundle can unmarshal the app's own class after it has
            // been restored from a parcel.
            bundle.classLoader = SetProfitShareFragmentArgs::class.java.classLoader
            val __merchantInfo : ExtrasOfCreateShopFragment?
            if (bundle.containsKey("merchantInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
                    // Bundle.get returns the stored object untyped, so the cast restores the type,
                    // and a null entry stays null.
                    __merchantInfo = bundle.get("merchantInfo") as ExtrasOfCreateShopFragment?
                } else {
                    throw UnsupportedOperationException(
                        ExtrasOfCreateShopFragment::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantInfo\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return SetProfitShareFragmentArgs(__merchantInfo)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetProfitShareFragmentArgs {
            val __merchantInfo : ExtrasOfCreateShopFragment?
            if (savedStateHandle.contains("merchantInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
                    __merchantInfo = savedStateHandle.get<ExtrasOfCreateShopFragment?>("merchantInfo")
                } else {
                    throw UnsupportedOperationException(
                        ExtrasOfCreateShopFragment::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantInfo\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return SetProfitShareFragmentArgs(__merchantInfo)
        }
    }
}
