/*
 * Groups a merchant's name and phone with a list of MerchantDeviceBean entries.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import java.util.List;

public class MerchantItemBean {

    private String merchantName;
    private String phone;
    private List<MerchantDeviceBean> deviceBeanList;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<MerchantDeviceBean> getDeviceBeanList() {
        return deviceBeanList;
    }

    /**
     * Keeps the list reference itself, so edits through the caller's list or through
     * getDeviceBeanList affect the same list; it stays null until set.
     */
    public void setDeviceBeanList(List<MerchantDeviceBean> deviceBeanList) {
        this.deviceBeanList = deviceBeanList;
    }
}
