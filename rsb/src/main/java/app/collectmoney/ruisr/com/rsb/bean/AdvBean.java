/*
 * An advert record of seven strings, moved between Android components as a Parcelable. Times and
 * status stay as raw strings, with no parsing or checks. The Parcel constructor reads the fields
 * in the same order writeToParcel writes them, so the two methods must change together.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvBean implements Parcelable {

    private String code;
    private String advName;
    private String type;
    private String img;
    private String status;
    private String startTime;
    private String endDate;

    public AdvBean() {
    }

    /**
     * These seven reads must follow the write order below: code, advName, type, img, status,
     * startTime, endDate.
     */
    protected AdvBean(Parcel in) {
        code = in.readString();
        advName = in.readString();
        type = in.readString();
        img = in.readString();
        status = in.readString();
        startTime = in.readString();
        endDate = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds an AdvBean or an AdvBean array from a
     * Parcel.
     */
    public static final Creator<AdvBean> CREATOR = new Creator<AdvBean>() {
        @Override
        public AdvBean createFromParcel(Parcel in) {
            return new AdvBean(in);
        }

        @Override
        public AdvBean[] newArray(int size) {
            return new AdvBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        // 0 means the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the one the Parcel constructor reads back.
        dest.writeString(code);
        dest.writeString(advName);
        dest.writeString(type);
        dest.writeString(img);
        dest.writeString(status);
        dest.writeString(startTime);
        dest.writeString(endDate);
    }
}
