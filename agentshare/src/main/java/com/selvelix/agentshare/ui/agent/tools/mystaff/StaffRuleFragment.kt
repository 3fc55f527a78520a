/*
 * Loads the staff rule list from MyStaffViewModel each time the view is created and shows it in a
 * vertical RecyclerView through StaffRuleItemAdapter.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.databinding.FragmentStaffRuleBinding
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.StaffRuleItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StaffRuleFragment : Hilt_StaffRuleFragment() {

    private lateinit var binding: FragmentStaffRuleBinding

    /**
     * Nullable, so getData's callback skips the list update when no adapter is set. It is assigned
     * in onCreateView before getData runs.
     */
    var adpter:StaffRuleItemAdapter? = null

    val viewModel: MyStaffViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStaffRuleBinding.inflate(inflater,container,false)
        binding.staffRuleRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.staffRuleTitle.bindBack(requireActivity())
        // A fresh adapter per view creation, so a recreated view does not keep rows from an
        // earlier load.
        adpter = StaffRuleItemAdapter()
        binding.staffRuleRecy.adapter = adpter
        // Called after the adapter is attached, so the callback has an adapter to fill.
        getData()
        return binding.root
    }

    fun getData(){
        viewModel.getStaffRule()
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable){
                // Null data leaves the list unchanged.
                it.data?.let { it1 ->
                    adpter?.data?.addAll(it1)
                    // Redraws the whole list, because rows are added straight to the adapter's
                    // data without item positions.
                    adpter?.notifyDataSetChanged()
                }
            }
    }
}
