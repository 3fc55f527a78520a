/*
 * Represents one shop in the statistics list, with basic details at the top level. Merchant
 * income, agent income, the EqMap counts and eqFlagMap are each held as a nested object. The
 * nested objects are null until set, so a chained read such as
 * getMerchantIncome().getMerchantIncome() must handle null. The class also carries isOpenMore,
 * which is not tied to any other field.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopCountNewItemBean {

    private String merchantName;
    private String address;
    private String contacts;
    private long createDate;
    private String merchantCode;
    private String professionCode;// 店铺类型
    private ShopCountMerchantIncomeBeen merchantIncome;
    private String phone;
    private ShopCountEqFlagMapBeen eqFlagMap;
    private ShopCountAgentIncomeBeen agentIncome;
    private ShopCountEqMapBeen eqMap;
    /**
     * Rate is a String here, while ShopBean keeps rate as an int, so values copied between them
     * need a conversion.
     */
    private String rate;//费率
    /**
     * Starts at -1 rather than Java's default of 0, so a caller can tell a never-set type from a
     * real value of 0.
     */
    private int profitType = -1; // 分润类型

    /**
     * A plain boolean, false by default. Its accessors are named isOpenMore and setOpenMore, so
     * JavaBeans-style property lookup sees it as openMore.
     */
    private boolean isOpenMore; // 是否展开数据

    public boolean isOpenMore() {
        return isOpenMore;
    }

    public void setOpenMore(boolean openMore) {
        isOpenMore = openMore;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(String professionCode) {
        this.professionCode = professionCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    /**
     * Declared below its accessors, which Java allows; the field still starts as null until
     * setAgentCode runs.
     */
    private String agentCode;// 代理商码

    public ShopCountMerchantIncomeBeen getMerchantIncome() {
        return merchantIncome;
    }

    public void setMerchantIncome(ShopCountMerchantIncomeBeen merchantIncome) {
        this.merchantIncome = merchantIncome;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ShopCountAgentIncomeBeen getAgentIncome() {
        return agentIncome;
    }

    public void setAgentIncome(ShopCountAgentIncomeBeen agentIncome) {
        this.agentIncome = agentIncome;
    }

    public int getProfitType() {
        return profitType;
    }

    public void setProfitType(int profitType) {
        this.profitType = profitType;
    }

    public ShopCountEqFlagMapBeen getEqFlagMap() {
        return eqFlagMap;
    }

    public void setEqFlagMap(ShopCountEqFlagMapBeen eqFlagMap) {
        this.eqFlagMap = eqFlagMap;
    }

    public ShopCountEqMapBeen getEqMap() {
        return eqMap;
    }

    public void setEqMap(ShopCountEqMapBeen eqMap) {
        this.eqMap = eqMap;
    }
}
