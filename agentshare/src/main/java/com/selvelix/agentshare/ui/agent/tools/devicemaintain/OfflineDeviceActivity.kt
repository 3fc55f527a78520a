/*
 * Shows a paged list of offline devices with each merchant's distance from the user's location,
 * plus totals of offline merchants and devices. PageDataHelper drives paging through getData.
 * getData sends the page number, the filter index held in type and the coordinates from
 * mFinalChoosePosition to OfflineDeviceViewModel. Location starts at the end of onCreate, and each
 * location callback runs IInitMap's handling and then autoRefresh, so the list reloads with fresh
 * coordinates. The filter popup reloads the list, while the search dialog and row clicks open
 * other screens. onDestroy dismisses the popup and stops location.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.OfflineDeviceBean
import com.selvelix.agentshare.databinding.ActivityOfflineDeviceBinding
import com.selvelix.agentshare.databinding.ListItemOfflineDeviceBinding
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.map.IInitMap
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_OfflineDeviceActivity as the superclass on top of BaseActivity, so injection
 * happens inside super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class OfflineDeviceActivity : Hilt_OfflineDeviceActivity(), IInitMap {
    /**
     * Filter labels; the chosen index, not the text, is stored in type and sent with each request,
     * with index 0 as the unfiltered option.
     */
    var listDate = arrayListOf("全部","掉线0-3天","掉线3-7天","掉线7天以上")
    lateinit var binding: ActivityOfflineDeviceBinding
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OfflineDeviceActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Index into listDate for the current filter; it starts at 0 and getData reads it on every
     * page request.
     */
    var type = 0

    /**
     * Map and location state declared by IInitMap; this class only reads mFinalChoosePosition, as
     * the origin coordinates for requests and searches.
     */
    override var mMapView: TextureMapView? = null
    override var mAMap: AMap? = null
    override var aMapLocationClient: AMapLocationClient? = null
    override var listener: LocationSource.OnLocationChangedListener? = null
    override var aMapLocationClientOption: AMapLocationClientOption? = null
    override var query: PoiSearch.Query? = null
    override var poiSearch: PoiSearch? = null
    override var mFinalChoosePosition: LatLng? = null
    override var mAddress: String? = null
    override var mCityName: String? = null
    override var mTargetPage: Int? = null
    override var mTagetSize: Int? = null
    override var poiResult: PoiResult? = null
    override var geocoderSearch: GeocodeSearch? = null
    override var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        // 初始化
        val adapter = MyAdapter()
        // Wires the adapter, the refresh layout and the empty-state view to getData; every refresh
        // or load-more goes through the lambda with a page number and a listener for the result.
        PageDataHelper(
            this, adapter,
            binding.refreshView,
            binding.noData.root
        ) { page, listener ->
            getData(page, listener)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Toggles the popup: a non-null mPop means one is open, so a second tap closes it instead
        // of stacking another.
        binding.tvFilterLl.setOnClickListener {
            if (mPop == null) {
                // On selection the label and type change, the selected state resets and
                // autoRefresh reloads the list with the new filter.
                mPop = ShowSelectConditionPop(this@OfflineDeviceActivity, object : ShowSelectConditionPop.OnItemClick {
                    override fun onClick(position: Int) {
                        binding.tvFilter.text = listDate[position]
                        type = position
                        binding.tvFilter.isSelected = false
                        binding.refreshView.autoRefresh()
                        mPop = null
                    }
                }, listDate, listDate.indexOf(binding.tvFilter.text))
                // Clears the reference on any dismissal, including outside taps, so the next tap
                // builds a fresh popup.
                mPop?.setOnDismissListener {
                    binding.tvFilter.isSelected = false
                    mPop = null
                }
                // The selected state on tvFilter marks the popup as open, and every close path
                // resets it.
                binding.tvFilter.isSelected = true
                mPop?.showAsDropDown(it)
            } else {
                if (mPop?.isShowing == true) {
                    mPop?.dismiss()
                }
                mPop = null
                binding.tvFilter.isSelected = false
            }
        }



        // Both the address and distance views of a row start navigation to that row's merchant.
        adapter.addChildClickViewIds(R.id.tvAddr)
        adapter.addChildClickViewIds(R.id.tvDistance)
        adapter.setOnItemChildClickListener { _, _, position ->
            val data = adapter.data
            // Coordinates stay strings; missing values fall back to "0.0" and a missing name to an
            // empty string.
            val latitude = data?.get(position)?.latitude ?: "0.0"
            val longitude = data?.get(position)?.longitude ?: "0.0"
            val merchantName = data?.get(position)?.merchantName ?: ""
            chooseNavigation(latitude, longitude, merchantName)
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val mcode = adapter.data?.get(position)?.mcode
            MerchantDetailActivity.start(this@OfflineDeviceActivity, mcode)
        }


        binding.search.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Confirm passes the chosen field index (merchant name or SN code, by the labels) and
            // the current coordinates to the search screen, using "0" when no location is known
            // yet.
            val dialog = SearchConditionDialog(this@OfflineDeviceActivity)
            dialog.setText("商户名称", "SN码")
            dialog.setClick(object : SearchConditionDialog.ButtonClick {
                override fun onConfirmClick(position: Int) {
                    if (CommonUtil.isFastClick()) {
                        return
                    }
                    OfflineDeviceSearchActivity.start(
                        this@OfflineDeviceActivity,
                        position,
                        mFinalChoosePosition?.latitude?.toString() ?: "0",
                        mFinalChoosePosition?.longitude?.toString() ?: "0",
                    )
                }

                override fun onCancelClick() {

                }
            })
            dialog.show()
        }


        // Starts locating; each result arrives in onLocationChanged, which triggers the reload.
        startLocation(this)

    }

    /**
     * Dismisses a popup that is still showing so it does not outlive the window, then releases
     * location.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPop?.isShowing == true) {
            mPop?.dismiss()
        }
        mPop = null
        destroyLocation()
    }

    inner class MyAdapter() :
        BaseHolderViewBindingAdapter<OfflineDeviceBean, ListItemOfflineDeviceBinding>(R.layout.list_item_offline_device) {
        override fun createBinding(itemView: View): ListItemOfflineDeviceBinding =
            ListItemOfflineDeviceBinding.bind(itemView)


        override fun convert(binding: ListItemOfflineDeviceBinding, item: OfflineDeviceBean) {
            binding.tvTitle.text = item.snId
            binding.tvModel.text = item.model
            binding.tvMerchantName.text = item.merchantName ?: "--"
            binding.tvAddr.text = "地址："+(item.address ?: "--")
            binding.tvRed.text = "掉线时长："+(item.offDate ?: "--")
            // Distances under 1000 show in metres as given; larger ones are divided by 1000, e.g.
            // 2350 becomes 2.35, formatted by saveTwo and shown in km.
            if (item.merchantDistance < 1000) {
                binding.tvDistance.text = "距离：${item.merchantDistance}m"
            } else {
                binding.tvDistance.text =
                    "距离：${CommonUtil.saveTwo(item.merchantDistance.toDouble() / 1000.0)}km"
            }
        }

    }

    private fun getData(
        page: Int,
        listener: OnDataResponseListener<List<OfflineDeviceBean>>,
    ) {
        // Reads the position once so both coordinates come from the same fix; without a fix both
        // are sent as "0".
        val position = mFinalChoosePosition
        sonata(
            viewModel.getData(page, type, position?.latitude?.toString() ?: "0", position?.longitude?.toString() ?: "0")
                .compose(apiTransformer(this)),
            disposable,
            {
                // A null list is passed to the paging listener as is, and the size then counts as
                // 0.
                listener.onResponse(it.data?.pageInfo?.list)
                val size = it.data?.pageInfo?.list?.size ?: 0
                // fewer than 20 items means there is no further page
                if (size < 20) {
                    binding.refreshView.setEnableLoadMore(false)
                } else {
                    binding.refreshView.setEnableLoadMore(true)
                }
                // The summary uses the counts from the latest response, whichever page it was for.
                binding.tvInfo.text =
                    "掉线商户:" + it.data?.countMerchant + "家，掉线设备:" + it.data?.countEquipment + "台"
            },
            { listener.onError() })
    }

    /**
     * Lazily created, activity-scoped view model that getData calls.
     */
    val viewModel by viewModels<OfflineDeviceViewModel>()

    override fun getPoiItemList(
        poiItems: MutableList<PoiItem>,
        suggestionCities: MutableList<SuggestionCity>,
    ) {

    }

    /**
     * The open filter popup, or null when none is showing.
     */
    var mPop: ShowSelectConditionPop? = null

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // IInitMap's own handling runs before the reload, so any position it stores is in place
        // when getData reads mFinalChoosePosition.
        super<IInitMap>.onLocationChanged(aMapLocation)

        // Every location callback reloads the list, so each new fix refreshes the distances.
        binding.refreshView.autoRefresh()
    }

    override fun onLocationChangedSuccess() {

    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {

    }

}
