/*
 * A shop record (code, merchant name, contact name, phone, status and an amount), moved between
 * Android components as a Parcelable. The amount is kept twice, as a string and as a double. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectShopBean implements Parcelable {

    private String code;
    private String merchantName;
    private String name;
    private String phone;
    private String status;
    /**
     * amount and amountD are separate fields. Nothing here derives one from the other, so setting
     * one leaves the other unchanged.
     */
    private String amount;
    /**
     * amountD defaults to 0.0 and travels through the Parcel as a double.
     */
    private double amountD;

    public CollectShopBean() {
    }

    /**
     * Six strings are read first and then the double, matching writeToParcel. Swapping the order
     * would misread every later value.
     */
    protected CollectShopBean(Parcel in) {
        code = in.readString();
        merchantName = in.readString();
        name = in.readString();
        phone = in.readString();
        status = in.readString();
        amount = in.readString();
        amountD = in.readDouble();
    }

    /**
     * Android uses this CREATOR to rebuild single beans and arrays from a Parcel.
     */
    public static final Creator<CollectShopBean> CREATOR = new Creator<CollectShopBean>() {
        @Override
        public CollectShopBean createFromParcel(Parcel in) {
            return new CollectShopBean(in);
        }

        @Override
        public CollectShopBean[] newArray(int size) {
            return new CollectShopBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getAmountD() {
        return amountD;
    }

    public void setAmountD(double amountD) {
        this.amountD = amountD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(merchantName);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(status);
        dest.writeString(amount);
        // The double comes last, after the six strings, as the Parcel constructor expects.
        dest.writeDouble(amountD);
    }
}
