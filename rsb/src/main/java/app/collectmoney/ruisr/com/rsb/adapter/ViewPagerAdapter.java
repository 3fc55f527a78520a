/*
 * Serves one fragment per page from a caller-supplied list, with optional tab titles from a second
 * list. The lists are stored as given, not copied.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each; the titles, when given, are the tab labels.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * The titles are matched to pages by index.
     */
    public ViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        this(fm, fragments);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // There is no bounds check here, so the ViewPager must only ask for positions below
        // getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, or fewer titles than fragments, the extra pages get a null title. For
        // example, 3 fragments and 2 titles leave page 2 with null.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
