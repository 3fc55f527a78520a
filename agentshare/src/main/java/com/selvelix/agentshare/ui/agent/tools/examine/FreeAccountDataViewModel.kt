/*
 * Builds request bodies for free-account lists, counts and deletes, and returns the API's
 * observables to the caller, which subscribes to them. Each method fills an ApiRequestBuilder,
 * turns it into a body, then picks an endpoint. Apart from the apply list, every call reads the
 * stored user when it runs and sends agents to one endpoint and other users to a staff endpoint.
 * The class keeps no state between calls.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.FreeAccountApi
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.bean.FreeAccountListBean
import com.selvelix.agentshare.bean.FreeAccountNumberBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class FreeAccountDataViewModel @Inject constructor(
    val api: FreeAccountApi,
) : ViewModel() {
    /**
     * 申请列表
     * @param page 页码
     * @param state 状态
     * @param merchantName 商户名称
     * @param merchantCode 商户号
     * @param nickName 申请人
     */
    fun getApplyList(
        page: Int,
        state: Int,
        merchantName: String = "",
        merchantCode: String = "",
        nickName: String = "",
    ): Observable<ApiResult<PageData<List<FreeAccountApplyBean>>>> {
        // All four filters are always passed to addField, empty-string defaults included, so
        // nothing is left out of this body. The record view model, by contrast, skips applyStatus
        // when it is null.
        val body = ApiRequestBuilder().apply {
            addPageNum(page)
            addDefaultPageSize()
            addField("applyStatus", state)
                .addField("merchantName", merchantName)
                .addField("merchantCode", merchantCode)
                .addField("nickName", nickName)
        }.buildAsBody()
        // This is the only method here with no agent/staff split: the same endpoint serves every
        // user.
        return api.getFreeAccountApplyList(body)
    }

    fun getFreeAccountList(
        page: Int,
        merchantName: String = "",
        merchantCode: String = ""
    ): Observable<ApiResult<PageData<FreeAccountListBean>>> {
        val body = ApiRequestBuilder().apply {
            addPageNum(page)
            addDefaultPageSize()
            // Filters go out under the short keys mcode and mname, not the
            // merchantName/merchantCode keys that the apply list uses.
            addField("mcode", merchantCode)
                .addField("mname", merchantName)
        }.buildAsBody()
        // The role is read on every call and not cached, so a different stored user takes effect
        // on the next request.
        return if (UserStorage.getUserInfo().isAgent()) {
            api.getFreeAccountList(body)
        } else {
            api.getStaffFreeAccountList(body)
        }
    }

    fun getFreeAccountNumber(): Observable<ApiResult<FreeAccountNumberBean>> {
        // The body is built with no fields at all; only the choice of endpoint differs between
        // agents and staff.
        val body = ApiRequestBuilder().apply {
        }.buildAsBody()
        return if (UserStorage.getUserInfo().isAgent()) {
            api.getFreeAccountNumber(body)
        } else {
            api.getStaffFreeAccountNumber(body)
        }
    }

    fun getFreeAccountRecordWaitList(
        page: Int,
        merchantName: String = "",
        merchantCode: String = ""
    ): Observable<ApiResult<PageData<FreeAccountApplyBean>>> {
        // It uses the same paging and mcode/mname filters as getFreeAccountList, but sends them to
        // the record-wait endpoints.
        val body = ApiRequestBuilder().apply {
            addPageNum(page)
            addDefaultPageSize()
            addField("mcode", merchantCode)
                .addField("mname", merchantName)
        }.buildAsBody()
        return if (UserStorage.getUserInfo().isAgent()) {
            api.getFreeAccountRecordWaitList(body)
        } else {
            api.getStaffFreeAccountRecordWaitList(body)
        }
    }

    fun freeAccountDelete(
        id: String,
        mcode: String,
    ): Observable<ApiResult<String>> {
        // There is no paging here: the body carries only the record id and its merchant code.
        val body = ApiRequestBuilder().apply {
            addField("id", id)
            addField("mcode", mcode)
        }.buildAsBody()
        return if (UserStorage.getUserInfo().isAgent()) {
            api.freeAccountDelete(body)
        } else {
            api.staffFreeAccountDelete(body)
        }
    }

}
