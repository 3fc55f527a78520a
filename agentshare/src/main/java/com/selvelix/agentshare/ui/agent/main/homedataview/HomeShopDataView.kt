/*
 * A custom LinearLayout that shows store warnings as four counted tabs over a list of rows, with
 * left and right arrows to step between tabs and a button to expand or collapse the list beyond
 * five rows. The constructor builds the tabs and wires the arrows, the row clicks and the tab
 * listener, which stores the new index in currentPosition, sets the arrow visibility and reports
 * the index through checkChangedListener. bind replaces the tab counts and selects the first tab
 * the user has permission for. bindStoreData fills mList and hands the adapter either the first
 * five rows or all of them. The callback must be registered through setOnCheckChangedListener
 * before bind for bind to report a position.
 */
package com.selvelix.agentshare.ui.agent.main.homedataview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.garnotor.sonata.utils.CommonUtil
import com.rsr.xiudian.R
import com.selvelix.agentshare.bean.HomeStoreData
import com.selvelix.agentshare.bean.HomeStoreTagBean
import com.selvelix.agentshare.databinding.ItemHomeShopDataBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.agent.main.HomeShopDataAdapter
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryActivity

// 门店数据
class HomeShopDataView : LinearLayout {

    /**
     * Created in the constructor; it holds only the rows on screen, which is either a subList of
     * mList or mList itself.
     */
    var adapter: HomeShopDataAdapter? = null
    /**
     * Tab index from 0 to 3, kept in step by onTabSelected; bind sets it to -1 when no tab is
     * permitted.
     */
    var currentPosition = 0
    var data: HomeStoreTagBean? = null

    // 左右滑动改变监听
    private var checkChangedListener: ((position:Int) -> Unit)? = null

    /**
     * Full row list from bindStoreData; the adapter is given either a view of it or the list
     * itself.
     */
    var mList: MutableList<HomeStoreData> = mutableListOf()

    val binding: ItemHomeShopDataBinding = ItemHomeShopDataBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        // Four tabs in a fixed order, labelled with zero counts until bind writes the real
        // numbers.
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.getTabAt(0)?.text = "近7日低流水(0)"
        binding.tabLayout.getTabAt(1)?.text = "长时间掉线(0)"
        binding.tabLayout.getTabAt(2)?.text = "缺宝(0)"
        binding.tabLayout.getTabAt(3)?.text = "疑似故障宝(0)"

        // The left arrow selects the previous tab and does nothing on tab 0.
        binding.left.setOnClickListener {
            if(currentPosition == 0) {
                    return@setOnClickListener
            }
            binding.tabLayout.getTabAt(currentPosition - 1)?.select()
        }

        binding.right.setOnClickListener {
            if(currentPosition == 3) {
                return@setOnClickListener
            }
            // For non-agents the right arrow stops at index 2, because the constructor hides the
            // label of tab 3 for them.
            if (!UserStorage.getUserInfo().isAgent) {
                if(currentPosition == 2) {
                    return@setOnClickListener
                }
            }
            binding.tabLayout.getTabAt(currentPosition + 1)?.select()
        }

        // 点击tab的监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // A null tab falls back to index 0.
                currentPosition = p0?.position ?: 0

                // Tab 0 hides the left arrow and tab 3 hides the right one; for example, selecting
                // tab 2 shows both.
                if(currentPosition == 0) {
                    binding.left.visibility = View.GONE
                    binding.right.visibility = View.VISIBLE
                } else if(currentPosition == 3) {
                    binding.left.visibility = View.VISIBLE
                    binding.right.visibility = View.GONE
                } else {
                    binding.left.visibility = View.VISIBLE
                    binding.right.visibility = View.VISIBLE
                }

                checkChangedListener?.invoke(currentPosition)
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

        })
        // checkChangedListener is still null here, so no caller is told about this selection.
        binding.tabLayout.getTabAt(0)?.select()


        adapter = HomeShopDataAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // 点击展开
        binding.homeShopDataOpen.setOnClickListener {
            // The button text tells the current state: "展开" means collapsed, so a click shows all
            // of mList with the ic_up icon, and any other text collapses the list to its first
            // five rows with ic_down.
            if(binding.homeShopDataOpen.text == "展开") {
                binding.homeShopDataOpen.text = "收起"
                // 使用代码设置drawableRight
                var drawable = context!!.resources.getDrawable(com.selvelix.agentshare.R.mipmap.ic_up)
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.homeShopDataOpen.setCompoundDrawables(null, null, drawable, null)
                adapter?.setNewInstance(mList)
            } else {
                binding.homeShopDataOpen.text = "展开"
                // 使用代码设置drawableRight
                var drawable = context!!.resources.getDrawable(com.selvelix.agentshare.R.mipmap.ic_down)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.homeShopDataOpen.setCompoundDrawables(null, null, drawable, null)
                // The button is only visible when bindStoreData saw more than five rows.
                adapter?.setNewInstance(mList.subList(0, 5))
            }
        }

        // Only itemType 0 rows react to a click; they open the merchant detail for lowWater.mcode,
        // or for 0 when that is missing. The handler returns early when CommonUtil.isFastClick()
        // is true.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val isLowWater =
                this@HomeShopDataView.adapter?.data?.get(position)?.itemType == 0
            if (isLowWater) {
                val mcode = this@HomeShopDataView.adapter?.data?.get(position)?.lowWater?.mcode ?: 0
                MerchantDetailActivity.start(context!!, mcode)
            }
        }

        // Child clicks are routed by itemType: 3 opens the battery screen with no mcode, 1 uses
        // offline.mcode, and every other type uses lackBattery.mcode.
        adapter?.addChildClickViewIds(R.id.tvBatteryDetail)
        adapter?.addChildClickViewIds(com.selvelix.agentshare.R.id.tvDetail)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            val isType3 = this@HomeShopDataView.adapter?.data?.get(position)?.itemType == 3
            if (isType3) {
                // 疑似故障宝
                MaybeProblemBatteryActivity.start(context!!)
                return@setOnItemChildClickListener
            }
            val isType1 = this@HomeShopDataView.adapter?.data?.get(position)?.itemType == 1
            if (isType1) {
                val mcode = this@HomeShopDataView.adapter?.data?.get(position)?.offline?.mcode ?: 0
                MerchantDetailActivity.start(context!!, mcode)
            } else {
                val mcode =
                    this@HomeShopDataView.adapter?.data?.get(position)?.lackBattery?.mcode ?: 0
                MerchantDetailActivity.start(context!!, mcode)
            }
        }

        // Each missing permission hides the label of one tab; the tab itself stays in the strip.
        if (!UserStorage.isHasPermission("console:sys:company:add13")) {
            // 隐藏第一个tab
            binding.tabLayout.getTabAt(0)?.tabLabelVisibility = GONE
        }
        if (!UserStorage.isHasPermission("console:sys:company:add14")) {
            // 隐藏第二个tab
            binding.tabLayout.getTabAt(1)?.tabLabelVisibility = GONE
        }
        if (!UserStorage.isHasPermission("console:sys:company:add15")) {
            // 隐藏第三个tab
            binding.tabLayout.getTabAt(2)?.tabLabelVisibility = GONE
        }

        if (!UserStorage.isHasPermission("console:sys:company:add16")) {
            // 隐藏第四个tab
            binding.tabLayout.getTabAt(3)?.tabLabelVisibility = GONE
        }

        // Non-agents also lose the tab 3 label, whatever their permissions.
        if (!UserStorage.getUserInfo().isAgent) {
            // 隐藏第四个tab
            binding.tabLayout.getTabAt(3)?.tabLabelVisibility = GONE
        }

    }

    /**
     * The list is copied into mList. With 8 rows while collapsed, the button shows and the adapter
     * gets rows 0 to 4. With 3 rows, the button hides and the adapter gets all 3. While expanded,
     * the adapter gets all of mList.
     */
    fun bindStoreData(list: List<HomeStoreData>) {
        mList.clear()
        mList.addAll(list)
        Log.d("okhttp", "mList=${mList.size}")
        if (mList.size > 5) {
            binding.homeShopDataOpen.visibility = VISIBLE
        } else {
            binding.homeShopDataOpen.visibility = GONE
        }
        if (binding.homeShopDataOpen.text == "展开") {
            if (mList.size > 5) {
                adapter?.setNewInstance(mList.subList(0, 5))
            } else {
                adapter?.setNewInstance(mList.subList(0, mList.size))
            }
        } else {
            adapter?.setNewInstance(mList)
        }
        adapter?.notifyDataSetChanged()
    }

    /** 代理端 店铺预警 */
    fun bind(data: HomeStoreTagBean) {
        // Only the tab labels change here; mList and the adapter keep their rows.
        this.data = data
        binding.tabLayout.getTabAt(0)?.text = "近7日低流水(${data.sevenDaysOrderLess})"
        binding.tabLayout.getTabAt(1)?.text = "长时间掉线(${data.offLineNumber})"
        binding.tabLayout.getTabAt(2)?.text = "缺宝(${data.capacityNumber})"
        binding.tabLayout.getTabAt(3)?.text = "疑似故障宝(${data.faultNumber})"
        // 如果权限1存在 选中第一个 否则选中第二个，...
        if (UserStorage.isHasPermission("console:sys:company:add13")) {
            currentPosition = 0
        } else if (UserStorage.isHasPermission("console:sys:company:add14")) {
            currentPosition = 1
        } else if (UserStorage.isHasPermission("console:sys:company:add15")) {
            currentPosition = 2
        } else if (UserStorage.isHasPermission("console:sys:company:add16")) {
            currentPosition =3
        } else {
            currentPosition = -1
        }
        // The first permitted tab is checked in the order 13 to 16. Selecting a tab that is
        // already selected does not call onTabSelected, so in that case the callback is invoked
        // directly, and the caller is told once per bind. If no tab is permitted, nothing is
        // selected or reported.
        if(currentPosition >=0) {
            val tab = binding.tabLayout.getTabAt(currentPosition)
            if (tab?.isSelected == true) {
                checkChangedListener?.invoke(currentPosition)
            } else {
                // 选中对应tab，由onTabSelected更新箭头并回调
                tab?.select()
            }
        }

    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setOnCheckChangedListener(onChanged: (position:Int) -> Unit) {
        checkChangedListener = onChanged
    }

}
