/*
 * Holds one entry made of a model name and text, three image URLs, several message strings and
 * some int counts, codes and statuses, and passes between Android components as a Parcelable. The
 * Parcel constructor reads the thirteen fields in the same order writeToParcel writes them, with
 * ints and strings interleaved, so the two lists must change together. The accessors are plain
 * getters and setters without checks.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceApplyBean implements Parcelable {

    /**
     * Here code is an int, while DeviceApplyRecordBean keeps its code as a String, so moving a
     * value between the two needs a conversion.
     */
    private int code;
    private int eNumber;
    private int inStockNumber;
    private String model;
    private String modelImgUrl;
    private String modelImgUrl2;
    private String modelImgUrl3;
    private String modelMsg;
    private int modelType;
    private String orderMsg;
    private int pNumber;
    private String productMsg;
    private int status;

    /**
     * Leaves every int at 0 and every string null; only the Parcel constructor fills fields in
     * bulk.
     */
    public DeviceApplyBean() {
    }

    /**
     * Each read must match the type and position of its write: three ints, then five strings, then
     * modelType, orderMsg, pNumber and productMsg alternating int and string, and a final int
     * status. Reading a string where an int was written misaligns everything after it.
     */
    protected DeviceApplyBean(Parcel in) {
        code = in.readInt();
        eNumber = in.readInt();
        inStockNumber = in.readInt();
        model = in.readString();
        modelImgUrl = in.readString();
        modelImgUrl2 = in.readString();
        modelImgUrl3 = in.readString();
        modelMsg = in.readString();
        modelType = in.readInt();
        orderMsg = in.readString();
        pNumber = in.readInt();
        productMsg = in.readString();
        status = in.readInt();
    }

    /**
     * Defines the layout the Parcel constructor relies on. Inserting a field in the middle moves
     * every later value, so the constructor must change in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(eNumber);
        dest.writeInt(inStockNumber);
        dest.writeString(model);
        dest.writeString(modelImgUrl);
        dest.writeString(modelImgUrl2);
        dest.writeString(modelImgUrl3);
        dest.writeString(modelMsg);
        dest.writeInt(modelType);
        dest.writeString(orderMsg);
        dest.writeInt(pNumber);
        dest.writeString(productMsg);
        dest.writeInt(status);
    }

    /**
     * Android uses this to rebuild instances; newArray only allocates an array of nulls.
     */
    public static final Creator<DeviceApplyBean> CREATOR = new Creator<DeviceApplyBean>() {
        @Override
        public DeviceApplyBean createFromParcel(Parcel in) {
            return new DeviceApplyBean(in);
        }

        @Override
        public DeviceApplyBean[] newArray(int size) {
            return new DeviceApplyBean[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The accessor names capitalize the letter after get and set, so eNumber is read with
     * getENumber and pNumber with getPNumber.
     */
    public int getENumber() {
        return eNumber;
    }

    public void setENumber(int eNumber) {
        this.eNumber = eNumber;
    }

    public int getInStockNumber() {
        return inStockNumber;
    }

    public void setInStockNumber(int inStockNumber) {
        this.inStockNumber = inStockNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelImgUrl() {
        return modelImgUrl;
    }

    public void setModelImgUrl(String modelImgUrl) {
        this.modelImgUrl = modelImgUrl;
    }

    public String getModelImgUrl2() {
        return modelImgUrl2;
    }

    public void setModelImgUrl2(String modelImgUrl2) {
        this.modelImgUrl2 = modelImgUrl2;
    }

    public String getModelImgUrl3() {
        return modelImgUrl3;
    }

    public void setModelImgUrl3(String modelImgUrl3) {
        this.modelImgUrl3 = modelImgUrl3;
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

    public String getProductMsg() {
        return productMsg;
    }

    public void setProductMsg(String productMsg) {
        this.productMsg = productMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns zero because no special contents such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
