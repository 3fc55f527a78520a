/*
 * Displays a list of question entries fetched from the server, each collapsed to its title until
 * tapped, and offers a contact-number lookup that leads to the phone dialer. Startup attaches the
 * item-click toggle and then requests the list. The response is mapped into QuestionBean objects
 * and handed to setNewData, and null is passed instead on a failed response, an empty result or a
 * network error. Tapping the llPhone view requests the contact number, shows it in a
 * CustomPhonePopup, and on confirm opens the dialer. Both requests are signed with the inherited
 * mToken through SignUtil.
 */
package app.collectmoney.ruisr.com.rsb.ui.question;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.QuestionAdapter;
import app.collectmoney.ruisr.com.rsb.bean.QuestionBean;
import app.collectmoney.ruisr.com.rsb.bean.TypeBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.CustomPhonePopup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class QuestionActivity extends NewBaseListActivity implements View.OnClickListener {

    @Override
    protected void initView() {
        super.initView();
        // The activity itself is the click listener, and onClick routes llPhone to callPhone.
        findViewById(R.id.llPhone).setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initListener();
        getDatas();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<QuestionBean> datas = mAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    QuestionBean bean = datas.get(i);
                    // Only the row whose index equals the tapped position flips its showContent
                    // flag. For example, tapping position 2 of five rows expands or collapses row
                    // 2 and leaves the rest unchanged, so several rows can be open at once.
                    if (i == position) {
                        bean.setShowContent(!bean.isShowContent());
                    }
                }
                // A full refresh is used, so every row rebinds against its current flag.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getDatas() {
        TypeBean bean = new TypeBean();
        // The request body is a TypeBean with type 2, serialised and signed with the session token
        // by SignUtil.encryptBean.
        bean.setType(2);
        String s = SignUtil.encryptBean(bean, mToken);
        Api.getInstance().apiService.question(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, QuestionActivity.this)) {
                    JSONArray result = response.getJSONArray("result");
                    // A missing or empty result array clears the list, the same as a rejected
                    // response does.
                    if (result == null || result.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    ArrayList<QuestionBean> datas = new ArrayList<>();
                    JSONObject object;
                    QuestionBean bean;
                    for (int i = 0; i < result.size(); i++) {
                        object = result.getJSONObject(i);
                        bean = new QuestionBean();
                        bean.setTitle(object.getString("title"));
                        bean.setContent(object.getString("content"));
                        // Every entry starts collapsed, so a fresh load resets any rows the user
                        // had expanded.
                        bean.setShowContent(false);
                        datas.add(bean);
                    }
                    setNewData(datas);
                }else{
                    // handleJson rejected the response, so null is passed to setNewData.
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Network errors also pass null, after the base callback's own error handling
                // runs.
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new QuestionAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void getParam(Intent bundle) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llPhone) {
            callPhone();
        }
    }

    /**
     * 打电话
     */
    private void callPhone() {
        // The contact lookup sends only the token, wrapped in a TokenBean and signed with that
        // same token.
        String stringParams = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getInstance().apiService.findcontactnumber(stringParams).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, QuestionActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    // A missing result object ends the flow with no popup and no toast.
                    if (result == null) return;
                    final String contactNumber = result.getString("termValue");
                    // The number comes from the termValue field, and an empty value shows a toast
                    // instead of the popup.
                    if (TextUtils.isEmpty(contactNumber)) {
                        ToastShow.showMsg("客服电话不能为空", QuestionActivity.this);
                        return;
                    }
                    //拨打电话
                    CustomPhonePopup customPhonePopup = new CustomPhonePopup(QuestionActivity.this);
                    customPhonePopup.showPopupWindow();
                    // The popup shows the number as received, dashes included.
                    customPhonePopup.setContent(contactNumber);
                    // Dialling uses the number with every dash removed, e.g. 400-123-4567 becomes
                    // 4001234567 in the tel: URI.
                    final String phone = contactNumber.replace("-", "");
                    customPhonePopup.setOnClickListener(new CustomPhonePopup.OnClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            // ACTION_DIAL opens the dialer pre-filled rather than placing the
                            // call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }
                    });
                }
            }
        });
    }
}
