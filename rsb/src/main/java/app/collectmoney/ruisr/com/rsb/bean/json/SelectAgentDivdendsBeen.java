/*
 * Pairs a device type with a rate that is kept as text.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

/**
 * Description: SelectAgentDivdendsBeen
 */
public class SelectAgentDivdendsBeen {
    /**
     * deviceType : INPOS
     * rate : 13.00%
     */

    private String deviceType;
    /**
     * rate keeps the percent sign and two decimals, as in the sample above, so numeric use means
     * stripping the sign first, as in new BigDecimal("13.00").
     */
    private String rate;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
