/*
 * Holds one merchant's detail record and carries it between Android components as a Parcelable.
 * Two flags, isShowOrder and isShowRate, are mapped by SerializedName onto the properties
 * showOrder and showRate. writeToParcel and the Parcel constructor must stay in lockstep: both
 * walk the properties in declaration order. Each nullable Int or Double is framed by an int
 * presence flag before its value, while Strings go through writeString and readString. The CREATOR
 * companion hands incoming parcels to the secondary constructor, so adding, removing or reordering
 * a property means editing the writer and the reader at the same position.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when a Kotlin caller omits an argument; chargeModeList and terminal have
 * none, so they must always be passed. As a data class, equals, hashCode, toString and copy cover
 * every property declared in this primary constructor.
 */
data class MerchantDetailBean(
    var activeState: Int? = 0,
    var agentId: Int? = 0,
    var areaName: String? = "",
    var bpcmCode: String? = "",
    var businessHours: String? = "",
    var chargeMode: Int? = 0,
    var chargeModeList: ArrayList<Int>,
    var cityName: String? = "",
    var code: Int? = 0,
    var contactsName: String? = "",
    var createTime: String? = "",
    var ext: String? = "",
    var floor: Int? = 0,
    var img: String? = "",
    @SerializedName("isShowOrder") var showOrder: Int? = 0,
    @SerializedName("isShowRate") var showRate: Int? = 0,
    var latitude: String? = "",
    var linerNumber: Int? = 0,
    var longitude: String? = "",
    var maCode: String? = "",
    var merchantName: String? = "",
    var moneyFlowCode: Int? = 0,
    var number: Int? = 0,
    var onlineStr: String? = "",
    var phone: String? = "",
    var price: String? = "",
    var profession: String? = "",
    var professionCode: Int? = 0,
    var profitType: Int? = 0,
    var provinceName: String? = "",
    var provincialUrbanArea: String? = "",
    var rate: Double? = 0.0,
    var rateStr: String? = "",
    var referRate: Double? = 0.0,
    var relativeRate: Double? = 0.0,
    var state: Int? = 0,
    var street: String? = "",
    var terminal: Int,
    var time: Int? = 0,
    var top: String? = "",
    var updateTime: String? = "",
    var withdrawsRate: Double? = 0.0,
    //免费使用次数
    var freeCount: Int? = 0,
    //分阶段充电文字提示
    var priceRemark2: String? = "",
    //是否是分阶段充电
    var isStagePrice: Int? = 0,
    //分阶段充电，首阶段充电时长
    var phaseFirstTime: Int? = 0,
    //分阶段充电，首阶段充电时长的金额
    var phaseFirstPrice: String? = "0",
) : Parcelable {
    // Rebuilds an instance by reading exactly the sequence writeToParcel produced. For a nullable
    // number, the first int is a presence flag: 0 gives null and reads nothing more, while any
    // other value reads the number itself. For example, ints 1 then 7 give 7, and a lone 0 gives
    // null without consuming the next slot. Every argument is passed explicitly, so the property
    // defaults never apply here, and a field that was null when written comes back null rather
    // than 0. The list is rebuilt from a leading count followed by that many ints.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readDouble() },
        parcel.readInt().let { if (it ==0) null else parcel.readDouble() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readDouble() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readInt().let { if (it ==0) null else parcel.readInt() },
        parcel.readString()
    ) {
    }

    // Writes fields in the same order the constructor reads them. Each nullable number costs one
    // flag int plus its value when present, so activeState = 3 writes 1 then 3, and null writes
    // only 0. Each !! follows a null check on the same property, and toInt on an Int leaves the
    // value unchanged.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (activeState==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(activeState!!.toInt())
            }
            if (agentId==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(agentId!!.toInt())
            }
            writeString(areaName)
            writeString(bpcmCode)
            writeString(businessHours)
            if (chargeMode==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(chargeMode!!.toInt())
            }
            // The size prefix tells the reader how many ints follow. An empty list writes just 0
            // and reads back as an empty ArrayList.
            writeInt(chargeModeList.size)
            for (i in chargeModeList){
                writeInt(i)
            }
            writeString(cityName)
            if (code==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(code!!.toInt())
            }
            writeString(contactsName)
            writeString(createTime)
            writeString(ext)
            if (floor==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(floor!!.toInt())
            }
            writeString(img)
            if (showOrder==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(showOrder!!.toInt())
            }
            if (showRate==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(showRate!!.toInt())
            }
            writeString(latitude)
            if (linerNumber==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(linerNumber!!.toInt())
            }
            writeString(longitude)
            writeString(maCode)
            writeString(merchantName)
            if (moneyFlowCode==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(moneyFlowCode!!.toInt())
            }
            if (number==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(number!!.toInt())
            }
            writeString(onlineStr)
            writeString(phone)
            writeString(price)
            writeString(profession)
            if (professionCode==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(professionCode!!.toInt())
            }
            if (profitType==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(profitType!!.toInt())
            }
            writeString(provinceName)
            writeString(provincialUrbanArea)
            // Double fields use the same flag but writeDouble, and the reader reads them back with
            // readDouble at the matching slot; reading them with readInt would shift every later
            // field.
            if (rate==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(rate!!)
            }
            writeString(rateStr)
            if (referRate==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(referRate!!)
            }
            if (relativeRate==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(relativeRate!!)
            }
            if (state==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(state!!.toInt())
            }
            writeString(street)
            // terminal is non-nullable, so it is written bare with no flag, and the constructor
            // reads it with a plain readInt at the same position.
            writeInt(terminal)
            if (time==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(time!!.toInt())
            }
            writeString(top)
            writeString(updateTime)
            if (withdrawsRate==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(withdrawsRate!!)
            }
            if (freeCount==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(freeCount!!.toInt())
            }
            writeString(priceRemark2)
            if (isStagePrice==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(isStagePrice!!.toInt())
            }
            if (phaseFirstTime==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(phaseFirstTime!!.toInt())
            }
            // This is the last value written, and it matches the final readString in the
            // constructor. Any new field has to be appended both here and at the end of the
            // constructor's argument list.
            writeString(phaseFirstPrice)
        }
    }

    // Returns 0 because no property holds a file descriptor, so the parcel needs no special
    // content flags.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up when unparcelling this class. createFromParcel simply delegates to the Parcel
    // constructor above.
    companion object CREATOR : Parcelable.Creator<MerchantDetailBean> {
        override fun createFromParcel(parcel: Parcel): MerchantDetailBean {
            return MerchantDetailBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the platform uses when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<MerchantDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
