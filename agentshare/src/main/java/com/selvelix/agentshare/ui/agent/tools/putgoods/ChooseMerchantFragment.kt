/*
 * Shows a paged, searchable list of merchants and, once one is tapped, either hands the choice
 * back to the previous screen or starts placing the selected devices with that merchant. The
 * navigation arguments set isAdd, mode and the device serial list when the view is created. When
 * isAdd is true, a ChooseMerchant event is posted on EventBus and the fragment goes back.
 * Otherwise the merchant's details are fetched, and either a setup screen is opened or putGoods is
 * called, which ends on a success screen. PageDataHelper drives getData for refresh and load-more,
 * always using the current searchKey.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.event.ChooseMerchant
import com.selvelix.agentshare.databinding.FragmentChooseMerchantBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.putgoods.adapter.MerchantListSimpleAdapter

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class ChooseMerchantFragment :
    Hilt_ChooseMerchantFragment<FragmentChooseMerchantBinding>() {


    /**
     * Scoped to this fragment through viewModels(); it supplies the merchant list, merchant detail
     * and put-goods observables used below.
     */
    val viewModel: ChooseMerchantViewModel by viewModels()


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentChooseMerchantBinding = FragmentChooseMerchantBinding.inflate(inflater, container, false)

    var mList = mutableListOf<MerchantBean>()

    /**
     * Stays null until onViewCreated runs; PageDataHelper takes it with !!, so the adapter must be
     * assigned before that call.
     */
    var mAdapter: MerchantListSimpleAdapter? = null

    //批量添加设备
    var isAdd = false

    /**
     * Device serial numbers from the "list" argument, or an empty list when it is absent; an empty
     * list makes all three actions show a toast instead of calling the server.
     */
    var list: ArrayList<String>? = null
    /**
     * An empty string when the argument is missing, so mode.contains("L") is false and a click
     * goes to findExt.
     */
    var mode :String = ""

    /**
     * Only the SearchView listener changes this; getData reads it for every page.
     */
    private var searchKey = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isAdd = arguments?.getBoolean("isAdd") ?: false
        mode = arguments?.getString("mode")?:""
        list = arguments?.getStringArrayList("list")?: arrayListOf()
        mAdapter = MerchantListSimpleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.titleBar.bindBack(requireActivity())
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val code = mAdapter?.data?.get(position)?.code
            if(isAdd){
                EventBus.getDefault().post(
                    ChooseMerchant(mAdapter?.data?.get(position)?.merchantName ?: "",
                        code.toString()
                    )
                )
                // Leaves only after posting, so a subscriber on the previous screen receives the
                // merchant name and code.
                requireActivity().onBackPressed()
            }else{
                //模式含 "L" 时检查线路套餐，否则检查计费模板
                if(mode.contains("L")){
                    getIsSetLineCombo(code.toString())
                }else{
                    findExt(code.toString())
                }
            }
        }
        // The callback receives the page number and a listener, which getData fills with the
        // fetched merchants.
        PageDataHelper(requireContext(),
            mAdapter!!,
            binding.refresh,
            null
        ) { page, listener ->
            getData(page, listener)
        }
        // Starts the first load; later reloads come from search submit or clearing the query.
        binding.refresh.autoRefresh()

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query ?: ""
                binding.refresh.autoRefresh()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the text resets the filter and reloads, while other typed text takes
                // effect only on submit.
                if (newText.isNullOrEmpty()) {
                    searchKey = ""
                    binding.refresh.autoRefresh()
                }
                return false
            }
        })
    }

    /**
     * Checks whether the merchant has a billing template by reading ext from its details: a
     * non-empty ext goes straight to putGoods, otherwise a two-button dialog offers to open the
     * charging template screen.
     */
    fun findExt(merchantCode:String){
        if(!list.isNullOrEmpty()){
            var snId = ""
            list?.forEach {
                snId += "$it,"
            }
            snId = snId.substring(0, snId.length - 1)
            viewModel.getMerchantDetail(
                merchantCode
            ).compose(apiCommonTransformer(requireContext()))
                .sonata(disposable) { result: ApiResult<MerchantDetailBean> ->
                    if(result.data?.ext?.isNotEmpty() == true){
                        putGoods(merchantCode)
                    }else{
                        val dialogFragmentTwoBtn = TipsIconDialog(requireContext())
                        dialogFragmentTwoBtn.setTextAndType("该商户未设置计费模板，是否前往设置?", "确定", "取消",
                            null, TipsIconDialog.TYPE.WARNING, TipsIconDialog.NUM.TWO
                        )
                        dialogFragmentTwoBtn.setClick(object : TipsIconDialog.ButtonClick {
                            override fun onConfirmClick() {
                                val bundle = Bundle()
                                // This destination receives the code as an Int, while the other
                                // destinations in this fragment receive it as a String.
                                bundle.putInt("code", merchantCode.toInt())
                                bundle.putStringArrayList("snId", list)
                                bundle.putString("mode", mode)
                                findNavController().navigate(
                                    R.id.action_chooseMerchantFragment_to_chargingTemplateFragment,
                                    bundle
                                )
                            }

                            // Cancel does nothing here.
                            override fun onCancelClick() {

                            }
                        })
                        dialogFragmentTwoBtn.show()
                    }

                }
        }else{
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
        }
    }

    /**
     * Handles modes containing "L": if the merchant's chargeModeList is null or empty, it opens
     * the line combo screen with mode, merchant code and device list; otherwise it places the
     * goods directly.
     */
    fun getIsSetLineCombo(merchantCode:String){
        if(!list.isNullOrEmpty()){
            var snId = ""
            list?.forEach {
                snId += "$it,"
            }
            snId = snId.substring(0, snId.length - 1)
            viewModel.getMerchantDetail(
                merchantCode
            ).compose(apiCommonTransformer(requireContext()))
                .sonata(disposable) { result: ApiResult<MerchantDetailBean> ->
                    val set = result.data?.chargeModeList
                    if(set.isNullOrEmpty()){
                        val bundle = Bundle()
                        bundle.putString("mode", mode)
                        bundle.putString("merchantCode", merchantCode)
                        bundle.putStringArrayList("snId", list)
                        findNavController().navigate(R.id.action_chooseMerchantFragment_to_chooseLineComboFragment, bundle)
                    }else{
                        putGoods(merchantCode)
                    }
                }
        }else{
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
        }
    }

    /**
     * Submits the merchant code, an empty string, an empty combo list and the device serials in
     * one request, then opens the success hint.
     */
    fun putGoods(merchantCode:String){
        if (!list.isNullOrEmpty()) {
            var snId = ""
            list?.forEach {
                snId += "$it,"
            }
            snId = snId.substring(0, snId.length - 1)
            // No combos are picked on this screen, so the request always carries an empty list.
            val listCombo = mutableListOf<Int>()
            val data: Observable<ApiResult<String>> =
                viewModel.putGoodsSelectMerchant(
                    merchantCode,
                    "", listCombo, list as MutableList<String>
                )
            data.compose(apiCommonTransformer(requireContext()))
                .sonata(disposable) { result: ApiResult<String> ->
                    val bundle = Bundle()
                    bundle.putString("merchantCode", merchantCode)
                    bundle.putBoolean("notFromMerchant", true)
                    findNavController().navigate(
                        R.id.action_chooseMerchantFragment_to_putGoodsSuccessHintFragment,
                        bundle
                    )
                }
        } else {
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
        }
    }


    /**
     * Fetches one page for PageDataHelper and decides whether more pages may be loaded.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<MerchantBean>>) {
        // The last submitted search text is used on every page load, so later pages keep the same
        // filter as the first.
        viewModel.findAllMerchant(searchKey, page).compose(apiTransformer(requireContext()))
            .sonata(disposable) {
                // A response with null data leaves the listener uncalled and keeps the current
                // load-more setting.
                if (it.data != null) {
                    val list = it.data?.list?.toMutableList()
                    listener.onResponse(list)
                    // A page shorter than 20 is treated as the last one; for example, 15 items
                    // turns load-more off, while exactly 20 keeps it on, so the next page is
                    // requested.
                    if((it.data?.list?.size ?: 0) < 20){
                        binding.refresh.setEnableLoadMore(false)
                    }else{
                        binding.refresh.setEnableLoadMore(true)
                    }
                }
            }
    }


}
