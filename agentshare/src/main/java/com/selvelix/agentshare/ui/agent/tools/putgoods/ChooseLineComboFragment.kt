/*
 * Lets the user pick charge modes from a list of line combos, then submits them for a put-goods
 * request. Combos load from the view model and split by `multi` into a single-choice list and a
 * two-column toggle grid. Arguments read in onViewCreated choose the submit path. A real
 * merchantCode sends the modes with the device ids through putGoodsSelectMerchant. Otherwise the
 * modes are written into the parcelled merchant bean and sent through putGoodsInsertMerchant. Both
 * paths open the success hint screen with the returned merchant code, and btIsEnable recomputes
 * the confirm button after every click and after loading.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.LineComboBean
import com.selvelix.agentshare.bean.PutGoodsMerchantBean
import com.selvelix.agentshare.databinding.FragmentChooseLineComboBinding
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel
import com.selvelix.agentshare.ui.agent.merchant.adapter.ManyPricingAdapter
import com.selvelix.agentshare.ui.agent.merchant.adapter.SinglePricingAdapter
import dagger.hilt.android.AndroidEntryPoint

//选择线路套餐
@AndroidEntryPoint(BaseBindingFragment::class)
class ChooseLineComboFragment: Hilt_ChooseLineComboFragment<FragmentChooseLineComboBinding>() {
    var loading: LoadingDialog?=null
    var singleAdapter: SinglePricingAdapter?= null
    var manyAdapter: ManyPricingAdapter?= null
    var mode:String="0"
    /**
     * "0" is the sentinel for no existing merchant, which makes confirm take the insert path with
     * `bean` instead of the select path with `snId`.
     */
    var merchantCode:String="0"
    var snId:ArrayList<String>?= null
    /**
     * Not used here except to be forwarded unchanged to the success screen.
     */
    var notFromMerchant:Boolean= true
    var bean:PutGoodsMerchantBean?=null
    val viewModel: MerchantDetailViewModel by viewModels()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChooseLineComboBinding {
        return FragmentChooseLineComboBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        loading= LoadingDialog(requireContext())
        singleAdapter= SinglePricingAdapter()
        manyAdapter= ManyPricingAdapter()
        mode=arguments?.getString("mode")?:"0"
        merchantCode=arguments?.getString("merchantCode")?:"0"
        notFromMerchant=arguments?.getBoolean("notFromMerchant",true)?:true
        // An absent list becomes empty, so the select path stops at the empty-list toast rather
        // than reaching `snId!!`.
        snId=arguments?.getStringArrayList("snId")?: arrayListOf()
        bean=arguments?.getParcelable("data")
        binding.linePricingSingleRecy.adapter=singleAdapter
        binding.linePricingManyRecy.adapter=manyAdapter
        binding.linePricingSingleRecy.layoutManager=LinearLayoutManager(requireContext())
        binding.linePricingManyRecy.layoutManager=GridLayoutManager(requireContext(),2)
        // After the new position is stored, the confirm button is re-evaluated.
        singleAdapter?.setOnItemClickListener { _, _, i ->
            singleAdapter?.setMPosition(i)
            btIsEnable()
        }
        manyAdapter?.setOnItemClickListener { _, _, i ->
            manyAdapter!!.let {
                // The `!!` needs an entry for index i in `map`, which getData provides by calling
                // initMap after adding the grid data.
                val bool=it.map[i]!!
                it.map[i]= !bool
                it.notifyItemChanged(i)
            }
            btIsEnable()
        }
        binding.confirm.setOnClickListener {
            if (CommonUtil.isFastClick()){
                return@setOnClickListener
            }
            // Single modes come first, then toggled grid modes in the map's iteration order. For
            // example, single chargeMode 3 plus toggled grid items with modes 5 and 7 give [3, 5,
            // 7].
            val list=ArrayList<Int>()
            if (singleAdapter?.position != -1){
                // The `?:0` fallback is only reached if position became null between the check and
                // this read.
                list.add(singleAdapter?.data?.get(singleAdapter?.position?:0)?.chargeMode!!)
            }
            manyAdapter?.map?.forEach {
               if (it.value){
                   list.add(manyAdapter?.data?.get(it.key)?.chargeMode!!)
               }
            }
            if (merchantCode!="0"){
                if (null==snId||snId?.size==0){
                    ToastUtils.showShort("获取铺货的设备列表失败,请重新选择设备!")
                    return@setOnClickListener
                }
                putGoodsSelectMerchant(list)
            }else{
                if (null==bean){
                    ToastUtils.showShort("获取商户信息失败,请重试!")
                    return@setOnClickListener
                }
                // Clearing first replaces the bean's previous charge modes instead of appending to
                // them.
                bean?.chargeModeList?.clear()
                bean?.chargeModeList?.addAll(list)
                putGoods()
            }
        }
        getData()
    }
    fun putGoods(){
        // On success the returned data becomes the merchantCode argument for the success screen;
        // the error callback does nothing.
        viewModel.putGoodsInsertMerchant(bean!!).compose(apiCommonTransformer(requireContext())).sonata(disposable,{res->
            loading?.dismiss()
            val bundle= Bundle()
            bundle.putString("merchantCode",res.data)
            bundle.putBoolean("notFromMerchant",notFromMerchant)
            findNavController().navigate(R.id.action_chooseLineComboFragment_to_putGoodsSuccessHintFragment,bundle)
        },{})
    }
    fun putGoodsSelectMerchant(chargeModeList: List<Int>){
        // The empty string is passed as the second argument for every call made here.
        viewModel.putGoodsSelectMerchant(merchantCode,"",chargeModeList,snId!!).compose(apiCommonTransformer(requireContext())).sonata(disposable,{res->
            loading?.dismiss()
            val bundle= Bundle()
            bundle.putString("merchantCode",res.data)
            bundle.putBoolean("notFromMerchant",notFromMerchant)
            findNavController().navigate(R.id.action_chooseLineComboFragment_to_putGoodsSuccessHintFragment,bundle)
        },{})
    }
    /**
     * The button is enabled if the single list has a position other than -1 or any grid entry is
     * true.
     */
    private fun btIsEnable(){
        var isChoose=false
        manyAdapter!!.map.forEach {
            if (it.value){
                isChoose=true
            }
        }
        binding.confirm.isEnabled= singleAdapter?.position != -1 || isChoose
    }
    fun getData(){
        viewModel.getLineCombo().compose(apiCommonTransformer(requireContext())).sonata(disposable,{res->
            val singleList=ArrayList<LineComboBean>()
            val manyList=ArrayList<LineComboBean>()
            // Only `multi == 1` sends a combo to the grid; every other value, including null, goes
            // to the single list.
            res.data?.forEach {
            if (it.multi==1){
                manyList.add(it)
            }else singleList.add(it)
            }
            singleAdapter?.addData(singleList)
            manyAdapter?.addData(manyList)
            // initMap runs after addData so the toggle map covers the newly added grid items, and
            // btIsEnable then sets the initial button state.
            manyAdapter?.initMap()
            btIsEnable()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog that is still showing is closed here so it is not left open after the fragment
        // is destroyed.
        if (loading!=null&&loading!!.isShowing){
            loading!!.dismiss()
        }
    }
}
