/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package android.rcjr.com.base.bean;

public class UserBean {
}
