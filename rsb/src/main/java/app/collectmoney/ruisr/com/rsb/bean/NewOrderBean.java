/*
 * Carries one order row for multi-type order lists and across Android components. getItemType
 * returns pageType, and the constants RENTING through DEVICE_FAULT_RECORD (1 to 10) name the row
 * kinds, so one list can mix order rows, device rows and separator rows. writeToParcel and the
 * Parcel constructor move 21 fields in a fixed order. isAgent is left out of that pair, so it
 * comes back false after unparcelling.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//订单列表
public class NewOrderBean implements Parcelable, MultiItemEntity {

    /**
     * Dates, amounts, status and the refund marker are all Strings. No method here parses or
     * formats them, so comparisons and arithmetic happen in callers.
     */
    private String code;
    private String eModel;
    private String pModel;
    private String createDate;
    private String closeDate;
    private String eSnid;// 准备还的设备
    private String pSnid;// 准备租的设备
    private String incomeSum;
    private String status;
    private String ext;
    private String isrefund;//是否是退款订单
    private String merchantName;
    private String address;
    private String snid;
    /**
     * isSelf and isStaffOrder are both booleans but are parcelled differently: isSelf as a byte
     * read back with != 0, and isStaffOrder as an int read back with == 1.
     */
    private boolean isSelf;
    private String freeType; //免费时长类型
    private String getMerchName;// 借电商户
    private String repayMerchName; //还电商户
    private String consumeType; //免单类型
    /**
     * Returned by getItemType and meant to hold one of the row constants RENTING to
     * DEVICE_FAULT_RECORD. It is 0 if never set.
     */
    private int pageType;
    private boolean isStaffOrder;//是不是员工订单

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public String getGetMerchName() {
        return getMerchName;
    }

    public void setGetMerchName(String getMerchName) {
        this.getMerchName = getMerchName;
    }

    public String getRepayMerchName() {
        return repayMerchName;
    }

    public void setRepayMerchName(String repayMerchName) {
        this.repayMerchName = repayMerchName;
    }

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    //是不是需要本站点点击处理
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getIsrefund() {
        return isrefund;
    }

    public void setIsrefund(String isrefund) {
        this.isrefund = isrefund;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String geteModel() {
        return eModel;
    }

    public void seteModel(String eModel) {
        this.eModel = eModel;
    }

    public String getpModel() {
        return pModel;
    }

    public void setpModel(String pModel) {
        this.pModel = pModel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String geteSnid() {
        return eSnid;
    }

    public void seteSnid(String eSnid) {
        this.eSnid = eSnid;
    }

    public String getpSnid() {
        return pSnid;
    }

    public void setpSnid(String pSnid) {
        this.pSnid = pSnid;
    }

    public String getIncomeSum() {

        return incomeSum;
    }

    public void setIncomeSum(String incomeSum) {
        this.incomeSum = incomeSum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public void setAgent(boolean agent) {
        isAgent = agent;
    }

    /**
     * Declared after its accessors, which Java allows. It is neither written nor read by the
     * Parcel methods, so a bean rebuilt from a Parcel always has isAgent false.
     */
    private boolean isAgent;//是否是代理商订单 true 是；false 不是

    public boolean isStaffOrder() {
        return isStaffOrder;
    }

    public void setStaffOrder(boolean staffOrder) {
        isStaffOrder = staffOrder;
    }

    /**
     * Builds an empty bean to be filled through setters. Every String starts null, the booleans
     * false and pageType 0.
     */
    public NewOrderBean() {
    }

    //订单的 pageType
    public static final int RENTING = 1;//借电中
    /**
     * Each of these values becomes the row type through getItemType. For example,
     * setPageType(ORDER_DEVICE) makes the row report 7, so the adapter uses the layout registered
     * for 7.
     */
    public static final int WAIT_RENT = 2;//待借电
    public static final int TODAY_ORDER = 3;//仓位-当日订单
    public static final int TODAY_ORDER_DEVICE = 4;//仓位-当日订单->设备
    public static final int TODAY_ORDER_LINE = 5;//仓位-当日订单->"----"
    public static final int ORDER = 6;//订单列表
    public static final int ORDER_DEVICE = 7;//订单列表-设备
    public static final int ORDER_LINE = 8;//订单列表-设备->"----"
    public static final int DEVICE_FAULT = 9;//设备故障
    public static final int DEVICE_FAULT_RECORD = 10;//设备故障->工单记录详情

    @Override
    public int getItemType() {
        return this.pageType;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These positions are the wire format read by the Parcel constructor. A new field must be
        // added at the same position on both sides, or every later read shifts onto the wrong
        // value.
        dest.writeString(this.code);
        dest.writeString(this.eModel);
        dest.writeString(this.pModel);
        dest.writeString(this.createDate);
        dest.writeString(this.closeDate);
        dest.writeString(this.eSnid);
        dest.writeString(this.pSnid);
        dest.writeString(this.incomeSum);
        dest.writeString(this.status);
        dest.writeString(this.ext);
        dest.writeString(this.isrefund);
        dest.writeString(this.merchantName);
        dest.writeString(this.address);
        dest.writeString(this.snid);
        // The boolean is flattened to one byte: 1 for true and 0 for false.
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
        dest.writeString(this.freeType);
        dest.writeString(this.getMerchName);
        dest.writeString(this.repayMerchName);
        dest.writeString(this.consumeType);
        dest.writeInt(this.pageType);
        // Written as an int, not a byte like isSelf, so the read side uses readInt here to stay
        // aligned.
        dest.writeInt(this.isStaffOrder ? 1:0);
    }

    protected NewOrderBean(Parcel in) {
        this.code = in.readString();
        this.eModel = in.readString();
        this.pModel = in.readString();
        this.createDate = in.readString();
        this.closeDate = in.readString();
        this.eSnid = in.readString();
        this.pSnid = in.readString();
        this.incomeSum = in.readString();
        this.status = in.readString();
        this.ext = in.readString();
        this.isrefund = in.readString();
        this.merchantName = in.readString();
        this.address = in.readString();
        this.snid = in.readString();
        // Any nonzero byte is read as true.
        this.isSelf = in.readByte() != 0;
        this.freeType = in.readString();
        this.getMerchName = in.readString();
        this.repayMerchName = in.readString();
        this.consumeType = in.readString();
        this.pageType = in.readInt();
        // Only exactly 1 counts as true. Since writeToParcel writes only 0 or 1, the two checks
        // agree for data written by this class.
        this.isStaffOrder = in.readInt() == 1;
    }

    /**
     * Android finds this static CREATOR by name when unparcelling a NewOrderBean; newArray only
     * allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<NewOrderBean> CREATOR = new Parcelable.Creator<NewOrderBean>() {
        @Override
        public NewOrderBean createFromParcel(Parcel source) {
            return new NewOrderBean(source);
        }

        @Override
        public NewOrderBean[] newArray(int size) {
            return new NewOrderBean[size];
        }
    };
}
