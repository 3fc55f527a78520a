/*
 * Carries an agent's identity, a device list, an order total and two flags between components as a
 * Parcelable. CREATOR builds instances through the protected Parcel constructor, which mirrors
 * writeToParcel value for value. The bean attaches no logic to pageType or isLatelyMonthOrderNum;
 * it only stores and parcels them.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AgentOrderBean implements Parcelable {
    /**
     * Android looks up this static field by name when it unparcels the bean or builds arrays of
     * it.
     */
    public static final Creator<AgentOrderBean> CREATOR = new Creator<AgentOrderBean>() {
        @Override
        public AgentOrderBean createFromParcel(Parcel in) {
            return new AgentOrderBean(in);
        }

        @Override
        public AgentOrderBean[] newArray(int size) {
            return new AgentOrderBean[size];
        }
    };
    private String aCode;
    private String name;
    private String phone;
    /**
     * A null list survives the round trip: writeStringList writes a null marker, and
     * createStringArrayList returns null when it reads one.
     */
    private ArrayList<String> deviceList;
    private int orderSum;
    private int pageType;
    /**
     * The flag is parceled as a byte. Any nonzero byte reads back as true, and a bean that was
     * never set reads back false.
     */
    private boolean isLatelyMonthOrderNum;

    public boolean isLatelyMonthOrderNum() {
        return isLatelyMonthOrderNum;
    }

    public void setLatelyMonthOrderNum(boolean latelyMonthOrderNum) {
        isLatelyMonthOrderNum = latelyMonthOrderNum;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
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

    public ArrayList<String> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(ArrayList<String> deviceList) {
        this.deviceList = deviceList;
    }

    public int getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(int orderSum) {
        this.orderSum = orderSum;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aCode);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeStringList(deviceList);
        dest.writeInt(orderSum);
        dest.writeInt(pageType);
        // Byte encoding of the flag: true becomes 1 and false becomes 0, which matches the != 0
        // check on read.
        dest.writeByte((byte) (isLatelyMonthOrderNum ? 1 : 0));
    }

    /**
     * Leaves the strings and the list null, the ints 0 and the flag false.
     */
    public AgentOrderBean() {
    }

    /**
     * Reads the same seven values in the order writeToParcel writes them. A field added to one
     * method must be added to the other at the same position.
     */
    protected AgentOrderBean(Parcel in) {
        aCode = in.readString();
        name = in.readString();
        phone = in.readString();
        deviceList = in.createStringArrayList();
        orderSum = in.readInt();
        pageType = in.readInt();
        isLatelyMonthOrderNum = in.readByte() != 0;
    }
}
