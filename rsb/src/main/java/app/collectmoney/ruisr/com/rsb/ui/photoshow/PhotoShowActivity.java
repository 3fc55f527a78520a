/*
 * Full-screen gallery for a list of picture addresses passed in by the launching intent. getParam
 * reads the list and the start position, and initView finds the pager that cannot be swiped.
 * initViewAndData then gives each address its own PhotoShowFragment and opens the pager on the
 * requested page.
 */
package app.collectmoney.ruisr.com.rsb.ui.photoshow;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 展示照片
 */

public class PhotoShowActivity extends BaseActivity{
    private ViewPagerAdapter viewPagerAdapter;
    private NoScrollViewPager mViewpager;
    private ArrayList<String> pics;
    private int pos;
    @Override
    protected void getParam(Intent intent) {
        pics = intent.getStringArrayListExtra("pics");
        // If no position is given, pos is 0, the first picture.
        pos = intent.getIntExtra("pos", 0);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // stringList stays empty and is passed to the adapter as its string list; only
        // fragmentList has one entry per picture.
        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // This needs getParam to have set pics and initView to have set mViewpager before this
        // method runs.
        for (int i = 0; i < pics.size(); i++) {
            PhotoShowFragment fragment = new PhotoShowFragment();
            Bundle bundle=new Bundle();
            bundle.putString("pic",pics.get(i));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),stringList,fragmentList);

        mViewpager.setAdapter(viewPagerAdapter);
        // Example: with three addresses and pos 2, the pager opens on the third fragment.
        mViewpager.setCurrentItem(pos);
    }

    @Override
    public void initPresenter() {

    }
    @Override
    protected void initView() {
        mViewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }
}
