/*
 * Builds request bodies for free-account operations and sends each one to either the agent or the
 * staff variant of FreeAccountApi. Every method builds a new body with ApiRequestBuilder and
 * checks UserStorage's current user at call time, so the same ViewModel switches endpoints if the
 * stored user changes. Results are returned as Observables for the caller to subscribe to and
 * handle.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.FreeAccountApi
import com.selvelix.agentshare.bean.FreeComboListBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class FreeAccountSetDurationViewModel @Inject constructor(private val api: FreeAccountApi) :
    ViewModel() {

    fun getFreeDinnerInfo(snId: String): Observable<ApiResult<List<FreeComboListBean>>> {
        val builder = ApiRequestBuilder()
        builder.addField("snId", snId)
        // When isAgent() is true the request goes to getFreeComboList; any other user gets
        // getStaffFreeComboList with the same snId body.
        return if (UserStorage.getUserInfo().isAgent())
            api.getFreeComboList(builder.buildAsBody())
        else api.getStaffFreeComboList(builder.buildAsBody())
    }

    fun modify(id:String,comboBean:FreeComboListBean,mcode: String): Observable<ApiResult<String>> {
        val body = ApiRequestBuilder()
            .addField("id",id)
            .addField("schemeId",comboBean.id)
            .addField("mcode",mcode)
            .buildAsBody()
        return if (UserStorage.getUserInfo().isAgent())
            api.freeAccountModify(body)
        else api.staffFreeAccountModify(body)
    }

    fun verify(
        state: Int,
        id: String,
        comboBean: FreeComboListBean? = null,
        reason:String = "",
        mcode: String = ""
    ): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
            .addField("reason", reason)
            .addField("mcode", mcode)
            .addField("id", id)
            .addField("status", state)
        // schemeId is added only when a combo is given, while reason and mcode are always sent, as
        // empty strings by default.
        if (comboBean != null)
            builder.addField("schemeId", comboBean.id)
        val body = builder.buildAsBody()
        return if (UserStorage.getUserInfo().isAgent())
            api.freeAccountAudit(body)
        else api.staffFreeAccountAudit(body)
    }
}
