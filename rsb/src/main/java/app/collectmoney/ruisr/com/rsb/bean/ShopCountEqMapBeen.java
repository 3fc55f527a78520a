/*
 * Groups a device list with two counts for the shop statistics. eqList is a single String, not a
 * collection, and both counts start at 0 until set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopCountEqMapBeen {

    private String eqList;// 机具码sn号
    private int lineEqCount = 0;//在线数量
    private int normalEqCount = 0;//正常机具

    public String getEqList() {
        return eqList;
    }

    public void setEqList(String eqList) {
        this.eqList = eqList;
    }

    public int getLineEqCount() {
        return lineEqCount;
    }

    public void setLineEqCount(int lineEqCount) {
        this.lineEqCount = lineEqCount;
    }

    public int getNormalEqCount() {
        return normalEqCount;
    }

    public void setNormalEqCount(int normalEqCount) {
        this.normalEqCount = normalEqCount;
    }
}
