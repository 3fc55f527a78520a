package com.selvelix.agentshare.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One withdrawal record. status: 1 withdrawing, 2 done, 3 failed, 4 paying out; amendment 1 lets
 * a failed record be sent again; invoiceType 1 is a paper invoice (trackingNumber is the courier
 * number), otherwise an e-invoice (trackingNumber is the mail address).
 */
data class WithdrawRecordItemBeanForStaff(
    val code: String? = "",
    val amount: String? = "",
    //提现费率
    val feeRate: String? = "",
    val status: Int? = null,
    val amendment: Int? = null,
    //申请时间
    val gmtCreate: String? = "",
    //审核时间
    val auditDate: String? = "",
    //到账时间
    val gmtWithdraw: String? = "",
    val invoiceType: Int? = null,
    val trackingNumber: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(amount)
        parcel.writeString(feeRate)
        parcel.writeValue(status)
        parcel.writeValue(amendment)
        parcel.writeString(gmtCreate)
        parcel.writeString(auditDate)
        parcel.writeString(gmtWithdraw)
        parcel.writeValue(invoiceType)
        parcel.writeString(trackingNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawRecordItemBeanForStaff> {
        override fun createFromParcel(parcel: Parcel): WithdrawRecordItemBeanForStaff {
            return WithdrawRecordItemBeanForStaff(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawRecordItemBeanForStaff?> {
            return arrayOfNulls(size)
        }
    }
}
