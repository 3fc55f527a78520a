/*
 * Compound view for entering a profit-share value in one of two modes. proitType "1" shows the
 * llAbsolutely panel with editAbsolutely, any other value shows llRelative with editRelative, and
 * tvChargeTip shows the matching tip. The two switch rows change mode with a fade, and
 * setViewState is the single place that applies a mode to visibility and tip text. Callers feed
 * hint numbers through the setters, read the mode with getProitType and the trimmed field texts
 * with the getters, and can call upDataOrderLimit to hear when both fields become empty.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.TextWatcherChangeUtils;
import app.collectmoney.ruisr.com.rsb.util.MoneyTextWatcher;

public class ShareInTheBenefitView extends FrameLayout {

    private Context mContext;
    private View view;
    private ContainsEmojiEditText editAbsolutely, editRelative;
    private LinearLayout llAbsolutely, llAbsolutelySwitch, llRelative, llRelativeSwitch, llFreeSet;
    private TextView tvChargeTip;
    /**
     * Current mode, "1" or "2". It starts as "2", but init does not apply it, so the first
     * visibility comes from the layout until a setter or a switch runs setViewState.
     */
    private String proitType = "2";
    /**
     * Limit shown in the absolute-mode tip; it is shown only when above 0.
     */
    private float textHint;
    /**
     * Value used by setRelativeAndAbsolute to prefill the active field; 0 means leave it blank.
     */
    private float text;
    /**
     * Set to 2 for absolute mode and 1 for relative, the reverse of proitType's numbering.
     */
    private int type = 1;

    public ShareInTheBenefitView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShareInTheBenefitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareInTheBenefitView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShareInTheBenefitView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated with attachToRoot false and added by addView at the end of init, after all
        // listeners are set.
        view = LayoutInflater.from(mContext).inflate(R.layout.include_share_in_the_benefit, this, false);
        editAbsolutely = (ContainsEmojiEditText) view.findViewById(R.id.editAbsolutely);
        editRelative = (ContainsEmojiEditText) view.findViewById(R.id.editRelative);
        llAbsolutely = (LinearLayout) view.findViewById(R.id.llAbsolutely);
        llAbsolutelySwitch = (LinearLayout) view.findViewById(R.id.llAbsolutelySwitch);
        llRelative = (LinearLayout) view.findViewById(R.id.llRelative);
        llRelativeSwitch = (LinearLayout) view.findViewById(R.id.llRelativeSwitch);
        // Both fields get a MoneyTextWatcher, which runs before any watcher added later by
        // upDataOrderLimit.
        editAbsolutely.addTextChangedListener(new MoneyTextWatcher(editAbsolutely));
        editRelative.addTextChangedListener(new MoneyTextWatcher(editRelative));

        llFreeSet = (LinearLayout) view.findViewById(R.id.llFreeSet);
        tvChargeTip = (TextView) view.findViewById(R.id.tvChargeTip);
        llAbsolutelySwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alpha goes to 0 before the panel is made visible, so it fades in over 300 ms
                // from transparent instead of appearing fully first.
                llAbsolutely.setAlpha(0);
                proitType = "1";
                type = 2;
                setViewState(proitType);
                ObjectAnimator fade = ObjectAnimator.ofFloat(llAbsolutely, "alpha", 0f, 1f);
                fade.setDuration(300);
                fade.start();
            }
        });
        llRelativeSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                llRelative.setAlpha(0);
                proitType = "2";
                type = 1;
                setViewState(proitType);
                ObjectAnimator fade = ObjectAnimator.ofFloat(llRelative, "alpha", 0f, 1f);
                fade.setDuration(300);
                fade.start();
            }
        });
        addView(view);
    }

    /**
     * 设置编辑框提示
     *
     * @param text
     */
    public void setEditHint(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // These three spellings of zero only change the tip and leave the hint and mode alone;
        // other spellings such as "0.000" or "00" fall through and are shown as a limit.
        if (text.equals("0") || text.equals("0.0") || text.equals("0.00")) {
            tvChargeTip.setText(R.string.distribution_proportion_jd_tip);
            return;
        }
        // For "12.5" the hint reads 设置不超过12.5的值; setViewState then refreshes the tip for the
        // current mode.
        this.editAbsolutely.setHint("设置不超过" + text + "的值");
        setViewState(proitType);
    }

    public void setFreeHint(float text) {
        if (llFreeSet == null) {
            return;
        }
        // Zero or a negative value hides the free-setting row and writes its own tip, which a
        // later setViewState call replaces.
        if (text <= 0) {
            llFreeSet.setVisibility(GONE);
            tvChargeTip.setText(R.string.shop_goods_tx_charge_tip_hint);
        } else {
            llFreeSet.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置文本提示
     */
    public void setTipHint(float text) {
        this.text = text;
    }

    /**
     * 设置文本提示
     */
    public void setTextTipHint(float text) {
        this.textHint = text;
    }

    /**
     * 设置文本提示
     */
    public void setAbsolutelyTipHint(float text) {
        // Writes the same field as setTextTipHint, so whichever is called last decides the tip
        // limit.
        this.textHint = text;
    }

    public void setRelativeAndAbsolute(String proitType) {
        if (TextUtils.isEmpty(proitType)) {
            return;
        }
        setViewState(proitType);
        if (proitType.equals("1")) {
            // Call setTipHint first: for text 5.5f the field gets "5.5", and for 0 it is cleared.
            // Any type other than "1" fills the relative field.
            setEditAbsolutelyStr(text == 0 ? "" : text + "");
        } else {
            setEditRelativeStr(text == 0 ? "" : text + "");
        }
    }

    private void setViewState(String proitType) {
        this.proitType = proitType;
        if (proitType.equals("1")) {
            llAbsolutely.setVisibility(VISIBLE);
            llRelative.setVisibility(GONE);
            if (textHint > 0) {
                // Float concatenation prints at least one decimal, so a textHint of 30 appears as
                // 30.0%.
                tvChargeTip.setText("注：例如您当前实际拥有" + textHint + "%，您可设置不超过" + textHint + "%的分润比例给商户。");
            } else {
                tvChargeTip.setText(R.string.distribution_proportion_jd_tip);
            }

        } else {
            llAbsolutely.setVisibility(GONE);
            llRelative.setVisibility(VISIBLE);
            tvChargeTip.setText(R.string.distribution_proportion_xd_tip);
        }
    }

    /**
     * Both getters trim, so " 3.2 " reads as "3.2" and a field holding only spaces reads as empty.
     */
    public String getEditRelativeStr() {
        return editRelative.getText().toString().trim();
    }

    public String getEditAbsolutelyStr() {
        return editAbsolutely.getText().toString().trim();
    }

    public void setEditRelativeStr(String content) {
        editRelative.setText(content);
    }

    public void setEditAbsolutelyStr(String content) {
        editAbsolutely.setText(content);
    }

    public String getProitType() {
        return proitType;
    }

    public void upDataOrderLimit(onUpDateOrderLimitSet orderLimitSet) {
        // Each call adds another pair of watchers, so registering twice reports twice. The
        // callback fires with true only when a change leaves both fields empty, and it is never
        // called with false.
        editAbsolutely.addTextChangedListener(new TextWatcherChangeUtils() {
            @Override
            public void afterTextChanged(Editable editable) {
                String editAbsolutely = editable.toString().trim();
                String editRelative = getEditRelativeStr();
                if (TextUtils.isEmpty(editAbsolutely) && TextUtils.isEmpty(editRelative)) {
                    if (orderLimitSet != null) {
                        orderLimitSet.upDateOrderLimitSet(true);
                    }
                }
            }
        });
        editRelative.addTextChangedListener(new TextWatcherChangeUtils() {
            @Override
            public void afterTextChanged(Editable editable) {
                String editRelative = editable.toString().trim();
                String editAbsolutely = getEditAbsolutelyStr();
                if (TextUtils.isEmpty(editRelative) && TextUtils.isEmpty(editAbsolutely)) {
                    if (orderLimitSet != null) {
                        orderLimitSet.upDateOrderLimitSet(true);
                    }
                }
            }
        });
    }

    public interface onUpDateOrderLimitSet {
        void upDateOrderLimitSet(boolean flag);
    }


}
