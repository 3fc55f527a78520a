/*
 * Groups a summary object with a list of PurchasingTreasureBean records, both set and read through
 * plain accessors.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

import java.util.List;

public class EarnTreasureJsonBean {

    private EarnTreasureCountBean resultInfo;
    /**
     * The list is stored as given, with no copy or null check.
     */
    private List<PurchasingTreasureBean> resultList;

    public List<PurchasingTreasureBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<PurchasingTreasureBean> resultList) {
        this.resultList = resultList;
    }

    public EarnTreasureCountBean getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(EarnTreasureCountBean resultInfo) {
        this.resultInfo = resultInfo;
    }
}
