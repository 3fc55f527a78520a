/*
 * Lets the user pick devices from a list passed in the fragment arguments and revoke them from a
 * merchant. The argument list stays the full source, and searchDevice refills the adapter with a
 * filtered subset of it. Selection is kept in each bean's isSelect flag. After every item click or
 * search, isEnable sets whether the recycle button is enabled; confirming the dialog sends the
 * selected snIds and, on success, navigates to the result screen.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantDeviceDetailBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.databinding.FragmentMerchantRecycleDeviceBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.merchant.adapter.MerchantRecycleDeviceItemAdapter
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanPutResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class MerchantRecycleDeviceFragment :
    Hilt_MerchantRecycleDeviceFragment<FragmentMerchantRecycleDeviceBinding>() {
    var adapter: MerchantRecycleDeviceItemAdapter? = null
    /**
     * Full unfiltered list from the arguments; searches always filter from this list, not from
     * what the adapter currently shows.
     */
    var list: MutableList<MerchantDeviceDetailBean>? = null
    var merchantCode = ""

    val viewModel: ScanPutResultViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMerchantRecycleDeviceBinding {
        return FragmentMerchantRecycleDeviceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any selection carried in the passed beans so every device starts unselected.
        list = arguments?.getParcelableArrayList("list")
        list?.forEach {
            it.isSelect = false
        }
        Log.d("okhttp", "list=${list?.size}")
        // A missing argument falls back to an empty code, which is later passed on as merchantId.
        merchantCode = arguments?.getString("merchantCode") ?: ""
        adapter = MerchantRecycleDeviceItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // How a click changes isSelect is left to adapter.setSelect; the button state is then
        // recomputed from the adapter's data.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.setSelect(position)
            isEnable()
        }
        list?.let {
            adapter?.addData(it)
            adapter?.notifyDataSetChanged()
        }
        binding.tvSearch.setOnClickListener {
            searchDevice()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchDevice()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })

        binding.titleBar.bindBack(activity = requireActivity())

        binding.recycle.setOnClickListener {
            val dialog = TipsDialog(requireContext())
            dialog.setText(
                null,
                "撤机后，设备将无法进行使用，状态为未铺货，与商户无任何关系，是否确认撤机？"
            )
            dialog.setClick(object : TipsDialog.ButtonClick {
                override fun onConfirmClick() {
                    recycleDevice()
                }

                override fun onCancelClick() {
                }
            })
            dialog.show()
        }
    }


    /**
     * Collects snIds only from the selected items in adapter.data, so a selected device hidden by
     * the current search is not sent; a null snId is sent as an empty string.
     */
    fun recycleDevice() {
        val bean = RecycleDeviceBean()
        adapter?.data?.forEach {
            if (it.isSelect) {
                bean.snIds.add(it.snId ?: "")
            }
        }
        viewModel.revokeEquipment(bean)
            .compose(requireContext().apiCommonTransformer()).sonata(disposable, {
                // On success, opens the result screen with fromMerchant=true and merchantId set to
                // merchantCode.
                val bundle = Bundle()
                bundle.putBoolean("fromMerchant", true)
                bundle.putString("merchantId", merchantCode)
                findNavController().navigate(
                    R.id.action_merchantRecycleDeviceFragment_to_recycleDeviceResultFragment,
                    bundle
                )
            }, {
            })

    }

    /**
     * Enables the recycle button only when at least one shown item is selected; with three shown
     * items and none selected, the button is disabled.
     */
    fun isEnable() {
        var isSelect = false
        adapter?.data?.forEach {
            if (it.isSelect) {
                isSelect = true
            }
        }
        binding.recycle.isEnabled = isSelect
    }

    /**
     * Rebuilds the adapter contents from the full list by substring match on snId. An empty query
     * matches every device, including one with a null snId, since any string contains the empty
     * string. The button state is recomputed afterwards because the shown items changed.
     */
    private fun searchDevice() {
        val newList = mutableListOf<MerchantDeviceDetailBean>()
        list?.forEach {
            val snId = it.snId ?: ""
            if (snId.contains(binding.searchView.query.toString())) {
                newList.add(it)
            }
        }
        adapter?.data?.clear()
        adapter?.addData(newList)
        adapter?.notifyDataSetChanged()

        isEnable()
    }
}
