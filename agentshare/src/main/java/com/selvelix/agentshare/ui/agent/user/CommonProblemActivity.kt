/*
 * Shows a list of frequently asked questions and lets the user call customer service. onCreate
 * wires the adapter, starts loading the list, and attaches the click handlers. getData fills the
 * adapter once the request succeeds. Each item tap toggles a per-position flag kept in the
 * adapter's mMap. getServiceMobile fetches the service number and shows a dialog that can dial it.
 * Both requests run through sonata with the inherited disposable, so their callbacks are tied to
 * this activity.
 */
package com.selvelix.agentshare.ui.agent.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityCommonProblemBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.user.adapter.ProblemItemAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 常见问题
 */
@AndroidEntryPoint(BaseActivity::class)
class CommonProblemActivity : Hilt_CommonProblemActivity() {
    /**
     * Launches the screen with no extras, because everything it shows is fetched after it opens.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, CommonProblemActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    private lateinit var binding: ActivityCommonProblemBinding
    /**
     * The view model is scoped to this activity, so it outlives configuration changes while the
     * activity remains.
     */
    val viewModel by viewModels<UserViewModel>()
    var adapter: ProblemItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        adapter = ProblemItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.serviceLl.setOnClickListener {
            //联系客服
            getServiceMobile()
        }
        getData()

        adapter?.setOnItemClickListener { _, _, position ->
            adapter!!.mMap[position] = !(adapter!!.mMap[position] ?: false)
            // Only the tapped row is rebound so that it can reflect its new flag.
            adapter?.notifyItemChanged(position)
        }
    }

    fun getData() {
        sonata(viewModel.getFaqList().compose(apiCommonTransformer(this)),
            disposable,
            {
                // A null or empty list leaves the adapter untouched, so the screen stays blank
                // without any error.
                if (!it.data.isNullOrEmpty()) {
                    adapter?.addData(it.data!!)
                    // initMap runs only after addData, so it sees the newly added items.
                    adapter?.initMap()
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     *  拨打电话
     */
    private fun getServiceMobile() {
        // A fresh dialog is built each time the service row is tapped, using whatever number the
        // server returned.
        sonata(viewModel.getCustomerService().compose(apiCommonTransformer(this)), disposable, {
            TipsDialog(this).apply {
                setText(
                    "联系客服",
                    "电话：${it.data?.termValue}",
                    "取消",
                    "呼叫"
                )
                setClick(object :
                    TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // A null number is passed on as an empty string rather than skipping the
                        // call.
                        CommonUtil.callPhone(
                            this@CommonProblemActivity,
                            it.data?.termValue ?: ""
                        )
                    }

                    // Cancelling does nothing beyond what the dialog itself does.
                    override fun onCancelClick() {

                    }

                })
                show()
            }
        })
    }
}
