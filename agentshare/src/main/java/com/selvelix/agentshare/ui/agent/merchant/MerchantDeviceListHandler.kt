/*
 * Receives a merchant device list result, appends its devices to the fragment's localList and
 * passes them to setDeviceList. A type 1 result then requests type 2; any other type refreshes the
 * screen, so the visibility checks see devices from both calls together.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.view.View

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.bean.MerchantDeviceDetailBean
import com.selvelix.agentshare.db.UserStorage

class MerchantDeviceListHandler(
    private val fragment: MerchantDetailFragment,
    private val type: Int,
) : (ApiResult<List<MerchantDeviceDetailBean>>) -> Unit {
    private val binding get() = fragment.binding

    override fun invoke(it: ApiResult<List<MerchantDeviceDetailBean>>) {
        // Appending rather than replacing lets the two calls' devices accumulate; null data adds
        // nothing.
        it.data?.forEach { bean ->
            fragment.localList.add(bean)
        }
        if (type == 1) {
            if(it.data != null) {
                fragment.setDeviceList(type, it.data!!)
            }
            fragment.getMerchantDeviceList(2)
        } else {
            if(it.data != null) {
                fragment.setDeviceList(type, it.data!!)
            }
            // Example: two type 1 devices and none of type 2 leave localList at two, which hides
            // the delete button.
            if (fragment.localList.size > 0) {
                binding.merchantDetailDelete.visibility = View.GONE
                binding.merchantDetailNoDevice.visibility = View.GONE
                // The goods line check is nested, so that button needs both permissions.
                if (UserStorage.isHasPermission("console:sys:company:add35")) {
                    binding.tvCancelDeviceLl.visibility = View.VISIBLE
                    if (UserStorage.isHasPermission("console:sys:company:add23")) {
                        binding.tvPutGoodsLine.visibility = View.VISIBLE
                    }
                }
                if (fragment.adapter.data.size > 0) {
                    binding.merchantDetailBaseListLl.setVisible()
                } else {
                    binding.merchantDetailBaseListLl.setGone()
                }
                if (fragment.adapterLine.data.size > 0) {
                    binding.merchantDetailLineListLl.setVisible()
                } else {
                    binding.merchantDetailLineListLl.setGone()
                }
                // The connector image and line gap need items in both adapters.
                if (fragment.adapter.data.size > 0 && fragment.adapterLine.data.size > 0) {
                    binding.merchantDetailConnectIv.setVisible()
                    binding.merchantDetailLineGap.setVisible()
                } else {
                    binding.merchantDetailConnectIv.setGone()
                    binding.merchantDetailLineGap.setGone()
                }
            } else {
                // With no devices, delete shows and both device actions hide; the no-device view
                // is left unchanged.
                binding.merchantDetailDelete.visibility = View.VISIBLE
                binding.tvPutGoodsLine.visibility = View.GONE
                binding.tvCancelDeviceLl.visibility = View.GONE
            }
            // A selected device-data section picks setChooseTv(2), otherwise 1.
            if (binding.merchantDetailDeviceDataLl.isSelected) {
                fragment.setChooseTv(2)
            } else {
                fragment.setChooseTv(1)
            }
        }
    }

}
