/*
 * Turns staff form values into ToolsApi calls and returns the resulting Observables without
 * subscribing, so the caller picks threads and handles results. The only state is the injected
 * ToolsApi. addStaff and updateStaff send the same six form fields; updateStaff also identifies
 * the staff member with "code".
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.ToolsApi
import com.selvelix.agentshare.bean.StaffOfAgentInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class AddStaffViewModel @Inject constructor(
    toolsApi: ToolsApi
) : ViewModel() {

    /**
     * Assigned once in init and used by all three requests.
     */
    val toolsApi:ToolsApi

    init {
        this.toolsApi=toolsApi;
    }

    /**
     * withdrawRate is sent as "withdrawRate" and rate as "rate", so swapping the arguments at a
     * call site swaps the two values on the server.
     */
    fun addStaff(
         phone:String ,
         withdrawRate:String,
         rate:String,
         acceptProfit: String,
         isWithdraw:String,
         name: String
    ): Observable<ApiResult<Int>> {
        val request=ApiRequestBuilder()
        request.addField("phone",phone)
        request.addField("withdrawRate",withdrawRate)
        request.addField("rate", rate)
        request.addField("acceptProfit",acceptProfit)
        request.addField("isWithdraw",isWithdraw)
        request.addField("name",name)
        return toolsApi.addStaff(request.buildAsBody())
    }

    /**
     * The staff code goes straight to ToolsApi.getStaffInfo as the argument. The result arrives
     * wrapped in ApiResult.
     */
    fun getStaffInfo(code:String): Observable<ApiResult<StaffOfAgentInfo>> {
        var request= LinkedHashMap<String,String>()
        request["staffCode"]=code
        return toolsApi.getStaffInfo(code)
    }

    fun updateStaff(
            staffCode:String,
            phone:String,
            withdrawRate:String,
            rate:String,
            acceptProfit: String,
            isWithdraw:String,
            name: String
    ): Observable<ApiResult<Int>> {
        // Field keys match addStaff, so the withdrawRate and rate arguments here must also stay in
        // their order.
        val request=ApiRequestBuilder()
        request.addField("phone",phone)
        request.addField("withdrawRate",withdrawRate)
        request.addField("rate", rate)
        request.addField("acceptProfit",acceptProfit)
        request.addField("isWithdraw",isWithdraw)
        request.addField("name",name)
        // The staff code is sent under the key "code", unlike the "staffCode" name used elsewhere
        // in this class.
        request.addField("code",staffCode)
        return toolsApi.updateStaff(request.buildAsBody())
    }

}
