/*
 * Builds a settings row from a fixed layout. The constructors inflate the layout into this row and
 * cache its child views, and when XML attributes are given they apply the SettingItem styleable
 * values to those views. After that, public setters change the left label and the status text and
 * color at runtime, and setOnItemClickListener hooks a callback to taps on the whole row. The
 * setters use the views cached by initView, so every constructor calls initView first.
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

public class SettingItemNoIcon extends AutoLinearLayout {

    private View mView;
    private ImageView ivLeftIcon;
    private ImageView ivRightIcon;
    private TextView tvLeftText;
    private View vUnderLine;
    private TextView tvStatus;

    /**
     * Code-only construction reads no attributes, so the row keeps the layout's own text, icons
     * and line.
     */
    public SettingItemNoIcon(Context context) {
        super(context);
        initView(context);
    }

    public SettingItemNoIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Must run after initView, because styling writes into the views that initView finds.
        getCustomStyle(context, attrs);
    }

    public SettingItemNoIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        getCustomStyle(context, attrs);
    }

    public void setLeftText(String leftText){
        tvLeftText.setText(leftText);
    }

    private void initView(Context context) {
        // With this as the root, inflate attaches the layout's children to this row and returns
        // the row itself, so mView is this.
        mView = LayoutInflater.from(context).inflate(R.layout.base_setting_itemnoicon,this);
        ivLeftIcon = (ImageView) mView.findViewById(R.id.ivLeftIcon);
        ivRightIcon = (ImageView) mView.findViewById(R.id.ivRightIcon);
        tvLeftText = (TextView) mView.findViewById(R.id.tvLeftText);
        vUnderLine = mView.findViewById(R.id.vUnderLine);
        tvStatus = mView.findViewById(R.id.tvStatus);
    }

    public void setStatus(String status){
        tvStatus.setText(status);
    }

    public void setStatusAndColor(String status, int color){
        tvStatus.setText(status);
        tvStatus.setTextColor(color);
    }

    public void setTvStatusColor(int color){
        tvStatus.setTextColor(color);
    }

    /**
     * Reads the SettingItem attributes set in XML and pushes each one onto its view.
     */
    private void getCustomStyle(Context context, AttributeSet attrs){
        TypedArray t = context.obtainStyledAttributes(attrs,R.styleable.SettingItem);
        // getIndexCount and getIndex walk only the attributes actually present, so an unset
        // attribute leaves the layout's default alone.
        for (int i = 0; i < t.getIndexCount(); i++) {
            int index = t.getIndex(i);
            if(index == R.styleable.SettingItem_leftText){
                String leftText = t.getString(index);
                tvLeftText.setText(leftText);
            }else if(index == R.styleable.SettingItem_leftIcon){
                Drawable leftIcon = t.getDrawable(index);
                ivLeftIcon.setImageDrawable(leftIcon);
            }else if(index == R.styleable.SettingItem_rightIcon){
                Drawable rightDrawable = t.getDrawable(index);
                ivRightIcon.setImageDrawable(rightDrawable);
            }else if (index == R.styleable.SettingItem_lineColor){
                int lineColor = t.getColor(index, Color.GRAY);
                vUnderLine.setBackgroundColor(lineColor);
            }else if (index == R.styleable.SettingItem_lineHide){
                boolean lineHide = t.getBoolean(index, false);
                // Only true acts. False leaves the line as the layout shows it, and nothing here
                // makes it visible again.
                if (lineHide){
                    vUnderLine.setVisibility(GONE);
                }
            }else if (index == R.styleable.SettingItem_rightTextColor){
                int rightTextColor = t.getColor(index, Color.RED);
                tvStatus.setTextColor(rightTextColor);
            }
        }
        // Returns the TypedArray to the framework, so it must not be read after this.
        t.recycle();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener){
        // Because mView is this row, a tap anywhere on the row fires the callback, and a null
        // listener makes taps do nothing.
        mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick();
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick();
    }

}
