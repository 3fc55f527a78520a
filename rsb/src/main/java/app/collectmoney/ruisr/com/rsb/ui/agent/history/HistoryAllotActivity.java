/*
 * Shows an agent's past device allocations split by model: it reads the agent from the launching
 * intent, asks the server for per-model counts, and builds one header tab and one list page per
 * model. Header taps and pager swipes both go through selectTab, which keeps the highlighted
 * header matching the shown page. When the server returns no models, a dialog explains this and
 * closes the screen on confirm. Pressing back posts a refresh event for the agent list before
 * leaving.
 */
package app.collectmoney.ruisr.com.rsb.ui.agent.history;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.support.annotation.Px;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.AgentItemBean;
import app.collectmoney.ruisr.com.rsb.msg.AgentListRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotPedstalFragment;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotPowerFragment;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class HistoryAllotActivity extends BaseActivity {

    private LinearLayout llTop;
    public NoScrollViewPager mViewPager;
    /**
     * Agent whose history is shown, read from the "item" extra; getType needs it to be present,
     * sends its code as "aCode" and passes the same object on to every page.
     */
    private AgentItemBean item;
    /**
     * Pages in server order; the same list object is handed to each adapter initData creates, so
     * pages added later reach the pager.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * textViews, tvCountViews and views are filled together, so index i in each belongs to the
     * same header; selectTab relies on their sizes matching.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<TextView> tvCountViews = new ArrayList<>();
    private ArrayList<View> views = new ArrayList<>();

    public ViewPagerAdapter adapter;
    /**
     * Index of the last tab passed to selectTab.
     */
    private int mPos = 0;

    @Override
    protected void getParam(Intent intent) {
        item = intent.getParcelableExtra("item");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_allot;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // initData runs first so the pager already has an adapter, still empty, while the count
        // request is in flight.
        initData();
        getType();
    }

    private void getType() {
        // The loading variant of the API client is used for this request.
        RequestParam requestParam = new RequestParam().addParam("aCode", item.getCode());
        Api.getLoadingInstance(this).apiService.agentModelNums(requestParam.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, HistoryAllotActivity.this)) {
                    // Starts the page list from scratch before it is rebuilt from this response.
                    fragmentArrayList.clear();
                    JSONArray result = response.getJSONArray("result");
                    // A missing or empty result leaves the screen without tabs; the dialog's
                    // confirm finishes the activity.
                    if (result == null || result.isEmpty()) {
                        OneButtonDialog.showWarm(mActivity, "当前历史分配暂无记录数据，请返回上一页面", new ResultPopup.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(View v) {
                                finish();
                            }
                        });
                        return;
                    }
                    for (int i = 0; i < result.size(); i++) {
                        JSONObject jsonObject = result.getJSONObject(i);
                        String model = jsonObject.getString("model");
                        String modelNums = jsonObject.getString("modelNums");

                        // Each header is inflated without a parent and appended to llTop, so
                        // headers appear in the order the server lists the models.
                        View v = LayoutInflater.from(HistoryAllotActivity.this).inflate(R.layout.item_allot_top, null);
                        RelativeLayout rl = v.findViewById(R.id.rl);
                        TextView tv = v.findViewById(R.id.tv);
                        TextView tvCount = v.findViewById(R.id.tvCount);
                        tv.setText(model);
                        // The count is wrapped in parentheses, e.g. modelNums "12" is shown as
                        // "(12)".
                        tvCount.setText(String.format("(%s)", modelNums));
                        View line = v.findViewById(R.id.line);
                        llTop.addView(v);
                        textViews.add(tv);
                        views.add(line);
                        tvCountViews.add(tvCount);

                        // The loop index is copied into an effectively final local so the click
                        // listener can use it; each header jumps straight to its own page with no
                        // scroll animation.
                        int finalI = i;
                        rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectTab(finalI);
                                mViewPager.setCurrentItem(finalI, false);
                            }
                        });

                        // Type "1" creates a pedestal history page and type "2" a power history
                        // page; both get the agent under "item" and the model name under "model",
                        // the keys their getParam reads.
                        String type = jsonObject.getString("type");
                        if ("1".equals(type)) {
                            HistoryPedstalFragment historyAllotFragment = new HistoryPedstalFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("item", item);
                            bundle.putString("model", model);
                            historyAllotFragment.setArguments(bundle);
                            fragmentArrayList.add(historyAllotFragment);
                        } else if ("2".equals(type)) {
                            HistoryPowerFragment historyPowerFragment = new HistoryPowerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("item", item);
                            bundle.putString("model", model);
                            historyPowerFragment.setArguments(bundle);
                            fragmentArrayList.add(historyPowerFragment);
                        }

                        // Builds a fresh adapter over the page list as it stands after this model,
                        // so the pager shows every page added so far.
                        initData();
                    }
                    // After all models are added, the first header is highlighted and its page
                    // shown.
                    selectTab(0);
                    mViewPager.setCurrentItem(0, false);
                }
            }

            @Override
            public void onError() {
                // Only the default error handling runs here, so no headers or pages are built.
                super.onError();
            }
        });
    }

    @Override
    protected void initView() {
        llTop = findViewById(R.id.llTop);
        mViewPager = findViewById(R.id.viewPager);
        // Swiping is switched off here, but initData switches it back on when it sets the adapter.
        mViewPager.setNoScroll(true);
    }

    @Override
    public void onBackPressed() {
        // Posted before the activity finishes, so subscribers can reload the agent list.
        EventBus.getDefault().post(new AgentListRefreshEvent(true));
        super.onBackPressed();
    }

    private void initData() {
        // Page titles are left empty because the header row in llTop shows the model names.
        ArrayList<String> titleList = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titleList, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(false);
        // Keeps up to five pages on each side of the current one alive, so switching between them
        // does not recreate them.
        mViewPager.setOffscreenPageLimit(5);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header highlight in step when the page changes by swiping.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Colours the header at position blue and shows its underline, and resets every other header
     * to the default colour with its underline hidden but still taking space. A position outside
     * the header range leaves no header highlighted.
     */
    public void selectTab(int position) {
        mPos = position;
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            View line = views.get(i);
            TextView tvCount = tvCountViews.get(i);
            if (i == position) {
                tv.setTextColor(getResources().getColor(R.color.color_blue));
                tvCount.setTextColor(getResources().getColor(R.color.color_blue));
                line.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tvCount.setTextColor(getResources().getColor(R.color.color_333333));
                line.setVisibility(View.INVISIBLE);
            }
        }
        for (Fragment fragment : fragmentArrayList) {
            if (fragment instanceof AllotPedstalFragment) {
                ((AllotPedstalFragment) fragment).emptyKeyWord();
            } else if (fragment instanceof AllotPowerFragment) {
                ((AllotPowerFragment) fragment).emptyKeyWord();
            }
        }
    }

}
