/*
 * Shows which of the Ali and WX payout accounts are bound and offers a bind button for each one
 * that is not. On start it renders whatever BindHelper.getBindInfo returns, then calls
 * BindHelper.getUserAuth and renders again on the UI thread when that callback fires. The bind
 * buttons start BindHelper's bind flows. When a flow returns RESULT_OK with request code
 * BindHelper.result, the screen renders again and, unless the "notClose" extra was true, finishes
 * with RESULT_OK.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.person.bind;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.PictureUtil;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.BindInfo;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;

public class WithdrawalBindActivity extends BaseActivity implements View.OnClickListener {

    AppCompatImageView imgWXAvater, imgAliAvater;

    TextView tvBindAliButton, tvBindWXButton, tvWXName, tvAliName;
    /**
     * Set from the "notClose" extra in getParam; when false, which is the default, the screen
     * closes itself after a successful bind.
     */
    boolean notClose;

    @Override
    protected void getParam(Intent intent) {
        notClose = intent.getBooleanExtra("notClose", false);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mToken = getToken();
        imgWXAvater = (AppCompatImageView) findViewById(R.id.imgWXAvater);
        tvWXName = (TextView) findViewById(R.id.tvWXName);
        tvBindWXButton = (TextView) findViewById(R.id.tvBindWXButton);
        tvBindWXButton.setOnClickListener(this);
        imgAliAvater = (AppCompatImageView) findViewById(R.id.imgAliAvater);
        tvAliName = (TextView) findViewById(R.id.tvAliName);
        tvBindAliButton = (TextView) findViewById(R.id.tvBindAliButton);
        tvBindAliButton.setOnClickListener(this);
        // The first render uses the bind info available now. The getUserAuth callback ignores its
        // arguments and only re-reads through setInfo, on the UI thread because setInfo changes
        // views.
        setInfo();
        BindHelper.getUserAuth(getActivity(), mToken, (AppCallBackResult) (b, o) -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setInfo();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBindAliButton:
                BindHelper.startAliBind(this);
                break;
            case R.id.tvBindWXButton:
                BindHelper.startWXBind(this);
                break;
        }
    }

    /**
     * Both setters receive the same BindInfo. Any exception is printed and shown as a toast
     * prefixed "e:", and views not yet updated keep their old content.
     */
    private void setInfo() {
        try {
            BindInfo bindInfo = BindHelper.getBindInfo();
            setAliInfo(bindInfo);
            setWXInfo(bindInfo);
        } catch (Exception e) {
            e.printStackTrace();
            ToastShow.showMsg("e:" + e.getMessage(), getActivity());
        }
    }

    /**
     * Ali counts as bound only for code "0004" or "0002"; "0003" falls to the unbound branch here
     * but the bound branch in setWXInfo. A null info shows as unbound, while a null bind code
     * throws and is caught in setInfo.
     */
    private void setAliInfo(BindInfo info) {
        if (info != null && (info.getBindCode().equals("0004") || info.getBindCode().equals("0002"))) {
            PictureUtil.loadRoundImg(imgAliAvater, info.getAliUrl(), R.mipmap.ic_nobindali, getActivity());
            tvAliName.setText(info.getAliName());
            tvBindAliButton.setVisibility(View.GONE);
        } else {
            // Unbound state uses the placeholder as both image and fallback and shows the bind
            // button again, so a button hidden by an earlier render reappears.
            PictureUtil.loadRoundImg(imgAliAvater, R.mipmap.ic_nobindali, R.mipmap.ic_nobindali, getActivity());
            tvAliName.setText("未绑定支付宝账号");
            tvBindAliButton.setVisibility(View.VISIBLE);
        }
    }

    private void setWXInfo(BindInfo info) {
        // WX counts as bound for "0003" or "0002", so "0002" marks both accounts as bound.
        if (info != null && (info.getBindCode().equals("0003") || info.getBindCode().equals("0002"))) {
            PictureUtil.loadRoundImg(imgWXAvater, info.getWechatUrl(), R.mipmap.ic_nobindwx, getActivity());
            tvWXName.setText(info.getWechatName());
            tvBindWXButton.setVisibility(View.GONE);
        } else {
            PictureUtil.loadRoundImg(imgWXAvater, R.mipmap.ic_nobindwx, R.mipmap.ic_nobindwx, getActivity());
            tvWXName.setText("未绑定微信账号");
            tvBindWXButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code BindHelper.result is handled here; every other result
        // goes only to super.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case BindHelper.result:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setInfo();
                                // With notClose true the screen stays open showing the refreshed
                                // info; otherwise an empty Intent is returned with RESULT_OK.
                                if (!notClose) {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        });
                        break;
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawalbind;
    }

    @Override
    public void initPresenter() {

    }
}
