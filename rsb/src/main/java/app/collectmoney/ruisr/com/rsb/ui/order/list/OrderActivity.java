/*
 * Shows a two-page order list for one pageType: the first page holds the user's own orders in an
 * OrderFragment, the second the subordinate agents' orders in an AgentOrderFragment. initView
 * builds two tab headers. Tab clicks and page swipes both go through selectTab, which records
 * currentPos. The title bar's right button opens the filter screen for the current pageType and
 * passes whether the own page is selected. Tab labels start empty and are filled through
 * setTitles.
 */
package app.collectmoney.ruisr.com.rsb.ui.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TitleBar;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.order.filter.OrderFilterActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.filter.RentingFilterActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.filter.TodayFilterActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.filter.WaitFilterActivity;

import java.util.ArrayList;

//订单列表，按类型区分租借中、待租借、今日订单、全部订单，分本人与下级两页
public class OrderActivity
        extends BaseActivity {


    private TitleBar mTb;
    private LinearLayout mLlTop;
    private int pageType;

    /**
     * Index of the selected page, 0 for own and 1 for subordinate; the filter button sends
     * currentPos == 0 as orderIsSelf.
     */
    private int currentPos = 0;
    private boolean isStaff = false;
    /**
     * Parallel lists: textViews.get(i) and viewArrayList.get(i) belong to the same tab, and
     * selectTab depends on that pairing.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<View> viewArrayList = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private NoScrollViewPager mViewPager;
    private String staffCode = "";
    public ViewPagerAdapter adapter;

    @Override
    protected void getParam(Intent intent) {
        pageType = intent.getIntExtra("pageType", 0);
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_renting_order;
    }

    @Override
    protected void initView() {

        mLlTop = findViewById(R.id.llTop);
        mViewPager = findViewById(R.id.viewPager);


        // Two empty labels. The number of entries sets the number of tabs, which must match the
        // two fragments built in initData.
        String tab[] = {"", ""};
        for (int i = 0; i < tab.length; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_renting_top, null);
            TextView tv = inflate.findViewById(R.id.tv);
            tv.setText(tab[i]);
            View line = inflate.findViewById(R.id.line);
            mLlTop.addView(inflate);
            textViews.add(tv);
            viewArrayList.add(line);
            // The anonymous listener needs a final copy of i to capture.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPos(finalI);
                }
            });
        }

        // For staff logins, the isStaff extra and pool logins, the code hides the tab strip and
        // calls setNoScroll(true), so the own-orders page chosen by setPos(0) stays in view. Other
        // users can switch pages by tab or by swipe.
        if (isStaffLogin() || isStaff) {
            mLlTop.setVisibility(View.GONE);
            mViewPager.setNoScroll(true);
        } else {
            //只是上下级切换
            if (isPoolLogin()) {
                mLlTop.setVisibility(View.GONE);
                mViewPager.setNoScroll(true);
            } else {
                mViewPager.setNoScroll(false);

            }
        }
        mTb = findViewById(R.id.tb);
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                //筛选
                switch (pageType) {
                    case 1://租借中
                        // Only the type-6 filter also receives StaffCode and isStaff; the other
                        // types send just orderIsSelf. Types other than 1, 2, 3 and 6 open
                        // nothing.
                        IntentUtils.redirect(mActivity, RentingFilterActivity.class, new PageParam().addParam("orderIsSelf", currentPos == 0));
                        break;
                    case 2://待租借
                        IntentUtils.redirect(mActivity, WaitFilterActivity.class, new PageParam().addParam("orderIsSelf", currentPos == 0));
                        break;
                    case 3://今日订单
                        IntentUtils.redirect(mActivity, TodayFilterActivity.class, new PageParam().addParam("orderIsSelf", currentPos == 0));
                        break;
                    case 6://全部订单
                        IntentUtils.redirect(mActivity, OrderFilterActivity.class, new PageParam().addParam("StaffCode", staffCode).addParam("isStaff", isStaff).addParam("orderIsSelf", currentPos == 0));
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public void initPresenter() {

    }

    /**
     * Requires both tabs from initView. For example, setTitles(3, 5, "X") labels them "本人X(3)" and
     * "下级X(5)".
     */
    public void setTitles(int count, int sum, String message) {
        textViews.get(0).setText("本人" + message + "(" + count + ")");
        textViews.get(1).setText("下级" + message + "(" + sum + ")");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // initData must run before setPos(0) so that the pager has an adapter on which to select
        // page 0.
        initData();
        setPos(0);
        switch (pageType) {
            case 1://租借中
                mTb.setText("租借中");
                break;
            case 2://待租借
                mTb.setText("待租借");
                break;
            case 3://今日订单
                mTb.setText("今日订单");
                break;
            case 6://全部订单
                mTb.setText("全部订单");
                break;
            default:
                break;
        }

    }



    private void setPos(int pos) {
        selectTab(pos);
        mViewPager.setCurrentItem(pos, false);
    }

    private void initData() {

        // The own-orders page receives the staff details and orderIsSelf true; the subordinate
        // page needs only pageType.
        OrderFragment ownOrderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putBoolean("isStaff", isStaff);
        bundle.putString("StaffCode", staffCode);
        bundle.putBoolean("orderIsSelf", true);
        ownOrderFragment.setArguments(bundle);

        AgentOrderFragment subordinateOrderFragment = new AgentOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pageType", pageType);
        subordinateOrderFragment.setArguments(bundle1);

        fragmentArrayList.add(ownOrderFragment);
        fragmentArrayList.add(subordinateOrderFragment);
        ArrayList<String> list = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so both fragments stay loaded whichever one is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlight and currentPos in step with swipes. setPos also calls
                // selectTab, and repeating the call changes nothing.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Colours the chosen tab color_blue and shows its underline. Every other tab gets
     * color_333333, and its underline is set INVISIBLE, so it still takes up its space.
     */
    private void selectTab(int pos) {
        currentPos = pos;
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            View view = viewArrayList.get(i);
            if (i == pos) {
                textView.setTextColor(getResources().getColor(R.color.color_blue));
                view.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                view.setVisibility(View.INVISIBLE);
            }
        }
    }


}
