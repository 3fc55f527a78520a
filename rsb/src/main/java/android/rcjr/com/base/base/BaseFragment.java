/*
 * Generic base Fragment with model/presenter wiring and lazy loading. onCreateView inflates the
 * layout, creates M and P via TUtil, reads arguments, runs the view hooks, marks the fragment
 * prepared and creates the presenter. LazyLoad fires only once the view is prepared and the
 * fragment is also visible through setUserVisibleHint, whichever comes last. It runs again each
 * time the fragment turns visible, with the token re-read first.
 */
package android.rcjr.com.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.TUtil;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter> extends Fragment {

    /*Model 层*/
    public M mModel;
    /*presenter层*/
    public P mPresenter;

    public Context mContext;

    protected Activity mActivity;
    protected ParamService mParamService;
    protected String mToken;

    private View mLayoutView;
    protected String mUserId;

    /**
     * Set only by setUserVisibleHint, so it stays false for fragments whose container never calls
     * that method.
     */
    protected boolean isVisible;

    //视图是否已初始化完成
    protected boolean isPrepared;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it, so it equals isVisibleToUser.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    public abstract void initPresenter();

    protected String getToken() {
        return mParamService.getValue("token");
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
        // Reads userType on each call from mParamService, which onCreateView creates.
        return getUserType().equals("2");
    }

    /**
     * 营业员登录
     */
    protected Boolean isPoolStaffLogin() {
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
        // Checks only userType "1", so a pool login (terminal "3") also counts as an agent here.
        return getUserType().equals("1");
    }


    protected abstract void LazyLoad();

    protected void onInvisible() {

    }

    protected void onVisible() {
        lazyLoadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned view to
        // container.
        mLayoutView = getCreateView(inflater, container);
        mModel = TUtil.getT(this, 0);
        mPresenter = TUtil.getT(this, 1);
        mContext = getActivity();
        mActivity = getActivity();
        // Creates mParamService before getToken reads from it, which is why this precedes argument
        // and view setup.
        initToken();
        mParamService = new ParamService(getActivity());


        Bundle bundle = getArguments();
        if (bundle != null)
            getParam(bundle);

        initView(mLayoutView);
        initViewAndData(mLayoutView, savedInstanceState);
        // Set after initView and initViewAndData, so LazyLoad can rely on views being bound;
        // initPresenter runs after it but before the lazyLoadData call.
        isPrepared = true;
        initPresenter();
        // Covers the case where the fragment was already marked visible before its view existed.
        lazyLoadData();
        return mLayoutView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDestroy();
    }

    protected abstract void getParam(Bundle bundle);

    /*inflater当前view*/
    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    /*获取layoutRes*/
    public abstract int getLayoutRes();

    /*初始化基本的view和data*/
    protected abstract void initView(View view);

    protected abstract void initViewAndData(View view, Bundle savedInstanceState);

    private void initToken() {
        mParamService = new ParamService(getActivity());
        mToken = getToken();
    }

    private void lazyLoadData() {
        // Both flags are needed. Example: visible before the view exists gives no load, and the
        // load happens here from onCreateView. Prepared but hidden waits for
        // setUserVisibleHint(true).
        if (!isPrepared || !isVisible) {
            return;
        }
        // Re-reads the token so each lazy load uses the latest saved value.
        initToken();
        LazyLoad();
    }

}
