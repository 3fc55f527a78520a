/*
 * Hosts the main tabbed shell after login: a non-swipeable pager of four fragments driven by a
 * custom tab bar, with the third page chosen by isPoolLogin(). On start it registers for EventBus
 * events, binds a push alias to the agent code, applies any starting page from the intent, checks
 * for an app update and may prompt once about an initial password. The EventBus handlers forward
 * refresh requests to the home and personal-centre fragments, and onActivityResult does the same
 * after a binding flow. Downloaded updates are installed only when their signing certificates
 * match the installed app.
 */
package app.collectmoney.ruisr.com.rsb.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.update.ToastCallback;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.rcjr.com.base.view.TabBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.support.v4.app.Fragment;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceStatusBusBeen;
import app.collectmoney.ruisr.com.rsb.msg.BindInfoRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.IndexFreeRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.IndexInforRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.IndexRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.main.agent.AgentFragment;
import app.collectmoney.ruisr.com.rsb.ui.main.count.CountFragment;
import app.collectmoney.ruisr.com.rsb.ui.main.count.CountNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.index2.IndexFragment2;
import app.collectmoney.ruisr.com.rsb.ui.main.person.PersonCenterFragment;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ChooseTypeActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffListFragment;
import app.collectmoney.ruisr.com.rsb.util.UserUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

public class MainActivity extends BaseActivity {

    public TabBar mTb;
    public NoScrollViewPager mViewPager;

    private ArrayList<Fragment> fragmentArrayList;
    private ViewPagerAdapter viewPagerAdapter;
    private IndexFragment2 indexFragment;
    private PersonCenterFragment personCenterFragment;
    private ToastCallback callback;

    /**
     * Starting-page extras: type 1 moves to page 1, and page, when 0 or above, selects both the
     * tab and the page; its default of -1 means no override.
     */
    int type;
    int indexPage;
    int mPage;


    @Override
    protected void getParam(Intent intent) {
        type = intent.getIntExtra("type", 0);
        indexPage = intent.getIntExtra("indexPage", 0);
        mPage = intent.getIntExtra("page",-1);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

        // Registered unconditionally here and unregistered in onDestroy, so this must run only
        // once per instance, since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        callback= new ToastCallback(this);
        LoggerUtil.v("agentCode:%s",getAgentCode());
        initPush();
        fragmentArrayList = new ArrayList<>();

        indexFragment = new IndexFragment2();
        personCenterFragment=PersonCenterFragment.newInstance();

        // Page order fixes the tab indices used below: 0 home, 1 statistics, 2 staff list for pool
        // logins or agent list otherwise, 3 personal centre.
        fragmentArrayList.add(indexFragment);
        fragmentArrayList.add(new CountFragment());

        if (isPoolLogin()) {
            StaffListFragment staffListFragment = new StaffListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ishideBack",true);
            staffListFragment.setArguments(bundle);
            fragmentArrayList.add(staffListFragment);

        } else {
            AgentFragment agentFragment = new AgentFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isIndex",false);
            agentFragment.setArguments(bundle);
            fragmentArrayList.add(agentFragment);
        }
        fragmentArrayList.add(personCenterFragment);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setNoScroll(true);
        // A limit of 4 covers all four pages, so each page's fragment is kept alive when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(4);

        int selectIcons[] ;
        int normalIcons[] ;
        String texts[] ;

        // Icon and label arrays must line up with fragmentArrayList; only the third entry differs
        // between the two login kinds.
        if (isPoolLogin()) {
            selectIcons= new int[]{R.drawable.home_click, R.drawable.tj_click,R.mipmap.ic_staffselect,R.drawable.person_click};
            normalIcons = new int[]{R.drawable.home, R.drawable.tj, R.mipmap.ic_staff, R.drawable.person};
            texts = new String[]{"首页", "统计", "员工", "个人"};
        } else {
            selectIcons = new int[]{R.drawable.home_click, R.drawable.tj_click,R.drawable.customer_click,R.drawable.person_click};
            normalIcons = new int[]{R.drawable.home, R.drawable.tj, R.drawable.customer, R.drawable.person};
            texts = new String[]{"首页", "统计", "代理", "个人"};
        }

        mTb.setImages(selectIcons,
                normalIcons,
                texts,
                R.color.color_green, R.color.color_666666,
                new TabBar.OnChangeListener() {
                    @Override
                    public void onChange(final int position) {
                        // Tab 1 does not show the CountFragment page; it opens CountNewActivity,
                        // finishes this activity and suppresses the transition animation. Tab 3
                        // refreshes binding info before showing the personal centre.
                        if (position==1) {
                            IntentUtils.redirect(MainActivity.this, CountNewActivity.class);
                            MainActivity.this.finish();
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        } else {
                            if (position==3) {
                                personCenterFragment.refreshBind();
                            }
                            mViewPager.setCurrentItem(position,false);
                        }
                    }
                }, new TabBar.OnCenterClickListener() {
                    @Override
                    public void onClick() {
                        IntentUtils.redirect(mActivity, ChooseTypeActivity.class);
                    }
                });

        // With type 1 the pager moves to the statistics page without the tab bar image being
        // changed; a page extra applied next overrides it. Example: type 1 with page 3 ends on
        // page 3 with tab 3 highlighted.
        if(type==1){
            mViewPager.setCurrentItem(type);
        }

        if(mPage>=0){
            mTb.changeImage(mPage);
            mViewPager.setCurrentItem(mPage,false);
        }
        setTitleBar(R.color.color_white);

        getNewAppVersion();
        // The warning appears only when the user's initial value is "0" and the stored
        // is_show_init_pwd flag is true; the flag is then cleared either way, so later launches
        // skip the dialog unless something sets it again. Choosing yes jumps to tab 3.
        if("0".equals(mParamService.getUserInfor().getInitial())){
            if(mParamService.getBooleanValue("is_show_init_pwd")) {
                TwoButtonDialog.showWarn(mActivity, "您当前的密码为初始密码，请前往个人中心修改密码", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        mTb.changeImage(3);
                        mViewPager.setCurrentItem(3, false);
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
            }
            mParamService.setBooleanValue("is_show_init_pwd",false);
        }

    }


    private void initPush(){
        // Resumes push delivery if it was stopped, then binds the agent code as the alias; the
        // callback logs the same message whatever result code comes back.
        if(cn.jpush.android.api.JPushInterface.isPushStopped(this)){
            cn.jpush.android.api.JPushInterface.resumePush(this);
        }
        JPushInterface.setAlias(this,getAgentCode(), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                LoggerUtil.v("jiguang:%s","推送初始化成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexRefreshEvent event) {
        // Each refresh event is acted on only when its isRefresh flag is true and runs on the main
        // thread because of ThreadMode.MAIN. The device-status handler below ignores any flag and
        // only guards against a null home fragment.
        if (event.isRefresh) {
            indexFragment.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindInfoRefreshEvent event) {
        if (event.isRefresh) {
            personCenterFragment.refreshBind();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexInforRefreshEvent event) {
        if (event.isRefresh) {
            indexFragment.refreshInfor();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexFreeRefreshEvent event) {
        if (event.isRefresh) {
            indexFragment.refreshFreeMsg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceStatusBusBeen event) {
        if(indexFragment!=null){
            indexFragment.setRedDocVisiable();
        }

    }


    private void getNewAppVersion(){
        // Asks the server for the latest version with termCode 3; one ToastCallback instance
        // receives both the check and the download events.
        String url=Api.getServerUrl()+"agent/gettermVersion?termCode=3";
        UpdateConfig config=createNewConfig(url);
        UpdateBuilder builder=UpdateBuilder.create(config);
        builder.setDownloadCallback(callback);
        builder.setCheckCallback(callback);
        builder.check();
    }

    private UpdateConfig createNewConfig(String Url){
        return UpdateConfig.createConfig()
                .setUrl(Url)
                .setInstallStrategy(new DefaultInstallStrategy(){// 安装后退出登录
                    @Override
                    public void install(Context context, String filePath, Update update) {
                        // A package whose signatures or package name do not match the installed
                        // app is logged and skipped, leaving the user logged in; otherwise the
                        // default install runs and UserUtil.logout is then called with
                        // mParamService.
                        if (!hasInstalledAppSignature(context, filePath)) {
                            LoggerUtil.i("install>>signature mismatch %s", filePath);
                            return;
                        }
                        super.install(context, filePath, update);
                        UserUtil.logout(mParamService);
                    }
                })
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public  Update parse(String httpResponse) throws Exception {
                        // Reads the "result" object: forcedUpgrade equal to "Y" makes the update
                        // forced, any other value or absence makes it optional; insideVersion
                        // becomes the version code and displayVersion the shown name.
                        JSONObject jsonObject = JSON.parseObject(httpResponse);
                        LoggerUtil.i("createNewConfig>>%s",jsonObject);
                        JSONObject result = jsonObject.getJSONObject("result");
                        boolean flag= "Y".equals(result.getString("forcedUpgrade"));
                        Update update = new Update();
                        update.setUpdateUrl(result.getString("url"));
                        update.setVersionCode(result.getIntValue("insideVersion"));
                        update.setVersionName(result.getString("displayVersion"));
                        update.setUpdateContent(result.getString("upgradeDesc"));
                        update.setForced(flag);
                        return update;
                    }
                });
    }

    /**
     * Returns true only when both package records and both signature arrays exist, the archive has
     * at least one signature, the archive's package name equals this app's, and the two signature
     * sets are equal. Comparing as sets ignores order, so [A, B] matches [B, A], while [A] against
     * [A, B] fails. Any exception yields false.
     */
    private static boolean hasInstalledAppSignature(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || installedInfo == null
                    || archiveInfo.signatures == null || installedInfo.signatures == null
                    || archiveInfo.signatures.length == 0
                    || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            Set<Signature> archiveSigs = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            Set<Signature> installedSigs = new HashSet<>(Arrays.asList(installedInfo.signatures));
            return archiveSigs.equals(installedSigs);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void initView() {

        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mTb = (TabBar) findViewById(R.id.tb);
    }

    @Override
    public void onBackPressed() {
        // Confirming sends the user to the home screen, calls
        // ActivityManager.finishAllActivityAndClose and then kills the process; declining leaves
        // the app as it is.
        TwoButtonDialog.showWarn(this, "请确认是否需要退出程序", new TwoButtonDialog.OnClickLinstener() {
            @Override
            public void onYesClick() {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishAllActivityAndClose();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            @Override
            public void onNoClick() {

            }
        });
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the BindHelper.result request code triggers the home
        // fragment's withdraw step and a personal-centre binding refresh; runOnUiThread keeps both
        // calls on the main thread.
        if(resultCode == RESULT_OK && requestCode == BindHelper.result){
            LoggerUtil.i("onActivityResult:toWithdraw");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    indexFragment.toWithdraw();
                    personCenterFragment.refreshBind();
                }
            });
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {

    }

}
