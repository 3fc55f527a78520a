package app.collectmoney.ruisr.com.rsb.bean;

/**
 * adaper:提现完成后刷新列表
 */
public class WithdrawFinish {
}
