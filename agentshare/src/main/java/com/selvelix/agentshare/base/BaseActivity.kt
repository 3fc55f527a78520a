/*
 * Base class for the app's activities. In onCreate it colours the status bar white with dark
 * icons, hides the title, passes the launching intent to getExtras and registers with the default
 * EventBus; it unregisters in onDestroy. Rx subscriptions collected in disposable are cleared on
 * every onStop. Permission results become EventBus events or a prompt that leads to the app's
 * settings page, and chooseNavigation offers three map apps for navigating to a point.
 */
package com.selvelix.agentshare.base

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.bean.event.ExternalPermissionEvent
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.dialog.ChoiceNavigationDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.util.MapNaviUtils

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity() {

    @JvmField
    protected val disposable = CompositeDisposable()

    protected fun getDisposable() = disposable
    @Subscribe()
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the two-argument overload with dark status bar icons.
        setTitleBar(R.color.white)
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Subclasses override getExtras to read the intent that started the activity; it runs
        // after super.onCreate.
        getExtras(this.intent)
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes every subscription added so far but keeps the container usable, so
        // subscriptions started after the next onStart can still be added.
        disposable.clear()
    }

    /**
     * No-op hook for reading extras from the launching intent.
     */
    open fun getExtras(intent: Intent){}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One dialog is built for every result, and its confirm button opens this app's system
        // details page, where permissions can be changed. For a request code not matched below, it
        // is never shown.
        val dialog = TipsDialog(this)
        dialog.setClick(object : TipsDialog.ButtonClick {
            override fun onConfirmClick() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }

            override fun onCancelClick() {

            }
        })
        // For each known request code, the prompt names the permission. If
        // PermissionUtil.hasAllPermissionsGranted accepts grantResults, an event is posted for
        // subscribers waiting on that permission; otherwise the prompt is shown.
        when (requestCode) {
            PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE -> {
                dialog.setText(
                    content = "定位权限未开启，是否前往设置?"
                )
                if (PermissionUtil.hasAllPermissionsGranted(grantResults)) {
                    EventBus.getDefault().post(LocationPermissionEvent())
                } else {
                    dialog.show()
                }
            }
            PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE -> {
                dialog.setText(
                    content = "相机权限未开启，是否前往设置?"
                )
                if (PermissionUtil.hasAllPermissionsGranted(grantResults)) {
                    EventBus.getDefault().post(CameraPermissionEvent())
                } else {
                    dialog.show()
                }
            }
            PermissionUtil.REQUEST_PERMISSION_EXTERNAL_CODE -> {
                dialog.setText(
                    content = "存储权限未开启，是否前往设置?"
                )
                if (PermissionUtil.hasAllPermissionsGranted(grantResults)) {
                    EventBus.getDefault().post(ExternalPermissionEvent())
                } else {
                    dialog.show()
                }
            }
        }
    }

    /**
     * @说明:选择导航
     */
    fun chooseNavigation(
        latitude: String, longitude: String, merchantName: String
    ) {
        val mLatitude = if (latitude.isEmpty()) "0.0" else latitude
        val mLongitude = if (longitude.isEmpty()) "0.0" else longitude
        val dialog = ChoiceNavigationDialog(this)
        // Each choice first checks that its map app is installed and otherwise shows a short toast
        // asking the user to install it. The first two calls pass fixed start arguments 0.0, 0.0
        // and null before the destination; the third passes only the destination.
        dialog.gaodeOnClick {
            if (MapNaviUtils.isGdMapInstalled(this)) MapNaviUtils.openGaoDeNavi(
                this,
                0.0, 0.0, null,
                mLatitude.toDouble(), mLongitude.toDouble(), merchantName
            )
            else ToastUtils.showShort("请先安装高德地图")
        }
        dialog.baiduOnClick {
            if (MapNaviUtils.isBaiduMapInstalled(this)) MapNaviUtils.openBaiDuNavi(
                this,
                0.0, 0.0, null,
                mLatitude.toDouble(), mLongitude.toDouble(), merchantName
            )
            else ToastUtils.showShort("请先安装百度地图")
        }
        dialog.tencentOnClick {
            if (MapNaviUtils.isTencentMapInstalled(this)) MapNaviUtils.openTencentMap(
                this,
                mLatitude.toDouble(), mLongitude.toDouble(), merchantName
            )
            else ToastUtils.showShort("请先安装腾讯地图")
        }
        dialog.show()
    }

    /**
     * Defaults to dark status bar icons.
     */
    protected fun setTitleBar(color: Int) {
        setTitleBar(color, true)
    }

    protected fun setTitleBar(color: Int, isBlack: Boolean) {
        // The status bar colour is only set from API 21 on, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // must be on for statusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = resources.getColor(color)
                // Assigning systemUiVisibility replaces any other system UI flags on the decor
                // view. true requests dark icons for a light bar; false clears the light flag.
                if (isBlack) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
        }
    }
}
