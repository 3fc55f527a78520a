/*
 * Carries one vote item's timestamps, links, code, state, deadline text and message, and passes it
 * between Android components as a Parcelable. writeToParcel writes the nine fields in a fixed
 * order, and the Parcel constructor reached through CREATOR reads them back in that same order;
 * both sides must change together or later fields are read from the wrong positions.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteBeen implements Parcelable {

    /**
     * Leaves longs and ints at 0 and strings null, for code that fills the object through setters.
     */
    public VoteBeen() {
    }

    /**
     * The three timestamps are raw long values; itemDeadlineTimeStr holds a separate text form of
     * the deadline and is not derived from itemDeadlineTime here.
     */
    private long itemGmtCreate;
    private long itemDeadlineTime;
    private long itemGmtUpdate;
    private String itemMainUrl;
    private int itemCode;
    private int itemState;
    private String itemDetailUrl;
    private String itemDeadlineTimeStr;
    private String itemMsg;

    /**
     * Reads in exactly the order writeToParcel wrote: three longs, one string, two ints, then
     * three strings. A null written by writeString comes back as null.
     */
    protected VoteBeen(Parcel in) {
        itemGmtCreate = in.readLong();
        itemDeadlineTime = in.readLong();
        itemGmtUpdate = in.readLong();
        itemMainUrl = in.readString();
        itemCode = in.readInt();
        itemState = in.readInt();
        itemDetailUrl = in.readString();
        itemDeadlineTimeStr = in.readString();
        itemMsg = in.readString();
    }

    public long getItemGmtCreate() {
        return itemGmtCreate;
    }

    public void setItemGmtCreate(long itemGmtCreate) {
        this.itemGmtCreate = itemGmtCreate;
    }

    public long getItemDeadlineTime() {
        return itemDeadlineTime;
    }

    public void setItemDeadlineTime(long itemDeadlineTime) {
        this.itemDeadlineTime = itemDeadlineTime;
    }

    public long getItemGmtUpdate() {
        return itemGmtUpdate;
    }

    public void setItemGmtUpdate(long itemGmtUpdate) {
        this.itemGmtUpdate = itemGmtUpdate;
    }

    public String getItemMainUrl() {
        return itemMainUrl;
    }

    public void setItemMainUrl(String itemMainUrl) {
        this.itemMainUrl = itemMainUrl;
    }

    public int getItemCode() {
        return itemCode;
    }

    public void setItemCode(int itemCode) {
        this.itemCode = itemCode;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public String getItemDetailUrl() {
        return itemDetailUrl;
    }

    public void setItemDetailUrl(String itemDetailUrl) {
        this.itemDetailUrl = itemDetailUrl;
    }

    public String getItemDeadlineTimeStr() {
        return itemDeadlineTimeStr;
    }

    public void setItemDeadlineTimeStr(String itemDeadlineTimeStr) {
        this.itemDeadlineTimeStr = itemDeadlineTimeStr;
    }

    public String getItemMsg() {
        return itemMsg;
    }

    public void setItemMsg(String itemMsg) {
        this.itemMsg = itemMsg;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates an array of null slots.
     */
    public static final Creator<VoteBeen> CREATOR = new Creator<VoteBeen>() {
        @Override
        public VoteBeen createFromParcel(Parcel in) {
            return new VoteBeen(in);
        }

        @Override
        public VoteBeen[] newArray(int size) {
            return new VoteBeen[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(itemGmtCreate);
        dest.writeLong(itemDeadlineTime);
        dest.writeLong(itemGmtUpdate);
        dest.writeString(itemMainUrl);
        dest.writeInt(itemCode);
        dest.writeInt(itemState);
        dest.writeString(itemDetailUrl);
        dest.writeString(itemDeadlineTimeStr);
        dest.writeString(itemMsg);
    }
}
