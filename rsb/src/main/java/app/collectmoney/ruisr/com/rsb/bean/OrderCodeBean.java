/*
 * Adds an orderCode string to TokenRsaBean; its no-argument constructor passes three empty strings
 * to the parent constructor.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

//获取每个订单的bean
public class OrderCodeBean extends TokenRsaBean {

    private String orderCode;

    public OrderCodeBean() {
        super("", "", "");
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
