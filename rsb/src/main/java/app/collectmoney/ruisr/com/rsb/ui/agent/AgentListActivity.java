/*
 * Hosts a single AgentFragment, created with isIndex set to true in its arguments, inside a pager
 * whose swiping is turned off. The screen therefore shows just that one agent list page.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.main.agent.AgentFragment;

import java.util.ArrayList;

public class AgentListActivity extends BaseActivity {
    public ViewPagerAdapter adapter;
    public NoScrollViewPager mViewPager;

    /**
     * Holds the only page given to the adapter. It is passed together with an empty title list.
     */
    private ArrayList<Fragment> fragmentArrayList= new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);
        AgentFragment agentFragment = new AgentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isIndex",true);
        agentFragment.setArguments(bundle);
        fragmentArrayList.add(agentFragment);
        ArrayList<String> strings = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), strings, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
        // With only one page, the limit of 1 has no neighbouring page to keep loaded.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {

    }
}
