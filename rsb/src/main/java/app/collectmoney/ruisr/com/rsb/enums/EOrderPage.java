/*
 * Lists the order-management pages, each with a numeric code from 1 to 8 and a display name.
 */
package app.collectmoney.ruisr.com.rsb.enums;

/**
 * 订单管理枚举
 */

public enum EOrderPage {
    RENTING(1, "租借中"),
    WAIT_RENT(2, "待租借"),
    TODAY_ORDER(3, "今日订单"),
    TODAY_ORDER_DEVICE(4, "今日普通订单"),
    TODAY_ORDER_LINE(5, "今日线充订单"),
    ORDER(6, "全部订单"),
    ORDER_DEVICE(7, "全部普通订单"),
    ORDER_LINE(8, "全部线充订单");
    private int code;
    private String name;

    EOrderPage(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Setters change the shared constant itself, so a new value is seen by every user of the enum.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
