/*
 * Hosts the app's main screen: four tab fragments in one container, switched by the bottom
 * navigation bar or by HomePositionEvent posts. On creation it reuses fragments the
 * FragmentManager restored, shows the home tab, and starts several one-off checks: a
 * newest-announcement dialog, a dated superpose-device notice, and a pending-contract dialog for
 * agents. It also starts an AMap location client whose successful fixes are cached in
 * mAmapLocation and read again on each resume. EventBus handlers switch tabs or send the user to
 * login, and a released back key asks before finishing.
 */
package com.selvelix.agentshare.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BACK
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.network.LoginOutEvent
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.event.HomePositionEvent
import com.selvelix.agentshare.databinding.ActivityMainBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ContractTipsDialog
import com.selvelix.agentshare.dialog.NoticeDialog
import com.selvelix.agentshare.dialog.SuperposeDeviceNoticeDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.home.SuperposeDeviceInfoActivity
import com.selvelix.agentshare.ui.agent.main.HomeFragment
import com.selvelix.agentshare.ui.agent.main.MerchantFragment
import com.selvelix.agentshare.ui.agent.main.ToolsFragment
import com.selvelix.agentshare.ui.agent.main.UserFragment
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.tools.contract.SignContractActivity
import com.selvelix.agentshare.ui.agent.tools.contract.SignProcessActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsActivity
import com.selvelix.agentshare.ui.login.LoginActivity
import com.selvelix.agentshare.widget.AppBottomNav
import com.selvelix.agentshare.widget.AppBottomNav.Item.ITEM_HOME
import com.selvelix.agentshare.widget.AppBottomNav.Item.ITEM_MERCHANT
import com.selvelix.agentshare.widget.AppBottomNav.Item.ITEM_USER
import com.selvelix.agentshare.widget.AppBottomNav.Item.ITEM_UTIL
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Hilt's explicit-base form: Hilt_MainActivity is generated to extend BaseActivity, so this class
 * gets BaseActivity behaviour plus injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), AMapLocationListener {

    /**
     * The fragment now shown in the container; replace() uses it to decide what to hide and skips
     * work when asked for the same fragment.
     */
    private var currentPage: Fragment? = null

    /**
     * Activity-scoped, so every request below goes through the same UserViewModel instance.
     */
    val viewModel: UserViewModel by viewModels()

    companion object {
        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After process death or recreation the FragmentManager has already re-added the tab
        // fragments, so each is looked up by type and reused; creating new ones would stack
        // duplicates in the same container.
        val restored = supportFragmentManager.fragments
        val homeFragment = restored.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment()
        val utilFragment = restored.filterIsInstance<ToolsFragment>().firstOrNull() ?: ToolsFragment()
        val merchantFragment = restored.filterIsInstance<MerchantFragment>().firstOrNull() ?: MerchantFragment()
        val userFragment = restored.filterIsInstance<UserFragment>().firstOrNull() ?: UserFragment()
        // currentPage is null in a fresh activity; after a restore it is the visible restored page.
        // The home tab is shown first.
        currentPage = restored.firstOrNull { it.id == binding.fragment.id && !it.isHidden }
        // Shows home first; if the restored visible page is the home fragment, replace() returns
        // at once.
        replace(homeFragment)
        CommonUtil.setStatusBarFullTransparent(2, window)

        binding.bottomNav.setOnItemSelectedListener {
            Log.d("okhttp", "item=${it}")
            // The put item opens PutGoodsActivity and leaves the current tab unchanged, so it
            // returns before the tab switch.
            if (it == AppBottomNav.Item.ITEM_PUT) {
                PutGoodsActivity.start(this, "")
                return@setOnItemSelectedListener

            }
            when (it) {
                AppBottomNav.Item.ITEM_HOME -> {
                    replace(homeFragment)
                }

                AppBottomNav.Item.ITEM_UTIL -> {
                    replace(utilFragment)
                }

                AppBottomNav.Item.ITEM_MERCHANT -> {
                    replace(merchantFragment)
                }

                AppBottomNav.Item.ITEM_USER -> {
                    replace(userFragment)
                }

                else -> {}
            }
        }

        // Read here but never consulted below.
        val isInitializeDevice = UserStorage.isInitializeDevice
        val isShowNotice = UserStorage.isShowNotice
        getNewestAnnouncement()
        showSuperposeNotice()

        // The to-be-signed check runs only for agent accounts.
        if (UserStorage.userInfo.isAgent) {
            getSignContractInfo()
        }
        initLocation()
    }

    /**
     * SimpleDateFormat.parse can throw ParseException on a bad pattern match, hence the
     * declaration.
     */
    @Throws(ParseException::class)
    fun showSuperposeNotice() {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val start = formatter.parse("2024-05-01")
        val calendar = Calendar.getInstance()
        calendar.time = start
        val currentCalendar = Calendar.getInstance()
        // Returns when the notice was already shown or the fixed start date is already before now,
        // so the dialog appears at most once and only while the current time is still before that
        // date.
        if (UserStorage.showSuperpose || calendar.before(currentCalendar)) {
            return
        }

        // The flag is stored before the dialog is shown, so leaving the dialog any way still
        // counts as shown.
        UserStorage.showSuperpose = true
        val superposeDeviceNoticeDialog = SuperposeDeviceNoticeDialog(this);
        superposeDeviceNoticeDialog.setClick(object : SuperposeDeviceNoticeDialog.ButtonClick {
            override fun onForgetClick() {

            }

            override fun onConfirmClick() {
                SuperposeDeviceInfoActivity.start(this@MainActivity)
            }

        })
        superposeDeviceNoticeDialog.show()

    }

    //协议审核
    private fun getSignContractInfo() {
        // The dialog is shown only when the response data equals exactly 1; null or any other
        // value shows nothing.
        val observable = viewModel.getTobeSignFlag(1)
            .compose(apiTransformer(this))
        sonata(observable, disposable) { result ->
            if (result.data != null && result.data == 1) {
                val dialog = ContractTipsDialog(this@MainActivity)
                dialog.setText("待办事项提醒", result.msg, "前往签署")
                dialog.setClick(object : ContractTipsDialog.ButtonClick {
                    override fun onSeeSignProcess() {
                        // Returns early when CommonUtil.isFastClick reports true, so a quick
                        // double tap does not start the activity twice; the same guard is on the
                        // other button.
                        if (CommonUtil.isFastClick()) return
                        SignProcessActivity.start(this@MainActivity)
                    }

                    override fun onConfirmClick() {
                        if (CommonUtil.isFastClick()) return
                        SignContractActivity.start(this@MainActivity)
                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * The listener is attached before startLocation, so every result reaches onLocationChanged.
     * The interval is 1000*60*60*12 = 43,200,000 ms.
     */
    private fun initLocation() {
        mlocationClient = AMapLocationClient(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否主动刷新WiFi扫描
        mLocationOption?.isWifiActiveScan = true
        //设置定位间隔为12小时,单位毫秒
        mLocationOption?.interval = 1000 * 60 * 60 * 12L
        //不允许模拟定位
        mLocationOption?.isMockEnable = false
        //给定位客户端对象设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.startLocation()
    }

    override fun onResume() {
        super.onResume()
        // Runs only once a successful fix has been cached, which keeps the !! reads in
        // uploadLocation from throwing.
        if (mAmapLocation != null) {
            uploadLocation(true)
        }
    }

    /**
     * Callers pass true only when mAmapLocation has just been set or checked non-null; true with a
     * null field would throw.
     */
    private fun uploadLocation(isGetLocation: Boolean) {
        if (isGetLocation) {
            val longitude = mAmapLocation!!.longitude
            val latitude = mAmapLocation!!.latitude
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the client and clearing all three fields means a later onResume or callback
        // finds no cached location.
        if (mlocationClient != null) {
            mlocationClient!!.onDestroy()
            mlocationClient = null
            mLocationOption = null
            mAmapLocation = null
        }
    }

    private fun getNewestAnnouncement() {
        val observable = viewModel.getNewestAnnouncement()
            .compose(apiTransformer(this) {
                true
            })
        sonata(observable, disposable) { result ->
            if (result.data != null && result.data!!.haveNewest) {
                val dialog = NoticeDialog(this@MainActivity)
                dialog.setText(result.data?.title, result.data?.content, "我知道了")
                dialog.setClick(object : NoticeDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // A null ids value is sent as an empty string rather than skipping the
                        // request.
                        readNotice(if (result.data?.ids != null) result.data?.ids!! else "")
                    }
                })
                dialog.show()

            }
        }
    }

    /**
     * 已读公告
     */
    fun readNotice(ids: String) {
        // Marks the given ids read with the fixed value "1"; the result is ignored.
        val observable = viewModel.updateAnnouncementRead(ids, "1")
            .compose(apiTransformer(this) {
                true
            })
        sonata(observable, disposable) {}
    }

    @Suppress("DEPRECATION")
    private fun replace(next: Fragment) {
        if (currentPage == next) return
        val tx = supportFragmentManager.beginTransaction()
        if (!next.isAdded) {
            // 首次添加：隐藏当前并 add 下一个
            currentPage?.let { tx.hide(it).add(binding.fragment.id, next) }
                ?: run { tx.add(binding.fragment.id, next) }
        } else {
            // 已经添加过：隐藏当前并 show 下一个
            tx.hide(currentPage!!).show(next)
        }
        // Updated before the commit so a second call with the same fragment returns early even if
        // the transaction has not run yet.
        currentPage = next
        // 使用 commitAllowingStateLoss 避免状态保存后提交时崩溃
        tx.commitAllowingStateLoss()
        Log.d("okhttp", "commit")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homePositionEvent(event: HomePositionEvent) {
        // Positions 1 to 4 map to home, tools, merchant and user; any other value is ignored.
        when (event.position) {
            1 -> {
                binding.bottomNav.select(ITEM_HOME)
            }

            2 -> {
                binding.bottomNav.select(ITEM_UTIL)
            }

            3 -> {
                binding.bottomNav.select(ITEM_MERCHANT)
            }

            4 -> {
                binding.bottomNav.select(ITEM_USER)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOutEvent(event: LoginOutEvent) {
        ToastUtils.showShort("会话超时,请重新登录")
        UserStorage.doOnLogout()
        LoginActivity.start(this)
    }


    private lateinit var binding: ActivityMainBinding

    //声明AMapLocationClient类对象
    var mlocationClient: AMapLocationClient? = null

    //声明mLocationOption对象
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Last fix with error code 0; null until the first success and again after onDestroy.
     */
    var mAmapLocation: AMapLocation? = null
    /**
     * Only a released back key is intercepted: it shows an exit confirmation and returns true to
     * consume the event, and the activity finishes only on confirm. Other keys go to the default
     * handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            val tipsDialog = TipsDialog(this)
            tipsDialog.setText(
                "退出",
                "确定要退出APP吗?", "取消", "确定"
            )
            tipsDialog.setClick(object : TipsDialog.ButtonClick {
                override fun onConfirmClick() {
                    finish()
                }

                override fun onCancelClick() {}
            })
            tipsDialog.show()
            true
        } else super.onKeyUp(keyCode, event)
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            Log.d("okhttp", "amapLocation.getErrorCode()=" + amapLocation.errorCode)
            Log.d("okhttp", "amapLocation=" + amapLocation.toStr())
            Log.d("okhttp", "amapLocation.getErrorCode()=" + amapLocation.errorInfo)
            // Error code 0 caches the fix and hands it on; code 4 and all other failures call
            // uploadLocation(false) without touching the cached fix, and only the non-4 failures
            // are logged.
            if (amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                val locationType = amapLocation.locationType
                //获取纬度
                val latitude = amapLocation.latitude
                //获取经度
                val longitude = amapLocation.longitude
                //获取精度信息
                val accuracy = amapLocation.accuracy
                mAmapLocation = amapLocation
                uploadLocation(true)
            } else if (amapLocation.errorCode != 4) {
                //定位失败
                Log.d("okhttp", "定位异常")
                uploadLocation(false)
            } else {
                uploadLocation(false)
            }
        }
    }
}
