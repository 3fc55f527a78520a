/*
 * Screen for dropped-line devices that fetches the list of equipment models and builds one tab and
 * one OnlineFragment per model in a pager that cannot be swiped. The staff or non-staff model
 * endpoint answers, and setLiTop then creates the tabs and fragments, builds the pager and selects
 * the first page. When the request fails or returns no models, one default fragment with no model
 * is shown. The search button sends keywords to the visible fragment only, and fragments report
 * their row counts back through setNum.
 */
package app.collectmoney.ruisr.com.rsb.ui.online;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.BaseViewHolder;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EquipmentModelBean;
import app.collectmoney.ruisr.com.rsb.listeners.MyClickListener;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 掉线设备
 */
public class OnlineNewActivity extends BaseActivity {
    private NoScrollViewPager mViewPager;
    private LinearLayout mLlTop;
    /**
     * Created in initPager once the model request has answered; search reads the current fragment
     * from it.
     */
    public ViewPagerAdapter adapter;
    /**
     * Set when the intent carries "code"; switches the header layout and is copied into every
     * fragment's arguments.
     */
    private boolean keyFlags = false;
    private String keywords;//搜索关键字
    private String code;
    private String deviceType;
    /**
     * Overwritten only when the intent carries "isAgent"; passed on to each fragment.
     */
    private boolean isAgent = true;
    private EditText mEt;
    private TextView tvNum;
    /**
     * The header used in keyFlags mode; the title bar below is used otherwise.
     */
    private LinearLayout mllph;
    private TitleBar mtb;

    @Override
    protected void getParam(Intent intent) {
        // The mode depends on whether the "code" extra exists at all, not on its value.
        keyFlags = intent.hasExtra("code");
        if (keyFlags) {
            code = intent.getStringExtra("code");
            deviceType = intent.getStringExtra("deviceType");
        }
        if (intent.hasExtra("isAgent")) {
            isAgent = intent.getBooleanExtra("isAgent", true);
        }
    }

    @Override
    protected void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mEt = (EditText) findViewById(R.id.et);
        tvNum = (TextView) findViewById(R.id.tvNum);
        mllph = (LinearLayout) findViewById(R.id.ll_ph);
        mtb = (TitleBar) findViewById(R.id.tb);
        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLlTop = (LinearLayout) findViewById(R.id.llTop);
        // Shows exactly one of the two headers, depending on the mode.
        if (keyFlags) {
            mllph.setVisibility(View.VISIBLE);
            mtb.setVisibility(View.GONE);
        } else {
            mllph.setVisibility(View.GONE);
            mtb.setVisibility(View.VISIBLE);
            isStaffLogin();
        }
    }

    /**
     * Used when no model list is available; it leads to a single fragment with no model, whose
     * dropped-line queries then show an empty list.
     */
    private void setLiTop() {
        setLiTop(null);
    }

    /**
     * Parallel lists: index i in each refers to the same model tab, and selectTab relies on
     * textViews and viewArrayList having equal sizes.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<View> viewArrayList = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    private void setLiTop(List<EquipmentModelBean> list) {
        // The tab row is hidden for zero or one model; e.g. one model gives one fragment and no
        // visible tabs.
        if (list == null || list.size() <= 1) {
            mLlTop.setVisibility(View.GONE);
        } else {
            mLlTop.setVisibility(View.VISIBLE);
        }
        mLlTop.removeAllViews();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                EquipmentModelBean equipmentModelBean = list.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_renting_top, null);
                TextView tv = (TextView) itemView.findViewById(R.id.tv);
                tv.setText(equipmentModelBean.getEquipmentModel());
                View line = itemView.findViewById(R.id.line);
                mLlTop.addView(itemView);
                textViews.add(tv);
                viewArrayList.add(line);
                addFragment(equipmentModelBean);
                // The listener carries the loop index i, so a tap selects the page with the same
                // index as its tab.
                tv.setOnClickListener(new MyClickListener<BaseViewHolder, EquipmentModelBean>(null, equipmentModelBean, i) {
                    @Override
                    public void onClickItem(View v, BaseViewHolder holder, EquipmentModelBean item, int position) {
                        setPos(position);
                    }
                });
            }
            // With at least one model the pager cannot be swiped, so pages change only through the
            // tabs.
            if (list.size() > 0) {
                mViewPager.setNoScroll(true);
            } else {
                mViewPager.setNoScroll(false);
            }
        }

        // The pager is built after all fragments are added, and page 0 is then selected so the
        // first tab starts highlighted.
        initPager();
        setPos(0);
    }

    private void setPos(int pos) {
        // Highlights the tab before moving the pager without animation; onPageSelected also calls
        // selectTab when the page changes.
        selectTab(pos);
        mViewPager.setCurrentItem(pos, false);
    }

    private void selectTab(int pos) {
        // The selected tab gets blue text and a visible underline; the others get grey text and an
        // INVISIBLE underline, which keeps its layout space.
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

    private void initPager() {
        // Guarantees at least one page: with no models, a fragment without a model bean is added.
        if (fragmentArrayList.size() == 0) {
            addFragment(null);
        }
        // An empty title list is passed, so the adapter gets no page titles; the tabs are drawn by
        // setLiTop instead.
        ArrayList<String> list = new ArrayList<>();

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The argument keys must match those read in OnlineFragment.getParam; code and deviceType are
     * only added in keyFlags mode.
     */
    private void addFragment(EquipmentModelBean equipmentModelBean) {
        OnlineFragment onlineFragment = new OnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyFlags", keyFlags);
        if (keyFlags) {
            bundle.putString("code", code);
            bundle.putString("deviceType", deviceType);
        }
        bundle.putBoolean("isAgent", isAgent);
        // Leaving out the bean makes the fragment's currItem null.
        if (equipmentModelBean != null) {
            bundle.putParcelable("bean", equipmentModelBean);
        }
        onlineFragment.setArguments(bundle);
        fragmentArrayList.add(onlineFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinenew;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Staff users get their model list from a separate endpoint; both paths end in setLiTop.
        if (isStaffLogin()) {
            //员工
            staffDropLineEqsModel();
        } else {
            /**
             * 品牌和型号
             */
            equipmentModel();
        }
    }

    private void search() {
        // The trimmed text, possibly empty, goes only to the fragment on the current page; the
        // other tabs keep their earlier keywords.
        keywords = mEt.getText().toString().trim();
        //调用当前fragment的搜索
        OnlineFragment onlineFragment = (OnlineFragment) adapter.getItem(mViewPager.getCurrentItem());
        onlineFragment.RefreshData(keywords);
    }

    /**
     * 产品型号
     */
    private void equipmentModel() {
        // The model list request carries no parameters besides the token signature.
        String sign = (new RequestParam()).sign(mToken);
        WaitDialogUtil.show(getActivity());
        Api.getInstance().apiService.equipmentModel(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {

                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    // "result" is read as a string and parsed into model beans; an empty string, a
                    // rejected response or a network error all lead to the default single page.
                    String result = jsonObject.getString("result");
                    if (TextUtils.isEmpty(result)) {
                        setLiTop();
                        return;
                    }
                    //转化json为对象
                    List<EquipmentModelBean> equipmentModelBeans = JSON.parseArray(result, EquipmentModelBean.class);
                    setLiTop(equipmentModelBeans);
                } else {
                    setLiTop();
                }

            }

            @Override
            public void onError() {
                super.onError();
                setLiTop();
            }
        });

    }

    /**
     * 产品型号(员工)
     */
    private void staffDropLineEqsModel() {
        // Same handling as equipmentModel, but against the staff endpoint.
        String sign = (new RequestParam()).sign(mToken);
        WaitDialogUtil.show(getActivity());
        Api.getInstance().apiService.staffDropLineEqsModel(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {

                if (ResponseUtil.handleJson(jsonObject, getActivity())) {
                    String result = jsonObject.getString("result");
                    if (TextUtils.isEmpty(result)) {
                        setLiTop();
                        return;
                    }
                    //转化json为对象
                    List<EquipmentModelBean> equipmentModelBeans = JSON.parseArray(result, EquipmentModelBean.class);
                    setLiTop(equipmentModelBeans);
                } else {
                    setLiTop();
                }

            }

            @Override
            public void onError() {
                super.onError();
                setLiTop();
            }
        });

    }

    /**
     * Called by the fragments after each dropped-line query; posted through runOnUiThread so the
     * label changes on the UI thread, e.g. 3 rows show "掉线设备(3)".
     */
    public void setNum(final int size) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvNum.setText("掉线设备(" + size + ")");
            }
        });
    }
}
