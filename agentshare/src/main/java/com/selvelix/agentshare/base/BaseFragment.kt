/*
 * Base class for the app's fragments. It calls getExtras after creation, registers with the
 * default EventBus on start and unregisters only on destroy, so the fragment stays subscribed
 * while stopped. Rx subscriptions in disposable are cleared on every onStop. chooseNavigation
 * mirrors the activity version but builds the map-choice dialog on the host activity.
 */
package com.selvelix.agentshare.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.selvelix.agentshare.dialog.ChoiceNavigationDialog
import com.selvelix.agentshare.util.MapNaviUtils

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment : Fragment() {
    @JvmField
    val disposable = CompositeDisposable()

    fun getDisposable() = disposable

    /**
     * No-op by default; subclasses read their arguments here, and it runs after super.onCreate.
     */
    open fun getExtras() { }

    @Subscribe()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment starts again, and EventBus throws on a second
        // registration, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the current subscriptions but leaves the container open for new ones
        // after the next start.
        disposable.clear()
    }

    /**
     * @说明:选择导航
     */
    fun chooseNavigation(
        latitude: String, longitude: String, merchantName: String
    ) {
        val mLatitude = if (latitude.isEmpty()) "0.0" else latitude
        val mLongitude = if (longitude.isEmpty()) "0.0" else longitude
        // requireActivity() throws IllegalStateException if the fragment is not attached,
        // including when a choice is clicked after it has been detached.
        val dialog = ChoiceNavigationDialog(requireActivity())
        dialog.gaodeOnClick {
            if (MapNaviUtils.isGdMapInstalled(requireActivity())) MapNaviUtils.openGaoDeNavi(
                requireActivity(),
                0.0, 0.0, null,
                mLatitude.toDouble(), mLongitude.toDouble(), merchantName
            )
            else ToastUtils.showShort("请先安装高德地图")
        }
        dialog.baiduOnClick {
            if (MapNaviUtils.isBaiduMapInstalled(requireActivity())) MapNaviUtils.openBaiDuNavi(
                requireActivity(),
                0.0, 0.0, null,
                mLatitude.toDouble(), mLongitude.toDouble(), merchantName
            )
            else ToastUtils.showShort("请先安装百度地图")
        }
        dialog.tencentOnClick {
            if (MapNaviUtils.isTencentMapInstalled(requireActivity())) MapNaviUtils.openTencentMap(
                requireActivity(),
                mLatitude.toDouble(), mLongitude.toDouble(), merchantName
            )
            else ToastUtils.showShort("请先安装腾讯地图")
        }
        dialog.show()
    }
}
