/*
 * A list fragment for earnings notices that shows its rows through EarnNoticeAdapter in the
 * fragment_earn_notice layout. On lazy load it reads the token and starts an automatic refresh,
 * and its data step hands a fixed list of six items to the list.
 */
package app.collectmoney.ruisr.com.rsb.ui.msg;

import android.os.Bundle;
import android.rcjr.com.base.base.BaseListFragment;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.EarnNoticeAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EarnNoticeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EarnNoticeFragment extends BaseListFragment {

    @Override
    protected void LazyLoad() {
        // The token is stored in the base field before the refresh starts.
        mToken = getToken();
        mRefresh.autoRefresh();
    }


    @Override
    public void getDatas() {

        // Each of the six items is built with the no-argument constructor, so the adapter receives
        // beans with default field values, and setNewData replaces whatever the list held.
        List<EarnNoticeBean> earnNoticeBeanList = new ArrayList<>();
        earnNoticeBeanList.add(new EarnNoticeBean());
        earnNoticeBeanList.add(new EarnNoticeBean());
        earnNoticeBeanList.add(new EarnNoticeBean());
        earnNoticeBeanList.add(new EarnNoticeBean());
        earnNoticeBeanList.add(new EarnNoticeBean());
        earnNoticeBeanList.add(new EarnNoticeBean());

        setNewData(earnNoticeBeanList);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new EarnNoticeAdapter(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earn_notice;
    }


    @Override
    protected void getParam(Bundle bundle) {
    }

    @Override
    public void initPresenter() {

    }
    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
    }
}
