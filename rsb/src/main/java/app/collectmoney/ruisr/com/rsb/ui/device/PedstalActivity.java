/*
 * Shows a horizontal title strip over a ViewPager of device-list pages, one page per device model
 * or type returned by a server request. getType picks an endpoint from staff login or isStaff,
 * isAgent and isFromAgentList, and TypeCallback builds one fragment and one TitleBean for each
 * usable result entry, then preselects a tab. selectTab keeps mPos, the title choice flags and the
 * strip in step, and clears every page's keyword and the search box. search passes the box text to
 * the page at mPos. EventBus events either re-run that search or restart this activity in staff
 * mode.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.TitleAdapter;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.TitleBean;
import app.collectmoney.ruisr.com.rsb.bean.bus.DistributionTypeRefresh;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PedstalActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mLlReback;
    private EditText mEt;
    private LinearLayout mLlTopRightImg;
    private RecyclerView hrv;

    private TitleAdapter mAdapter;

    /**
     * Both staff fields keep these defaults unless the matching extras are present; a staff login
     * later overrides staffCode.
     */
    private boolean isStaff = false;
    String staffCode = "";

    public NoScrollViewPager mViewPager;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    public ViewPagerAdapter adapter;
    private String childAgentCode;
    private boolean isAgent;
    private boolean isPower;
    private String mModel;
    private boolean isFromAgentList;
    private LinearLayout llEmpty;
    private LinearLayout llContent;
    private LinearLayout llTop_right_img;

    private int onClickPos = 0;
    /**
     * Index of the current page used by search; only selectTab changes it.
     */
    private int mPos = 0;

    @Override
    protected void getParam(Intent intent) {
        childAgentCode = intent.getStringExtra("childAgentCode");
        isAgent = intent.getBooleanExtra("isAgent", false);
        mModel = intent.getStringExtra("model");
        isPower = intent.getBooleanExtra("isPower", false);
        isFromAgentList = intent.getBooleanExtra("isFromAgentList", false);

        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The request's callback uses mAdapter, llEmpty and llContent, which are assigned further
        // down in this method, so the callback must not run before this method returns.
        getType();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hrv.setLayoutManager(linearLayoutManager);
        mAdapter = new TitleAdapter(this);
        hrv.setAdapter(mAdapter);
        // A tapped title marks itself chosen, then selectTab repeats the flag update, clears
        // keywords and the box, and the page switches without animation.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TitleBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    TitleBean titleBean = data.get(i);
                    if (i == position) {
                        titleBean.setChoice(true);
                    } else {
                        titleBean.setChoice(false);
                    }
                }
                onClickPos = position;
                selectTab(position);
                mViewPager.setCurrentItem(position, false);
                mAdapter.notifyDataSetChanged();

            }
        });

        llEmpty = (LinearLayout) findViewById(R.id.llEmpty);
        llContent = (LinearLayout) findViewById(R.id.llContent);
    }

    /**
     * Staff requests send only token and staffCode and skip the agent code. For others, aCode is
     * added only when childAgentCode is non-empty, and isAgent takes precedence over
     * isFromAgentList; for example, isAgent true with isFromAgentList true still calls
     * haveOfequipmentOfAll2.
     */
    private void getType() {
        RequestParam requestParam = new RequestParam().addParam("token", mToken);

        if (isStaffLogin() || isStaff) {
            if (isStaffLogin()) {
                // A staff login always takes the code from the stored "staff_code" value,
                // replacing any "StaffCode" extra.
                staffCode = mParamService.getValue("staff_code");
            }

            requestParam.addParam("staffCode", staffCode);
            Api.getInstance().apiService.agentStaffDistributionEquipment(requestParam.sign(mToken)).enqueue(new TypeCallback());
            return;
        }

        if (!TextUtils.isEmpty(childAgentCode)) {
            requestParam.addParam("aCode", childAgentCode);
        }

        if (isAgent) {
            Api.getInstance().apiService.haveOfequipmentOfAll2(requestParam.sign(mToken)).enqueue(new TypeCallback());
        } else {
            if (isFromAgentList) {
                Api.getInstance().apiService.haveOfequipmentOfAll5(requestParam.sign(mToken)).enqueue(new TypeCallback());
            } else {
                Api.getInstance().apiService.haveOfequipmentOfAll(requestParam.sign(mToken)).enqueue(new TypeCallback());
            }
        }
    }

    class TypeCallback extends UnLoadingCallback {
        @Override
        public void onSuccess(Call call, JSONObject response) {
            if (ResponseUtil.handleJson(response, PedstalActivity.this)) {
                // Pages are rebuilt from scratch on each response.
                fragmentArrayList.clear();
                JSONArray result = response.getJSONArray("result");
                // A missing or empty result shows the empty layout and returns before the titles
                // and pages are touched.
                if (result == null || result.isEmpty()) {
                    if (isStaffLogin() || isStaff) {
                        llEmpty.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    llEmpty.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                }


                // The old titles are dropped here; setNewData below installs the new list.
                mAdapter.getData().clear();

                boolean staffLogin = isStaffLogin();

                List<TitleBean> titleBeanList = new ArrayList<>();
                int size = result.size();
                int position = 0;
                for (int i = 0; i < size; i++) {
                    JSONObject resultObj = result.getJSONObject(i);

                    // In staff mode every entry becomes a PedstalFragment1. An eqModel of "L1000"
                    // gets type "3" and any other model gets "1". The title is the model and the
                    // count comes from unfoldTotal. position stays 0 in this branch.
                    if (staffLogin || PedstalActivity.this.isStaff) {
                        String model = JsonDataUtil.toString(resultObj, "eqModel");
                        String nums = JsonDataUtil.toString(resultObj, "unfoldTotal");

                        String type = "1";
                        if (model.equals("L1000")) {
                            type = "3";
                        }


                        PedstalFragment1 fragment = new PedstalFragment1();
                        Bundle bundle = new Bundle();
                        bundle.putString("childAgentCode", childAgentCode);
                        bundle.putString("type", type);
                        bundle.putBoolean("isAgent", isAgent);
                        bundle.putString("model", model);
                        bundle.putBoolean("isStaff", PedstalActivity.this.isStaff);
                        bundle.putString("StaffCode", staffCode);
                        fragment.setArguments(bundle);
                        fragmentArrayList.add(fragment);
                        // Each call rebuilds the pager adapter over the full fragment list so far,
                        // so after the loop the pager holds every page.
                        initData();

                        TitleBean titleBean = new TitleBean();
                        titleBean.setTitle(model);
                        titleBean.setNums(nums);

                        titleBeanList.add(titleBean);
                    } else {
                        // In non-staff mode the title is "name" and the count is "nums"; "type"
                        // picks the page class below.
                        String nums = JsonDataUtil.toString(resultObj, "nums");
                        String type = resultObj.getString("type");
                        String name = JsonDataUtil.toString(resultObj, "name");

                        // Types other than "1", "2" and "3" have no page, so they get no title
                        // either.
                        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
                            continue;
                        }

                        // position is taken before the title is added, so it equals the index this
                        // entry's title will get. For example, with entries of types 1, 5 and 2
                        // where the third name matches mModel, the skipped type-5 entry leaves
                        // position at 1. If several names match, the last one wins.
                        if (name.equals(mModel)) {
                            position = titleBeanList.size();
                        }

                        // Types "1" and "3" map to PedstalFragment1 and "2" maps to
                        // PowerFragment1.
                        if ("3".equals(type) || "1".equals(type)) {
                            PedstalFragment1 fragment = new PedstalFragment1();
                            Bundle bundle = new Bundle();
                            bundle.putString("childAgentCode", childAgentCode);
                            bundle.putString("type", type);
                            bundle.putBoolean("isAgent", isAgent);
                            bundle.putString("model", name );
                            bundle.putBoolean("isStaff", PedstalActivity.this.isStaff);
                            fragment.setArguments(bundle);
                            fragmentArrayList.add(fragment);

                        } else if ("2".equals(type)) {
                            PowerFragment1 fragment = new PowerFragment1();
                            Bundle bundle = new Bundle();
                            bundle.putString("childAgentCode", childAgentCode);
                            bundle.putString("type", type);
                            bundle.putBoolean("isAgent", isAgent);
                            bundle.putString("model", name);

                            fragment.setArguments(bundle);
                            fragmentArrayList.add(fragment);
                        }
                        // This is reached only for types 1, 2 and 3, so each title added below is
                        // paired with exactly one page.
                        initData();


                        TitleBean titleBean = new TitleBean();
                        titleBean.setTitle(name);
                        titleBean.setNums(nums);

                        titleBeanList.add(titleBean);
                    }
                }

                // isPower moves the preselection one entry to the right of the match, when such an
                // entry exists.
                if (isPower && position + 1 < titleBeanList.size()) {
                    position++;
                }
                // The list can be empty when every entry was skipped; the guard then leaves
                // nothing preselected, while selectTab and setCurrentItem still receive 0.
                if (position < titleBeanList.size()) {
                    titleBeanList.get(position).setChoice(true);
                }
                // The new list must be installed before selectTab so that its flag loop and scroll
                // act on the new titles.
                mAdapter.setNewData(titleBeanList);
                selectTab(position);
                mViewPager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * Sends the trimmed box text to the current page's own search. Pages of any other class are
     * ignored.
     */
    private void search() {
        String string = mEt.getText().toString().trim();

        if (fragmentArrayList.size() <= 0) {
            return;
        }

        // Titles and pages are added in pairs, so mPos, which comes from a title index, also
        // indexes this list.
        Fragment fragment = fragmentArrayList.get(mPos);

        if (fragment instanceof PedstalFragment1) {
            ((PedstalFragment1) fragment).search(string);
        } else if (fragment instanceof PowerFragment1) {
            ((PowerFragment1) fragment).search(string);
        }
    }


    /**
     * Switching tabs drops any search: every page's keyword is emptied and the box is cleared, not
     * only the keyword of the page being left.
     */
    private void selectTab(int i) {
        mPos = i;
        List<TitleBean> data = mAdapter.getData();
        for (int j = 0; j < data.size(); j++) {
            TitleBean titleBean = data.get(j);
            if (j == i) {
                titleBean.setChoice(true);
            } else {
                titleBean.setChoice(false);
            }
        }

        mAdapter.notifyDataSetChanged();

        // Brings the chosen title into view when the strip is wider than the screen.
        hrv.scrollToPosition(i);

        for (Fragment fragment : fragmentArrayList) {
            if (fragment instanceof PedstalFragment1) {
                ((PedstalFragment1) fragment).emptyKeyWord();
            } else if (fragment instanceof PowerFragment1) {
                ((PowerFragment1) fragment).emptyKeyWord();
            }
        }

        mEt.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * In staff mode a refresh restarts this activity with the same staff code, so the model list
     * is fetched again. Otherwise only the current page re-runs its search with the box text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DeviceEvent event) {
        if (event.isRefresh) {
            if (isStaff) {
                IntentUtils.redirect(mActivity, PedstalActivity.class, new PageParam().addParam("isStaff", true).addParam("StaffCode", staffCode).addParam("LoginIsStaff", true));
                finish();
                return;
            }

            search();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshType(DistributionTypeRefresh refresh) {
        // This restart always uses staff mode but passes no StaffCode, so staffCode stays empty
        // unless the user is logged in as staff.
        IntentUtils.redirect(mActivity, PedstalActivity.class, new PageParam().addParam("isStaff", true).addParam("LoginIsStaff", true));
        finish();
    }

    @Override
    protected void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        // Swiping is off until initData installs pages and turns it back on.
        mViewPager.setNoScroll(true);

        llTop_right_img = (LinearLayout) findViewById(R.id.llTop_right_img);
        llTop_right_img.setOnClickListener(this);

        findViewById(R.id.llReback).setOnClickListener(this);
        findViewById(R.id.llTop_right_img).setOnClickListener(this);
        mEt = (EditText) findViewById(R.id.et);
        mLlReback = (LinearLayout) findViewById(R.id.llReback);
        mLlReback.setOnClickListener(this);
        hrv = (RecyclerView) findViewById(R.id.hrv);

        // Reporting a phone input type brings up a phone-style keypad, while the listener itself
        // still accepts any typed text.
        mEt.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    /**
     * 初始化ViewPager及其适配器
     */
    private void initData() {

        // The tab-title list is left empty because titles are shown by the hrv strip rather than
        // by the pager.
        ArrayList<String> list = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, fragmentArrayList);
        mViewPager.setAdapter(adapter);

        mViewPager.setNoScroll(false);
        // Up to five pages on each side of the current one stay alive, so their loaded lists
        // survive tab switches.
        mViewPager.setOffscreenPageLimit(5);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through selectTab as well, so the strip, mPos and the keyword reset
                // follow the pager.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.llTop_right_img:
                // The search icon searches only the page at mPos, using the current box text.
                search();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pedstal;
    }

    @Override
    public void initPresenter() {
    }
}
