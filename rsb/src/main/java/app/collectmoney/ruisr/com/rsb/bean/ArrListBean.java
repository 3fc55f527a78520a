package app.collectmoney.ruisr.com.rsb.bean;

/**
 * One choice in the filter popups. The fixed entries ("全部…", sort orders) carry their id; rows
 * built from the server keep id -1, so "id == 0" means the "all" entry.
 */
public class ArrListBean {

    private String title;
    private int id = -1;
    private boolean select;
    private String code = "";
    private String merchantName;
    private String info;

    public ArrListBean() {
    }

    public ArrListBean(String title, int id, boolean select) {
        this.title = title;
        this.id = id;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
