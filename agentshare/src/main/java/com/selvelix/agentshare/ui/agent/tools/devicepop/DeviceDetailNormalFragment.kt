/*
 * Shows one device's details as label/value rows in a list, with the rows chosen by device type
 * and ownership. On view creation it reads "snId" and a parcelable "data" from the arguments: if
 * "data" is present it is rendered directly, otherwise the detail is fetched by serial through
 * DevicePopModel. The withdrawal action asks for confirmation, calls the revoke endpoint, posts a
 * DeviceInfoUpdateEvent on success and reloads the detail once the success dialog closes.
 * getDetail reads the shared snId field, and recycleDevice takes its serial from the shared data
 * field.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.DeviceDetailBean
import com.selvelix.agentshare.bean.ExceptionExplainBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentDeviceDetailNormalBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.devicepop.adapter.DeviceDetailInfoAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class DeviceDetailNormalFragment :
    Hilt_DeviceDetailNormalFragment<FragmentDeviceDetailNormalBinding>() {
    /**
     * Serial passed to getDetail; stays empty when the argument is absent, until a successful
     * withdrawal copies it from data.
     */
    var snId = ""
    /**
     * Latest detail shown on screen; comes from the arguments or is replaced by each fetch whose
     * result is non-null.
     */
    var data: DeviceDetailBean? = null
    var adapter: DeviceDetailInfoAdapter? = null
    val viewModel: DevicePopModel by viewModels()
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeviceDetailNormalBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        binding.deviceDetailNormalRecy.layoutManager = LinearLayoutManager(requireContext())
        adapter = DeviceDetailInfoAdapter()
        snId = arguments?.getString("snId") ?: ""
        data = arguments?.getParcelable("data")
        binding.deviceDetailNormalRecy.adapter = adapter

        binding.deviceDetailNormalWeaningRl.setOnClickListener {
            recycleDevice()
        }

        // A passed-in bean skips the network call; without one the screen stays empty until
        // getDetail returns.
        if (data != null) {
            initData(data!!)
        } else {
            getDetail()
        }

    }

    private fun recycleDevice() {
        //撤机
        val dialog = TipsDialog(requireContext())
        dialog.setText(
            null, resources.getString(R.string.weaning_tips)
        )
        dialog.setClick(object : TipsDialog.ButtonClick {
            override fun onConfirmClick() {
                val recycleDeviceBean = RecycleDeviceBean()
                // Falls back to an empty serial when data is null, so the request always carries
                // exactly one entry.
                recycleDeviceBean.snIds.add(data?.deviceSnId ?: "")
                viewModel.revokeEquipment(recycleDeviceBean)
                    .compose(apiCommonTransformer(requireContext()))
                    .sonata(disposable, {
                        // Posted before the dialog appears, so listeners can refresh while the
                        // user is still reading the result.
                        EventBus.getDefault().post(DeviceInfoUpdateEvent())
                        TipsIconDialog(requireContext()).apply {
                            setTextAndType("已撤机")
                            show()
                            setOnDismissListener {
                                // snId may be empty when the screen was opened with only a bean,
                                // so the serial is copied from data before reloading the same
                                // device.
                                snId = data?.deviceSnId ?: ""
                                getDetail()
                            }
                        }
                    }, {
                        TipsIconDialog(requireContext()).apply {
                            setTextAndType(
                                "撤机失败，请重新操作",
                                type = TipsIconDialog.TYPE.FAIL
                            )
                            show()
                        }
                    })
            }

            override fun onCancelClick() {

            }

        })

        dialog.show()
    }


    private fun getDetail() {
        viewModel.getDeviceDetail(snId).compose(apiCommonTransformer(requireContext()))
            .sonata(disposable, {
                // A response without data leaves the current rows and data unchanged.
                if (it.data != null) {
                    data = it.data
                    initData(it.data!!)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initData(bean: DeviceDetailBean) {
        // Clears the old rows first, so a reload after withdrawal replaces the list rather than
        // appending to it.
        adapter?.data?.clear()
        // deviceType 2 uses the line-charge image and rows; every other value uses the
        // portable-battery layout.
        if (bean.deviceType == 2) {
            // Example: ascription 1 with distributionStatus 1 gives the model plus "（已铺货）";
            // ascription 1 with any other status gives "（未铺货）"; any other ascription adds no
            // suffix.
            val distributionSuffix = when (bean.ascription) {
                1 -> {
                    when (bean.distributionStatus) {
                        1 -> "（已铺货）"
                        else -> "（未铺货）"
                    }
                }

                else -> {
                    ""
                }
            }
            adapter?.addData(ExceptionExplainBean("设备型号", bean.model + distributionSuffix))
            // The withdrawal button appears only for distributed devices owned by this user
            // (ascription 1) when the user holds the "console:sys:company:add35" permission.
            binding.deviceDetailNormalWeaningRl.visibility = if (bean.distributionStatus == 1 && bean.ascription == 1 && UserStorage.isHasPermission("console:sys:company:add35")) View.VISIBLE else View.GONE
            binding.deviceDetailNormalImg.setImageResource(R.mipmap.img_line_charge)
            adapter?.addData(ExceptionExplainBean("设备SN码", bean.deviceSnId ?: ""))
            if (bean.ascription == 1) {
                adapter?.addData(ExceptionExplainBean("距离下发时间", bean.bindDayNum ?: "--"))
            }
            // Ascription 0 gets an ownership row, with agent name and phone only when a name
            // exists; ascription values other than 0 and 1 get no ownership row at all.
            if (bean.ascription == 0 && !bean.agentName.isNullOrEmpty()) {
                adapter?.addData(
                    ExceptionExplainBean(
                        "设备归属", "非本人线充(${bean.agentName}  ${bean.agentPhone})"))
            } else if(bean.ascription == 0 && bean.agentName.isNullOrEmpty()) {
                adapter?.addData(
                    ExceptionExplainBean(
                        "设备归属",
                        "非本人线充"
                    )
                )
            }

            // Issue time is shown only for ascription 1; distribution time and borrow count are
            // added only when the device is also distributed.
            if (bean.ascription == 1) {
                adapter?.addData(ExceptionExplainBean("下发时间", bean.bindTime ?: "--"))
                if (bean.distributionStatus == 1) {
                    adapter?.addData(ExceptionExplainBean("铺货时间", bean.distributionTime ?: "--"))
                    adapter?.addData(ExceptionExplainBean("租借次数", "${bean.borrowCount}次"))
                }
            }
        } else {
            adapter?.addData(ExceptionExplainBean("充电宝型号", bean.model ?: ""))
            adapter?.addData(ExceptionExplainBean("充电宝SN码", bean.deviceSnId ?: ""))
            // Ownership shows "本人宝" for ascription 1 and "他人宝" otherwise, followed by agent name
            // and phone when a name exists.
            if (!bean.agentName.isNullOrEmpty()) {
                adapter?.addData(
                    ExceptionExplainBean(
                        "设备归属", "${if (bean.ascription == 1) "本人宝" else
                            "他人宝"}(${bean.agentName}  ${bean.agentPhone})"))
            } else {
                adapter?.addData(
                    ExceptionExplainBean(
                        "设备归属", if (bean.ascription == 1) "本人宝" else
                            "他人宝"))
            }
            // powerBankStatus 0 shows normal; any other value shows locked.
            adapter?.addData(
                ExceptionExplainBean(
                    "充电宝状态",
                    if (bean.powerBankStatus == 0) "正常" else "锁定"
                )
            )
            //便携宝
            binding.deviceDetailNormalImg.setImageResource(R.mipmap.img_portable_battery)
            // Withdrawal is never offered in this branch.
            binding.deviceDetailNormalWeaningRl.visibility = View.GONE
        }

    }
}
