/*
 * Pairs a model code with a descriptive string and makes the pair Parcelable. The default
 * constructor presets both values, and the Parcel path copies equipmentModel first and model
 * second.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备型号
 */
public class EquipmentModelBean implements Parcelable {

    private String equipmentModel;
    private String model;

    /**
     * A fresh instance is not null-filled, unlike most beans here: model starts as "2" and
     * equipmentModel as the M-series label. Code that reads the getters before any setter gets
     * these defaults.
     */
    public EquipmentModelBean() {
        model="2";
        equipmentModel="M系设备";
    }

    /**
     * Reads in the order writeToParcel writes. Both fields are Strings, so swapping the two reads
     * would silently exchange them instead of failing.
     */
    protected EquipmentModelBean(Parcel in) {
        equipmentModel=in.readString();
        model=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(equipmentModel);
        dest.writeString(model);
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public static final Creator<EquipmentModelBean> CREATOR = new Creator<EquipmentModelBean>() {
        @Override
        public EquipmentModelBean createFromParcel(Parcel in) {
            return new EquipmentModelBean(in);
        }

        @Override
        public EquipmentModelBean[] newArray(int size) {
            return new EquipmentModelBean[size];
        }
    };
}
