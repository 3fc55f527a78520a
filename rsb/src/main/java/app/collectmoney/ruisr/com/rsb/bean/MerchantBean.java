/*
 * Carries one merchant record between Android components. It holds 32 plain fields, each with a
 * get/set pair, and flattens every field except timeInfo into a Parcel. writeToParcel and the
 * Parcel constructor form a pair that must visit the same fields in the same order and with the
 * same types. CREATOR is the entry the framework uses to reach that constructor. No method here
 * derives or checks a value; each accessor only reads or writes its own field.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class is not final and the Parcel constructor is protected, so a subclass can reuse the
 * unparcelling. It would still need its own CREATOR, because this one always builds a plain
 * MerchantBean.
 */
public class MerchantBean implements Parcelable {

    private String snId;
    private String ext;
    private String profession;
    /**
     * unitPrice, totalAmount, agentRate and platformRate are kept as Strings, while rate and
     * relativeRate are floats. No method here converts between the two forms, so any parsing or
     * arithmetic happens in callers.
     */
    private String unitPrice;
    private int agentId;
    private String img;
    private int code;
    private int professionCode;
    /**
     * Latitude and longitude are parcelled as doubles at the ninth and twenty-third positions.
     * Moving either one in writeToParcel needs the same move in the Parcel constructor.
     */
    private double latitude;
    private String businessHours;
    /**
     * Parcelled with writeLong and read with readLong; the class stores the number as given and
     * formats nothing.
     */
    private long updateTime;
    private String contactsName;
    private String merchantName;
    private String provincialUrbanArea;
    private String totalAmount;
    private int chargeMode;
    private String top;
    private long createTime;
    private String phone;
    private float rate;
    private String street;
    private int state;
    private double longitude;
    private int proitType;
    private String agentRate;
    private String platformRate;
    private float relativeRate;
    private int isSeeOrder;
    private int seeMerRatio;
    private String timeCode;
    private int time;
    /**
     * Left out of both writeToParcel and the Parcel constructor. A MerchantBean rebuilt from a
     * Parcel therefore has timeInfo null even if the sender had set it, and only setTimeInfo fills
     * it.
     */
    private String timeInfo;//手动填充

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public int getIsSeeOrder() {
        return isSeeOrder;
    }

    public void setIsSeeOrder(int isSeeOrder) {
        this.isSeeOrder = isSeeOrder;
    }

    public int getSeeMerRatio() {
        return seeMerRatio;
    }

    public void setSeeMerRatio(int seeMerRatio) {
        this.seeMerRatio = seeMerRatio;
    }

    public float getRelativeRate() {
        return relativeRate;
    }

    public void setRelativeRate(float relativeRate) {
        this.relativeRate = relativeRate;
    }

    public String getPlatformRate() {
        return platformRate;
    }

    public void setPlatformRate(String platformRate) {
        this.platformRate = platformRate;
    }

    public int getProitType() {
        return proitType;
    }

    public void setProitType(int proitType) {
        this.proitType = proitType;
    }

    public String getAgentRate() {
        return agentRate;
    }

    public void setAgentRate(String agentRate) {
        this.agentRate = agentRate;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(int professionCode) {
        this.professionCode = professionCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getProvincialUrbanArea() {
        return provincialUrbanArea;
    }

    public void setProvincialUrbanArea(String provincialUrbanArea) {
        this.provincialUrbanArea = provincialUrbanArea;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Lets callers build an empty bean and fill it through the setters. Every String starts null,
     * every number starts at 0 and every double at 0.0.
     */
    public MerchantBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel carries no special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format, because the Parcel constructor reads values back by
        // position, not by name. For example, if a writeInt were inserted before agentId, the
        // constructor would read that int as agentId. Every later value would then land one slot
        // off, with type mismatches from that point on.
        dest.writeString(this.snId);
        dest.writeString(this.ext);
        dest.writeString(this.profession);
        dest.writeString(this.unitPrice);
        dest.writeInt(this.agentId);
        dest.writeString(this.img);
        dest.writeInt(this.code);
        dest.writeInt(this.professionCode);
        dest.writeDouble(this.latitude);
        dest.writeString(this.businessHours);
        dest.writeLong(this.updateTime);
        dest.writeString(this.contactsName);
        dest.writeString(this.merchantName);
        dest.writeString(this.provincialUrbanArea);
        dest.writeString(this.totalAmount);
        dest.writeInt(this.chargeMode);
        dest.writeString(this.top);
        dest.writeLong(this.createTime);
        dest.writeString(this.phone);
        dest.writeFloat(this.rate);
        dest.writeString(this.street);
        dest.writeInt(this.state);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.proitType);
        dest.writeString(this.agentRate);
        dest.writeString(this.platformRate);
        dest.writeFloat(this.relativeRate);
        dest.writeInt(this.isSeeOrder);
        dest.writeInt(this.seeMerRatio);
        dest.writeString(this.timeCode);
        dest.writeInt(this.time);
    }

    protected MerchantBean(Parcel in) {
        // Reads mirror writeToParcel one for one: 31 values, the same types, the same order.
        // timeInfo is not read, matching its absence on the write side.
        this.snId = in.readString();
        this.ext = in.readString();
        this.profession = in.readString();
        this.unitPrice = in.readString();
        this.agentId = in.readInt();
        this.img = in.readString();
        this.code = in.readInt();
        this.professionCode = in.readInt();
        this.latitude = in.readDouble();
        this.businessHours = in.readString();
        this.updateTime = in.readLong();
        this.contactsName = in.readString();
        this.merchantName = in.readString();
        this.provincialUrbanArea = in.readString();
        this.totalAmount = in.readString();
        this.chargeMode = in.readInt();
        this.top = in.readString();
        this.createTime = in.readLong();
        this.phone = in.readString();
        this.rate = in.readFloat();
        this.street = in.readString();
        this.state = in.readInt();
        this.longitude = in.readDouble();
        this.proitType = in.readInt();
        this.agentRate = in.readString();
        this.platformRate = in.readString();
        this.relativeRate = in.readFloat();
        this.isSeeOrder = in.readInt();
        this.seeMerRatio = in.readInt();
        this.timeCode = in.readString();
        this.time = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a MerchantBean from a
     * Parcel, for example one carried in an Intent extra. createFromParcel simply delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<MerchantBean> CREATOR = new Parcelable.Creator<MerchantBean>() {
        @Override
        public MerchantBean createFromParcel(Parcel source) {
            return new MerchantBean(source);
        }

        @Override
        public MerchantBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots when it unparcels an array of beans.
            return new MerchantBean[size];
        }
    };
}
