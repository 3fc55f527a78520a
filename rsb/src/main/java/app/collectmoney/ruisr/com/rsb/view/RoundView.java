/*
 * Draws a filled shape with fully rounded ends across the whole view. It stays white until
 * setBgColor supplies a colour string that Color.parseColor accepts. onMeasure caches the measured
 * size, and onDraw uses it for both the rect and the corner radius.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.regex.Pattern;

public class RoundView extends View {
    private String bgColor;
    private Paint mPaint;
    private RectF mBackGroundRect;
    private float width, height;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is built once, on the first draw, and set to the measured size on every draw.
        if (null == mBackGroundRect) {
            mBackGroundRect = new RectF(0, 0, width, height);
        }
        mBackGroundRect.set(0, 0, width, height);
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // An unparsable string is ignored, so the paint keeps its previous colour: white
                // at first, or the last string that did parse.
                mPaint.setColor(Color.parseColor(bgColor));
            } catch (Exception e) {

            }
        }
        // A radius of height/2 turns the ends into semicircles: for a 200x60 view the radius is
        // 30, leaving a straight middle 140 wide.
        canvas.drawRoundRect(mBackGroundRect, height / 2, height / 2, mPaint);
    }

    /**
     * 设置背景颜色（#50d3c2）
     */
    public void setBgColor(String color) {
        this.bgColor = color;
        // postInvalidate lets this be called off the UI thread; the colour is parsed only at the
        // next draw.
        postInvalidate();
    }

    private boolean regxFormat(String format) {
        return Pattern.matches("^#", format);
    }
}
