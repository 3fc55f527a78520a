/*
 * Carries one merchant's details (location, contact, rates, charge cycles and device ids) between
 * Android components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order. The two must stay in lockstep: a
 * Parcel holds no field names, so adding, removing or reordering a field on one side shifts every
 * later value. Every read ends in a non-null assertion, which holds because every property has a
 * non-null type and so nothing null is ever written.
 */
package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

data class PutGoodsMerchantBean(
    var areaName: String,//地区
    var businessHours: String,//营业时间
    var chargeModeList: MutableList<Int>,//扣款周期
    var cityName: String,//城市
    var ext: String,//扩展字段
    var img: String,//图片地址
    var isShowOrder: String,
    var isShowRate: String,
    var latitude: String,//纬度
    var longitude: String,//经度
    var maName: String,
    var maPhone: String,//联系电话
    var merchantName: String,//商户名
    var profession: String,//所属行业
    var professionCode: String,
    var profitType: String,//结算模式
    var provinceName: String,//省份名称
    var provincialUrbanArea: String,//省/市
    var rate: String,//费率
    var referRate: String,//参考费率
    var relativeRate: String,//档位费率
    var snIds: ArrayList<String>,//SN设备id数组
    var street: String,//商户地址
    var withdrawsRate: String,//提现费率
) : Parcelable{
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is what Android looks up by that exact
         * name when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PutGoodsMerchantBean> = Creator()
    }

    /**
     * Rebuilds a bean by reading values in the order writeToParcel wrote them; a read of the wrong
     * type or order would misassign fields or fail.
     */
    class Creator : Parcelable.Creator<PutGoodsMerchantBean> {
        override fun createFromParcel(parcel: Parcel): PutGoodsMerchantBean {
            val areaName = parcel.readString()!!
            val businessHours = parcel.readString()!!
            // chargeModeList is written as its size followed by each value
            val size = parcel.readInt()
            // For example, the list [1, 3] arrives as 2, 1, 3: size is 2, then the loop reads 1
            // and then 3.
            val chargeModeList = ArrayList<Int>(size)
            for (i in 0 until size) {
                chargeModeList.add(parcel.readInt())
            }
            val cityName = parcel.readString()!!
            val ext = parcel.readString()!!
            val img = parcel.readString()!!
            val isShowOrder = parcel.readString()!!
            val isShowRate = parcel.readString()!!
            val latitude = parcel.readString()!!
            val longitude = parcel.readString()!!
            val maName = parcel.readString()!!
            val maPhone = parcel.readString()!!
            val merchantName = parcel.readString()!!
            val profession = parcel.readString()!!
            val professionCode = parcel.readString()!!
            val profitType = parcel.readString()!!
            val provinceName = parcel.readString()!!
            val provincialUrbanArea = parcel.readString()!!
            val rate = parcel.readString()!!
            val referRate = parcel.readString()!!
            val relativeRate = parcel.readString()!!
            // Pairs with writeStringList for snIds; it gives null only when a null list was
            // written, and that cannot happen with a non-null property.
            val snIds = parcel.createStringArrayList()!!
            val street = parcel.readString()!!
            val withdrawsRate = parcel.readString()!!
            // Arguments are positional, so swapping two adjacent String values would still compile
            // but would put data in the wrong fields.
            return PutGoodsMerchantBean(
                areaName, businessHours, chargeModeList, cityName, ext, img, isShowOrder, isShowRate,
                latitude, longitude, maName, maPhone, merchantName, profession, professionCode, profitType,
                provinceName, provincialUrbanArea, rate, referRate, relativeRate, snIds, street, withdrawsRate
            )
        }

        /**
         * Parcel calls this to allocate arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<PutGoodsMerchantBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        parcel.writeString(businessHours)
        // The count goes first so the reader knows how many ints follow.
        parcel.writeInt(chargeModeList.size)
        for (item in chargeModeList){
            parcel.writeInt(item)
        }
        parcel.writeString(cityName)
        parcel.writeString(ext)
        parcel.writeString(img)
        parcel.writeString(isShowOrder)
        parcel.writeString(isShowRate)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(maName)
        parcel.writeString(maPhone)
        parcel.writeString(merchantName)
        parcel.writeString(profession)
        parcel.writeString(professionCode)
        parcel.writeString(profitType)
        parcel.writeString(provinceName)
        parcel.writeString(provincialUrbanArea)
        parcel.writeString(rate)
        parcel.writeString(referRate)
        parcel.writeString(relativeRate)
        parcel.writeStringList(snIds)
        parcel.writeString(street)
        parcel.writeString(withdrawsRate)
    }


    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    override fun describeContents(): Int {
        return 0
    }



}
