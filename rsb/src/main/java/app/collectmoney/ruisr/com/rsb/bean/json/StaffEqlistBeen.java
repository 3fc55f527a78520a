/*
 * Holds a model name and a total as two Strings and implements Parcelable so the object can be
 * written to and rebuilt from a Parcel. The Parcel constructor and writeToParcel use the same
 * field order.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: StaffEqlistBeen
 */
public class StaffEqlistBeen implements Parcelable {
    /**
     * eqModel : INPOS
     * unfoldTotal : 81
     */

    private String eqModel;
    private String unfoldTotal;

    public StaffEqlistBeen() {
    }

    /**
     * Reads eqModel and then unfoldTotal, the order in which writeToParcel writes them; swapping
     * either side swaps the values.
     */
    protected StaffEqlistBeen(Parcel in) {
        eqModel = in.readString();
        unfoldTotal = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling, so the field must
     * keep that name.
     */
    public static final Creator<StaffEqlistBeen> CREATOR = new Creator<StaffEqlistBeen>() {
        @Override
        public StaffEqlistBeen createFromParcel(Parcel in) {
            return new StaffEqlistBeen(in);
        }

        @Override
        public StaffEqlistBeen[] newArray(int size) {
            return new StaffEqlistBeen[size];
        }
    };

    public String getEqModel() {
        return eqModel;
    }

    public void setEqModel(String eqModel) {
        this.eqModel = eqModel;
    }

    public String getUnfoldTotal() {
        return unfoldTotal;
    }

    public void setUnfoldTotal(String unfoldTotal) {
        this.unfoldTotal = unfoldTotal;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eqModel);
        dest.writeString(unfoldTotal);
    }
}
