/*
 * Holds three strings, mCode, termCode and activityType, which are all null until set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class LuckResultBean {

    /**
     * These fields have package-private access, so classes in the same package can read or write
     * them directly, without the accessors.
     */
    String mCode;
    String termCode;
    String activityType;

    /**
     * The accessor names keep the lowercase m, as getmCode and setmCode.
     */
    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
