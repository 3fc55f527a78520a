/*
 * Statistics screen that occupies index 1 of a bottom TabBar shared with MainActivity. Selecting
 * any other tab starts MainActivity with that index in the page extra, then closes this screen
 * with no transition animation. The centre button opens AllotShopActivity. Above the bar, four
 * header cells switch a non-swipeable ViewPager between four statistic fragments, and setPos
 * updates the highlight and the page together. Back asks for confirmation, then finishes all
 * activities and ends the process.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TabBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotShopActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.count.borrowreturn.BorrowReturnFragment;
import app.collectmoney.ruisr.com.rsb.ui.main.count.map.MapFragment;
import app.collectmoney.ruisr.com.rsb.ui.main.count.shop.ShopFragment;
import app.collectmoney.ruisr.com.rsb.ui.main.count.totalincome.TotalIncomeFragment;

import java.util.ArrayList;
import java.util.List;

public class CountActivity extends BaseActivity implements View.OnClickListener{
    public NoScrollViewPager mViewPager;
    public TabBar mTb;
    /**
     * Text, underline and container of the four header cells. The three lists below hold them at
     * indices 0 to 3, in the same order as fragmentArrayList.
     */
    private TextView mTv1,mTv2,mTv3,mTv4;
    private View mView1,mView2,mView3,mView4;
    private LinearLayout mLl1,mLl2,mLl3,mLl4;
    private List<LinearLayout> mLLList = new ArrayList<>();
    private List<TextView> mTvList = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    private ArrayList<Fragment> fragmentArrayList;
    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent mIntent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_count;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        // The icon and label arrays each hold four entries in matching order, and index 1 is this
        // statistics tab. Only the labels and icons at index 2 depend on isPoolLogin.
        int[] selectIcons = null;
        int[] normalIcons = null;
        String[] strings = null;
        if(isPoolLogin()){
            selectIcons = new int[]{R.drawable.home_click,R.drawable.tj_click,R.mipmap.ic_staffselect,R.drawable.person_click};
            normalIcons = new int[]{R.drawable.home,R.drawable.tj,R.mipmap.ic_staff,R.drawable.person};
            strings = new String[]{"首页","统计","员工","个人"};
        }else{
            selectIcons = new int[]{R.drawable.home_click,R.drawable.tj_click,R.drawable.customer_click,R.drawable.person_click};
            normalIcons = new int[]{R.drawable.home,R.drawable.tj,R.drawable.customer,R.drawable.person};
            strings = new String[]{"首页","统计","代理","个人"};
        }
        mTb.setImages(selectIcons, normalIcons, strings, R.color.color_green, R.color.color_666666, new TabBar.OnChangeListener() {
            @Override
            public void onChange(int index) {

                // Index 1 is this screen, so only the other tabs navigate. For example, tapping
                // index 3 starts MainActivity with page=3 and finishes this activity.
                if(index!=1){
                    Bundle bundle=new Bundle();
                    bundle.putInt("page",index);
                    IntentUtils.redirect(CountActivity.this,MainActivity.class,bundle);
                    finish();
                    ((Activity)mContext).overridePendingTransition(0,0);
                }
            }
        }, new TabBar.OnCenterClickListener() {
            @Override
            public void onClick() {
                IntentUtils.redirect(CountActivity.this,AllotShopActivity.class);
            }
        });

        // Marks the statistics tab as selected on the bar.
        mTb.changeImage(1);


    }

    @Override
    protected void initView() {
        // mTb is used in initViewAndData, so it has to be bound here first.
        mViewPager = ((NoScrollViewPager)findViewById(R.id.viewPager));
        mTb = ((TabBar)findViewById(R.id.tb));

        mTv1 = ((TextView) findViewById(R.id.tv1));
        mView1 = findViewById(R.id.view1);
        mLl1 = ((LinearLayout) findViewById(R.id.ll1));

        mTv2 = ((TextView)findViewById(R.id.tv2));
        mView2 = findViewById(R.id.view2);
        mLl2 = ((LinearLayout)findViewById(R.id.ll2));

        mTv3 = ((TextView) findViewById(R.id.tv3));
        mView3 = findViewById(R.id.view3);
        mLl3 = ((LinearLayout) findViewById(R.id.ll3));

        mTv4 = ((TextView)findViewById(R.id.tv4));
        mView4 = findViewById(R.id.view4);
        mLl4 = ((LinearLayout)findViewById(R.id.ll4));
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);

        mLLList.add(mLl1);
        mLLList.add(mLl2);
        mLLList.add(mLl3);
        mLLList.add(mLl4);

        mTvList.add(mTv1);
        mTvList.add(mTv2);
        mTvList.add(mTv3);
        mTvList.add(mTv4);

        mViewList.add(mView1);
        mViewList.add(mView2);
        mViewList.add(mView3);
        mViewList.add(mView4);

        // The list order fixes what each page means: 0 total income, 1 borrow and return, 2 shops,
        // 3 map. Header cells ll1 to ll4 select these pages in that order.
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new TotalIncomeFragment());
        fragmentArrayList.add(new BorrowReturnFragment());
        fragmentArrayList.add(new ShopFragment());
        fragmentArrayList.add(new MapFragment());
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(viewPagerAdapter);
        // With swiping off, the page changes only through setPos.
        mViewPager.setNoScroll(true);
        // With only four pages, a limit of 4 keeps every page attached once created, so switching
        // cells does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(4);

        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
        mLl3.setOnClickListener(this);
        mLl4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.ll1:
                setPos(0);
                break;
            case R.id.ll2:
                setPos(1);
                break;
            case R.id.ll3:
                setPos(2);
                break;
            case R.id.ll4:
                setPos(3);
                break;
        }
    }
    /**
     * Expects pos between 0 and 3; the loop always walks exactly four cells. For example, with pos
     * 2, cell 2 shows its underline and green text, while cells 0, 1 and 3 hide theirs and turn
     * grey. INVISIBLE keeps the underline's space in the layout, so the cells do not shift. The
     * pager then jumps to the page without smooth scrolling.
     */
    private void setPos(int pos){
        for(int i=0;i<4;i++){
            TextView tv = mTvList.get(i);
            View view = mViewList.get(i);
            if(i==pos){
                view.setVisibility(View.VISIBLE);
                tv.setTextColor(getResources().getColor(R.color.color_in_green));
            }else{
                view.setVisibility(View.INVISIBLE);
                tv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
        mViewPager.setCurrentItem(pos,false);

    }

    @Override
    public void onBackPressed() {

        // super is never called, so back never closes the screen on its own; it only opens this
        // dialog. Declining leaves everything as it is.
        TwoButtonDialog.showWarn(this, "请确认是否需要退出程序", new TwoButtonDialog.OnClickLinstener() {

            @Override
            public void onYesClick() {
                // Sends the user to the launcher before finishing every activity tracked by
                // ActivityManager. The process is then killed so nothing stays running.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                ActivityManager.getInstance().finishAllActivityAndClose();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onNoClick() {
            }
        });
    }
}
