/*
 * Holds one agent's figures and can travel between Android components as a Parcelable. CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads 18 values in exactly
 * the order writeToParcel writes them. A Parcel carries no field names, so the two methods must
 * stay in lockstep; one mismatch shifts every later read. Apart from that, getters and setters
 * just expose the fields, and many of them are strings even where they hold counts or amounts.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class AgentItemBean implements Parcelable {
    /**
     * Parcelable requires this field: Android finds it by name to unparcel instances and to create
     * typed arrays of them.
     */
    public static final Creator<AgentItemBean> CREATOR = new Creator<AgentItemBean>() {
        @Override
        public AgentItemBean createFromParcel(Parcel in) {
            return new AgentItemBean(in);
        }

        @Override
        public AgentItemBean[] newArray(int size) {
            return new AgentItemBean[size];
        }
    };
    private String down_eq_count;//	string	下级代理商硬件总数
    private String down_power_count;//	string	直属下级代理商
    private String name;//	string	代理商名称
    private String phone;//	string	代理商电话
    private String total_turnover;//	string	代理商总流水
    private String code;//	string	区域代理商编号
    /**
     * This is the only long field. It is written with writeLong and read with readLong, so
     * changing its type means changing both calls together.
     */
    private long freezing_amount;//	int	冻结金额
    private String proportion_of_dividends;//	string	分润比例
    private String subordinateNum;//下级代理

    private HashMap<String,EqDetails> map;//	{k=机器类型(L1000f、M800、S500) v= 机器详情实体}
    private String SumOfPayMoney;//	string	代理商的收入
    private int type;//	int	类型：0-代理商、1-服务商、2-平台
    private String gradeRale;//	string	分润档位、分润层级（service-provider 档位id，tier 层级提现）
    private String superPid;//	string	上级服务商id


    /**
     * These five fields come last in the parcel, after superPid. The int counts default to 0 when
     * never set.
     */
    private String totalOrderMoney;
    private int eqCounts;
    private int downEqCounts;
    private int lineCounts;
    private int downLineCounts;

    /**
     * Leaves every field at its Java default: null for strings and the map, and 0 for numbers.
     */
    public AgentItemBean() {
    }

    /**
     * Each read must match the type and position of its write. For example, reading
     * freezing_amount with readInt would consume only 4 of its 8 bytes and misalign every value
     * after it.
     */
    protected AgentItemBean(Parcel in) {
        down_eq_count = in.readString();
        down_power_count = in.readString();
        name = in.readString();
        phone = in.readString();
        total_turnover = in.readString();
        code = in.readString();
        freezing_amount = in.readLong();
        proportion_of_dividends = in.readString();
        subordinateNum = in.readString();
        // The parcel order follows writeToParcel, not the order in which the fields are declared.
        SumOfPayMoney = in.readString();
        type = in.readInt();
        gradeRale = in.readString();
        superPid = in.readString();
        totalOrderMoney=in.readString();
        eqCounts=in.readInt();
        downEqCounts=in.readInt();
        lineCounts=in.readInt();
        downLineCounts=in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records null and readString returns null for it.
        dest.writeString(down_eq_count);
        dest.writeString(down_power_count);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(total_turnover);
        dest.writeString(code);
        dest.writeLong(freezing_amount);
        dest.writeString(proportion_of_dividends);
        dest.writeString(subordinateNum);
        dest.writeString(SumOfPayMoney);
        dest.writeInt(type);
        dest.writeString(gradeRale);
        dest.writeString(superPid);
        dest.writeString(totalOrderMoney);
        dest.writeInt(eqCounts);
        dest.writeInt(downEqCounts);
        dest.writeInt(lineCounts);
        dest.writeInt(downLineCounts);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled content holds no file descriptors.
        return 0;
    }


    public String getTotalOrderMoney() {
        return totalOrderMoney;
    }

    public void setTotalOrderMoney(String totalOrderMoney) {
        this.totalOrderMoney = totalOrderMoney;
    }

    public int getEqCounts() {
        return eqCounts;
    }

    public void setEqCounts(int eqCounts) {
        this.eqCounts = eqCounts;
    }

    public int getDownEqCounts() {
        return downEqCounts;
    }

    public void setDownEqCounts(int downEqCounts) {
        this.downEqCounts = downEqCounts;
    }

    public int getLineCounts() {
        return lineCounts;
    }

    public void setLineCounts(int lineCounts) {
        this.lineCounts = lineCounts;
    }

    public int getDownLineCounts() {
        return downLineCounts;
    }

    public void setDownLineCounts(int downLineCounts) {
        this.downLineCounts = downLineCounts;
    }

    public String getSumOfPayMoney() {
        return SumOfPayMoney;
    }

    public void setSumOfPayMoney(String sumOfPayMoney) {
        // The field name starts with an uppercase S and so differs from the parameter, which lets
        // the setter assign it without this.
        SumOfPayMoney = sumOfPayMoney;
    }

    public String getGradeRale() {
        return gradeRale;
    }

    public void setGradeRale(String gradeRale) {
        this.gradeRale = gradeRale;
    }

    public String getSuperPid() {
        return superPid;
    }

    public void setSuperPid(String superPid) {
        this.superPid = superPid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it show up in this bean.
     */
    public HashMap<String, EqDetails> getMap() {
        return map;
    }

    public void setMap(HashMap<String, EqDetails> map) {
        this.map = map;
    }

    public String getSubordinateNum() {
        return subordinateNum;
    }

    public void setSubordinateNum(String subordinateNum) {
        this.subordinateNum = subordinateNum;
    }

    public long getFreezing_amount() {
        return freezing_amount;
    }

    public void setFreezing_amount(long freezing_amount) {
        this.freezing_amount = freezing_amount;
    }

    public String getProportion_of_dividends() {
        return proportion_of_dividends;
    }

    public void setProportion_of_dividends(String proportion_of_dividends) {
        this.proportion_of_dividends = proportion_of_dividends;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotal_turnover() {
        return total_turnover;
    }

    public void setTotal_turnover(String total_turnover) {
        this.total_turnover = total_turnover;
    }

    public String getDown_eq_count() {
        return down_eq_count;
    }

    public void setDown_eq_count(String down_eq_count) {
        this.down_eq_count = down_eq_count;
    }

    public String getDown_power_count() {
        return down_power_count;
    }

    public void setDown_power_count(String down_power_count) {
        this.down_power_count = down_power_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
