/*
 * Empty class with no fields or methods; an instance conveys only its type.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class DeviceStatusBusBeen {
}
