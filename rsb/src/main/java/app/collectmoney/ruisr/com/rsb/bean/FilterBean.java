/*
 * Holds a set of filter strings (search text, identifiers, names and a start/end time pair in two
 * forms) and implements Parcelable so the whole filter can be passed through a Parcel.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. Position is the only link between the two, so adding, removing or
 * reordering a field must change both in step, or values land in the wrong fields.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterBean implements Parcelable {

    private String search;
    private String orderNo;
    private String device;
    private String agentName;
    private String sn;
    private String shopName;
    private String source;
    private String startTime;
    private String endTime;
    /**
     * startTimeStr and endTimeStr are stored apart from startTime and endTime, and nothing here
     * keeps each pair in agreement.
     */
    private String startTimeStr;
    private String endTimeStr;

    /**
     * Leaves every field null until its setter is called.
     */
    public FilterBean() {
    }

    /**
     * Reads strings strictly in write order; Parcel.readString returns null for a field written as
     * null, so unset filters stay null after the round trip.
     */
    protected FilterBean(Parcel in) {
        search = in.readString();
        orderNo = in.readString();
        device = in.readString();
        agentName = in.readString();
        sn = in.readString();
        shopName = in.readString();
        source = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        startTimeStr = in.readString();
        endTimeStr = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances: createFromParcel defers to the
     * Parcel constructor, and newArray only allocates an array of nulls of the given length.
     */
    public static final Creator<FilterBean> CREATOR = new Creator<FilterBean>() {
        @Override
        public FilterBean createFromParcel(Parcel in) {
            return new FilterBean(in);
        }

        @Override
        public FilterBean[] newArray(int size) {
            return new FilterBean[size];
        }
    };

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(search);
        dest.writeString(orderNo);
        dest.writeString(device);
        dest.writeString(agentName);
        dest.writeString(sn);
        dest.writeString(shopName);
        dest.writeString(source);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(startTimeStr);
        dest.writeString(endTimeStr);
    }
}
