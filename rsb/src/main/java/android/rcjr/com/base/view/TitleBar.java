/*
 * Title bar for screens. The constructors inflate a fixed layout and cache its back area, title,
 * right text, two right icons and underline. They wire the right-side taps to three optional
 * listener interfaces, apply TitleBar XML attributes when given, and make the back area call
 * onBackPressed on the host. Listeners are read at tap time, so they may be set in any order after
 * construction, and a missing listener makes its tap do nothing. Setters then change the title,
 * right text, icon visibility and back visibility at runtime.
 */
package android.rcjr.com.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.rcjr.com.base.app.C;
import android.rsr.base.R;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

public class TitleBar extends AutoLinearLayout {

    private Context mContext;
    private TextView tvTitle;
    private TextView tvUpdate;
    private LinearLayout llReback;
    private ImageView ivTop_right_img;
    private ImageView ivTop_right_z;
    private View line;
    private LinearLayout llRight;

    //右侧item的点击事件
    public interface OnRightClickListener {
        public void onClick();
    }

    /**
     * Fired by taps on the right container and set through setOnRightClickListener.
     */
    private OnRightClickListener mOnRightClickListener;
    private View mView;
    /**
     * Fired by the second right icon, ivTop_right_z.
     */
    private  onRightClickListenerZ mOnRightTwoClickListener;
    /**
     * Fired by the first right icon, ivTop_right_img, unless setRightImage with a click listener
     * has replaced that icon's handler.
     */
    private  onRightClickListenerOneImg mOnRightOneClickListener;
    //右侧两个图标
    public interface onRightClickListenerZ{
        public void onRightTwoClick();
    }
    //右侧单个图标
    public interface onRightClickListenerOneImg{
        public void onRightOneClick();
    }


    public void setOnRightClickListener(OnRightClickListener mOnRightClickListener) {
        this.mOnRightClickListener = mOnRightClickListener;
    }

    public void setOnRightTwoClickListener(onRightClickListenerZ mOnRightTwoClickListener) {
        this.mOnRightTwoClickListener = mOnRightTwoClickListener;
    }
    public void setmOnRightOneClickListener(onRightClickListenerOneImg mOnRightOneClickListener) {
        this.mOnRightOneClickListener = mOnRightOneClickListener;
    }
    public OnRightClickListener getOnRightClickListener() {

        return mOnRightClickListener;
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        getAttr(context, attrs);
        initListener();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        getAttr(context, attrs);
        initListener();
    }

    /**
     * Code-only construction skips getAttr, so the bar keeps the layout's title, icons and line
     * until setters change them.
     */
    public TitleBar(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.base_title_bar, this);
        llReback = (LinearLayout) mView.findViewById(R.id.llReback);
        tvTitle = (TextView) mView.findViewById(R.id.tvTitle);
        ivTop_right_img = (ImageView) mView.findViewById(R.id.ivTop_right_img);
        ivTop_right_z = (ImageView) mView.findViewById(R.id.ivTop_right_z);
        tvUpdate = (TextView) mView.findViewById(R.id.tvUpdate);
        llRight= (LinearLayout) mView.findViewById(R.id.llTop_right_img);
        // Taps on the whole right container go to mOnRightClickListener. Taps on each icon inside
        // it go to that icon's own listener below.
        llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onClick();
                }
            }
        });

        ivTop_right_z.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightTwoClickListener != null){
                    mOnRightTwoClickListener.onRightTwoClick();
                }
            }
        });

        ivTop_right_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightOneClickListener != null){
                    mOnRightOneClickListener.onRightOneClick();
                }
            }
        });

        RelativeLayout rlBg = (RelativeLayout)mView.findViewById(R.id.rlBg);

        // The background color is resolved from resource C.STATUS_COLOR each time a bar is
        // inflated.
        rlBg.setBackgroundColor(getResources().getColor(C.STATUS_COLOR));
        line=mView.findViewById(R.id.line);
    }

    private void getAttr(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int indexCount = t.getIndexCount();
        // Only attributes present in XML are visited, so anything unset keeps the layout's
        // default.
        for (int i = 0; i < indexCount; i++) {
            int attr= t.getIndex(i);
            //title的数据
            if (attr == R.styleable.TitleBar_android_text) {
                String title = t.getString(attr);
                tvTitle.setText(title);
            } else if (attr == R.styleable.TitleBar_rightIcon) {//图标的设置
                Drawable rightDrawable = t.getDrawable(attr);
                ivTop_right_img.setImageDrawable(rightDrawable);
            } else if (attr == R.styleable.TitleBar_rightText) {//文字的设置
                String rightText = t.getString(attr);
                // An empty rightText leaves tvUpdate with its layout visibility.
                if(!TextUtils.isEmpty(rightText)){
                    tvUpdate.setVisibility(VISIBLE);
                    tvUpdate.setText(rightText);
                }
            }else if (attr == R.styleable.TitleBar_isHideBack) {//显示返回还是隐藏返回
                boolean isHideBack = t.getBoolean(attr, false);
                if (isHideBack){
                    llReback.setVisibility(GONE);
                }
            } else if (attr == R.styleable.TitleBar_isHideLine) {//是否显示下划线
                boolean isHideLine = t.getBoolean(attr, false);
                if (isHideLine){
                    line.setVisibility(GONE);
                }
            }else if (attr == R.styleable.TitleBar_isHideRightImage_z){
              // True shows the second icon. False does nothing, so the icon keeps its layout
              // visibility.
              boolean isShowTwoImg=  t.getBoolean(attr,false);
              if (isShowTwoImg){
                  ivTop_right_z.setVisibility(VISIBLE);
                  // imageIcon is read straight from the same array whatever its position in the
                  // XML. If it is absent, the drawable is null and the icon shows empty.
                  Drawable rightDrawable=t.getDrawable(R.styleable.TitleBar_imageIcon);
                  ivTop_right_z.setImageDrawable(rightDrawable);
              }
            }
        }
        t.recycle();
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, not a boolean.
     */
    public void setIsHideBack(int visible){
        llReback.setVisibility(visible);
    }

    public void setText(String text){
        tvTitle.setText(text);
    }
    /**
     * Empty or null text also hides the view, so calling this with "" removes the right label.
     */
    public void setRightText(String text) {
        tvUpdate.setText(text);
        if (TextUtils.isEmpty(text)) {
            tvUpdate.setVisibility(GONE);
        } else {
            tvUpdate.setVisibility(VISIBLE);
        }
    }
    public void setRightImage(boolean isShow) {
        ivTop_right_img.setVisibility(isShow?VISIBLE:GONE);
    }

    public void setRightTextColor(String text) {
        tvUpdate.setText(text);
        // Works like setRightText but also applies one fixed hex color, which stays on tvUpdate
        // for later setRightText calls.
        tvUpdate.setTextColor(Color.parseColor("#13b88a"));
        if (TextUtils.isEmpty(text)) {
            tvUpdate.setVisibility(GONE);
        } else {
            tvUpdate.setVisibility(VISIBLE);
        }

    }

    public void setRightImage(int backgroundResourceId, View.OnClickListener onClickListener){
        ivTop_right_img.setImageResource(backgroundResourceId);
        ivTop_right_img.setVisibility(VISIBLE);
        // Replaces the click handler set in initView, so mOnRightOneClickListener no longer fires
        // for this icon.
        ivTop_right_img.setOnClickListener(onClickListener);
    }


    /**
     * Shows or hides both right icons together, whichever of them was visible before.
     */
    public void setRightTwoVisibility(boolean isOk){
        ivTop_right_z.setVisibility(isOk?VISIBLE:GONE);
        ivTop_right_img.setVisibility(isOk?VISIBLE:GONE);
    }

    private void initListener() {
        // The back tap casts the construction context to Activity, so the bar has to be created
        // with an Activity context.
        llReback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).onBackPressed();
            }
        });
    }

}
