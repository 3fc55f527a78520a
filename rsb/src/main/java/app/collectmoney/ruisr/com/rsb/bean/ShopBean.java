/*
 * Describes one shop, with its location, contact details, opening hours, pricing and several
 * codes, and makes it a Parcelable so a shop can be handed between Android screens. All sixteen
 * fields are written by writeToParcel and read back by the Parcel constructor in one shared order,
 * which differs from the order they are declared in. Prices and the capping value are held as
 * text, while rate and professionCode are ints. The class does no parsing or checking of any of
 * them.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBean implements Parcelable {

    /**
     * Declared first but written and read second to last, just before professionCode. A field's
     * position in the parcel is set only by writeToParcel and the Parcel constructor, never by
     * declaration order.
     */
    private int rate;//费率
    private String profession;
    private String provincialUrbanArea;
    private String unitPrice;
    private String img;
    private String phone;
    private String street;
    private double latitude;
    private String businessHours;
    private String contactsName;
    private String cappingValue;
    private double longitude;
    private String merchantName;
    private String snId;
    private String ecode;
    /**
     * An int here, while SearchBean, ShopCountItemBean and ShopCountNewItemBean hold
     * professionCode as a String, so moving the value between them needs a conversion.
     */
    private int professionCode;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(int professionCode) {
        this.professionCode = professionCode;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getProvincialUrbanArea() {
        return provincialUrbanArea;
    }

    public void setProvincialUrbanArea(String provincialUrbanArea) {
        this.provincialUrbanArea = provincialUrbanArea;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getCappingValue() {
        return cappingValue;
    }

    public void setCappingValue(String cappingValue) {
        this.cappingValue = cappingValue;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public ShopBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profession);
        dest.writeString(provincialUrbanArea);
        dest.writeString(unitPrice);
        dest.writeString(img);
        dest.writeString(phone);
        dest.writeString(street);
        dest.writeDouble(latitude);
        dest.writeString(businessHours);
        dest.writeString(contactsName);
        dest.writeString(cappingValue);
        dest.writeDouble(longitude);
        dest.writeString(merchantName);
        dest.writeString(snId);
        dest.writeString(ecode);
        dest.writeInt(rate);
        dest.writeInt(professionCode);
    }

    /**
     * Mirrors writeToParcel read for read. Inserting a field in one method but not the other
     * shifts every later read, so rate would pick up professionCode's slot or unrelated bytes.
     */
    protected ShopBean(Parcel in) {
        profession = in.readString();
        provincialUrbanArea = in.readString();
        unitPrice = in.readString();
        img = in.readString();
        phone = in.readString();
        street = in.readString();
        latitude = in.readDouble();
        businessHours = in.readString();
        contactsName = in.readString();
        cappingValue = in.readString();
        longitude = in.readDouble();
        merchantName = in.readString();
        snId = in.readString();
        ecode = in.readString();
        rate = in.readInt();
        professionCode = in.readInt();
    }

    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel in) {
            return new ShopBean(in);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
