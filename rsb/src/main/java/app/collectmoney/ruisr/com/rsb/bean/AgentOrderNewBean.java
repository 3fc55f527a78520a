/*
 * Holds the same agent, device-list and order fields as AgentOrderBean, plus a total-money string
 * and counts for line charging and equipment, and is likewise passed between components as a
 * Parcelable. It is a separate type and not a subclass, and its parcel layout differs: totalMoney
 * sits fourth, so a parcel written by one class cannot be read by the other. The protected Parcel
 * constructor reads ten values in the order writeToParcel writes them.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AgentOrderNewBean  implements Parcelable {
    /**
     * Android finds this static field by name to unparcel instances and to create typed arrays of
     * them.
     */
    public static final Creator<AgentOrderNewBean> CREATOR = new Creator<AgentOrderNewBean>() {
        @Override
        public AgentOrderNewBean createFromParcel(Parcel in) {
            return new AgentOrderNewBean(in);
        }

        @Override
        public AgentOrderNewBean[] newArray(int size) {
            return new AgentOrderNewBean[size];
        }
    };
    private String aCode;
    private String name;
    private String phone;
    private ArrayList<String> deviceList;
    /**
     * Declared after deviceList but parceled before it; writeToParcel and the constructor fix the
     * parcel order, not the declaration order.
     */
    private String totalMoney;//	总流水
    private  int lineChargingSum;//	单笔计费
    private  int orderSum;//	订单总数
    private  int equipmentSum;//	设备总数
    private int pageType;
    private boolean isLatelyMonthOrderNum;


    /**
     * Leaves the strings and the list null, the ints 0 and the flag false.
     */
    public AgentOrderNewBean() {
    }

    /**
     * Order matters here. If deviceList were read before totalMoney, the list reader would take
     * the length prefix of totalMoney as the list size, and every later value would be misread.
     */
    protected AgentOrderNewBean(Parcel in) {
        aCode = in.readString();
        name = in.readString();
        phone = in.readString();
        totalMoney = in.readString();
        deviceList = in.createStringArrayList();
        lineChargingSum = in.readInt();
        orderSum = in.readInt();
        equipmentSum = in.readInt();
        pageType = in.readInt();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        isLatelyMonthOrderNum = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aCode);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(totalMoney);
        // A null list is written as a marker and comes back as null from createStringArrayList.
        dest.writeStringList(deviceList);
        dest.writeInt(lineChargingSum);
        dest.writeInt(orderSum);
        dest.writeInt(equipmentSum);
        dest.writeInt(pageType);
        dest.writeByte((byte) (isLatelyMonthOrderNum ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled content holds no file descriptors.
        return 0;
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

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public ArrayList<String> getDeviceList() {
        return deviceList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show in this bean and in
     * anything parceled afterwards.
     */
    public void setDeviceList(ArrayList<String> deviceList) {
        this.deviceList = deviceList;
    }

    public int getLineChargingSum() {
        return lineChargingSum;
    }

    public void setLineChargingSum(int lineChargingSum) {
        this.lineChargingSum = lineChargingSum;
    }

    public int getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(int orderSum) {
        this.orderSum = orderSum;
    }

    public int getEquipmentSum() {
        return equipmentSum;
    }

    public void setEquipmentSum(int equipmentSum) {
        this.equipmentSum = equipmentSum;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public boolean isLatelyMonthOrderNum() {
        return isLatelyMonthOrderNum;
    }

    public void setLatelyMonthOrderNum(boolean latelyMonthOrderNum) {
        isLatelyMonthOrderNum = latelyMonthOrderNum;
    }
}
