/*
 * Builds option lists for filter and sort pickers, each a list of ArrListBean made of a label, an
 * int and a boolean. The first entry, 全部 or 综合, has value 0 and is the only one created with true.
 * The ints do not always match list positions: the renting sort uses 0, 3, 4 and the today sort
 * uses 0, 1, 2, 5, 6. Each call builds a new list of new beans, so callers can change one list
 * without affecting later calls.
 */
package app.collectmoney.ruisr.com.rsb.util;

import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDataUtil {
    /**
     * Device status filter with values 0 to 4 in order: all, placed, not placed, offline, online.
     */
    public static List<ArrListBean> getPHStatusList(){
        List<ArrListBean> list = new ArrayList<>();
        list.add(new ArrListBean("全部",0,true));
        list.add(new ArrListBean("已铺货",1,false));
        list.add(new ArrListBean("未铺货",2,false));
        list.add(new ArrListBean("掉线",3,false));
        list.add(new ArrListBean("在线",4,false));
        return list;
    }

    /**
     * Order status filter with values 0 to 4 in list order; value 4 selects the 0元订单 entry.
     */
    public static List<ArrListBean> getOrderStatusList(){
        List<ArrListBean> list = new ArrayList<>();
        list.add(new ArrListBean("全部",0,true));
        list.add(new ArrListBean("租借中",1,false));
        list.add(new ArrListBean("待支付",2,false));
        list.add(new ArrListBean("已完成",3,false));
        list.add(new ArrListBean("0元订单",4,false));
        return list;
    }

    public static List<ArrListBean> getSortList(){
        List<ArrListBean> list = new ArrayList<>();
        list.add(new ArrListBean("综合",0,true));
        list.add(new ArrListBean("收益从高到低",1,false));
        list.add(new ArrListBean("收益从低到高",2,false));
        list.add(new ArrListBean("创建时间由近到远",3,false));
        list.add(new ArrListBean("创建时间由远到近",4,false));
        return list;
    }
    /**
     * Only three entries. Values 3 and 4 are the same order-count sorts that getAllOrderSortList
     * uses.
     */
    public static List<ArrListBean> getRentingSortList(){
        List<ArrListBean> list = new ArrayList<>();
        list.add(new ArrListBean("综合",0,true));
        list.add(new ArrListBean("订单数由高到低",3,false));
        list.add(new ArrListBean("订单数由低到高",4,false));
        return list;
    }
    /**
     * Values 5 and 6, the agent-earnings sorts, appear only in this list. Values 1 and 2 are the
     * order-amount sorts also used in getAllOrderSortList.
     */
    public static List<ArrListBean> getTodaySortList(){
        List<ArrListBean> list = new ArrayList<>();
        list.add(new ArrListBean("综合",0,true));
        list.add(new ArrListBean("订单金额由高到低",1,false));
        list.add(new ArrListBean("订单金额由低到高",2,false));
        list.add(new ArrListBean("代理商收益从高到低",5,false));
        list.add(new ArrListBean("代理商收益从低到高",6,false));
        return list;
    }
    public static List<ArrListBean> getAllOrderSortList(){
        List<ArrListBean> list = new ArrayList<>();
        list.add(new ArrListBean("综合",0,true));
        list.add(new ArrListBean("订单金额由高到低",1,false));
        list.add(new ArrListBean("订单金额由低到高",2,false));
        list.add(new ArrListBean("订单数由高到低",3,false));
        list.add(new ArrListBean("订单数由低到高",4,false));
        return list;
    }

}
