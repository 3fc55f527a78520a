/*
 * Bundles the filters for a shop search so they can travel through Android Intents or Bundles as a
 * Parcelable. writeToParcel writes the seven fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. A new field must go at the same position in both.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchBean implements Parcelable {

    private String shopName;
    private String code;
    private String keyWord;
    private String professionCode;
    /**
     * Starts as an empty list for a bean built with the no-argument constructor, but the setter
     * and the Parcel constructor both replace it, so it can become null.
     */
    private ArrayList<String> chargeModeList = new ArrayList<>();
    private int isSeeOrder;
    private int seeMerRatio;

    public SearchBean() {
    }

    protected SearchBean(Parcel in) {
        shopName = in.readString();
        code = in.readString();
        keyWord = in.readString();
        professionCode = in.readString();
        // Overwrites the empty default; if a null list was written, createStringArrayList gives
        // back null rather than an empty list.
        chargeModeList = in.createStringArrayList();
        isSeeOrder = in.readInt();
        seeMerRatio = in.readInt();
    }

    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel in) {
            return new SearchBean(in);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * filters.
     */
    public ArrayList<String> getChargeModeList() {
        return chargeModeList;
    }

    public void setChargeModeList(ArrayList<String> chargeModeList) {
        this.chargeModeList = chargeModeList;
    }

    public String getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(String professionCode) {
        this.professionCode = professionCode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getIsSeeOrder() {
        return isSeeOrder;
    }

    public void setIsSeeOrder(int isSeeOrder) {
        this.isSeeOrder = isSeeOrder;
    }

    public int getSeeMerRatio() {
        return seeMerRatio;
    }

    public void setSeeMerRatio(int seeMerRatio) {
        this.seeMerRatio = seeMerRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopName);
        dest.writeString(code);
        dest.writeString(keyWord);
        dest.writeString(professionCode);
        // writeStringList accepts null and records it, so the reading side restores null instead
        // of failing.
        dest.writeStringList(chargeModeList);
        dest.writeInt(isSeeOrder);
        dest.writeInt(seeMerRatio);
    }
}
