/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class EarnNoticeBean {
}
