/*
 * Shows a tabbed recycling screen for one child agent. On start it registers with EventBus and
 * requests the equipment type list for the agent code from the intent. For each returned entry it
 * adds a header tab and a RecycleFragment page. Both tab taps and page swipes go through
 * selectTab, which recolors the headers, shows the selected underline and clears every fragment's
 * keyword and the search box. The search button and DeviceEvent refreshes send the trimmed keyword
 * to the fragment at mPos. Pressing back posts AgentListRefreshEvent(true) before the activity
 * closes.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.recycle;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.KeyboardUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.msg.AgentListRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 回收管理
 */

public class RecycleActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llTop;
    private LinearLayout llTop_right_img;
    /**
     * Read from the intent. It is sent as the request's aCode and copied into each fragment's
     * arguments.
     */
    private String childAgentCode;
    public NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * The initial count for each tab. numList, textViews, views and tvCountViews are parallel
     * lists indexed by tab position, and each is filled in the same loop pass in getType.
     */
    private ArrayList<Integer> numList = new ArrayList<>();
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<View> views = new ArrayList<>();
    /**
     * Index of the selected tab. search() uses it to pick the fragment that receives the keyword.
     */
    private int mPos = 0;
    private ArrayList<TextView> tvCountViews = new ArrayList<>();
    private EditText mEt;
    private LinearLayout mLlReback;
    private LinearLayout mLlTopRightImg;
    private boolean isPower;

    @Override
    protected void getParam(Intent intent) {
        // If the extra is absent this is null, and null is what gets sent and passed to the
        // fragments.
        childAgentCode = intent.getStringExtra("childAgentCode");
        isPower = intent.getBooleanExtra("isPower", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView() {
        llTop = (LinearLayout) findViewById(R.id.llTop);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        // Paging is turned off until initData attaches an adapter and turns it back on.
        mViewPager.setNoScroll(true);

        llTop_right_img = (LinearLayout) findViewById(R.id.llTop_right_img);
        llTop_right_img.setOnClickListener(this);
        findViewById(R.id.llReback).setOnClickListener(this);
        findViewById(R.id.llTop_right_img).setOnClickListener(this);
        mEt = (EditText) findViewById(R.id.et);
        mLlReback = (LinearLayout) findViewById(R.id.llReback);
        mLlReback.setOnClickListener(this);
        mLlTopRightImg = (LinearLayout) findViewById(R.id.llTop_right_img);
        KeyboardUtil.regularNumZi(mEt);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registration must happen before any DeviceEvent can reach refresh. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The token is used both as a request parameter and as the signing key in getType.
        mToken = getToken();
        getType();

    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed(). The back button in onClick also goes
        // through this method, so both exits post it.
        EventBus.getDefault().post(new AgentListRefreshEvent(true));
        super.onBackPressed();
    }

    public void getType() {
        RequestParam requestParam = new RequestParam()
                .addParam("token", mToken)
                .addParam("aCode", childAgentCode);
        Api.getLoadingInstance(this).apiService.haveOfequipmentOfAll4(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // The tabs are built only when ResponseUtil.handleJson accepts the response.
                if (ResponseUtil.handleJson(json, RecycleActivity.this)) {
                    fragmentArrayList.clear();
                    JSONArray array = json.getJSONArray("result");
                    // A null or empty result shows a warning dialog and builds no tabs. Confirming
                    // the dialog finishes the activity.
                    if (array == null || array.isEmpty()) {
                        OneButtonDialog.showWarm(mActivity, "您当前暂无可查询信息，请返回上一页面", new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View v) {
                                finish();
                            }
                        });
                        return;
                    }
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String name = object.getString("name");
                        int number = object.getIntValue("nums");
                        View view = LayoutInflater.from(RecycleActivity.this).inflate(R.layout.item_allot_top, null);
                        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl);
                        TextView tv = (TextView) view.findViewById(R.id.tv);
                        TextView tvCount = (TextView) view.findViewById(R.id.tvCount);
                        // The count is wrapped in parentheses, so nums 12 shows as "(12)".
                        tvCount.setText(String.format("(%s)", number));
                        tv.setText(name);
                        View line = view.findViewById(R.id.line);
                        llTop.addView(view);
                        textViews.add(tv);
                        numList.add(number);
                        views.add(line);
                        tvCountViews.add(tvCount);
                        // A final copy of the loop index lets each listener switch to its own page
                        // without smooth scrolling. For example, tab 2 selects page 2.
                        final int finalI = i;
                        rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectTab(finalI);
                                mViewPager.setCurrentItem(finalI, false);
                            }
                        });
                        String type = object.getString("type");

                        RecycleFragment recycleFragment = new RecycleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("childAgentCode", childAgentCode);
                        bundle.putInt("pos", i);
                        bundle.putString("model", name);
                        // Only type "2" puts isRecyclePower=true in the bundle. For any other type
                        // the key is left out.
                        if ("2".equals(type)) {
                            bundle.putBoolean("isRecyclePower", true);
                        }
                        recycleFragment.setArguments(bundle);
                        fragmentArrayList.add(recycleFragment);
                        // This runs once per entry. Each time it installs a new adapter over the
                        // list as it stands, so after the loop the adapter holds every fragment.
                        initData();
                    }
                    // After all tabs exist, the first tab is highlighted and shown.
                    selectTab(0);
                    mViewPager.setCurrentItem(0, false);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * The shown count is always computed from the original number, not the last shown one. With
     * numList[pos]=10 and moveNum=3 it shows "(7)". pos must be a valid tab index.
     */
    public void refreshTitle(int pos, int moveNum) {
        int i = numList.get(pos);
        tvCountViews.get(pos).setText(String.format("(%s)", i - moveNum));
    }

    private void search() {
        String keyWord = mEt.getText().toString().trim();
        // With no fragments built there is nothing to search, and mPos would not index into the
        // list.
        if (fragmentArrayList.size()<1){
            return;
        }
        ((RecycleFragment) fragmentArrayList.get(mPos)).search(keyWord);
    }

    /**
     * This drives the header state for every tab. The selected tab gets blue text and a visible
     * underline, and the rest get gray text and an INVISIBLE underline, so their space is kept.
     */
    public void selectTab(int pos) {
        mPos = pos;
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            View view = views.get(i);
            TextView tvCountView = tvCountViews.get(i);
            if (i == pos) {
                tv.setTextColor(getResources().getColor(R.color.color_blue));
                tvCountView.setTextColor(getResources().getColor(R.color.color_blue));
                view.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tvCountView.setTextColor(getResources().getColor(R.color.color_333333));
                view.setVisibility(View.INVISIBLE);
            }
        }

        // Every fragment has its keyword cleared, not only the new one, so no page keeps an old
        // filter after a tab change.
        for (Fragment fragment : fragmentArrayList) {
            ((RecycleFragment) fragment).emptyKeyWord();
        }
        mEt.setText("");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only events with isRefresh true re-run the search with the current
     * box text on the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DeviceEvent event) {
        if (event.isRefresh) {
            search();
        }
    }

    private void initData() {
        ArrayList<String> tabList = new ArrayList<>();
        // The tab title list is empty; the headers come from the views in llTop instead.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabList, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false);
        // Keeps up to five pages on each side of the current page alive, so their fragments are
        // not recreated when tabs change.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to a page updates the header and clears the keywords, just as a tap
                // does.
                selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back goes through onBackPressed so the refresh event is posted. The right-hand icon runs
        // the keyword search.
        switch (v.getId()) {
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.llTop_right_img:
                search();
                break;
        }
    }
}
