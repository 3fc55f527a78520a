/*
 * Shows the orders for one agent, or for one filter result, by hosting a single OrderNewFragment
 * in a view pager. getParam reads the launch extras, initView finds the views, and initViewAndData
 * sets the title and builds the fragment from those fields. The extras must therefore be read
 * before the fragment arguments are built. A missing "item" extra marks the filter case; otherwise
 * the agent's aCode is forwarded.
 */
package app.collectmoney.ruisr.com.rsb.ui.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TitleBar;
import android.support.v4.app.Fragment;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderBean;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.list.OrderNewFragment;

import java.util.ArrayList;

public class AgentOrderActivity
        extends BaseActivity {


    private TitleBar mTb;
    private int pageType;
    /**
     * Agent whose orders are shown. It is null when the screen is opened from a filter, and
     * isFilter depends on that.
     */
    private AgentOrderBean item;
    private NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private FilterBean filterBean;
    private String staffCode = "";
    private boolean isStaff = false;
    private boolean orderIsSelf = false;
    private boolean orderIsSubordinateAgent = false;//是否是查看下级代理

    @Override
    protected void getParam(Intent intent) {
        // Defaults to 0 when the extra is absent; the value is forwarded unchanged to the
        // fragment.
        pageType= intent.getIntExtra("pageType",0);
        item= intent.getParcelableExtra("item");
        filterBean= intent.getParcelableExtra("filter");
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }
        if (intent.hasExtra("orderIsSubordinateAgent")) {
            orderIsSubordinateAgent = intent.getBooleanExtra("orderIsSubordinateAgent", false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_agent_renting_order;
    }

    @Override
    protected void initView() {

        mViewPager=findViewById(R.id.viewPager);
        mTb=  findViewById(R.id.tb);


    }



    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Needs mTb from initView. For a non-null item the title is its name plus the agent
        // suffix; for example, name "A" gives "A代理".
        mTb.setText(isFilter()?"筛选结果":item.getName()+"代理");
        initData();

    }

    private void initData() {

            OrderNewFragment fragment=new OrderNewFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("pageType",pageType);
            // The fragment gets exactly one of these: isFilter in the filter case, or acode in the
            // direct case. The filter bean is passed either way, and it is null when the launch
            // intent lacked it.
            if(isFilter()){
                //筛选过来
                bundle.putBoolean("isFilter",true);
            }else{
                //直接查看
                bundle.putString("acode",item.getaCode());
            }
            bundle.putBoolean("isStaff",isStaff);
            bundle.putString("StaffCode",staffCode);
            bundle.putBoolean("orderIsSubordinateAgent",orderIsSubordinateAgent);
            bundle.putBoolean("orderIsSelf",orderIsSelf);
            bundle.putParcelable("filter",filterBean);
            fragment.setArguments(bundle);
            fragmentArrayList.add(fragment);

        // An empty title list: the pager has no tab labels, only the single fragment.
        ArrayList<String> list = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false);
        mViewPager.setOffscreenPageLimit(1);
    }

    private boolean isFilter(){
        return item==null;
    }


}
