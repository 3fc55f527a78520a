/*
 * Carries the six values the withdrawal identity-verification screen needs, and converts them to
 * and from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write all six keys, and fromBundle and fromSavedStateHandle read them back under the same names,
 * so renaming a key in one method means renaming it in all four. Every key is required on read. A
 * missing key throws IllegalArgumentException, and so does a null amount, trackingNumber or
 * integer. cardInfo and alipayInfo may be null, but their keys must still be present.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BoundCardItem
import java.io.Serializable

/**
 * amount and trackingNumber are non-null strings, fapiaoType and fapiaoSendType are plain ints,
 * and the two bean fields may be null. The data class gives value equality over all six fields.
 */
data class VerifyIdentityFragmentArgs(
    val amount: String,
    val fapiaoType: Int,
    val cardInfo: BoundCardItem?,
    val alipayInfo: AlipayInfoXDBean?,
    val trackingNumber: String,
    val fapiaoSendType: Int
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. Each bean field is stored as Parcelable or Serializable,
     * depending on which its class implements, with Parcelable checked first.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("amount", this.amount)
        result.putInt("fapiaoType", this.fapiaoType)
        if (Parcelable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
            // For a null cardInfo, as? Parcelable yields null, and the key is still written with a
            // null value. fromBundle accepts that, because it only checks that the key exists.
            result.putParcelable("cardInfo", this.cardInfo as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
            result.putSerializable("cardInfo", this.cardInfo as Serializable?)
        } else {
            // The check is on the class, not the value. If BoundCardItem implements neither
            // interface, this throws on every call, even when cardInfo is null.
            throw UnsupportedOperationException(BoundCardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
            result.putParcelable("alipayInfo", this.alipayInfo as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
            result.putSerializable("alipayInfo", this.alipayInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(AlipayInfoXDBean::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("trackingNumber", this.trackingNumber)
        result.putInt("fapiaoSendType", this.fapiaoSendType)
        return result
    }

    /**
     * Uses the same keys and type choices as toBundle, but puts the values into a new
     * SavedStateHandle so that fromSavedStateHandle can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        result.set("fapiaoType", this.fapiaoType)
        if (Parcelable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
            result.set("cardInfo", this.cardInfo as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
            result.set("cardInfo", this.cardInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(BoundCardItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
            result.set("alipayInfo", this.alipayInfo as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
            result.set("alipayInfo", this.alipayInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(AlipayInfoXDBean::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("trackingNumber", this.trackingNumber)
        result.set("fapiaoSendType", this.fapiaoSendType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyIdentityFragmentArgs {
            // Sets the class loader so the bean classes stored as Parcelable or Serializable can
            // be resolved when the bundle's values are unmarshalled for cardInfo and alipayInfo.
            bundle.setClassLoader(VerifyIdentityFragmentArgs::class.java.getClassLoader())
            var amount: String?
            if (bundle.containsKey("amount")) {
                // getString returns null both for a key stored with a null value and for a
                // non-string value, so either case reaches the null check below.
                amount = bundle.getString("amount")
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val fapiaoType: Int
            if (bundle.containsKey("fapiaoType")) {
                // getInt has no null case: a key present with a null or non-int value yields 0
                // rather than throwing.
                fapiaoType = bundle.getInt("fapiaoType")
            } else {
                throw IllegalArgumentException("Required argument \"fapiaoType\" is missing and does not have an android:defaultValue")
            }
            var cardInfo: BoundCardItem?
            if (bundle.containsKey("cardInfo")) {
                if (Parcelable::class.java.isAssignableFrom(BoundCardItem::class.java)
                    || Serializable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
                    // bundle.get returns the raw stored object. A null written by toBundle comes
                    // back as a null cardInfo, while an object of another type makes the cast
                    // throw ClassCastException.
                    cardInfo = bundle.get("cardInfo") as BoundCardItem?
                } else {
                    throw UnsupportedOperationException(BoundCardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an android:defaultValue")
            }
            var alipayInfo: AlipayInfoXDBean?
            if (bundle.containsKey("alipayInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)
                    || Serializable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
                    alipayInfo = bundle.get("alipayInfo") as AlipayInfoXDBean?
                } else {
                    throw UnsupportedOperationException(AlipayInfoXDBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alipayInfo\" is missing and does not have an android:defaultValue")
            }
            var trackingNumber: String?
            if (bundle.containsKey("trackingNumber")) {
                trackingNumber = bundle.getString("trackingNumber")
                if (trackingNumber == null) {
                    throw IllegalArgumentException("Argument \"trackingNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingNumber\" is missing and does not have an android:defaultValue")
            }
            // Example: args with amount "100", fapiaoType 1, cardInfo null, alipayInfo set,
            // trackingNumber "T1" and fapiaoSendType 2 come back unchanged after toBundle then
            // fromBundle. Every key is written, and only the null cardInfo value is read back as
            // null.
            return VerifyIdentityFragmentArgs(
                amount, fapiaoType, cardInfo, alipayInfo,
                trackingNumber, if (bundle.containsKey("fapiaoSendType")) {
                    bundle.getInt("fapiaoSendType")
                } else {
                    throw IllegalArgumentException("Required argument \"fapiaoSendType\" is missing and does " +
                            "not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyIdentityFragmentArgs {
            // There is no class-loader step here, because values are read from the handle and cast
            // directly. An entry of the wrong type throws ClassCastException at its cast.
            var amount: String?
            if (savedStateHandle.contains("amount")) {
                amount = savedStateHandle.get("amount") as String?
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a " +
                            "null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an " +
                        "android:defaultValue")
            }
            val fapiaoType: Int
            if (savedStateHandle.contains("fapiaoType")) {
                // Unlike Bundle.getInt, get<Int> returns a nullable boxed value. An entry stored
                // as null is therefore rejected explicitly instead of becoming 0.
                val fapiaoType_temp = savedStateHandle.get<Int>("fapiaoType")
                fapiaoType = if (fapiaoType_temp != null) {
                    fapiaoType_temp
                } else {
                    throw IllegalArgumentException("Argument \"fapiaoType\" of type integer does not support null " +
                            "values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fapiaoType\" is missing and does not have an " +
                        "android:defaultValue")
            }
            var cardInfo: BoundCardItem?
            if (savedStateHandle.contains("cardInfo")) {
                if (Parcelable::class.java.isAssignableFrom(BoundCardItem::class.java)
                    || Serializable::class.java.isAssignableFrom(BoundCardItem::class.java)) {
                    // As in fromBundle, a present key with a null value gives a null cardInfo;
                    // only a missing key is an error.
                    cardInfo = savedStateHandle.get("cardInfo") as BoundCardItem?
                } else {
                    throw UnsupportedOperationException(BoundCardItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardInfo\" is missing and does not have an " +
                        "android:defaultValue")
            }
            var alipayInfo: AlipayInfoXDBean?
            if (savedStateHandle.contains("alipayInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)
                    || Serializable::class.java.isAssignableFrom(AlipayInfoXDBean::class.java)) {
                    alipayInfo = savedStateHandle.get("alipayInfo") as AlipayInfoXDBean?
                } else {
                    throw UnsupportedOperationException(AlipayInfoXDBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alipayInfo\" is missing and does not have an " +
                        "android:defaultValue")
            }
            var trackingNumber: String?
            if (savedStateHandle.contains("trackingNumber")) {
                trackingNumber = savedStateHandle.get("trackingNumber") as String?
                if (trackingNumber == null) {
                    throw IllegalArgumentException("Argument \"trackingNumber\" is marked as non-null but was " +
                            "passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingNumber\" is missing and does not have " +
                        "an android:defaultValue")
            }
            return VerifyIdentityFragmentArgs(
                amount, fapiaoType, cardInfo, alipayInfo, trackingNumber,
                if (savedStateHandle.contains("fapiaoSendType")) {
                    // fapiaoSendType follows the same present-and-non-null rule as fapiaoType,
                    // checked inline in the constructor call. It is checked last, so any earlier
                    // missing key throws first and decides the error message.
                    val fapiaoSendType_temp = savedStateHandle.get<Int>("fapiaoSendType")
                    if (fapiaoSendType_temp != null) {
                        fapiaoSendType_temp
                    } else {
                        throw IllegalArgumentException("Argument \"fapiaoSendType\" of type integer does not " +
                                "support null values")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"fapiaoSendType\" is missing and does " +
                            "not have an android:defaultValue")
                }
            )
        }
    }
}
