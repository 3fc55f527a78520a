/*
 * Holds home-screen counts for a staff member: two double amounts, two int totals and a list of
 * notices.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

import java.util.List;

/**
 * Description: StaffHomeCountBeen
 */
public class StaffHomeCountBeen {


    /**
     * totalAmount : 87118.0
     * currentAmount : 47477.0
     * onleaseTotal : 74
     * unreadMsgTotal : 0
     * notices : [{"title":"我是新的公告","id":1010}]
     */

    double totalAmount;
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the setters.
     */
    double currentAmount;
    int onleaseTotal;
    int unreadMsgTotal;
    /**
     * notices is null until set; for callers, an empty list and a missing list are different
     * cases.
     */
    List<StaffHomeCountNoticeBeen> notices;

    /**
     * Amounts are doubles, which hold binary fractions; 0.1 + 0.2 gives 0.30000000000000004, so
     * display code should round or format them.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(double currentAmount) {
        this.currentAmount = currentAmount;
    }

    public int getOnleaseTotal() {
        return onleaseTotal;
    }

    public void setOnleaseTotal(int onleaseTotal) {
        this.onleaseTotal = onleaseTotal;
    }

    public int getUnreadMsgTotal() {
        return unreadMsgTotal;
    }

    public void setUnreadMsgTotal(int unreadMsgTotal) {
        this.unreadMsgTotal = unreadMsgTotal;
    }

    public List<StaffHomeCountNoticeBeen> getNotices() {
        return notices;
    }

    public void setNotices(List<StaffHomeCountNoticeBeen> notices) {
        this.notices = notices;
    }

}
