/*
 * Generic base Activity that wires a model and a presenter to each screen. onCreate sets the
 * status bar, drops the title, sets the layout, and registers with ActivityManager. It then
 * creates M and P via TUtil and runs the subclass hooks in a fixed order: getParam, initView,
 * initPresenter, initViewAndData. Login-type helpers read values stored through ParamService.
 * Touches outside a focused EditText hide the soft keyboard. onDestroy tears down the presenter
 * and unregisters the activity.
 */
package android.rcjr.com.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.app.C;
import android.rcjr.com.base.base.layout.SwipeBackLayout;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.TUtil;
import android.rsr.base.R;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity<M extends BaseModel, P extends BasePresenter> extends AutoLayoutActivity {

    /*Model 层*/
    public M mModel;
    /*presenter层*/
    public P mPresenter;

    public Context mContext;

    protected Activity mActivity;
    /**
     * Built during field initialization, before onCreate, and used by getToken inside onCreate and
     * by the login-type helpers.
     */
    protected ParamService mParamService = new ParamService(this);
    private Intent mIntent;
    protected String mToken;

    private SwipeBackLayout swipeBackLayout;
    private ImageView ivShadow;
    protected String mUserId;


    public BaseActivity getmActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any content is set, with the dark-icon variant.
        setTitleBar(C.STATUS_COLOR);
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//去标题

        setContentView(getLayoutId());
        ActivityManager.getInstance().addActivity(this);
        mContext = this;
        mActivity = this;
        // Index 0 and 1 match the generic parameters M and P in declaration order.
        mModel = TUtil.getT(this, 0);
        mPresenter = TUtil.getT(this, 1);
        mToken = getToken();
        mIntent = getIntent();
        // getParam runs before initView, so subclasses can use parsed extras when building views.
        if (mIntent != null)
            getParam(mIntent);
        initView();
        initPresenter();
        initViewAndData(savedInstanceState);
        Log.v("当前Activity", "vvvv: " + getClass().getSimpleName());

    }

    /**
     * Defaults to dark status bar icons, which suits a light bar color such as white.
     */
    protected void setTitleBar(@ColorRes int color) {
        setTitleBar(color, true);
    }

    /**
     * color is a resource id; does nothing below API 21, since setStatusBarColor requires
     * Lollipop.
     */
    protected void setTitleBar(@ColorRes int color, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //5.0以上修改状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏背景色
            window.setStatusBarColor(this.getResources().getColor(color));
            if (dark) {
                //设置状态字变黑
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // setSystemUiVisibility replaces all flags, so this also clears any earlier
                // fullscreen layout flags.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }


    protected void setTitleBarTRANSPARENT() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw beneath the status bar and then makes the bar transparent, so the
            // layout must leave room for it itself.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏的颜色为透明色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @ColorInt
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * 判断是否是浅色
     *
     * @param color 颜色值
     * @return 是否是浅色
     */
    private boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 to 1, so white (1.0) counts as light and black (0.0) does not.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    protected String getToken() {
        return mParamService.getValue("token");
    }


    protected String getAgentCode() {
        return mParamService.getValue("agent_code");
    }

    protected String getUserType() {
        return mParamService.getValue("userType");
    }

    protected String getTerminal() {
        return mParamService.getValue("terminal");
    }

    /**
     * 员工登录
     */
    public Boolean isStaffLogin() {
        // userType "2" is the staff flag; terminal is not checked, so a pool staff login is also a
        // staff login.
        return getUserType().equals("2");
    }

    /**
     * 营业员登录
     */
    protected Boolean isPoolStaffLogin() {
        // Example: userType "2" with terminal "3" is true here and also in isStaffLogin.
        return getUserType().equals("2") && getTerminal().equals("3");
    }

    /**
     * 员工登录
     */
    protected Boolean isPoolLogin() {
        return getUserType().equals("1") && getTerminal().equals("3");
    }

    /**
     * 代理商登录
     */
    protected Boolean isAgentLogin() {
        // Example: userType "1" with terminal "3" gives isPoolLogin true and this false; any other
        // terminal gives the reverse.
        return getUserType().equals("1") && !getTerminal().equals("3");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may be null when TUtil produced none, so this is guarded.
        if (mPresenter != null)
            mPresenter.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }

        }
        // Always forwards the event, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares raw screen coordinates with the view's on-screen bounds. Example: an EditText
        // at (100,200) sized 300x80 spans x 100..400 and y 200..280, so a tap at (150,250) keeps
        // the keyboard. The inequalities are strict, so a tap exactly on an edge counts as
        // outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS tells the system not to hide a keyboard the user opened explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a root holding a shadow view beneath a SwipeBackLayout that is dragged from the left
     * edge.
     */
    private View getContainer() {

        RelativeLayout root = new RelativeLayout(this);
        // 1. 将你的内容视图设置给SwipeBackLayout,把SwipeBackLayout添加到decorView中.
        swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.LEFT);

        // 1.1 初始化一个黑色背景view.
        ivShadow = new ImageView(this);
        ivShadow.setBackgroundColor(getResources().getColor(R.color.theme_black_7f));

        // 2.初始化ContentView的LayoutParams.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        // 3.将黑色背景view添加到decorView中；
        root.addView(ivShadow, params);
        root.addView(swipeBackLayout);

        swipeBackLayout.setOnSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onViewPositionChanged(float fractionAnchor,
                                              float fractionScreen) {
                // The shadow fades as the swipe advances: half a screen swiped (0.5) gives alpha
                // 0.5, and a full swipe gives 0.
                ivShadow.setAlpha(1 - fractionScreen);

            }
        });
        return root;
    }

    /*提示*/
    public void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }


    public abstract int getLayoutId();

    protected abstract void getParam(Intent intent);

    protected abstract void initView();

    //初始化presenter层
    public abstract void initPresenter();

    /*初始化基本的view和data*/
    public abstract void initViewAndData(Bundle savedInstanceState);

    public BaseActivity getActivity() {
        return this;
    }
}
