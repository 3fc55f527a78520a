/*
 * Keeps one table name plus start and end time strings in an eagerly created static instance, so
 * any caller of getInstance reads what another caller stored. setTime replaces all three values at
 * once, while each single setter changes just one.
 */
package app.collectmoney.ruisr.com.rsb.ui.ordernew;

import android.text.TextUtils;

public class TimeSaveUtil {

    static TimeSaveUtil instance = new TimeSaveUtil();

    private String startTableName;

    private String startTime;

    private String endTime;

    public static TimeSaveUtil getInstance() {
        return instance;
    }

    public void setTime(String startTableName, String startTime, String endTime) {
        this.startTableName = startTableName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * True only when all three values are null or empty; any one set value makes it false.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(startTableName) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime);
    }

    public String getStartTableName() {
        return startTableName;
    }

    public void setStartTableName(String startTableName) {
        this.startTableName = startTableName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
