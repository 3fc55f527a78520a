/*
 * Unbinds one device from a shop by its serial number. On start it asks the server for the device
 * models at the shop, through the staff endpoint or the regular one depending on login type. Each
 * returned model gets one tab label and one UnbindDeviceFragment, and only after that is the pager
 * adapter built. Tapping a tab shows that model's page and hides the bottom area. Typing a serial
 * number clears the choice in the current page. Confirming through a warning dialog sends the
 * typed number with the shop id to the matching unbind endpoint, then broadcasts a
 * DetailRefreshEvent and closes on success.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.shop.fragment.UnbindDeviceFragment;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UnbindDeviceActivity extends BaseActivity {

    private LinearLayout llTop;
    private RelativeLayout rlBottom;
    /**
     * Tab labels kept in the same order as fragmentArrayList, so one index picks both a label and
     * its page.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    public ContainsEmojiEditText mEtSn;
    private Button btnConfirm;
    private NoScrollViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * Index of the last tapped tab; it stays 0 until a tab is tapped, which is why the text
     * watcher checks it against the list size.
     */
    private int mPos;
    /**
     * Read from the "shopId" extra; sent as mCode in every request here and handed to each page
     * fragment in its arguments.
     */
    private String shopId;

    @Override
    protected void getParam(Intent intent) {
        shopId = intent.getStringExtra("shopId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_device;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Both branches fill the same tabs and pages, differing only in which endpoint lists the
        // device models; the views are filled later, inside the response callback.
        if (isStaffLogin()) {
            getStaffType();
        } else {
            getType();
        }
    }

    /**
     * Called only after the model loop has filled fragmentArrayList; the title list is empty, so
     * the adapter gets no tab titles and the labels in llTop act as tabs instead.
     */
    private void initData() {
        ArrayList<String> titleLists = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), titleLists, fragmentArrayList);
        mViewPager.setAdapter(adapter);
        // With swiping disabled, pages change only through setPos when a label is tapped.
        mViewPager.setNoScroll(true);
    }

    /**
     * Clearing the field also fires the text watcher, but with empty text the watcher leaves the
     * current page alone.
     */
    public void emptyEt() {
        mEtSn.setText("");
    }

    @Override
    protected void initView() {
        rlBottom = findViewById(R.id.rlBottom);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button leads to unbindEquipment; the cancel handler does
                // nothing, so the screen stays as it was.
                TwoButtonDialog.showWarn(mActivity, "解绑后，设备将无法进行使用，状态为未铺货状态。该设备型号将与商户无任何关系，是否确认解绑？", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        unbindEquipment();
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
        });
        llTop = findViewById(R.id.llTop);
        mEtSn = findViewById(R.id.etSn);
        mViewPager = findViewById(R.id.viewPager);
        mEtSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The size check keeps this from indexing an empty list. For example, if text is
                // typed before the model list arrives, fragmentArrayList is empty and 0 < 0 is
                // false, so nothing is cleared. The cast holds because only the two model loaders
                // add to the list, and they add only UnbindDeviceFragment.
                if (!TextUtils.isEmpty(mEtSn.getText().toString().trim()) && mPos < fragmentArrayList.size()) {
                    UnbindDeviceFragment fragment = (UnbindDeviceFragment) fragmentArrayList.get(mPos);
                    fragment.emptyChoice();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Limits typed characters to those in the rule_no_chinese string resource and asks the
        // input method for a phone-style keypad.
        mEtSn.setKeyListener(new NumberKeyListener() {
            // 允许输入的字符
            @Override
            protected char[] getAcceptedChars() {
                return getResources().getString(R.string.rule_no_chinese).toCharArray();
            }

            @Override
            public int getInputType() {
                // 输入法键盘类型:电话键盘
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }


    private void unbindEquipment() {
        StringBuilder sb = new StringBuilder();
        // A blank or whitespace-only field stops here with a warning, so no request is ever sent
        // without a serial number.
        if (TextUtils.isEmpty(mEtSnText())) {
            OneButtonDialog.showWarm(mActivity, "请选择设备");
            return;
        }
        if (!TextUtils.isEmpty(mEtSnText())) {
            sb.append(mEtSnText());
        }

        // The request carries mCode set to the shop id and snId set to the trimmed serial number.
        HashMap<String, String> param = RequestUtil.createMap();
        param.put("mCode", shopId);
        param.put("snId", sb.toString());
        // The staff path also sends an empty eqModel and calls a different endpoint; both paths
        // sign the map with mToken before sending.
        if (isStaffLogin()) {
            param.put("eqModel", "");
            String parameter = SignUtil.encryptBean(param, mToken);
            Api.getLoadingInstance(this).apiService.agentStaffEquipmentUnBindEq(parameter)
                    .enqueue(new LoadingCallback() {
                        @Override
                        public void onSuccess(Call call, JSONObject jo) {
                            // Only when handleJson accepts the response does it post
                            // DetailRefreshEvent(true) for subscribers to refresh, show the
                            // success toast, and close; otherwise the screen stays open.
                            if (ResponseUtil.handleJson(jo, UnbindDeviceActivity.this)) {
                                EventBus.getDefault().post(new DetailRefreshEvent(true));
                                ToastShow.showMsg("解绑成功",UnbindDeviceActivity.this);
                                finish();
                            }
                        }
                    });
        } else {
            String parameter = SignUtil.encryptBean(param, mToken);
            Api.getLoadingInstance(this).apiService.unbindEquipment(parameter).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject jo) {
                    if (ResponseUtil.handleJson(jo, UnbindDeviceActivity.this)) {
                        EventBus.getDefault().post(new DetailRefreshEvent(true));
                        ToastShow.showMsg("解绑成功",UnbindDeviceActivity.this);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Trimmed text of the serial field, used both for the blank check and as the snId value.
     */
    public String mEtSnText() {
        return mEtSn.getText().toString().trim();
    }

    private void getType() {
        Api.getLoadingInstance(this).apiService.haveEquipmentType(new RequestParam().addParam("mCode", shopId).sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jo) {
                if (ResponseUtil.handleJson(jo, UnbindDeviceActivity.this)) {
                    JSONArray result = jo.getJSONArray("result");
                    // A null or empty model list returns before initData, leaving no tabs and no
                    // adapter on the pager.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    // For each model at index i, one label and one fragment are appended at the
                    // same position i. The fragment receives shopId and the model name as
                    // arguments. finalI copies i so the click listener can capture it.
                    for (int i = 0; i < result.size(); i++) {
                        String model = result.getString(i);
                        View view = LayoutInflater.from(UnbindDeviceActivity.this).inflate(R.layout.item_un_bind_top, null);
                        TextView textView = view.findViewById(R.id.tv);
                        textView.setText(model);
                        llTop.addView(view);
                        textViews.add(textView);

                        UnbindDeviceFragment fragment = new UnbindDeviceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", shopId);
                        bundle.putString("model", model);
                        fragment.setArguments(bundle);
                        fragmentArrayList.add(fragment);
                        int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setPos(finalI);
                                rlBottom.setVisibility(View.GONE);
                            }
                        });
                    }

                    // Setting the offscreen limit to the page count keeps every page alive, so
                    // switching tabs does not rebuild a page. The pager stays hidden until the
                    // first tab is tapped.
                    mViewPager.setOffscreenPageLimit(fragmentArrayList.size());
                    mViewPager.setVisibility(View.GONE);
                    initData();
                }
            }
        });
    }

    /**
     * Same flow as getType, but model names come from the staff endpoint.
     */
    private void getStaffType() {
        Api.getLoadingInstance(this).apiService.staffUnfoldEqType(new RequestParam().addParam("mCode", shopId).sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jo) {
                if (ResponseUtil.handleJson(jo, UnbindDeviceActivity.this)) {
                    JSONArray result = jo.getJSONArray("result");
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < result.size(); i++) {
                        String model = result.getString(i);
                        View view = LayoutInflater.from(UnbindDeviceActivity.this).inflate(R.layout.item_un_bind_top, null);
                        TextView textView = view.findViewById(R.id.tv);
                        textView.setText(model);
                        llTop.addView(view);
                        textViews.add(textView);
                        UnbindDeviceFragment fragment = new UnbindDeviceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", shopId);
                        bundle.putString("model", model);
                        fragment.setArguments(bundle);
                        fragmentArrayList.add(fragment);
                        int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setPos(finalI);
                                rlBottom.setVisibility(View.GONE);
                            }
                        });
                    }

                    mViewPager.setOffscreenPageLimit(fragmentArrayList.size());
                    mViewPager.setVisibility(View.GONE);
                    initData();
                }
            }
        });
    }


    /**
     * Highlights the label, jumps to the page without animation, records the index for the text
     * watcher, then reveals the pager.
     */
    private void setPos(int pos) {
        selectTab(textViews.get(pos));
        mViewPager.setCurrentItem(pos, false);
        mPos = pos;
        mViewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Matches labels by reference: the tapped one gets white text and the chosen background, and
     * every other label is reset to grey with the unchosen background.
     */
    private void selectTab(TextView item) {
        for (TextView textview : textViews) {
            if (item == textview) {
                textview.setTextColor(getResources().getColor(R.color.color_white));
                textview.setBackground(getResources().getDrawable(R.drawable.shape_unbind_choice));
            } else {
                textview.setTextColor(getResources().getColor(R.color.color_666666));
                textview.setBackground(getResources().getDrawable(R.drawable.shape_unbind_no_choice));

            }
        }
    }
}
