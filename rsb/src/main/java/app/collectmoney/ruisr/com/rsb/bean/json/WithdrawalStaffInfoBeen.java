/*
 * Carries a staff member's withdrawal figures (amounts, rates, limits and two text notes) and
 * moves them across Android components as a Parcelable. Strings go straight into the parcel, while
 * each of the five boxed Long and Double fields is preceded by a one-byte presence flag so that
 * null survives the round trip. The Parcel constructor, used by CREATOR, must read flags and
 * values in the same sequence writeToParcel writes them.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawalStaffInfoBeen implements Parcelable {

    /**
     * totalAmount and currentAmount are strings while freezeAmount, canWithdraw and
     * minMoneyEveryTime are boxed Longs, so callers comparing them must convert one side first.
     */
    private String totalAmount;
    /**
     * Boxed types allow null; unboxing a null getter result into a primitive throws
     * NullPointerException.
     */
    private Long freezeAmount;
    private String staffCode;
    private Long canWithdraw;
    private Double platformRate;//平台费率
    private String currentAmount;
    private Long minMoneyEveryTime;
    private Double agentRate;
    private String comment;
    private String whatIsFreeze;

    protected WithdrawalStaffInfoBeen(Parcel in) {
        totalAmount = in.readString();
        // A flag byte of 0 means the writer had null; any other value means a long follows. For
        // example, freezeAmount 500 is read as byte 1 then long 500, while null is read as a
        // single byte 0 with nothing after it.
        if (in.readByte() == 0) {
            freezeAmount = null;
        } else {
            freezeAmount = in.readLong();
        }
        staffCode = in.readString();
        if (in.readByte() == 0) {
            canWithdraw = null;
        } else {
            canWithdraw = in.readLong();
        }
        // Rates use the same flag scheme but read a double, so the type after each flag must match
        // what writeToParcel used for that field.
        if (in.readByte() == 0) {
            platformRate = null;
        } else {
            platformRate = in.readDouble();
        }
        currentAmount = in.readString();
        if (in.readByte() == 0) {
            minMoneyEveryTime = null;
        } else {
            minMoneyEveryTime = in.readLong();
        }
        if (in.readByte() == 0) {
            agentRate = null;
        } else {
            agentRate = in.readDouble();
        }
        comment = in.readString();
        whatIsFreeze = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalAmount);
        // Writes flag 0 alone for null, or flag 1 followed by the value; dropping a flag would
        // shift every later field on the reading side.
        if (freezeAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(freezeAmount);
        }
        dest.writeString(staffCode);
        if (canWithdraw == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(canWithdraw);
        }
        if (platformRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(platformRate);
        }
        dest.writeString(currentAmount);
        if (minMoneyEveryTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(minMoneyEveryTime);
        }
        if (agentRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(agentRate);
        }
        dest.writeString(comment);
        dest.writeString(whatIsFreeze);
    }

    public static final Creator<WithdrawalStaffInfoBeen> CREATOR = new Creator<WithdrawalStaffInfoBeen>() {
        @Override
        public WithdrawalStaffInfoBeen createFromParcel(Parcel in) {
            return new WithdrawalStaffInfoBeen(in);
        }

        @Override
        public WithdrawalStaffInfoBeen[] newArray(int size) {
            return new WithdrawalStaffInfoBeen[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getWhatIsFreeze() {
        return whatIsFreeze;
    }

    public void setWhatIsFreeze(String whatIsFreeze) {
        this.whatIsFreeze = whatIsFreeze;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public Double getPlatformRate() {
        return platformRate;
    }

    public void setPlatformRate(Double platformRate) {
        this.platformRate = platformRate;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public Long getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(Long freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public Long getCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(Long canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public Long getMinMoneyEveryTime() {
        return minMoneyEveryTime;
    }

    public void setMinMoneyEveryTime(Long minMoneyEveryTime) {
        this.minMoneyEveryTime = minMoneyEveryTime;
    }

    public Double getAgentRate() {
        return agentRate;
    }

    public void setAgentRate(Double agentRate) {
        this.agentRate = agentRate;
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public WithdrawalStaffInfoBeen() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
