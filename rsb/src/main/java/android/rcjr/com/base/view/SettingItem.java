/*
 * Settings row view that inflates a layout holding a left icon and label, a right-side status text
 * and icon, a red marker and an underline, then applies XML attributes to them. The one-argument
 * constructor skips the attributes. The other two constructors inflate first and read the
 * attributes second, because the attribute step writes into the views that initView found. Setters
 * change the status text and its color, the label and the red marker after the row is created.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.rsr.base.R;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

public class SettingItem extends AutoLinearLayout {

    private ImageView ivLeftIcon;
    private TextView tvLeftText;
    private ImageView ivRightIcon;
    private View vUnderLine;
    private TextView tvStatus;
    private View mView;
    private ImageView ivRed;

    public SettingItem(Context context) {
        super(context);
        initView(context);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        getCustomStyle(context, attrs);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        getCustomStyle(context, attrs);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to the item and returns the item
        // itself. So mView is this view, and a click listener on it covers the whole row.
        mView = LayoutInflater.from(context).inflate(R.layout.base_setting_item, this);
        ivLeftIcon = (ImageView) mView.findViewById(R.id.ivLeftIcon);
        ivRightIcon = (ImageView) mView.findViewById(R.id.ivRightIcon);
        tvLeftText = (TextView) mView.findViewById(R.id.tvLeftText);
        vUnderLine = mView.findViewById(R.id.vUnderLine);
        tvStatus = (TextView) mView.findViewById(R.id.tvStatus);
        ivRed = (ImageView) mView.findViewById(R.id.ivRed);
    }

    public void showRed() {
        // showRed and hideRed switch the marker between VISIBLE and GONE; GONE also removes the
        // marker's space from the row.
        ivRed.setVisibility(View.VISIBLE);
    }

    public void hideRed() {
        ivRed.setVisibility(View.GONE);
    }

    public void setStatus(String text) {
        tvStatus.setText(text);
    }

    public void setStatusAndColor(String text, int color) {
        tvStatus.setText(text);
        tvStatus.setTextColor(color);//00: 完全透明-; ff:完全不透明。
                                        //  所以如果想控制透明度的话，只需要改前面两位[00-ff]就可以。
                                        //  例如 ffff0000：红色，完全不透明。
    }

    public void setTvStatusColor(int color){
        tvStatus.setTextColor(color);
    }

    private void getCustomStyle(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        // getIndexCount counts only the attributes actually set in XML, so any attribute left
        // unset keeps the inflated layout's default.
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int id = array.getIndex(i);
            if (id == R.styleable.SettingItem_leftText) {
                String leftText = array.getString(id);
                tvLeftText.setText(leftText);
            } else if (id == R.styleable.SettingItem_leftIcon) {
                Drawable leftIcon = array.getDrawable(id);
                // The left icon is set and shown only when the drawable resolves. The right icon
                // is set even when it is null, which clears the image.
                if (leftIcon != null) {
                    ivLeftIcon.setImageDrawable(leftIcon);
                    ivLeftIcon.setVisibility(View.VISIBLE);
                }
            } else if (id == R.styleable.SettingItem_rightIcon) {
                Drawable rightIcon = array.getDrawable(id);
                ivRightIcon.setImageDrawable(rightIcon);
            } else if (id == R.styleable.SettingItem_lineColor) {
                int color = array.getColor(id, Color.GRAY);
                vUnderLine.setBackgroundColor(color);
            } else if (id == R.styleable.SettingItem_lineHide) {
                boolean hide = array.getBoolean(id, false);
                // lineHide set to false does nothing; it does not force the line to be visible.
                if (hide) {
                    vUnderLine.setVisibility(View.GONE);
                }
            } else if (id == R.styleable.SettingItem_rightTextColor) {
                int color = array.getColor(id, Color.RED);
                tvStatus.setTextColor(color);
            }else if(id == R.styleable.SettingItem_rightText){
                String str = array.getString(id);
                tvStatus.setText(str);
            }
        }
        // Returns the TypedArray to the framework for reuse; it must not be read after this.
        array.recycle();
    }
    /**
     * Same effect as setStatus.
     */
    public void setRightText(String str){
        tvStatus.setText(str);
    }
    public void setLeftText(String str){
        tvLeftText.setText(str);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        // The handler checks the listener again, so passing null leaves a click handler that does
        // nothing.
        mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

}
