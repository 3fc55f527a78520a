/*
 * Holds agent and linked account fields as nullable strings and implements Parcelable so instances
 * can be written to and rebuilt from an Android Parcel. writeToParcel writes all thirteen fields
 * in constructor order, and CREATOR reads them back positionally in that same order.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

data class AlipayInfoXDBean(
    var agentCode: String? = "",
    var aliCreate: String? = "",
    var aliName: String? = "",
    var aliUpdate: String? = "",
    var aliUrl: String? = "",
    var newsOpenid: String? = "",
    var openid: String? = "",
    var role: String? = "",
    var uid: String? = "",
    var wechatCreate: String? = "",
    var wechatName: String? = "",
    var wechatUpdate: String? = "",
    var wechatUrl: String? = ""
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<AlipayInfoXDBean> {
        override fun createFromParcel(parcel: Parcel): AlipayInfoXDBean {
            // Each positional read must match the write order in writeToParcel exactly; a field
            // written as null reads back as null, not as the empty-string default.
            return AlipayInfoXDBean(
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
                parcel.readString()
            )
        }

        /**
         * Supplies a correctly typed array of nulls for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<AlipayInfoXDBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(aliCreate)
        parcel.writeString(aliName)
        parcel.writeString(aliUpdate)
        parcel.writeString(aliUrl)
        parcel.writeString(newsOpenid)
        parcel.writeString(openid)
        parcel.writeString(role)
        parcel.writeString(uid)
        parcel.writeString(wechatCreate)
        parcel.writeString(wechatName)
        parcel.writeString(wechatUpdate)
        parcel.writeString(wechatUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
