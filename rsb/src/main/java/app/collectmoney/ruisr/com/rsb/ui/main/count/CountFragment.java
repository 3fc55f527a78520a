/*
 * Fragment form of the statistics header. Four cells switch a non-swipeable ViewPager hosted in
 * the child fragment manager, and setPos updates the highlight and the page together. The pager
 * adapter wraps fragmentArrayList, which the class creates as an empty list.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count;

import android.os.Bundle;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountFragment extends BaseFragment implements View.OnClickListener{
    private View view;
    private NoScrollViewPager mViewPager;
    private TextView mTv1,mTv2,mTv3,mTv4;
    private View mView1,mView2,mView3,mView4;
    private LinearLayout mLl1,mLl2,mLl3,mLl4;
    /**
     * Cells 0 to 3 in on-screen order. setPos reads the text and underline lists by the same index
     * as the pager page.
     */
    private List<LinearLayout> mLLList = new ArrayList<>();
    private List<TextView> mTvList = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Handed directly to the adapter in initView rather than copied.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_count;
    }

    @Override
    protected void getParam(Bundle mBundle) {

    }

    @Override
    protected void initViewAndData(View mView, Bundle savedInstanceState) {
        // All view lookup and wiring happens here against the inflated root; LazyLoad does
        // nothing.
        initView(mView);
    }

    @Override
    protected void LazyLoad() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View view) {
        mTv1 = ((TextView) view.findViewById(R.id.tv1));
        mView1 = view.findViewById(R.id.view1);
        mLl1 = ((LinearLayout) view.findViewById(R.id.ll1));

        mTv2 = ((TextView)view.findViewById(R.id.tv2));
        mView2 = view.findViewById(R.id.view2);
        mLl2 = ((LinearLayout)view.findViewById(R.id.ll2));

        mTv3 = ((TextView) view.findViewById(R.id.tv3));
        mView3 = view.findViewById(R.id.view3);
        mLl3 = ((LinearLayout) view.findViewById(R.id.ll3));

        mTv4 = ((TextView)view.findViewById(R.id.tv4));
        mView4 = view.findViewById(R.id.view4);
        mLl4 = ((LinearLayout)view.findViewById(R.id.ll4));
        mViewPager = (NoScrollViewPager) view.findViewById(R.id.viewPager);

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


        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setNoScroll(true);
        // Swiping is disabled, so pages change only through the header cells. A limit of 4 would
        // keep up to four neighbouring pages alive.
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
     * Expects pos between 0 and 3. For example, with pos 0, the first cell shows its underline and
     * green text, and the other three hide theirs and turn grey.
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
        // Jumps straight to the page without a scroll animation.
        mViewPager.setCurrentItem(pos,false);

    }
}
