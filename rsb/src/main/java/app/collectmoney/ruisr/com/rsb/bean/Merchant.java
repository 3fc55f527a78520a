/*
 * Gathers a merchant's identity, address codes and names, contact details, coordinates, pricing
 * and rate settings into one TokenRsaBean subclass that also implements Parcelable. Accessors do
 * no validation: the strings start null and the three int fields start at 0. writeToParcel and the
 * protected Parcel constructor must list the same 29 fields in the same order, because a Parcel
 * stores only positioned values. CREATOR hands each incoming Parcel to that constructor.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.rcjr.com.base.bean.TokenRsaBean;

/**
 * 商户业务实体类
 */
public class Merchant extends TokenRsaBean implements Parcelable {

    private String snId;
    private String img;
    private String merchantName;
    private String businessHours;
    private String profession;
    private String professionCode;
    /**
     * The province, city and area codes are stored apart from provinceName, cityName and areaName
     * further down, and from the combined provincialUrbanArea string. Setting a code here does not
     * update the matching name, and the reverse is also true.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String street;
    private String provincialUrbanArea;
    private String contactsName;
    private String phone;
    /**
     * The coordinates are Strings, so a parcel round trip returns exactly the text that was set.
     * Any numeric use needs parsing outside this class.
     */
    private String longitude;
    private String latitude;

    private String top;
    /**
     * The price is a String too; this class does no rounding or currency handling.
     */
    private String unitPrice;

    private String mCode;
    private String rate;//分成比率

    /**
     * rate, mAgentRate and mPlatFormRate are independent Strings. Nothing here parses them or
     * checks them against each other, so any split arithmetic happens outside this class.
     */
    private String proitType;
    private String mAgentRate;
    private String mPlatFormRate;

    private String provinceName;
    private String areaName;
    private String cityName;

    /**
     * These ints start at 0. They are parcelled between the strings in the order isSeeOrder,
     * seeMerRatio, time, which differs from the order they are declared in here.
     */
    private int seeMerRatio;
    private int isSeeOrder;
    private int time;//时间

    /**
     * timeCode is declared below its accessors, and that position has no effect on the code. It is
     * written to the parcel right after time and before the region names.
     */
    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    private String timeCode;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSeeMerRatio() {
        return seeMerRatio;
    }

    public void setSeeMerRatio(int seeMerRatio) {
        this.seeMerRatio = seeMerRatio;
    }

    public int getIsSeeOrder() {
        return isSeeOrder;
    }

    public void setIsSeeOrder(int isSeeOrder) {
        this.isSeeOrder = isSeeOrder;
    }

    public String getProitType() {
        return proitType;
    }

    public void setProitType(String proitType) {
        this.proitType = proitType;
    }

    public String getmAgentRate() {
        return mAgentRate;
    }

    public void setmAgentRate(String mAgentRate) {
        this.mAgentRate = mAgentRate;
    }

    public String getmPlatFormRate() {
        return mPlatFormRate;
    }

    public void setmPlatFormRate(String mPlatFormRate) {
        this.mPlatFormRate = mPlatFormRate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }


    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Supplies empty strings for TokenRsaBean's three constructor arguments and leaves every field
     * of this class at null or 0.
     */
    public Merchant() {
        super("", "", "");
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(String professionCode) {
        this.professionCode = professionCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProvincialUrbanArea() {
        return provincialUrbanArea;
    }

    public void setProvincialUrbanArea(String provincialUrbanArea) {
        this.provincialUrbanArea = provincialUrbanArea;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.snId);
        dest.writeString(this.img);
        dest.writeString(this.merchantName);
        dest.writeString(this.businessHours);
        dest.writeString(this.profession);
        dest.writeString(this.professionCode);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.street);
        dest.writeString(this.provincialUrbanArea);
        dest.writeString(this.contactsName);
        dest.writeString(this.phone);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.top);
        dest.writeString(this.unitPrice);
        dest.writeString(this.mCode);
        dest.writeString(this.rate);
        dest.writeString(this.proitType);
        dest.writeString(this.mAgentRate);
        dest.writeString(this.mPlatFormRate);
        // The order isSeeOrder, seeMerRatio, time must match the readInt calls. All three are
        // ints, so a mismatch would not fail; it would silently move values, for example
        // seeMerRatio 1 and isSeeOrder 0 coming back swapped.
        dest.writeInt(this.isSeeOrder);
        dest.writeInt(this.seeMerRatio);
        dest.writeInt(this.time);
        dest.writeString(this.timeCode);

        // Written in the order provinceName, areaName, cityName, area before city, and the reader
        // repeats that order.
        dest.writeString(this.provinceName);
        dest.writeString(this.areaName);
        dest.writeString(this.cityName);

    }

    protected Merchant(Parcel in) {
        this.snId = in.readString();
        this.img = in.readString();
        this.merchantName = in.readString();
        this.businessHours = in.readString();
        this.profession = in.readString();
        this.professionCode = in.readString();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
        this.areaCode = in.readString();
        this.street = in.readString();
        this.provincialUrbanArea = in.readString();
        this.contactsName = in.readString();
        this.phone = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.top = in.readString();
        this.unitPrice = in.readString();
        this.mCode = in.readString();
        this.rate = in.readString();
        this.proitType = in.readString();
        this.mAgentRate = in.readString();
        this.mPlatFormRate = in.readString();
        // Each read must use the same type as the write at that position. A readInt where a
        // readString belongs, or the reverse, misaligns every value after it.
        this.isSeeOrder = in.readInt();
        this.seeMerRatio = in.readInt();
        this.time = in.readInt();
        this.timeCode = in.readString();

        this.provinceName = in.readString();
        this.areaName = in.readString();
        this.cityName = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs a public static final CREATOR field to rebuild Parcelable objects.
     * createFromParcel delegates to the protected Parcel constructor, and newArray allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel source) {
            return new Merchant(source);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };
}
