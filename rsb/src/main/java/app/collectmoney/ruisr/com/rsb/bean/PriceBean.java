/*
 * Carries three price limits as doubles and lets Android pass them between components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair that must stay in step.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceBean implements Parcelable {

    /**
     * All three start at 0, so a bean made with the no-argument constructor holds zero limits
     * until the setters run.
     */
    private double lowestPrice = 0;// 最低价
    private double highestPrice = 0;//最高价
    private double capValuePrice = 0;//封顶值

    public PriceBean() {
    }

    /**
     * Reads lowest, highest, then cap, and this must match the write order in writeToParcel
     * exactly. A Parcel carries no field names, so swapping two reads would silently exchange the
     * values.
     */
    protected PriceBean(Parcel in) {
        lowestPrice = in.readDouble();
        highestPrice = in.readDouble();
        capValuePrice = in.readDouble();
    }

    public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
        @Override
        public PriceBean createFromParcel(Parcel in) {
            return new PriceBean(in);
        }

        @Override
        public PriceBean[] newArray(int size) {
            return new PriceBean[size];
        }
    };

    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public double getCapValuePrice() {
        return capValuePrice;
    }

    public void setCapValuePrice(double capValuePrice) {
        this.capValuePrice = capValuePrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lowestPrice);
        dest.writeDouble(highestPrice);
        dest.writeDouble(capValuePrice);
    }
}
