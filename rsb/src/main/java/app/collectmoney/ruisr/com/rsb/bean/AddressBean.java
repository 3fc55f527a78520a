/*
 * A place record that Android can pass between components as a Parcelable: name and address,
 * province, city and area codes and names, a search value, a map coordinate and a selection flag.
 * The Parcel constructor and writeToParcel must read and write the fields in exactly the same
 * order. A field added to one side and not the other shifts every later read.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.amap.api.maps.model.LatLng;

public class AddressBean implements Parcelable {

    private String name;
    private String address;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String mCityName;
    private String areaCode;
    private String areaName;
    private String searcValue;
    /**
     * LatLng comes from the AMap maps SDK. It is written as a nested Parcelable, so it may be
     * null.
     */
    private LatLng latLng;
    /**
     * choice defaults to false and is carried through the Parcel as one byte.
     */
    private boolean choice;

    public AddressBean() {
    }

    /**
     * The reads mirror writeToParcel field by field: nine strings, then the LatLng, then the byte.
     */
    protected AddressBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        mCityName = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        searcValue = in.readString();
        // LatLng's own class loader is passed so the Parcel can find the class when it rebuilds
        // the nested object.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        // The stored byte turns back into a boolean: 1 reads as true, 0 as false.
        choice = in.readByte() != 0;
    }

    /**
     * Android looks up CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getmCityName() {
        return mCityName;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSearcValue() {
        return searcValue;
    }

    public void setSearcValue(String searcValue) {
        this.searcValue = searcValue;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    @Override
    public int describeContents() {
        // 0 means the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(mCityName);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(searcValue);
        // flags is forwarded so the nested LatLng is written under the same write mode.
        dest.writeParcelable(latLng, flags);
        // choice is written as byte 1 for true and byte 0 for false.
        dest.writeByte(choice ? (byte) 1 : (byte) 0);
    }
}
