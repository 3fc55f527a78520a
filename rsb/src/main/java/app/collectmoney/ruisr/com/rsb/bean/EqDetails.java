/*
 * Holds five String fields, a device type, shop, equipment and power counts, and a type, and
 * implements Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor are a pair that must stay in step: both walk deviceType, shopCount, eqCount,
 * powerCount and type in that order. CREATOR sends unmarshalling through that constructor.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EqDetails implements Parcelable {
    private String deviceType;
    private String shopCount;
    /**
     * The counts are kept as Strings and may be null, so any arithmetic or comparison needs
     * parsing by the caller.
     */
    private String eqCount;
    private String powerCount;
    private String type;


    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getShopCount() {
        return shopCount;
    }

    public void setShopCount(String shopCount) {
        this.shopCount = shopCount;
    }

    public String getEqCount() {
        return eqCount;
    }

    public void setEqCount(String eqCount) {
        this.eqCount = eqCount;
    }

    public String getPowerCount() {
        return powerCount;
    }

    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceType);
        dest.writeString(this.shopCount);
        dest.writeString(this.eqCount);
        dest.writeString(this.powerCount);
        dest.writeString(this.type);
    }

    /**
     * Leaves all five fields null. It has to be written out, because declaring the Parcel
     * constructor removes the implicit default one.
     */
    public EqDetails() {
    }

    protected EqDetails(Parcel in) {
        this.deviceType = in.readString();
        this.shopCount = in.readString();
        this.eqCount = in.readString();
        this.powerCount = in.readString();
        this.type = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel; newArray lets it allocate typed arrays of the requested size.
     */
    public static final Creator<EqDetails> CREATOR = new Creator<EqDetails>() {
        @Override
        public EqDetails createFromParcel(Parcel source) {
            return new EqDetails(source);
        }

        @Override
        public EqDetails[] newArray(int size) {
            return new EqDetails[size];
        }
    };
}
