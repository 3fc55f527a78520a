/*
 * Runs the staff home screen: two pages, an index fragment and a person-centre fragment, in a
 * pager that can't be swiped and is switched only through the tab bar. On start it registers for
 * EventBus events, resumes JPush and sets the agent code as the push alias. It then builds the
 * pages and picks the starting page from intent extras. It also starts an update check and may
 * warn once that the password is still the initial one. Event handlers run on the main thread and
 * forward refresh requests to the two fragments, so registration must be undone in onDestroy. Back
 * press asks for confirmation, then sends the user home and kills the process.
 */
package app.collectmoney.ruisr.com.rsb.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.UserInfor;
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
import app.collectmoney.ruisr.com.rsb.msg.IndexRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.IndexStaffInforRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.main.index2.IndexStaffFragment2;
import app.collectmoney.ruisr.com.rsb.ui.main.person.PersonCenterFragment;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ChooseTypeActivity;
import app.collectmoney.ruisr.com.rsb.util.UserUtil;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * 主页
 */
public class MainStaffActivity extends BaseActivity {

    public NoScrollViewPager mViewPager;
    public TabBar mTb;
    private ViewPagerAdapter viewPagerAdapter;
    private ArrayList<Fragment> fragmentArrayList;
    private IndexStaffFragment2 indexFragment;
    private PersonCenterFragment personCenterFragment;
    private ToastCallback callback;
    /**
     * Launch values from the intent: type 1 opens page 1, and page defaults to -1 when absent,
     * meaning "no explicit page".
     */
    int type, indexPage, mPage;

    @Override
    protected void getParam(Intent intent) {
        type = intent.getIntExtra("type", 0);
        indexPage = intent.getIntExtra("indexPage", 0);
        mPage = intent.getIntExtra("page", -1);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // The @Subscribe handlers below only receive events while registered, and the bus keeps a
        // reference to this activity until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // One callback object serves both the update check and the download, so both report
        // through the same toasts.
        callback = new ToastCallback(MainStaffActivity.this);
        LoggerUtil.v("agentCode:%s", getAgentCode());
        initPush();
        //设置viewpager
        fragmentArrayList = new ArrayList<>();
        indexFragment = new IndexStaffFragment2();
        personCenterFragment = PersonCenterFragment.newInstance();
        // The list order fixes the page indexes, index page 0 and person page 1, and the tab
        // positions passed to onChange map directly onto them.
        fragmentArrayList.add(indexFragment);
        fragmentArrayList.add(personCenterFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setNoScroll(true);
        //保留两页不被销毁
        mViewPager.setOffscreenPageLimit(2);

        // Selected icons, normal icons, labels and the two colours are given in the same tab order
        // as the pages; the centre button opens ChooseTypeActivity instead of a page.
        mTb.setImagesTwo(new int[]{R.drawable.home_click,
                        R.drawable.person_click}, new int[]{R.drawable.home
                        , R.drawable.person}, new String[]{"首页", "个人"}, R.color.color_green,
                R.color.color_666666,
                new TabBar.OnChangeListener() {
                    @Override
                    public void onChange(int position) {
                        // Bind info is reloaded every time the person tab is chosen, before the
                        // page switch without animation.
                        if (position == 1) {
                            personCenterFragment.refreshBind();
                        }
                        mViewPager.setCurrentItem(position, false);
                    }
                }, new TabBar.OnCenterClickListener() {
                    @Override
                    public void onClick() {
                        IntentUtils.redirect(mActivity, ChooseTypeActivity.class);
                    }
                });
        // Both checks can apply, and the later one wins; for example type=1 with page=0 ends on
        // page 0 with the tab icon for page 0.
        if (type == 1) {
            mViewPager.setCurrentItem(type);
        }
        if (mPage >= 0) {
            mTb.changeImage(mPage);
            mViewPager.setCurrentItem(mPage, false);
        }

        setTitleBar(R.color.color_white);
        getNewAppVersion();

        // The warning needs the user's initial flag to be "0" and the stored is_show_init_pwd to
        // be true. The flag is then set false whether or not the dialog showed, so it appears at
        // most once until something sets it true again.
        UserInfor userInfor = mParamService.getUserInfor();
        if (userInfor != null && "0".equals(userInfor.getInitial()) ) {
            if (mParamService.getBooleanValue("is_show_init_pwd")){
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




    /**
     * Push is resumed if stopped, and the alias is set to the agent code. The callback only logs
     * and ignores the result code, so a failed alias still logs success.
     */
    private void initPush() {
        boolean stopped = JPushInterface.isPushStopped(this);
        if (stopped) {
            JPushInterface.resumePush(this);
        }

        JPushInterface.setAlias(this, getAgentCode(), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String s, Set<String> set) {
                LoggerUtil.v("jiguang:%s", "推送初始化成功");
            }
        });
    }


    @Override
    protected void initView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mTb = (TabBar) findViewById(R.id.tb);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity's
        // fragments.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each refresh handler does nothing when isRefresh is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收和处理事件
    public void onMessageEvent(IndexRefreshEvent event) {
        if (event.isRefresh) {
            indexFragment.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收和处理事件
    public void onMessageEvent(BindInfoRefreshEvent event) {
        if (event.isRefresh) {
            personCenterFragment.refreshBind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收和处理事件
    public void onMessageEvent(IndexStaffInforRefreshEvent event) {
        if (event.isRefresh) {
            indexFragment.refreshInfor();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收和处理事件
    public void onMessageEvent(IndexFreeRefreshEvent event) {
        if (event.isRefresh) {
            indexFragment.refreshFreeMsg();
        }
    }

    /**
     * This handler ignores the event's content and only checks that the index fragment exists
     * before showing its red dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // 接收和处理事件
    public void onMessageEvent(DeviceStatusBusBeen deviceStatusBusBeen) {
        if (indexFragment != null) {
            indexFragment.setRedDocVisiable();
        }
    }

    @Override
    public void onBackPressed() {
        // On yes, starting the home intent moves the user to the launcher, then every tracked
        // activity is finished and the process is killed. On no, nothing else happens.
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


    /**
     * termCode=3 is sent as part of the query; the parser below turns the reply into an Update.
     */
    private void getNewAppVersion() {
        UpdateBuilder updateBuilder = UpdateBuilder.create(createNewConfig(Api.getServerUrl() + "agent/gettermVersion?termCode=3"));
        updateBuilder.setDownloadCallback(callback);
        updateBuilder.setCheckCallback(callback);
        updateBuilder.check();
    }
    /**
     * The custom install strategy runs the default install and then logs the user out through
     * UserUtil, so the session is cleared once an update installs.
     */
    private UpdateConfig createNewConfig(String url) {
        return UpdateConfig.createConfig()
                .setUrl(url)
                .setInstallStrategy(new DefaultInstallStrategy() {
                    @Override
                    public void install(Context context, String filePath, Update update) {
                        super.install(context, filePath, update);
                        UserUtil.logout(mParamService);
                    }
                })

                .setUpdateParser(new UpdateParser(){
                    @Override
                    public Update parse(String respond) throws Exception {
                        JSONObject jsonObject = JSON.parseObject(respond);
                        LoggerUtil.v("%s" , jsonObject);
                        JSONObject result = jsonObject.getJSONObject("result");
                        boolean forced = "Y".equals(result.getString("forcedUpgrade"));
                        Update update = new Update();
                        update.setUpdateUrl(result.getString("url"));
                        update.setVersionCode(result.getIntValue("insideVersion"));
                        update.setVersionName(result.getString("displayVersion"));
                        update.setUpdateContent(result.getString("upgradeDesc"));
                        update.setForced(forced);
                        return update;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the request code BindHelper.result continues to withdrawal
        // on the index page and reloads bind info on the person page.
        if (resultCode == RESULT_OK && requestCode == BindHelper.result) {
            LoggerUtil.i("onActivityResult:toWithdraw");

            // onActivityResult already runs on the main thread, where runOnUiThread runs the block
            // at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    indexFragment.toWithdraw();

                    personCenterFragment.refreshBind();
                }
            });


        }
    }


}
