/*
 * Holds one user's profile as plain fields with getter and setter pairs and no other logic, so any
 * value set is returned unchanged. DbService.getUserInfor fills it by parsing, with fastjson, the
 * JSON text stored under the name "user_infor"; fastjson matches JSON keys to these properties.
 * Fields missing from that JSON keep Java defaults: null for references and 0 for numbers.
 */
package android.rcjr.com.base.bean;

public class UserInfor {
    /**
     * Both getaCode/setaCode and getACode/setACode read and write this one field, so the two pairs
     * always agree.
     */
    private int aCode;
    private int advPermission;//是否能发布广告语
    /**
     * Typed Object, so fastjson keeps whatever JSON value arrives without converting it, and
     * callers must check its runtime type before casting.
     */
    private Object agentLevel;//代理等级
    private String backSideIdImg;//身份证反面照
    private String bankAddress;//开户行地址
    private String bankCard;//银行卡号
    private String bankHouseholder;//银行持有人
    private String bankName;//银行名称
    private long createTime;
    /**
     * Like agentLevel, email and ext are Object-typed and need the same type check before use.
     */
    private Object email;
    private Object ext;
    private String frontSideIdImg;//身份证正面照
    /**
     * Kept as text even though it holds a weight, so any numeric use has to parse it first.
     */
    private String gradeRale;//代理分校权重
    private String holdIdImg;//手持身份证照
    private String idCard;//身份证号
    private String initial;
    /**
     * Held as a String, so callers compare it against "1" or "0" as text, not as a number; it is
     * null when the JSON omits it.
     */
    private String isInitial;//是否完成初始化，1.是， 0.否
    /**
     * An int flag where 1 marks the default-password case; a missing key leaves 0.
     */
    private int isSetPassWord;//1： 默认密码，需要设置，
    private String levelColorFont;//等级字体颜色
    private String levelColorLogBg;//等级背景图片
    private String levelIcon;
    private String levelName;
    private String name;//名字
    private String password;
    private String phone;
    /**
     * Defaults to 0 when absent from the JSON, so a stored 0 cannot be told apart from a missing
     * value.
     */
    private int pid;//上线id;
    private String portrait;
    private String staffCode;//员工号
    private int state;
    private long updateTime;

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getIsInitial() {
        return isInitial;
    }

    public void setIsInitial(String isInitial) {
        this.isInitial = isInitial;
    }

    /**
     * Reads the same aCode field as getACode further down; the two accessor pairs differ only in
     * the letter case of their names.
     */
    public int getaCode() {
        return aCode;
    }

    public void setaCode(int aCode) {
        this.aCode = aCode;
    }

    public String getLevelColorLogBg() {
        return levelColorLogBg;
    }

    public void setLevelColorLogBg(String levelColorLogBg) {
        this.levelColorLogBg = levelColorLogBg;
    }

    public String getLevelColorFont() {
        return levelColorFont;
    }

    public void setLevelColorFont(String levelColorFont) {
        this.levelColorFont = levelColorFont;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getACode() {
        return aCode;
    }

    public void setACode(int aCode) {
        this.aCode = aCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(Object agentLevel) {
        this.agentLevel = agentLevel;
    }

    public int getIsSetPassWord() {
        return isSetPassWord;
    }

    public void setIsSetPassWord(int isSetPassWord) {
        this.isSetPassWord = isSetPassWord;
    }

    public int getAdvPermission() {
        return advPermission;
    }

    public void setAdvPermission(int advPermission) {
        this.advPermission = advPermission;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankHouseholder() {
        return bankHouseholder;
    }

    public void setBankHouseholder(String bankHouseholder) {
        this.bankHouseholder = bankHouseholder;
    }

    public String getFrontSideIdImg() {
        return frontSideIdImg;
    }

    public void setFrontSideIdImg(String frontSideIdImg) {
        this.frontSideIdImg = frontSideIdImg;
    }

    public String getBackSideIdImg() {
        return backSideIdImg;
    }

    public void setBackSideIdImg(String backSideIdImg) {
        this.backSideIdImg = backSideIdImg;
    }

    public String getHoldIdImg() {
        return holdIdImg;
    }

    public void setHoldIdImg(String holdIdImg) {
        this.holdIdImg = holdIdImg;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getGradeRale() {
        return gradeRale;
    }

    public void setGradeRale(String gradeRale) {
        this.gradeRale = gradeRale;
    }
}
