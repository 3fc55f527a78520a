/*
 * Holds the details of one device and the power banks in its slots, decoded from JSON through
 * Gson's field-name mappings, and lets both be passed in an Android Parcel. DeviceDetailBean
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order.
 * Powerbank does the same for each entry of the list, and the outer class writes and reads those
 * entries inline in its own stream. Nullable Int fields go through a 0/1 flag before the value,
 * while strings and the string list rely on Parcel's own null handling. Any field that is added,
 * removed or reordered must change writeToParcel and createFromParcel together, or every later
 * read shifts.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//设备分为普通设备和N合一设备
data class DeviceDetailBean(
    //负电量数
    @SerializedName(value = "abnormalPower")
    val abnormalNum: Int?,
    //绑定设备代理商
    @SerializedName(value = "agentCode")
    val acode: String? = "",
    //地址异常（isPositioning==1 地址异常）
    @SerializedName(value = "isPositioning")
    val addressException: Int?,
    //归属（1为代理 0为归平台 -1为未知）
    @SerializedName(value = "isAgent")
    val ascription: Int?,
    //已上架
    @SerializedName(value = "allotTime")
    val bindDayNum: String?,
    @SerializedName(value = "allotDate")
    val bindTime: String? = "",
    //借出订单数
    val borrowCount: String? = "",
    val deviceLatitude: String? = "",
    val deviceLongitude: String? = "",
    //设备编号
    @SerializedName(value = "snId")
    val deviceSnId: String? = "",
    @SerializedName(value = "type")
    //N合一小于1说明不是N合一设备
    val deviceType: Int?,
    //配送状态 1为配送中
    @SerializedName(value = "isMedic")
    val distributionStatus: Int?,
    @SerializedName(value = "medicDate")
    val distributionTime: String? = "",
    //在线状态
    @SerializedName(value = "isOnline")
    val isStay: Int?,
    //货柜拥有者商户号
    @SerializedName(value = "merchantCode")
    val mcode: String? = "",
    val merchantLatitude: String? = "",
    val merchantLongitude: String? = "",
    val merchantName: String? = "",
    val model: String? = "",
    //无电量控电数
    @SerializedName(value = "notHavePower")
    val noPowebankNum: Int?,
    //有电量控电数
    @SerializedName(value = "havePower")
    val powebankNum: Int?,
    //1为是 0为否,是否充电设备
    @SerializedName(value = "isLock")
    val powerBankStatus: Int?,
    @SerializedName(value = "pbList")
    val powerbanks: List<Powerbank>?,
    val provincialUrbanArea: String? = "",
    //最后下线时间
    @SerializedName(value = "offlineTime")
    val lastDownlineTime: String? = "",
    //最后下线时间(预留)
    @SerializedName(value = "offlineDate")
    val lastDownlineDateStr: String? = "",
    //更新时间(预留)
    @SerializedName(value = "updateDate")
    val updateTime: String? = "",
    //返佣代理人
    val agentPhone : String? = "",
    val agentName : String? = "",
    var positionNumber: Int? = 0,//故障
    var movementNumber: Int? = 0,//不能用
    var faultyMovement: ArrayList<String>?  = null//故障仓位列表

) : Parcelable {
    // The Android framework finds this object through the CREATOR name when it rebuilds a
    // DeviceDetailBean from a Parcel.
    companion object CREATOR : Parcelable.Creator<DeviceDetailBean> {
        override fun createFromParcel(source: Parcel): DeviceDetailBean {
            // Arguments are evaluated left to right, so the reads consume the stream in exactly
            // the order writeToParcel wrote it. In each nullable Int, the first readInt takes the
            // flag, and the second is reached only when the flag is non-zero.
            return DeviceDetailBean(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                // 标记位 + 数量 + 逐个充电宝
                if (source.readInt() == 0) null else {
                    // The count comes right after the flag. For example, a list of 3 power banks
                    // reads flag 1, then size 3, then three Powerbank records one after another.
                    val size = source.readInt()
                    val list = ArrayList<Powerbank>(size)
                    for (i in 0 until size) {
                        // Each entry is read by calling createFromParcel directly, because
                        // writeToParcel wrote the entries inline with no class name in front.
                        list.add(Powerbank.createFromParcel(source))
                    }
                    // The filled list is the value of the else branch and becomes the powerbanks
                    // argument.
                    list
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),//故障仓位
                if (source.readInt() == 0) null else source.readInt(),//不能用仓位
                source.createStringArrayList()// 故障仓位列表
            )
        }

        /**
         * Used when the framework needs a typed array of beans; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DeviceDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    // Neither this class nor its power banks write file descriptors, so the mask is 0.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the layout createFromParcel expects, one field after another
    // with no names or lengths between them.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null Int is marked with a lone 0. A value such as 5 is written as 1 and then 5, so it
        // takes two slots.
        if (abnormalNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(abnormalNum)
        }
        // writeString accepts null and readString gives null back, so strings need no separate
        // flag.
        dest.writeString(acode)
        if (addressException == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addressException)
        }
        if (ascription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ascription)
        }
        dest.writeString(bindDayNum)
        dest.writeString(bindTime)
        dest.writeString(borrowCount)
        dest.writeString(deviceLatitude)
        dest.writeString(deviceLongitude)
        dest.writeString(deviceSnId)
        // deviceType and the other nullable Ints below follow the same flag-then-value pattern.
        if (deviceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deviceType)
        }
        if (distributionStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distributionStatus)
        }
        dest.writeString(distributionTime)
        if (isStay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isStay)
        }
        dest.writeString(mcode)
        dest.writeString(merchantLatitude)
        dest.writeString(merchantLongitude)
        dest.writeString(merchantName)
        dest.writeString(model)
        if (noPowebankNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noPowebankNum)
        }
        if (powebankNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(powebankNum)
        }
        if (powerBankStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(powerBankStatus)
        }
        // A null list writes only 0. Otherwise the bean writes 1, then the size, then each power
        // bank's fields in Powerbank's own order.
        if (powerbanks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(powerbanks.size)
            for (powerbank in powerbanks) {
                // Writes the power bank straight into this stream rather than as a nested
                // Parcelable, which is why the reader calls Powerbank.createFromParcel itself.
                powerbank.writeToParcel(dest, flags)
            }
        }
        // The strings resume right after the last power bank, so a count that does not match the
        // entries would misalign these reads.
        dest.writeString(provincialUrbanArea)
        dest.writeString(lastDownlineTime)
        dest.writeString(lastDownlineDateStr)
        dest.writeString(updateTime)
        dest.writeString(agentPhone)
        dest.writeString(agentName)
        // positionNumber is a var, so Kotlin does not smart-cast it after the null check; !! reads
        // it again as non-null.
        if (positionNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(positionNumber!!.toInt())
        }
        if (movementNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(movementNumber!!.toInt())
        }
        // Parcel writes a null list as a negative length, and createStringArrayList turns that
        // back into null.
        dest.writeStringList(faultyMovement)
    }

    // Describes one power bank in a device's pbList; snId and powerBankStatus come from the JSON
    // keys pbSn and status.
    data class Powerbank(
        //异常代码
        val abnormal: String? = "",
        //绑定充电宝的代理商
        @SerializedName(value = "agentCode")
        val acode: String? = "",
        //是否在平台创建（1为平台 0为别的代理商、未上架）
        val ascription: Int,
        //借出订单数
        val borrowCount: String? = "",
        //电池损耗率
        val burnStatus: String? = "",
        //绑定充电宝的代理商
        val agentPhone : String? = "",
        val agentName : String? = "",
        val code: String? = "",
        //上级ID
        val companyId :String? = "",
        val createDate: String? = "",
        val dsn: String? = "",
        val electricity: Int,
        //电池损耗率
        val electricityStatus: String? = "",
        val isAbnormal: String? = "",
        //是否锁仓（1 为正常 0 为锁仓）
        val isLock: Int,
        //充电宝厂商
        val model: String? = "",
        val position: String? = "",
        //充电宝是否拿出
        @SerializedName(value = "status")
        val powerBankStatus: Int,
        //充电宝是否拿出（字符类型）
        val powerBankStatusStr: String? = "",
        //充电宝编号
        @SerializedName(value = "pbSn")
        val snId: String? = "",
        val staffCode: String? = "",
        val type: String? = "",
        val updateDate: String? = "",
        val effectiveCapacity: String? = ""
    ) : Parcelable {
        /**
         * Rebuilds a Powerbank from the field order used by writeToParcel. The outer bean also
         * calls it directly for each list entry, so it must read exactly the fields one record
         * wrote.
         */
        companion object CREATOR : Parcelable.Creator<Powerbank> {
            override fun createFromParcel(parcel: Parcel): Powerbank {
                // The four Int fields are non-null, so they are read with no flag. Every other
                // field is a string that may come back null.
                return Powerbank(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Gives the framework a typed array for power banks, with every slot null.
             */
            override fun newArray(size: Int): Array<Powerbank?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * No file descriptors are written, so the mask is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * There are no null flags here because every Int in this class is non-nullable. Reordering
         * these writes would break this class's CREATOR and also the outer bean's list read, since
         * both share one stream.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(abnormal)
            parcel.writeString(acode)
            parcel.writeInt(ascription)
            parcel.writeString(borrowCount)
            parcel.writeString(burnStatus)
            parcel.writeString(agentPhone)
            parcel.writeString(agentName)
            parcel.writeString(code)
            parcel.writeString(companyId)
            parcel.writeString(createDate)
            parcel.writeString(dsn)
            parcel.writeInt(electricity)
            parcel.writeString(electricityStatus)
            parcel.writeString(isAbnormal)
            parcel.writeInt(isLock)
            parcel.writeString(model)
            parcel.writeString(position)
            parcel.writeInt(powerBankStatus)
            parcel.writeString(powerBankStatusStr)
            parcel.writeString(snId)
            parcel.writeString(staffCode)
            parcel.writeString(type)
            parcel.writeString(updateDate)
            // This is the last field of a record. The outer reader goes straight on to the next
            // power bank or to provincialUrbanArea.
            parcel.writeString(effectiveCapacity)
        }
    }
}
