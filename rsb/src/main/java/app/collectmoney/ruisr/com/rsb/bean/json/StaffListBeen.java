/*
 * Holds one staff entry with its amount, code, phone, profit text, name, status, a dot flag and a
 * list of per-model totals. It implements Parcelable so the whole entry, nested list included, can
 * pass through a Parcel. writeToParcel writes the fields and the Parcel constructor reads them
 * back in the same order. The nested StaffEqlistBeen items go through their own Parcelable code
 * inside writeList.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: StaffListBeen
 */
public class StaffListBeen implements Parcelable {

    /**
     * totalAmount : 2
     * code : A998316360599
     * acceptProfit : 0
     * name : 二级的
     * status : 1
     * eqlist : [{"eqModel":"INPOS","unfoldTotal":"81"}]
     */

    private String totalAmount;
    private String code;
    private String phone;
    private String acceptProfit;
    private String name;
    /**
     * status and isWithdraw are ints that default to 0 when they were never set.
     */
    private int status;
    private int isWithdraw;//红色小圆点 1：表示显示；0：不显示
    private List<StaffEqlistBeen> eqlist;

    public StaffListBeen() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: five strings, then status, then
     * isWithdraw, then eqlist. Reordering only one side assigns values to the wrong fields.
     */
    protected StaffListBeen(Parcel in) {
        totalAmount = in.readString();
        code = in.readString();
        phone = in.readString();
        acceptProfit = in.readString();
        name = in.readString();
        status = in.readInt();
        isWithdraw = in.readInt();
        // The class loader lets the Parcel create StaffEqlistBeen elements from the class name
        // writeList stored with each one. A null list written by writeList comes back here as
        // null, not as an empty list. readArrayList returns a raw ArrayList, so the element type
        // is not checked at this point.
        eqlist = in.readArrayList(StaffEqlistBeen.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, including for StaffListBeen
     * items nested in other parcels.
     */
    public static final Creator<StaffListBeen> CREATOR = new Creator<StaffListBeen>() {
        @Override
        public StaffListBeen createFromParcel(Parcel in) {
            return new StaffListBeen(in);
        }

        @Override
        public StaffListBeen[] newArray(int size) {
            return new StaffListBeen[size];
        }
    };

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAcceptProfit() {
        return acceptProfit;
    }

    public void setAcceptProfit(String acceptProfit) {
        this.acceptProfit = acceptProfit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<StaffEqlistBeen> getEqlist() {
        return eqlist;
    }

    public void setEqlist(List<StaffEqlistBeen> eqlist) {
        this.eqlist = eqlist;
    }

    public int getIsWithdraw() {
        return isWithdraw;
    }

    public void setIsWithdraw(int isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalAmount);
        dest.writeString(code);
        dest.writeString(phone);
        dest.writeString(acceptProfit);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(isWithdraw);
        // writeList stores the size, then each element through writeValue, which for a Parcelable
        // writes its class name and then calls its writeToParcel; StaffEqlistBeen's own field
        // order therefore also has to stay matched.
        dest.writeList(eqlist);
    }
}
