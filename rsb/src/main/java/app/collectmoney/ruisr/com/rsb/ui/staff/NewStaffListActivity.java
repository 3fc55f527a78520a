/*
 * Hosts the staff list screen as a StaffListFragment placed into the fragmentBase container,
 * passing an ishideBack flag of false in the fragment's arguments.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;

import app.collectmoney.ruisr.com.rsb.R;

public class NewStaffListActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_newstaff_list;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The arguments must be set before the fragment is committed, and
        // commitNowAllowingStateLoss runs the replace at once even if state is already saved.
        StaffListFragment staffListFragment = new StaffListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ishideBack",false);
        staffListFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentBase, staffListFragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void initPresenter() {

    }

}
