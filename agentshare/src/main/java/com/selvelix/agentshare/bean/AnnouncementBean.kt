/*
 * Holds one announcement as nullable strings that Gson fills from JSON, and that can be passed
 * between Android components as a Parcelable. writeToParcel writes the fourteen fields in
 * declaration order, and the Parcel constructor reads them back in that same order. The two lists
 * must stay aligned whenever a field is added or moved. createTimeStr is filled from the JSON key
 * createTime.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnnouncementBean(
    /** 标题 */
    val title: String? = "",

    /** 日期 */
    val date: String? = "",

    /** 内容 */
    val content: String? = "",

    /** 备注 */
    val remark: String? = "",

    /** id */
    val id: String? = "",

    /** 公告类型 */
    val type: String? = "",

    /** 公告状态 */
    val status: String? = "",

    /** 阅读状态 */
    val readStatus: String? = "",

    /** ucode */
    val ucode: String? = "",

    /** 发布时间 */
    @SerializedName("createTime")
    val createTimeStr: String? = "",

    /** 编码 */
    val code: String? = "",

    val bizType: String? = "",

    /** 创建时间 */
    val gmtCreate: String? = "",

    /** 更新时间 */
    val gmtModified: String? = "",
) : Parcelable {
    /**
     * Reads by position: each readString returns the next value written, so a field written as
     * null comes back as null rather than the "" default.
     */
    constructor(parcel: Parcel) : this(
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
    )

    /**
     * The write order here must match the read order in the Parcel constructor; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(content)
        parcel.writeString(remark)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(readStatus)
        parcel.writeString(ucode)
        parcel.writeString(createTimeStr)
        parcel.writeString(code)
        parcel.writeString(bizType)
        parcel.writeString(gmtCreate)
        parcel.writeString(gmtModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AnnouncementBean> {
        override fun createFromParcel(parcel: Parcel): AnnouncementBean {
            return AnnouncementBean(parcel)
        }

        override fun newArray(size: Int): Array<AnnouncementBean?> {
            return arrayOfNulls(size)
        }
    }
}
