/*
 * Carries one earnings record as plain fields, each with a getter and a setter and no logic of its
 * own, so every value is exactly what was last set. Unset String fields read as null, the long
 * fields and the int as 0, and staff as false, so callers must allow for that when a source leaves
 * a field out. Several values come in pairs of one numeric and one text form, and the class never
 * keeps those pairs in step.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class EarnBean {

    /**
     * Money is held as a whole long with no unit or scale applied here, so any conversion to
     * display text happens outside this class.
     */
    private long amount;
    private String income;
    private String incomeExt;
    /**
     * Numeric code kept beside rationTypealteStr; setting one leaves the other unchanged, so both
     * must be set together for them to agree.
     */
    private int rationTypealte;
    private String rationTypealteStr;
    private String status;
    private String shopName;
    private String sn;
    private String model;
    private String eqModel;
    /**
     * orderNumber and payTime are strings, so they are kept exactly as given, with no parsing.
     */
    private String orderNumber;
    private String payTime;
    /**
     * rentTime and returnTime are longs, unlike payTime, date and createDateStr, which are already
     * text; no format or time unit is applied here.
     */
    private long rentTime;
    private long returnTime;
    /**
     * Text field stored apart from the long returnTime; nothing here derives one from the other.
     */
    private String returnTimeStaff;
    private String date;
    private String createDateStr;
    private String describe;
    private String remarks;
    private String supplementaryNotes;
    private String situation;
    /**
     * A primitive boolean, so a record that never had it set reports false rather than unknown.
     */
    private boolean staff;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncomeExt() {
        return incomeExt;
    }

    public void setIncomeExt(String incomeExt) {
        this.incomeExt = incomeExt;
    }

    public int getRationTypealte() {
        return rationTypealte;
    }

    public void setRationTypealte(int rationTypealte) {
        this.rationTypealte = rationTypealte;
    }

    public String getRationTypealteStr() {
        return rationTypealteStr;
    }

    public void setRationTypealteStr(String rationTypealteStr) {
        this.rationTypealteStr = rationTypealteStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getEqModel() {
        return eqModel;
    }

    public void setEqModel(String eqModel) {
        this.eqModel = eqModel;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public long getRentTime() {
        return rentTime;
    }

    public void setRentTime(long rentTime) {
        this.rentTime = rentTime;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public String getReturnTimeStaff() {
        return returnTimeStaff;
    }

    public void setReturnTimeStaff(String returnTimeStaff) {
        this.returnTimeStaff = returnTimeStaff;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSupplementaryNotes() {
        return supplementaryNotes;
    }

    public void setSupplementaryNotes(String supplementaryNotes) {
        this.supplementaryNotes = supplementaryNotes;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public boolean isStaff() {
        return staff;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }
}
