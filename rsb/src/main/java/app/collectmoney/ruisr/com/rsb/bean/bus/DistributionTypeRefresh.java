package app.collectmoney.ruisr.com.rsb.bean.bus;

/**
 * introduce:调拨刷新
 */
public class DistributionTypeRefresh {
}
