/*
 * Holds one earnings record and moves it between Android components as a Parcelable. writeToParcel
 * writes twelve fields in a fixed order, placing consumerOrder before gmtCreate, and the Parcel
 * constructor behind CREATOR reads them back in that same order. The field set matches
 * PurchasingTreasureBean, but here powerPrice is a double and gmtCreate a string, so a parcel
 * written by one class cannot be read by the other.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

import android.os.Parcel;
import android.os.Parcelable;

public class EarnTreasureBean implements Parcelable {
    private String merName;//付款人姓名
    private int dealType;
    private String orderNum;//购买订单编号
    private String pSnId;//充电宝编号
    private String merchName;//付款人姓名
    private String returnMerchantName;
    /**
     * Price is a primitive double, so an unset price reads as 0.0 rather than null.
     */
    private double powerPrice;// 金额
    private int paymentType;
    private String gmtCreate;
    private String consumerOrder;
    /**
     * The two apply counts are primitive longs carried through the parcel; this class has no
     * accessors for them, so their values are set only by the parcel constructor.
     */
    private long beforeApplyNum;// 归还前申请提币数量
    private long rearApplyNum;// 归还后申请提币数量



    /**
     * Reads merName, dealType, four strings, the double price, paymentType, consumerOrder,
     * gmtCreate and the two longs in the writer's order; reordering either side alone misreads
     * every field after the change.
     */
    protected EarnTreasureBean(Parcel in) {
        merName = in.readString();
        dealType = in.readInt();
        orderNum = in.readString();
        pSnId = in.readString();
        merchName = in.readString();
        returnMerchantName = in.readString();
        powerPrice = in.readDouble();
        paymentType = in.readInt();
        consumerOrder = in.readString();
        gmtCreate = in.readString();
        beforeApplyNum = in.readLong();
        rearApplyNum = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merName);
        dest.writeInt(dealType);
        dest.writeString(orderNum);
        dest.writeString(pSnId);
        dest.writeString(merchName);
        dest.writeString(returnMerchantName);
        dest.writeDouble(powerPrice);
        dest.writeInt(paymentType);
        dest.writeString(consumerOrder);
        dest.writeString(gmtCreate);
        dest.writeLong(beforeApplyNum);
        dest.writeLong(rearApplyNum);
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    public static final Creator<EarnTreasureBean> CREATOR = new Creator<EarnTreasureBean>() {
        @Override
        public EarnTreasureBean createFromParcel(Parcel in) {
            return new EarnTreasureBean(in);
        }

        @Override
        public EarnTreasureBean[] newArray(int size) {
            return new EarnTreasureBean[size];
        }
    };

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

    public double getPowerPrice() {
        return powerPrice;
    }

    public void setPowerPrice(double powerPrice) {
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

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }


    /**
     * Leaves strings null and numbers 0, for callers that fill the object through setters.
     */
    public EarnTreasureBean() {
    }

}
