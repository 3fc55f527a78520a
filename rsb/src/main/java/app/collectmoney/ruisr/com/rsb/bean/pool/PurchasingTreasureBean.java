/*
 * Holds one purchase record and moves it between Android components as a Parcelable, with a getter
 * and setter for every field. writeToParcel writes the twelve fields in a fixed order, and the
 * Parcel constructor behind CREATOR reads them back the same way. Compared with EarnTreasureBean,
 * powerPrice is a string and gmtCreate a long, so the two parcel layouts differ even though the
 * field names match.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchasingTreasureBean implements Parcelable {
    private String merName;//付款人姓名
    private int dealType;
    private String orderNum;//购买订单编号
    private String pSnId;//充电宝编号
    private String merchName;//付款人姓名
    private String returnMerchantName;
    /**
     * Price stays text here, so it keeps whatever form it was given and must be parsed before
     * arithmetic.
     */
    private String powerPrice;// 金额
    private int paymentType;
    /**
     * gmtCreate is a primitive long, so an unset time reads as 0.
     */
    private long gmtCreate;
    private String consumerOrder;
    /**
     * The apply counts are primitive longs and read as 0 when unset.
     */
    private long beforeApplyNum;// 归还前申请提币数量
    private long rearApplyNum;// 归还后申请提币数量

    public PurchasingTreasureBean() {
    }

    /**
     * Reads merName, dealType, four strings, the string price, paymentType and consumerOrder, then
     * gmtCreate and the two apply counts as longs; the order must stay identical to writeToParcel
     * or every field after a mismatch is read from the wrong bytes.
     */
    protected PurchasingTreasureBean(Parcel in) {
        merName = in.readString();
        dealType = in.readInt();
        orderNum = in.readString();
        pSnId = in.readString();
        merchName = in.readString();
        returnMerchantName = in.readString();
        powerPrice = in.readString();
        paymentType = in.readInt();
        consumerOrder = in.readString();
        gmtCreate = in.readLong();
        beforeApplyNum = in.readLong();
        rearApplyNum = in.readLong();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; newArray returns an array of
     * null slots for the framework to fill.
     */
    public static final Creator<PurchasingTreasureBean> CREATOR = new Creator<PurchasingTreasureBean>() {
        @Override
        public PurchasingTreasureBean createFromParcel(Parcel in) {
            return new PurchasingTreasureBean(in);
        }

        @Override
        public PurchasingTreasureBean[] newArray(int size) {
            return new PurchasingTreasureBean[size];
        }
    };

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getpSnId() {
        return pSnId;
    }

    public void setpSnId(String pSnId) {
        this.pSnId = pSnId;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public String getReturnMerchantName() {
        return returnMerchantName;
    }

    public void setReturnMerchantName(String returnMerchantName) {
        this.returnMerchantName = returnMerchantName;
    }

    public String getPowerPrice() {
        return powerPrice;
    }

    public void setPowerPrice(String powerPrice) {
        this.powerPrice = powerPrice;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getConsumerOrder() {
        return consumerOrder;
    }

    public void setConsumerOrder(String consumerOrder) {
        this.consumerOrder = consumerOrder;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getBeforeApplyNum() {
        return beforeApplyNum;
    }

    public void setBeforeApplyNum(long beforeApplyNum) {
        this.beforeApplyNum = beforeApplyNum;
    }

    public long getRearApplyNum() {
        return rearApplyNum;
    }

    public void setRearApplyNum(long rearApplyNum) {
        this.rearApplyNum = rearApplyNum;
    }

    @Override
    public int describeContents() {
        // Returns 0 as no field is a file descriptor.
        return 0;
    }

    /**
     * writeString accepts null strings and they come back as null; primitives are written as-is,
     * so the sequence here defines the parcel format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merName);
        dest.writeInt(dealType);
        dest.writeString(orderNum);
        dest.writeString(pSnId);
        dest.writeString(merchName);
        dest.writeString(returnMerchantName);
        dest.writeString(powerPrice);
        dest.writeInt(paymentType);
        dest.writeString(consumerOrder);
        dest.writeLong(gmtCreate);
        dest.writeLong(beforeApplyNum);
        dest.writeLong(rearApplyNum);
    }
}
