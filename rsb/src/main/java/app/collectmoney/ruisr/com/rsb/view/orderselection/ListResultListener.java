/*
 * Callback receiving a fetched list; callers here pass null for none.
 */
package app.collectmoney.ruisr.com.rsb.view.orderselection;

import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;

import java.util.ArrayList;

public interface ListResultListener {
    void setData(ArrayList<ArrListBean> arrList);
}
