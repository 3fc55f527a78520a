/*
 * Plain holder for one income entry: a price, an order number, a serial, a creation time as both
 * number and string, a merchant name and a buyOrSell int. It has no logic and no Parcel support.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class PowerIncomeListBean {

    private int powerPrice;
    private String orderNum;
    private String pSnId;
    /**
     * gmtCreate and gmtCreateStr are independent fields. Setting one does not update the other, so
     * a caller that sets only the number leaves the string null.
     */
    private long gmtCreate;
    private String gmtCreateStr;
    private String merchName;
    private int buyOrSell;

    public int getPowerPrice() {
        return powerPrice;
    }

    public void setPowerPrice(int powerPrice) {
        this.powerPrice = powerPrice;
    }

    public int getBuyOrSell() {
        return buyOrSell;
    }

    public void setBuyOrSell(int buyOrSell) {
        this.buyOrSell = buyOrSell;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtCreateStr() {
        return gmtCreateStr;
    }

    public void setGmtCreateStr(String gmtCreateStr) {
        this.gmtCreateStr = gmtCreateStr;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * The accessors use a capital P (getPSnId, setPSnId) for the field pSnId.
     */
    public String getPSnId() {
        return pSnId;
    }

    public void setPSnId(String pSnId) {
        this.pSnId = pSnId;
    }
}
