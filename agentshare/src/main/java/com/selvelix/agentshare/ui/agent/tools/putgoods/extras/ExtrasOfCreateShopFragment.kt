/*
 * Carries a fixed set of nullable strings plus one nullable string list as a Parcelable, so the
 * values can be passed in a Bundle or Intent. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order as positional constructor
 * arguments, so the two must always change together.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods.extras

import android.os.Parcel
import android.os.Parcelable

/**
 * The empty-string defaults only apply when Kotlin code omits an argument; a parcel round trip
 * passes readString results directly, so a null written stays null.
 */
data class ExtrasOfCreateShopFragment(
    val latitude: String? = "",
    val longitude: String? = "",
    val merchantName: String? = "",
    val areaName: String? = "",
    val cityName: String? = "",
    val provinceName: String? = "",
    val provincialUrbanArea: String? = "",
    val street: String? = "",
    val profession: String? = "",
    val professionCode: String? = "",
    val businessTime: String? = "",
    val img: String? = "",
    val price: String? = "",
    val maxPrice: String? = "",
    val time: String? = "",
    val timeCode: String? = "",
    var snId: ArrayList<String>? = null,
    var mode: String? = "",
    var provinceCode: String? = "",
    var cityCode: String? = "",
    var areaCode: String? = "",
    var ext: String? = ""
) : Parcelable {
    /**
     * Each write's position must match the constructor argument it feeds in createFromParcel; a
     * mismatch shifts every later field silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(merchantName)
        parcel.writeString(areaName)
        parcel.writeString(cityName)
        parcel.writeString(provinceName)
        parcel.writeString(provincialUrbanArea)
        parcel.writeString(street)
        parcel.writeString(profession)
        parcel.writeString(professionCode)
        parcel.writeString(businessTime)
        parcel.writeString(img)
        parcel.writeString(price)
        parcel.writeString(maxPrice)
        parcel.writeString(time)
        parcel.writeString(timeCode)
        // The list is the only non-string field, at position 17. A null list is written as a -1
        // length, which createStringArrayList turns back into null.
        parcel.writeStringList(snId)
        parcel.writeString(mode)
        parcel.writeString(provinceCode)
        parcel.writeString(cityCode)
        parcel.writeString(areaCode)
        parcel.writeString(ext)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android looks up the static CREATOR field by
     * name when it recreates the object.
     */
    companion object CREATOR : Parcelable.Creator<ExtrasOfCreateShopFragment> {
        override fun createFromParcel(parcel: Parcel): ExtrasOfCreateShopFragment {
            // The reads follow exactly the write order in writeToParcel.
            return ExtrasOfCreateShopFragment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Fills the array with nulls, which matches the nullable element type.
         */
        override fun newArray(size: Int): Array<ExtrasOfCreateShopFragment?> {
            return arrayOfNulls(size)
        }
    }
}
