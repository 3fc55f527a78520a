/*
 * Hosts ShopIncomeFragment, which it creates with the "isshop" flag set to true. It also relays a
 * filter result to that fragment. A result with request code 200 and RESULT_OK is read from the
 * "shop", "startTime" and "endTime" extras. Those values are packed into a ShopFilterBean and
 * handed to fragment.refresh.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ShopFilterBean;

public class ShopIncomeActivity extends BaseActivity{

    /**
     * Kept so onActivityResult can pass filter results to the hosted fragment.
     */
    private ShopIncomeFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_income;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initView() {
        // The fragment is created or restored here, so onActivityResult can rely on the field being set once
        // the view is built.
        fragment = (ShopIncomeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so returning here avoids adding a second copy to the container.
        if (fragment != null) {
            return;
        }
        fragment = new ShopIncomeFragment();
        Bundle bundle = new Bundle();
        // Tells the shared fragment that it is running in shop mode.
        bundle.putBoolean("isshop",true);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is read only when the result is
        // RESULT_OK.
        if(resultCode==Activity.RESULT_OK) {
           switch (requestCode){
               // Code 200 carries the shop filter; the start and end times become the begin and
               // end dates of the bean.
               case 200:
                   ShopFilterBean bean = new ShopFilterBean();
                   bean.setShop(data.getStringExtra("shop"));
                   bean.setBeginDate(data.getStringExtra("startTime"));
                   bean.setEndDate(data.getStringExtra("endTime"));

                   fragment.refresh(bean);

                   break;

               default:
                   break;
           }
        }
    }

}
