/*
 * Shows one device model that can be applied for and lets the user choose how many sets to request
 * before moving to the order screen. getParam reads the DeviceApplyBean passed as "item", and
 * initViewAndData fills the text views, sets maxNum and draws the first count. The plus and minus
 * buttons, the typed field and the order launch all share num. setNum is where num is clamped to
 * 1..maxNum and where the buttons, field and total label are redrawn. When the order screen
 * returns RESULT_OK for request 100, the screen opens the record list and closes.
 */
package app.collectmoney.ruisr.com.rsb.ui.deviceapply;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceApplyBean;
import app.collectmoney.ruisr.com.rsb.util.SpannableStringUtils;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;

import com.zhy.autolayout.AutoLinearLayout;

public class DeviceApplyDetailActivity extends BaseActivity implements View.OnClickListener {

    ImageView applyDetailImg;
    TextView tvApplyNum;
    TextView tvOrderMsg;
    TextView tvProductMsg;
    TextView tvModel;
    TextView tvModelMsg;
    EditText editNum;
    AutoLinearLayout linearLayout;
    DeviceApplyBean item;
    AppCompatImageView buttonReduceNum;
    AppCompatImageView buttonAddNum;
    /**
     * Chosen quantity; setNum keeps it between 1 and maxNum.
     */
    int num = 1;
    /**
     * Upper limit for num. It is 50 by default and is lowered to the stock count when stock is 50
     * or less.
     */
    int maxNum = 50;

    @Override
    protected void getParam(Intent intent) {
        item = intent.getParcelableExtra("item");
    }

    @Override
    protected void initView() {
        tvApplyNum = (TextView) findViewById(R.id.tvApplyNum);
        tvOrderMsg = (TextView) findViewById(R.id.tvOrderMsg);
        tvProductMsg = (TextView) findViewById(R.id.tvProductMsg);
        tvModel = (TextView) findViewById(R.id.tvModel);
        tvModelMsg = (TextView) findViewById(R.id.tvModelMsg);

        editNum = findViewById(R.id.editNum);
        applyDetailImg = findViewById(R.id.applyDetailImg);

        buttonReduceNum = findViewById(R.id.buttonReduceNum);
        buttonReduceNum.setOnClickListener(this);
        buttonAddNum = findViewById(R.id.buttonAddNum);
        buttonAddNum.setOnClickListener(this);
        findViewById(R.id.buttonApply).setOnClickListener(this);

        editNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A typed count only takes effect when this listener sees the keyboard closed.
        addKeyboardListener();
    }

    private void addKeyboardListener() {
        linearLayout = (AutoLinearLayout) findViewById(R.id.itemNumEdit);
        ViewTreeObserver viewTreeObserver = linearLayout.getViewTreeObserver();
        // Runs on every global layout pass, not only when the keyboard toggles, so the closed
        // branch re-reads and re-clamps the field each time.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                linearLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = linearLayout.getRootView().getHeight();
                // 计算出可见屏幕的高度
                int displayHight = r.bottom;
                // 获得键盘高度
                int height = screenHeight - displayHight;
                // A gap of more than 200 pixels between the root view's height and the visible
                // frame's bottom counts as an open keyboard. In that case the cursor moves to the
                // end of the text.
                if (height > 200) {
                    editNum.setSelection(editNum.getText().length());
                    editNum.setCursorVisible(true);
                } else {
                    String s = editNum.getText().toString();
                    // Empty input means 1. With maxNum 50, typing 80 gives 50 plus a toast, and
                    // typing 0 gives 1.
                    if (TextUtils.isEmpty(s)) {
                        num = 1;
                    } else {
                        try {
                            num = Integer.parseInt(s);
                        } catch (NumberFormatException e) {
                            // Digits only, so this is a value too large for int; clamped below.
                            num = Integer.MAX_VALUE;
                        }
                    }
                    if (num > maxNum) {
                        num = maxNum;
                        ToastShow.showMsgCenter("单次申请最多50台", getActivity());
                    } else if (num < 1) {
                        num = 1;
                    }
                    // Redraws the field with the clamped value, replacing the typed text with the
                    // accepted number.
                    setNum();
                }
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        if (item != null) {

            String orderNo = item.getOrderMsg();
            // Both ASCII and full-width commas in the order message become line breaks, so each
            // entry shows on its own line.
            if (orderNo.contains(",")) {
                orderNo = orderNo.replaceAll(",", "\n");
            }
            if (orderNo.contains("，")) {
                orderNo = orderNo.replaceAll("，", "\n");
            }
            tvOrderMsg.setText(orderNo);
            tvProductMsg.setText(item.getProductMsg());
            tvModel.setText(item.getModel());
            tvModelMsg.setText(item.getModelMsg());
            // The effective cap is the smaller of stock and 50: stock 12 gives maxNum 12, while
            // stock 80 keeps 50.
            if (item.getInStockNumber() <= 50) {
                maxNum = item.getInStockNumber();
            }
            setNum();
            PictureUtil.loadImg(applyDetailImg, item.getModelImgUrl2(), getActivity());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deviceapplydetail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonAddNum) {
            // Pressing plus at the cap shows which limit applies: the 50-set limit when num is 50,
            // otherwise the stock limit. num is never raised past maxNum.
            if (num == 50) {
                ToastShow.showMsg("单次申请最多50台", getActivity());
            } else if (num == maxNum) {
                ToastShow.showMsg("已到当前最大库存", getActivity());
            }
            if (num < maxNum) {
                num++;
            }
            setNum();
        } else if (id == R.id.buttonReduceNum) {
            if (num > 1) {
                num--;
            }
            setNum();
        } else if (id == R.id.buttonApply) {
            // Request code 100 ties this launch to onActivityResult. The order screen receives the
            // bean and the chosen num.
            IntentUtils.redirect(mActivity, DeviceApplyOrderActivity.class, new PageParam().addParam("item", item).addParam("num", num), 100);

        }
    }

    private void setNum() {
        // Three visual states: at 1 the minus button uses the plain reduce shape, at maxNum the
        // plus button uses its max shape, and in between both use the active styles.
        if (num <= 1) {
            num = 1;
            buttonReduceNum.setBackgroundResource(R.drawable.shape_button_numreduce);
            buttonAddNum.setBackgroundResource(R.drawable.shape_button_numadd);
        } else if (num >= maxNum) {
            num = maxNum;
            buttonReduceNum.setBackgroundResource(R.drawable.shape_button_numreduceenable);
            buttonAddNum.setBackgroundResource(R.drawable.shape_button_numaddmax);
        } else {
            buttonReduceNum.setBackgroundResource(R.drawable.shape_button_numreduceenable);
            buttonAddNum.setBackgroundResource(R.drawable.shape_button_numadd);
        }
        editNum.setText("" + num);
        // The total label shows num in a size span of 30 between two fixed text parts.
        tvApplyNum.setText(SpannableStringUtils.toSizeSpan("共\t\t", "" + num, "\t\t套", 30));
        editNum.setCursorVisible(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 100 moves on. runOnUiThread runs the redirect to
        // the record list and then finish.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IntentUtils.redirect(mActivity, DeviceApplyRecordListActivity.class);
                        finish();
                    }
                });
            }
        }
    }
}
