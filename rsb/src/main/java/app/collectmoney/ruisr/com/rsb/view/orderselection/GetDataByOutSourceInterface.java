package app.collectmoney.ruisr.com.rsb.view.orderselection;

/**
 * Lets a caller supply the list data in place of the pops' built-in requests. Results come back
 * through ListResultListener.
 */
public interface GetDataByOutSourceInterface {
    /**
     * @param snId           ：搜索内容
     * @param resultListener ：结果
     */
    void getData(String snId, ListResultListener resultListener);

    /**
     * @param searchKey      ：搜索内容
     * @param size           ：分页大小
     * @param page           ：请求页码
     * @param resultListener ：结果
     */
    void getData(String searchKey, String size, String page, ListResultListener resultListener);


}
