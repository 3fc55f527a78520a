/*
 * String codes for the merchant and staff user types.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

public class StaffConstant {
    public static final String USERTYPE_MERCHANT = "1";//商户
    public static final String USERTYPE_STAFF = "2";//员工
}
