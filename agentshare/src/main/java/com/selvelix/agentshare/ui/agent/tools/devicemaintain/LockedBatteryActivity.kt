/*
 * Shows a paged list of locked power banks and lets the user navigate to an item's merchant,
 * unlock it, or open the merchant's detail page. PageDataHelper drives the list: each refresh or
 * load-more calls getData with a page number, which asks DevicePopModel for that page and hands
 * the rows back through the listener into adapterNew. Child-view clicks read the row at the
 * clicked position from adapterNew's data. A successful unlock shows a result dialog whose
 * dismissal runs autoRefresh, which reloads the list. The adapter and PageDataHelper must be wired
 * before the first autoRefresh.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.LockedBatteryBean
import com.selvelix.agentshare.bean.LockedBatteryBeanNew
import com.selvelix.agentshare.databinding.ActivityLockedBatteryBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.LockedBatteryItemAdapterNew
import com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The annotation names BaseActivity as the real superclass, reached through
 * Hilt_LockedBatteryActivity, so Hilt injection and by viewModels() work for this screen.
 */
@AndroidEntryPoint(BaseActivity::class)
class LockedBatteryActivity : Hilt_LockedBatteryActivity() {

    lateinit var binding: ActivityLockedBatteryBinding

    val viewModel: DevicePopModel by viewModels()

    var adapterNew: LockedBatteryItemAdapterNew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockedBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.bindBack(this)

        adapterNew = LockedBatteryItemAdapterNew()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterNew

        // getData becomes the page loader, and the refresh layout and the empty view are handed
        // over with the adapter.
        PageDataHelper(
            this,
            adapterNew!!,
            binding.refresh, binding.noData.root
        ) { page, listener ->
            getData(page, listener)
        }

        // Only views registered here reach the child-click listener below; the detail text id
        // comes from another module's R class.
        adapterNew?.addChildClickViewIds(R.id.locked_battery_item_new_navigation)
        adapterNew?.addChildClickViewIds(R.id.unlock)
        adapterNew?.addChildClickViewIds(com.rsr.xiudian.R.id.locked_battery_item_detail_tv)
        adapterNew?.setOnItemChildClickListener { _, view, position ->
            if (!CommonUtil.isFastClick()) {
                when (view.id) {
                    //跳转导航
                    R.id.locked_battery_item_new_navigation -> {
                        // Navigation only starts when latitude is present and non-empty; a missing
                        // longitude or merchant name becomes an empty string.
                        if (adapterNew?.data?.get(position)?.mlatitude != null) {
                            if (adapterNew?.data?.get(position)?.mlatitude?.isNotEmpty() == true) {
                                val latitude =
                                    adapterNew?.data?.get(position)?.mlatitude.orEmpty()
                                val longitude =
                                    adapterNew?.data?.get(position)?.mlongitude.orEmpty()
                                val title = adapterNew?.data?.get(position)?.merchantName.orEmpty()
                                chooseNavigation(latitude, longitude, title)
                            }
                        }
                    }

                    //解锁
                    R.id.unlock -> {
                        TipsDialog(this).apply {
                            setText(null,"是否确认解锁此充电宝？")
                            setClick(object : TipsDialog.ButtonClick {
                                override fun onConfirmClick() {
                                    // The row is read again at confirm time by the position
                                    // captured when the row was tapped.
                                    val snId = adapterNew?.data?.get(position)?.snId ?: ""
                                    // This unlock path calls recoverDevice with "1"; the EventBus
                                    // path below calls unlockBattery instead.
                                    sonata(viewModel.recoverDevice(snId,
                                        "1").compose(apiCommonTransformer(this@LockedBatteryActivity)),disposable = disposable) {
                                        TipsIconDialog(this@LockedBatteryActivity).apply {
                                            setTextAndType("已解锁")
                                            show()
                                            setOnDismissListener {
                                                // Reloading only after the dialog closes keeps the
                                                // user on the success message until they dismiss it.
                                                this@LockedBatteryActivity.binding.refresh.autoRefresh()
                                            }
                                        }
                                    }
                                }

                                override fun onCancelClick() {
                                }

                            })
                        }.show()
                    }

                    com.rsr.xiudian.R.id.locked_battery_item_detail_tv -> {
                        val merchantCode =
                            adapterNew?.data?.get(position)?.merchantCode
                        // A null merchantCode also passes this check; a detail page opens only
                        // when isMerchant is 1.
                        if (merchantCode != 0) {
                            if (adapterNew?.data?.get(position)?.isMerchant == 1) {
                                MerchantDetailActivity.start(this, merchantCode ?: 0)
                            }
                        }
                    }

                }
            }
        }
        // Starts the first load through the refresh layout that PageDataHelper was given.
        binding.refresh.autoRefresh()
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<LockedBatteryBeanNew>>) {
        // Rows go to the listener first; the tip check below then reads whatever adapterNew holds
        // after that call.
        sonata(viewModel.getLockedBatteries(page).compose(apiTransformer(this)),disposable = disposable, onNext = {
            listener.onResponse(it.data?.list)
            binding.refresh.setEnableLoadMore(it.data?.list?.size?:0 >= 20)

            //显示提示信息
            var showTips = false
            adapterNew?.data?.forEach {
                // The tips banner shows if any row in the adapter has isAbnormal other than "1";
                // an empty adapter hides it.
                if (it.isAbnormal != "1") {
                    showTips = true
                }
            }
            if (showTips) {
                binding.tips.visibility = View.VISIBLE
            } else {
                binding.tips.visibility = View.GONE
            }
        }, onError = {
            listener.onError()
        })
    }

    /**
     * EventBus calls this on the main thread for each posted CpPowerbankDTOS event, so the dialog
     * is built on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unlockDevice(event: LockedBatteryBean.CpPowerbankDTOS) {
        TipsDialog(this).apply {
            setText(null,"是否确认解锁此充电宝？")
            setClick(object : TipsDialog.ButtonClick {
                override fun onConfirmClick() {
                    sonata(viewModel.unlockBattery(event.snId).compose(apiCommonTransformer(this@LockedBatteryActivity)),disposable = disposable) {
                        TipsIconDialog(this@LockedBatteryActivity).apply {
                            setTextAndType("已解锁")
                            show()
                            setOnDismissListener {
                                this@LockedBatteryActivity.binding.refresh.autoRefresh()
                            }
                        }
                    }
                }

                override fun onCancelClick() {
                }

            })
        }.show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LockedBatteryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
