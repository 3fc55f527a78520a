/*
 * Holds one device fault record as plain fields with getters and setters, and lets it cross
 * Android component boundaries by flattening into a Parcel. writeToParcel emits the eleven fields
 * in their declaration order. CREATOR rebuilds a copy through the protected constructor, which
 * consumes the same eleven values in that same sequence. The public no-argument constructor serves
 * code that builds a record and fills it through setters.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rows of device fault data. The int fields read 0 until set and the String fields read null until
 * set.
 */
public class DeviceFaultListBeen implements Parcelable{

    /**
     * Text kept apart from the int code field; no setter converts or syncs one from the other.
     */
    private String codes;
    private int deviceClass;
    private int code;
    private int faultActivity;
    private String deviceClassName;
    private String deviceType;
    private String deviceFaultTypeStr;
    private String sn;
    private String createTime;
    /**
     * The int status and deviceStatusStr are set independently, so nothing keeps them describing
     * the same state.
     */
    private int deviceStatus;
    private String deviceStatusStr;

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public int getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(int deviceClass) {
        this.deviceClass = deviceClass;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getFaultActivity() {
        return faultActivity;
    }

    public void setFaultActivity(int faultActivity) {
        this.faultActivity = faultActivity;
    }

    public String getDeviceClassName() {
        return deviceClassName;
    }

    public void setDeviceClassName(String deviceClassName) {
        this.deviceClassName = deviceClassName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceFaultTypeStr() {
        return deviceFaultTypeStr;
    }

    public void setDeviceFaultTypeStr(String deviceFaultTypeStr) {
        this.deviceFaultTypeStr = deviceFaultTypeStr;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceStatusStr() {
        return deviceStatusStr;
    }

    public void setDeviceStatusStr(String deviceStatusStr) {
        this.deviceStatusStr = deviceStatusStr;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<DeviceFaultListBeen> CREATOR = new Creator<DeviceFaultListBeen>() {
        @Override
        public DeviceFaultListBeen createFromParcel(Parcel in) {
            // The Parcel constructor reads eleven values starting at the parcel's current
            // position, so the parcel must be positioned at this object's first written value.
            return new DeviceFaultListBeen(in);
        }

        @Override
        public DeviceFaultListBeen[] newArray(int size) {
            // Entries start null; the framework fills them.
            return new DeviceFaultListBeen[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one
     * must stay for setter-based construction.
     */
    public DeviceFaultListBeen() {
    }



    /**
     * Writes every field, each of which the Parcel constructor reads back. The
     * writes and the reads must change together and keep the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so String fields never set
        // still read null after a round trip.
        dest.writeString(this.codes);
        dest.writeInt(this.deviceClass);
        dest.writeInt(this.code);
        dest.writeInt(this.faultActivity);
        dest.writeString(this.deviceClassName);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceFaultTypeStr);
        dest.writeString(this.sn);
        dest.writeString(this.createTime);
        // deviceStatus goes before deviceStatusStr here, and the constructor must read it in that
        // same slot.
        dest.writeInt(this.deviceStatus);
        dest.writeString(this.deviceStatusStr);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets every field, read in the order writeToParcel wrote them.
     */
    protected DeviceFaultListBeen(Parcel parcel){
        // Reads are positional with no field tags: swapping the deviceClass and code reads would
        // still succeed, since both are ints, but would silently exchange their values.
        this.codes=parcel.readString();
        this.deviceClass=parcel.readInt();
        this.code=parcel.readInt();
        this.faultActivity=parcel.readInt();
        this.deviceClassName=parcel.readString();
        this.deviceType=parcel.readString();
        this.deviceFaultTypeStr=parcel.readString();
        this.sn=parcel.readString();
        this.createTime=parcel.readString();
        this.deviceStatus=parcel.readInt();
        this.deviceStatusStr=parcel.readString();
    }
}
