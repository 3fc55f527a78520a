// Stand-in for cn.bingoogolapple's QRCodeView and its Delegate: the camera is a device, so no frame is read
// here; a code read elsewhere is handed in through onCodeRead and goes to the delegate as a scan would.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private boolean showRect;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
        invalidate();
    }

    /** Also stops spotting and the flashlight. */
    public void stopCamera() {
        cameraOn = false;
        spotting = false;
        flashlightOn = false;
        invalidate();
    }

    /** Starts the camera if needed and looks for one code. */
    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void startSpotAndShowRect() {
        showRect = true;
        startSpot();
    }

    public void openFlashlight() {
        flashlightOn = cameraOn;
        invalidate();
    }

    public void closeFlashlight() {
        flashlightOn = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Hands a read code to the delegate, as a decoded frame would: only while spotting, which then
     * stops until startSpot is called again. Returns whether the code was handed on.
     */
    public boolean onCodeRead(String code) {
        if (!spotting || delegate == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(code);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(!cameraOn ? Color.BLACK : flashlightOn ? Color.rgb(90, 90, 90) : Color.rgb(40, 40, 40));
        if (showRect && cameraOn) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setColor(spotting ? Color.GREEN : Color.WHITE);
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
