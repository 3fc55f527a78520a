/*
 * Builds free-account apply request bodies and returns the API's observables for the caller to
 * subscribe to. The record list picks its endpoint by the stored user's role, while getApplyList
 * always uses the single apply-list endpoint.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.FreeAccountApi
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class FreeAccountExamineRecordViewModel @Inject constructor(
    val api: FreeAccountApi,
) : ViewModel() {
    // state is sent as applyStatus, as FreeAccountDataViewModel does, only when given
    @JvmOverloads
    fun getApplyList(
        state: Int? = null,
        merchantName: String = "",
        merchantCode: String = "",
        nickName: String = "",
    ): Observable<ApiResult<PageData<List<FreeAccountApplyBean>>>> {
        // No page number or page size goes into this body, unlike the paged getApplyList in
        // FreeAccountDataViewModel.
        val body = ApiRequestBuilder().apply {
            this.addField("merchantName", merchantName)
                .addField("merchantCode", merchantCode)
                .addField("nickName", nickName)
            // With state 2 the body gains applyStatus 2; with null the key is never added.
            state?.let { this.addField("applyStatus", it) }
        }.buildAsBody()
        return api.getFreeAccountApplyList(body)
    }

    /**
     * Asks for one page at the builder's default page size. It has no filters, and agents and
     * other users go to separate endpoints.
     */
    fun getFreeAccountApplyRecordList(page: Int): Observable<ApiResult<PageData<FreeAccountApplyBean>>> {
        val body = ApiRequestBuilder().apply {
            addPageNum(page)
            addDefaultPageSize()
        }.buildAsBody()
        return if (UserStorage.getUserInfo().isAgent()){
            api.getFreeAccountApplyRecordList(body)
        }else{
            api.getStaffFreeAccountApplyRecordList(body)
        }
    }
}
