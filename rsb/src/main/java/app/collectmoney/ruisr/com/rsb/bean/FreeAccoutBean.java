/*
 * Carries one record of eleven string fields, among them sn, model, merchant name and address, an
 * image URL, a duration, a time, a status and an isInvalid marker. It implements Parcelable so it
 * can be passed through a Parcel. The Parcel constructor and writeToParcel must list the fields in
 * the same order, because values are matched purely by position; changing one list without the
 * other shifts every later field.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeAccoutBean implements Parcelable {

    private String id;
    private String sn;
    private String model;
    private String merchantName;
    private String merchantAddress;
    private String personName;
    private String imgUrl;
    /**
     * duration and time are both text, so no unit or format is imposed here.
     */
    private String duration;
    private String time;
    private String status;
    /**
     * isInvalid is a String, not a boolean, so it holds whatever text was set and is null until
     * then.
     */
    private String isInvalid;

    /**
     * Leaves every field null, for callers that fill the bean through setters.
     */
    public FreeAccoutBean() {
    }

    /**
     * Order here mirrors writeToParcel exactly, with id first and isInvalid last; a null written
     * by writeString reads back as null.
     */
    protected FreeAccoutBean(Parcel in) {
        id = in.readString();
        sn = in.readString();
        model = in.readString();
        merchantName = in.readString();
        merchantAddress = in.readString();
        personName = in.readString();
        imgUrl = in.readString();
        duration = in.readString();
        time = in.readString();
        status = in.readString();
        isInvalid = in.readString();
    }

    /**
     * Required static factory: createFromParcel hands the Parcel to the protected constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FreeAccoutBean> CREATOR = new Creator<FreeAccoutBean>() {
        @Override
        public FreeAccoutBean createFromParcel(Parcel in) {
            return new FreeAccoutBean(in);
        }

        @Override
        public FreeAccoutBean[] newArray(int size) {
            return new FreeAccoutBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(String isInvalid) {
        this.isInvalid = isInvalid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sn);
        dest.writeString(model);
        dest.writeString(merchantName);
        dest.writeString(merchantAddress);
        dest.writeString(personName);
        dest.writeString(imgUrl);
        dest.writeString(duration);
        dest.writeString(time);
        dest.writeString(status);
        dest.writeString(isInvalid);
    }
}
