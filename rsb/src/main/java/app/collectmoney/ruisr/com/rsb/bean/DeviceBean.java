/*
 * Holds a model string and an int type, passed between Android components as a Parcelable. The
 * string is written first and the int second, and the Parcel constructor reads them back in that
 * order.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceBean implements Parcelable {

    private String model;
    private int type;

    public DeviceBean() {
    }

    /**
     * The string must be read before the int to match writeToParcel.
     */
    protected DeviceBean(Parcel in) {
        model = in.readString();
        // type defaults to 0 when a bean is built with the no-argument constructor and never set.
        type = in.readInt();
    }

    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel in) {
            return new DeviceBean(in);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, string then int, is what the Parcel constructor expects.
        dest.writeString(model);
        dest.writeInt(type);
    }
}
