/*
 * Hosts a three-tab fault list screen whose mode comes from the int extra "pageType". A value of 9
 * gives the repair-report mode and 10 the fault-record mode; each mode sets its own title,
 * right-hand icon action and tab labels. Each tab is a DeviceFaultFragment built with the same
 * type but its own status, and the fragments sit in a view pager. Tapping a tab and selecting a
 * page both go through selectTab, which restyles the tabs and moves the pager. While the screen is
 * in the foreground it keeps the shared "isDeviceFault" flag set.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TitleBar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceFaultActivity extends BaseActivity {

    private LinearLayout llTop, linear_fault_tab;
    private NoScrollViewPager viewPager;
    private List<View> viewList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private TitleBar tb;
    private TextView text_fault_all, text_fault_lock, text_fault_recovery;
    /**
     * Raw "pageType" extra, -1 when absent; only the values 9 and 10 change the title, the tab
     * labels and type.
     */
    private int faultActivity;

    /**
     * Request type handed to every tab fragment: 2 for pageType 9, 1 for pageType 10, and left at
     * 0 for any other value.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_renting_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        faultActivity = intent.getIntExtra("pageType", -1);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tb = (TitleBar) findViewById(R.id.tb);
        // Clears the right-hand text; each mode block below puts an image with its own click
        // action there instead.
        tb.setRightText("");
        llTop = (LinearLayout) findViewById(R.id.llTop);
        linear_fault_tab = (LinearLayout) findViewById(R.id.linear_fault_tab);
        // Hides the layout's llTop row and shows the fault tab row in its place.
        llTop.setVisibility(View.GONE);
        linear_fault_tab.setVisibility(View.VISIBLE);
        //点击事件
        text_fault_all = (TextView) findViewById(R.id.text_fault_all);
        text_fault_lock = (TextView) findViewById(R.id.text_fault_lock);
        text_fault_recovery = (TextView) findViewById(R.id.text_fault_recovery);
        //全部
        text_fault_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        text_fault_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        text_fault_recovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
        // 设备报修
        if (faultActivity == 9) {
            type = 2;
            tb.setText("设备报修");
            tb.setRightImage(R.drawable.icon_see_fault, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.redirect(DeviceFaultActivity.this, DeviceFaultActivity.class, new PageParam().addParam("pageType", 10));

                }
            });
            text_fault_lock.setText("未锁定");
            text_fault_recovery.setText("已锁定");
        }
        // 故障记录
        if (faultActivity == 10) {
            type = 1;
            tb.setText("故障记录");
            tb.setRightImage(R.drawable.icon_fault_recovery_rule, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.redirect(DeviceFaultActivity.this, DeviceFaultRulesListActivity.class);
                }
            });
            text_fault_lock.setText("已锁定");
            text_fault_recovery.setText("已恢复");

        }
        //TAB
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        // The first tab asks for status 0 whatever the mode.
        DeviceFaultFragment allFragment = new DeviceFaultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("status", 0);
        bundle.putInt("faultActivity", faultActivity);
        allFragment.setArguments(bundle);
        DeviceFaultFragment lockFragment = new DeviceFaultFragment();
        Bundle lockBundle = new Bundle();
        lockBundle.putInt("type", type);
        // The middle and last tabs swap statuses by mode, so the tab labelled 已锁定 requests status
        // 2 in both modes. For pageType 9 the middle tab gets 1 and the last gets 2; otherwise the
        // middle gets 2 and the last gets 1. With an unknown pageType the layout's own labels
        // stay, type is 0 and the middle tab asks for status 2.
        if (faultActivity == 9) {
            lockBundle.putInt("status", 1);
        } else {
            lockBundle.putInt("status", 2);
        }
        lockBundle.putInt("faultActivity", faultActivity);
        lockFragment.setArguments(lockBundle);
        DeviceFaultFragment recoveryFragment = new DeviceFaultFragment();
        Bundle recoveryBundle = new Bundle();
        recoveryBundle.putInt("type", type);
        if (faultActivity == 9) {
            recoveryBundle.putInt("status", 2);
        } else {
            recoveryBundle.putInt("status", 1);
        }
        recoveryBundle.putInt("faultActivity", faultActivity);
        recoveryFragment.setArguments(recoveryBundle);
        // Insertion order fixes the page index that each tab's selectTab call moves to.
        fragmentArrayList.add(allFragment);
        fragmentArrayList.add(lockFragment);
        fragmentArrayList.add(recoveryFragment);
        // No page titles are passed; the visible tab labels are the three TextViews set above.
        ArrayList<String> list = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(false);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild their lists.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //改变Tab
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });
    }

    /**
     * Gives the chosen tab its highlighted background and white text, and the other two their
     * normal background and #333333 text, then smooth-scrolls the pager to index i. It is called
     * from both the click handlers and the page listener, so either way of changing page leaves
     * the tab row and the pager in step.
     */
    private void selectTab(int i) {
        if (i == 0) {
            text_fault_all.setBackgroundResource(R.drawable.shape_fault_tab_all);
            text_fault_all.setTextColor(Color.parseColor("#ffffff"));
            text_fault_lock.setBackgroundResource(R.drawable.shape_fault_locking_normol);
            text_fault_lock.setTextColor(Color.parseColor("#333333"));
            text_fault_recovery.setBackgroundResource(R.drawable.shape_fault_tab_recovery_normol);
            text_fault_recovery.setTextColor(Color.parseColor("#333333"));
        }
        if (i == 1) {
            text_fault_all.setBackgroundResource(R.drawable.shape_fault_tab_all_normol);
            text_fault_all.setTextColor(Color.parseColor("#333333"));
            text_fault_lock.setBackgroundResource(R.drawable.shape_fault_locking);
            text_fault_lock.setTextColor(Color.parseColor("#ffffff"));
            text_fault_recovery.setBackgroundResource(R.drawable.shape_fault_tab_recovery_normol);
            text_fault_recovery.setTextColor(Color.parseColor("#333333"));
        }
        if (i == 2) {
            text_fault_all.setBackgroundResource(R.drawable.shape_fault_tab_all_normol);
            text_fault_all.setTextColor(Color.parseColor("#333333"));
            text_fault_lock.setBackgroundResource(R.drawable.shape_fault_locking_normol);
            text_fault_lock.setTextColor(Color.parseColor("#333333"));
            text_fault_recovery.setBackgroundResource(R.drawable.shape_fault_tab_recovery);
            text_fault_recovery.setTextColor(Color.parseColor("#ffffff"));

        }
        if (viewPager != null) {
            viewPager.setCurrentItem(i, true);
        }
    }


    /**
     * 标记设备故障页面处于前台
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Together with onPause, this keeps "isDeviceFault" true only while an instance is in the
        // foreground. When the repair-report screen opens the fault-record one, the first pauses
        // before the second resumes, so the flag ends up true.
        if (mParamService != null) {
            mParamService.setBooleanValue("isDeviceFault", true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mParamService != null) {
            mParamService.setBooleanValue("isDeviceFault", false);
        }
    }
}
