/*
 * Callback that receives a chosen start and end time as strings.
 */
package app.collectmoney.ruisr.com.rsb.util.bridge;

public interface TimePickerText {
    void getTime(String timeStart, String timeEnd);
}
