/*
 * Carries revenue statistics figures, all held as strings, and lets Android pass them between
 * components as a Parcelable. The parcel constructor and writeToParcel handle the same eight
 * fields in the same order, so a bean written by one is rebuilt field for field by the other
 * through CREATOR. The no-argument constructor and the setters serve code that fills the bean by
 * hand.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

import android.os.Parcel;
import android.os.Parcelable;

public class RevenueStatisticsBean implements Parcelable {
    /**
     * Reads must follow the exact order used in writeToParcel; since every field is a string,
     * swapping two lines would silently put one field's value into another.
     */
    protected RevenueStatisticsBean(Parcel in) {
        profit = in.readString();
        grossAmount = in.readString();
        buyAmount = in.readString();
        buyNum = in.readString();
        sellNum = in.readString();
        applyNum = in.readString();
        deductTotalAmount = in.readString();
        settlementDate = in.readString();
    }

    /**
     * Android uses this to rebuild beans, and arrays of them, from a parcel; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<RevenueStatisticsBean> CREATOR = new Creator<RevenueStatisticsBean>() {
        @Override
        public RevenueStatisticsBean createFromParcel(Parcel in) {
            return new RevenueStatisticsBean(in);
        }

        @Override
        public RevenueStatisticsBean[] newArray(int size) {
            return new RevenueStatisticsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(profit);
        parcel.writeString(grossAmount);
        parcel.writeString(buyAmount);
        parcel.writeString(buyNum);
        parcel.writeString(sellNum);
        parcel.writeString(applyNum);
        parcel.writeString(deductTotalAmount);
        parcel.writeString(settlementDate);
    }

    public RevenueStatisticsBean() {

    }

    /**
     * 收益总计
     */
    private String profit;
    /**
     * Amounts and counts are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String grossAmount;
    private String buyAmount;
    private String buyNum;
    private String sellNum;
    private String applyNum;
    private String deductTotalAmount;
    private String settlementDate;

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getSellNum() {
        return sellNum;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getDeductTotalAmount() {
        return deductTotalAmount;
    }

    public void setDeductTotalAmount(String deductTotalAmount) {
        this.deductTotalAmount = deductTotalAmount;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }
}
