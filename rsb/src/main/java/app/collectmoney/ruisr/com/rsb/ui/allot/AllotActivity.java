/*
 * Builds a tabbed screen of device categories fetched from the server, with one header tab and one
 * page fragment per category. getType requests the category list with the token, inflates a header
 * row per entry into llTop, and fills parallel lists of titles, counts, underlines and fragments
 * that share one index. selectTab keeps the header styling in step with the ViewPager page and
 * clears search keywords, while search forwards the text box contents to the current page's
 * fragment. EventBus is registered in initViewAndData and unregistered in onDestroy; a DeviceEvent
 * re-runs the search, and going back posts an AgentListRefreshEvent.
 */
package app.collectmoney.ruisr.com.rsb.ui.allot;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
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
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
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

public class AllotActivity extends BaseActivity implements View.OnClickListener {
    private boolean isPower;
    private AgentItemBean item;

    private LinearLayout llEmpty, llTop;
    /**
     * Parallel per-tab lists: index i of textViews, numList, views (the underlines) and
     * tvCountViews all describe the category at result index i, the same index used by
     * fragmentArrayList and the ViewPager page.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<Integer> numList = new ArrayList<>();
    private ArrayList<TextView> tvCountViews = new ArrayList<>();

    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private ArrayList<View> views = new ArrayList<>();
    public ViewPagerAdapter adapter;
    public NoScrollViewPager mViewPager;
    private LinearLayout mLlReback;
    private LinearLayout mLlTopRightImg;
    private EditText mEt;
    /**
     * Index of the selected tab; search uses it to pick the fragment, and it stays 0 until
     * selectTab runs.
     */
    private int mPos = 0;
    boolean isAgentEdit;
    /**
     * Category name to preselect; getType opens the tab whose name equals it.
     */
    private String mModel;
    private LinearLayout llTop_right_img;

    @Override
    protected void getParam(Intent intent) {
        // These extras are read before the views are built; item, isAgentEdit and the category
        // name are later forwarded into each page fragment's arguments.
        isPower = intent.getBooleanExtra("isPower", false);
        item = intent.getParcelableExtra("item");
        isAgentEdit = intent.getBooleanExtra("isAgentEdit", false);
        mModel = intent.getStringExtra("model");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allot;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registered first so DeviceEvent posts reach refresh for the activity's lifetime, paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Attaches an adapter over the still empty fragment list so the pager has an adapter
        // before the network response fills it.
        initData();
        getType();
    }

    public void getType() {
        // The request is signed with the same token that is also sent as a parameter.
        RequestParam param = new RequestParam().addParam("token", mToken);
        Api.getLoadingInstance(this).apiService.haveOfequipmentOfAll3(param.sign(mToken)).enqueue(
                new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject json) {
                        // handleJson decides whether the response counts as success; only then is
                        // the tab list rebuilt.
                        if (ResponseUtil.handleJson(json, AllotActivity.this)) {
                            fragmentArrayList.clear();
                            llEmpty.setVisibility(View.GONE);
                            JSONArray jsonArray = json.getJSONArray("result");
                            if (jsonArray == null || jsonArray.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                // Defaults to the first tab when no category name matches mModel;
                                // if several names match, the last one wins.
                                int pos = 0;
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String name = obj.getString("name");
                                    if (name.equals(mModel)) {
                                        pos = i;
                                    }
                                    int nums = obj.getIntValue("nums");
                                    View v = LayoutInflater.from(AllotActivity.this).inflate(R.layout.item_allot_top, null);
                                    RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.rl);
                                    TextView tv = (TextView) v.findViewById(R.id.tv);
                                    TextView tvCount = (TextView) v.findViewById(R.id.tvCount);
                                    // The count is shown in brackets, e.g. nums 12 gives "(12)";
                                    // refreshTitle later rewrites this text.
                                    tvCount.setText(String.format("(%s)", nums));
                                    tv.setText(name);
                                    View line = v.findViewById(R.id.line);
                                    llTop.addView(v);
                                    textViews.add(tv);
                                    // Keeps the server count so refreshTitle subtracts from the
                                    // original value rather than from the displayed one.
                                    numList.add(nums);
                                    views.add(line);
                                    tvCountViews.add(tvCount);
                                    // Copied into a final local so each click listener captures
                                    // its own iteration's index.
                                    final int finalI = i;
                                    rl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectTab(finalI);
                                            mViewPager.setCurrentItem(finalI, false);
                                        }
                                    });
                                    String type = obj.getString("type");
                                    // Types "1" and "3" get a pedestal fragment and "2" gets a
                                    // power fragment. Any other type gets a blank fragment so
                                    // header and page indices stay aligned.
                                    if ("3".equals(type) || "1".equals(type)) {
                                        AllotPedstalFragment f = new AllotPedstalFragment();
                                        Bundle b = new Bundle();
                                        b.putParcelable("item", item);
                                        b.putString("type", type);
                                        b.putBoolean("isAgentEdit", isAgentEdit);
                                        b.putInt("pos", i);
                                        b.putString("model", name);
                                        f.setArguments(b);
                                        fragmentArrayList.add(f);
                                    } else if ("2".equals(type)) {
                                        AllotPowerFragment f = new AllotPowerFragment();

                                        Bundle b = new Bundle();
                                        b.putParcelable("item", item);
                                        b.putBoolean("isAgentEdit", isAgentEdit);
                                        b.putString("type", type);
                                        b.putInt("pos", i);
                                        b.putString("model", name);

                                        f.setArguments(b);
                                        fragmentArrayList.add(f);
                                    } else {
                                        fragmentArrayList.add(new Fragment());
                                    }
                                    // Re-creates the adapter over the list as it now stands so the
                                    // pager sees the fragment just added.
                                    initData();
                                }
                                // Applied after the loop, once every tab and fragment exists, so
                                // the preselected header and page line up.
                                selectTab(pos);
                                mViewPager.setCurrentItem(pos, false);
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                }
        );
    }

    /**
     * Shows the remaining count for a loaded tab index: the stored server count minus size, e.g.
     * count 12 and size 3 gives "(9)". A later call with another size recomputes from 12, not from
     * 9.
     */
    public void refreshTitle(int currentItem, int size) {
        int nums = numList.get(currentItem);
        tvCountViews.get(currentItem).setText(String.format("(%s)", nums - size));

    }

    private void search() {
        String key = mEt.getText().toString().trim();
        // Returns early when the search runs before the response has filled fragmentArrayList, or
        // when mPos points past its end.
        if (mPos >= fragmentArrayList.size()) {
            return;
        }
        Fragment f = fragmentArrayList.get(mPos);
        // Blank fragments created for unknown types ignore the search.
        if (f instanceof AllotPedstalFragment) {
            ((AllotPedstalFragment) f).search(key);
        } else if (f instanceof AllotPowerFragment) {
            ((AllotPowerFragment) f).search(key);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DeviceEvent event) {
        // Only events flagged for refresh re-run the search, using whatever text is in the box for
        // the current tab.
        if (event.isRefresh) {
            search();
        }
    }

    @Override
    protected void initView() {
        llTop = (LinearLayout) findViewById(R.id.llTop);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewPager.setNoScroll(true);
        llTop_right_img = (LinearLayout) findViewById(R.id.llTop_right_img);
        llTop_right_img.setOnClickListener(this);
        findViewById(R.id.llReback).setOnClickListener(this);
        findViewById(R.id.llTop_right_img).setOnClickListener(this);
        mEt = (EditText) findViewById(R.id.et);
        mLlReback = (LinearLayout) findViewById(R.id.llReback);
        mLlReback.setOnClickListener(this);
        mLlTopRightImg = (LinearLayout) findViewById(R.id.llTop_right_img);
        llEmpty = (LinearLayout) findViewById(R.id.llEmpty);
    }

    @Override
    public void onBackPressed() {
        // Posted before finishing so subscribers to AgentListRefreshEvent refresh the agent list.
        EventBus.getDefault().post(new AgentListRefreshEvent(true));
        super.onBackPressed();
    }

    private void initData() {
        // Titles are left empty; the tab headers come from the views built in getType instead.
        ArrayList<String> titleList = new ArrayList<>();

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titleList, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false);
        // Keeps up to five pages on each side of the current one alive, so nearby fragments keep
        // their loaded state while switching tabs.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and programmatic page changes both go through selectTab so the header
                // highlight follows the page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.llTop_right_img:
                search();
                break;
            default:
                break;
        }
    }

    public void selectTab(int position) {
        // Highlights the chosen tab in blue with its underline visible, and resets the others to
        // grey with the underline made invisible so their layout width is kept.
        mPos = position;
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            View v = views.get(i);
            TextView tvCount = tvCountViews.get(i);
            if (i == position) {
                tv.setTextColor(getResources().getColor(R.color.color_blue));
                tvCount.setTextColor(getResources().getColor(R.color.color_blue));
                v.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tvCount.setTextColor(getResources().getColor(R.color.color_333333));
                v.setVisibility(View.INVISIBLE);
            }
        }

        // Clears the keyword in every page fragment and empties the box, so a search term never
        // carries over to another tab.
        for (Fragment item : fragmentArrayList) {
            if (item instanceof AllotPedstalFragment) {
                ((AllotPedstalFragment) item).emptyKeyWord();
            } else if (item instanceof AllotPowerFragment) {
                ((AllotPowerFragment) item).emptyKeyWord();
            }
        }
        mEt.setText("");

    }
}
