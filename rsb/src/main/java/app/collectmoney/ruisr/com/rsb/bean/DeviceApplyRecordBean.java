/*
 * Holds one application record: counts and codes, model data, receipt contact details, expressName
 * and trackingNumber, and two long time values. It passes between Android components as a
 * Parcelable. The parcel layout follows the read order in the Parcel constructor, where
 * trackingNumber and expressName sit between receiptPhone and status rather than first, where they
 * are declared. Getters and setters do no validation; ints and longs default to 0 and strings to
 * null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceApplyRecordBean implements Parcelable {

    /**
     * Declared above the other fields, but parceled near the end after receiptPhone. The position
     * in writeToParcel and the constructor is what counts, not the order here.
     */
    private String expressName;
    private  String trackingNumber;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }
    private int aCode;
    private int appEqModelCode;
    private int appNumber;
    private String appOrderCode;
    /**
     * Here code is a String, while DeviceApplyBean stores its code as an int.
     */
    private String code;
    /**
     * This value is held as a long and parceled with writeLong and readLong, so the full 64-bit
     * value survives the round trip. updateTime is handled the same way and is the last value in
     * the parcel.
     */
    private long createTime;
    private int eNumber;
    private String model;
    private String modelImgUrl2;
    private String modelMsg;
    private int modelType;
    private String orderMsg;
    private int pNumber;
    private int perEq;
    private int perPb;
    private String receiptAddress;
    private String receiptNames;
    private String receiptPhone;
    private int status;
    private long  updateTime;

    /**
     * Leaves all numbers at 0 and all strings null until setters or the Parcel constructor fill
     * them.
     */
    public DeviceApplyRecordBean() {
    }

    /**
     * Reads 22 values in the exact order writeToParcel wrote them. Reading an int where a long was
     * written, or the reverse, shifts every later value out of place.
     */
    protected DeviceApplyRecordBean(Parcel in) {
        aCode = in.readInt();
        appEqModelCode = in.readInt();
        appNumber = in.readInt();
        appOrderCode = in.readString();
        code = in.readString();
        createTime = in.readLong();
        eNumber = in.readInt();
        model = in.readString();
        modelImgUrl2 = in.readString();
        modelMsg = in.readString();
        modelType = in.readInt();
        orderMsg = in.readString();
        pNumber = in.readInt();
        perEq = in.readInt();
        perPb = in.readInt();
        receiptAddress = in.readString();
        receiptNames = in.readString();
        receiptPhone = in.readString();
        // The order is trackingNumber first, then expressName, as in writeToParcel; swapping them
        // on one side only would swap their values.
        trackingNumber = in.readString();
        expressName = in.readString();
        status = in.readInt();
        updateTime = in.readLong();
    }

    /**
     * Writes the layout the constructor expects: three ints, two strings, createTime as a long,
     * then the model and count fields, the receipt details, the two shipping strings, status and
     * updateTime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aCode);
        dest.writeInt(appEqModelCode);
        dest.writeInt(appNumber);
        dest.writeString(appOrderCode);
        dest.writeString(code);
        dest.writeLong(createTime);
        dest.writeInt(eNumber);
        dest.writeString(model);
        dest.writeString(modelImgUrl2);
        dest.writeString(modelMsg);
        dest.writeInt(modelType);
        dest.writeString(orderMsg);
        dest.writeInt(pNumber);
        dest.writeInt(perEq);
        dest.writeInt(perPb);
        dest.writeString(receiptAddress);
        dest.writeString(receiptNames);
        dest.writeString(receiptPhone);
        // The two shipping strings sit in the same place the constructor reads them, after
        // receiptPhone and before status.
        dest.writeString(trackingNumber);
        dest.writeString(expressName);
        dest.writeInt(status);
        // updateTime is the last value. Anything new must be appended after it on both sides, or
        // every reader will misplace the following values.
        dest.writeLong(updateTime);
    }

    /**
     * Android uses this to rebuild records from a parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<DeviceApplyRecordBean> CREATOR = new Creator<DeviceApplyRecordBean>() {
        @Override
        public DeviceApplyRecordBean createFromParcel(Parcel in) {
            return new DeviceApplyRecordBean(in);
        }

        @Override
        public DeviceApplyRecordBean[] newArray(int size) {
            return new DeviceApplyRecordBean[size];
        }
    };

    /**
     * The accessors capitalize the letter after get and set, so aCode, eNumber and pNumber are
     * reached with getACode, getENumber and getPNumber.
     */
    public int getACode() {
        return aCode;
    }

    public void setACode(int aCode) {
        this.aCode = aCode;
    }

    public int getAppEqModelCode() {
        return appEqModelCode;
    }

    public void setAppEqModelCode(int appEqModelCode) {
        this.appEqModelCode = appEqModelCode;
    }

    public int getAppNumber() {
        return appNumber;
    }

    public void setAppNumber(int appNumber) {
        this.appNumber = appNumber;
    }

    public String getAppOrderCode() {
        return appOrderCode;
    }

    public void setAppOrderCode(String appOrderCode) {
        this.appOrderCode = appOrderCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the raw long as stored. This bean does not format or convert it.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getENumber() {
        return eNumber;
    }

    public void setENumber(int eNumber) {
        this.eNumber = eNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelImgUrl2() {
        return modelImgUrl2;
    }

    public void setModelImgUrl2(String modelImgUrl2) {
        this.modelImgUrl2 = modelImgUrl2;
    }

    public String getModelMsg() {
        return modelMsg;
    }

    public void setModelMsg(String modelMsg) {
        this.modelMsg = modelMsg;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getOrderMsg() {
        return orderMsg;
    }

    public void setOrderMsg(String orderMsg) {
        this.orderMsg = orderMsg;
    }

    public int getPNumber() {
        return pNumber;
    }

    public void setPNumber(int pNumber) {
        this.pNumber = pNumber;
    }

    public int getPerEq() {
        return perEq;
    }

    public void setPerEq(int perEq) {
        this.perEq = perEq;
    }

    public int getPerPb() {
        return perPb;
    }

    public void setPerPb(int perPb) {
        this.perPb = perPb;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
    }

    public String getReceiptNames() {
        return receiptNames;
    }

    public void setReceiptNames(String receiptNames) {
        this.receiptNames = receiptNames;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns zero because no special contents such as file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
