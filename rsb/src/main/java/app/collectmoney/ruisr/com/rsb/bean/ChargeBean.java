/*
 * Holds one entry of a device list and can sit in a multi-type list through MultiItemEntity. Its
 * getItemType answers from listType, not from the separate type field. It is also Parcelable:
 * writeToParcel and the Parcel constructor walk the same twenty values in the same order, so a
 * field added to one must be added to the other at the same position. Apart from a few ints and
 * two booleans, all data is kept as strings.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChargeBean implements MultiItemEntity,Parcelable {
    /**
     * 充电宝基座
     */
    public static final int Pedestal = 0;
    /**
     * 充电宝
     */
    public static final int Power = 1;

    /**
     * Continues the sequence after Pedestal 0 and Power 1. Unlike those two, it has no static
     * getter.
     */
    public static final int Pedestal_line = 2;
    private int borrowNum;
    private int returnNum;
    private String address;
    private String model;
    private int abnormal;
    /**
     * Kept apart from listType: getItemType never reads this field, so changing it does not change
     * how the list classifies the entry.
     */
    private int type;


    private String errorType;
    private String mCode;
    private String merchantName;

    private String dropLine;


    private String agentName;
    private String phone;

    private String isOnLine;

    private String distribution;

    private String modelType;

    /**
     * The setter drops the is prefix and is named setHideRight. In a parcel the flag travels as a
     * single byte.
     */
    private boolean isHideRight;

    public boolean isHideRight() {
        return isHideRight;
    }

    public void setHideRight(boolean hideRight) {
        isHideRight = hideRight;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getDistribution() {
        return distribution;
    }

    public void setDistribution(String distribution) {
        this.distribution = distribution;
    }

    public String getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(String isOnLine) {
        this.isOnLine = isOnLine;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDropLine() {
        return dropLine;
    }

    public void setDropLine(String dropLine) {
        this.dropLine = dropLine;
    }



    /**
     * Leaves the ints at 0, the booleans false and the strings null. listType is therefore 0, and
     * getItemType reports 0 until setListType is called.
     */
    public ChargeBean(){}
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public int getBorrowNum() {
        return borrowNum;
    }

    public void setBorrowNum(int borrowNum) {
        this.borrowNum = borrowNum;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Declared between the getters, but this is the value getItemType returns, so it decides which
     * item type the list assigns to this entry. It is parceled right after isHideRight.
     */
    private int listType;

    /**
     * Required by MultiItemEntity: a multi-type adapter calls it for each entry to choose that
     * entry's layout.
     */
    @Override
    public int getItemType() {
        return listType;
    }

    /**
     * This sequence is the parcel layout the constructor depends on. Ints, strings and the boolean
     * byte are interleaved, and deviceType, deviceModel and snid come last although they are
     * declared further down. Inserting a value in the middle changes the position of every value
     * after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.borrowNum);
        dest.writeInt(this.returnNum);
        dest.writeString(this.address);
        dest.writeString(this.model);
        dest.writeInt(this.abnormal);
        dest.writeInt(this.type);
        dest.writeString(this.errorType);
        dest.writeString(this.mCode);
        dest.writeString(this.merchantName);
        dest.writeString(this.dropLine);
        dest.writeString(this.agentName);
        dest.writeString(this.phone);
        dest.writeString(this.isOnLine);
        dest.writeString(this.distribution);
        dest.writeString(this.modelType);
        // The flag is stored as a byte, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isHideRight ? (byte) 1 : (byte) 0);
        dest.writeInt(this.listType);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceModel);
        dest.writeString(this.snid);
    }

    /**
     * Mirrors writeToParcel step for step. Reading one value out of turn would leave each later
     * field holding its neighbour's data.
     */
    protected ChargeBean(Parcel in) {
        this.borrowNum = in.readInt();
        this.returnNum = in.readInt();
        this.address = in.readString();
        this.model = in.readString();
        this.abnormal = in.readInt();
        this.type = in.readInt();
        this.errorType = in.readString();
        this.mCode = in.readString();
        this.merchantName = in.readString();
        this.dropLine = in.readString();
        this.agentName = in.readString();
        this.phone = in.readString();
        this.isOnLine = in.readString();
        this.distribution = in.readString();
        this.modelType = in.readString();
        this.isHideRight = in.readByte() != 0;
        this.listType = in.readInt();
        this.deviceType = in.readString();
        this.deviceModel = in.readString();
        this.snid = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<ChargeBean> CREATOR = new Creator<ChargeBean>() {
        @Override
        public ChargeBean createFromParcel(Parcel source) {
            return new ChargeBean(source);
        }

        @Override
        public ChargeBean[] newArray(int size) {
            return new ChargeBean[size];
        }
    };

    /**
     * This getter and getPower are static, return the constants 0 and 1, and read no instance
     * state.
     */
    public static int getPedestal() {
        return Pedestal;
    }

    public static int getPower() {
        return Power;
    }

    /**
     * Returns zero because no special contents such as file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String deviceType;

    private String deviceModel;
    
    private String snid;

    private boolean keyFlags;

    public boolean isKeyFlags() {
        return keyFlags;
    }

    public void setKeyFlags(boolean keyFlags) {
        this.keyFlags = keyFlags;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * getListType and getItemType return the same field, so either one reflects setListType.
     */
    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    private String lastTime;

    private String diffTime;

    public String getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(String diffTime) {
        this.diffTime = diffTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    private String distributionDate;

    public String getDistributionDate() {
        return distributionDate;
    }

    public void setDistributionDate(String distributionDate) {
        this.distributionDate = distributionDate;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }
}
