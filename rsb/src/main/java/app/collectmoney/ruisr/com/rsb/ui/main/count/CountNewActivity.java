/*
 * Hosts the statistics screen: two fragments in a view pager, switched by two header items, with a
 * bottom tab bar whose other tabs lead back to MainActivity. initView wires the views, builds the
 * pager and selects page 0, while initViewAndData fills the tab bar and needs mTb to be assigned
 * already. setPos is the one place that changes the header styling and the pager page together.
 * Pressing back asks the user to confirm, then closes the whole app.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TabBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.count.shop.ShopFNewragment;
import app.collectmoney.ruisr.com.rsb.ui.main.count.totalincome.TotalIncomeNewFragment;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ChooseTypeActivity;

import java.util.ArrayList;
import java.util.List;

public class CountNewActivity extends BaseActivity implements View.OnClickListener {

    public NoScrollViewPager mViewPager;
    public TabBar mTb;
    private TextView mTv1;
    private View mView1;
    private LinearLayout mLl1;
    private TextView mTv3;
    private View mView3;
    private LinearLayout mLl3;

    /**
     * Parallel lists indexed by header position, 0 for ll1 and 1 for ll3, matching the fragment
     * order in fragmentArrayList.
     */
    private List<LinearLayout> mLLList = new ArrayList<>();
    private List<TextView> mTvList = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_count_new;
    }

    @Override
    protected void getParam(final Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        int[] imgRes;
        int[] selectedImgRes;
        String[] texts;
        // Both branches build three arrays of four entries each, so each index lines up one
        // selected icon, one normal icon and one label; only the third tab differs, staff when
        // isPoolLogin() is true and agent otherwise.
        if (isPoolLogin()) {
            selectedImgRes = new int[]{R.drawable.home_click, R.drawable.tj_click, R.mipmap.ic_staffselect, R.drawable.person_click};
            imgRes = new int[]{R.drawable.home, R.drawable.tj, R.mipmap.ic_staff, R.drawable.person};
            texts = new String[]{"首页", "统计", "员工", "个人"};
        } else {
            selectedImgRes = new int[]{R.drawable.home_click, R.drawable.tj_click, R.drawable.customer_click, R.drawable.person_click};
            imgRes = new int[]{R.drawable.home, R.drawable.tj, R.drawable.customer, R.drawable.person};
            texts = new String[]{"首页", "统计", "代理", "个人"};

        }

        mTb.setImages(selectedImgRes, imgRes, texts, R.color.color_green, R.color.color_666666, new TabBar.OnChangeListener() {
            @Override
            public void onChange(int postion) {
                // every tab except this statistics page goes back to MainActivity
                if (postion != 1) {
                    Bundle bundle = new Bundle();
                    // MainActivity receives the tapped tab index under the "page" key; for
                    // example, tapping the fourth tab sends 3.
                    bundle.putInt("page", postion);
                    IntentUtils.redirect(CountNewActivity.this, MainActivity.class, bundle);
                    // Finishing here keeps this screen out of the back stack, and the zero
                    // animations make the switch look like an in-place tab change.
                    finish();
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            }
        }, new TabBar.OnCenterClickListener() {
            @Override
            public void onClick() {
                IntentUtils.redirect(CountNewActivity.this, ChooseTypeActivity.class);
            }
        });
        // Passes 1, the position that onChange treats as this page.
        mTb.changeImage(1);
    }

    @Override
    protected void initView() {

        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mTb = (TabBar) findViewById(R.id.tb);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mView1 = findViewById(R.id.view1);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mView3 = findViewById(R.id.view3);
        mLl3 = (LinearLayout) findViewById(R.id.ll3);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);

        // Only the first two header items are used, so setPos iterates over exactly two entries.
        mLLList.add(mLl1);
        mLLList.add(mLl3);
        mTvList.add(mTv1);
        mTvList.add(mTv3);
        mViewList.add(mView1);
        mViewList.add(mView3);

        // Fragment order sets the page index: 0 is TotalIncomeNewFragment (ll1) and 1 is
        // ShopFNewragment (ll3).
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new TotalIncomeNewFragment());
        fragmentArrayList.add(new ShopFNewragment());

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(viewPagerAdapter);
        // setNoScroll(true) is set so that, going by its name, the header items choose the page
        // rather than a swipe.
        mViewPager.setNoScroll(true);
        // Under ViewPager's rule, a limit of 2 keeps both fragments alive here, so switching
        // between them does not recreate them.
        mViewPager.setOffscreenPageLimit(2);


        mLl1.setOnClickListener(this);
        mLl3.setOnClickListener(this);

        // Starts on the total-income page with its header highlighted.
        setPos(0);

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                setPos(0);
                break;

            case R.id.ll3:
                setPos(1);
                break;
        }
    }


    /**
     * Styles every header label and then moves the pager. For example, setPos(1) makes tv1 14sp in
     * color_aaaaaa and tv3 16sp in color_333333, then shows page 1 without animation. pos must be
     * 0 or 1 to match a fragment.
     */
    private void setPos(int pos) {
        for (int i = 0; i < mViewList.size(); i++) {
            TextView tv = mTvList.get(i);
            View view = mViewList.get(i);

            if (i == pos) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(getResources().getColor(R.color.color_aaaaaa));
            }
        }

        mViewPager.setCurrentItem(pos, false);

    }

    @Override
    public void onBackPressed() {

        TwoButtonDialog.showWarn(CountNewActivity.this, "请确认是否需要退出程序", new TwoButtonDialog.OnClickLinstener() {
            @Override
            public void onYesClick() {
                // The home intent is started before everything is closed, so the launcher is what
                // appears. killProcess then ends the app process.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishAllActivityAndClose();
                Process.killProcess(Process.myPid());
            }

            @Override
            public void onNoClick() {

            }
        });

    }


}
