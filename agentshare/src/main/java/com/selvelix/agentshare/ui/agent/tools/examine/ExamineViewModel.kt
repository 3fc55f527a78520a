/*
 * Builds request bodies for phone-change audit records and sends them through MerchantApi. The
 * list calls choose the agent or staff endpoint from the stored user's isAgent flag. getInfo and
 * getModifyMobileRecordInfo differ only in their filter fields and page size. auditPhone posts one
 * decision, keyed by the record's code. Each method returns the Observable without subscribing,
 * and the caller subscribes.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.PhoneAuditItem
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ExamineViewModel @Inject constructor(val merchantApi: MerchantApi) : ViewModel() {

    //获取审核记录
    fun getInfo(page: Int, state: Int): Observable<ApiResult<PageData<PhoneAuditItem>>> {
        // The fragment passes status 0 for pending and 1 for approved. The page size of 10 matches
        // the fragment's load-more threshold.
        val body = ApiRequestBuilder().addField("status", state).addField("isOnlyStaff", 1)
            .addPageNum(page).addPageSize(10)
            .buildAsBody()
        // User info is read on every call, so the endpoint follows the current stored role.
        return if (UserStorage.getUserInfo().isAgent()) {
            merchantApi.findPhoneAuditList(body)
        } else {
            merchantApi.staffFindPhoneAuditList(body)
        }
    }

    //手机号修改记录
    fun getModifyMobileRecordInfo(
        page: Int,
        merchantCode: String
    ): Observable<ApiResult<PageData<PhoneAuditItem>>> {
        // Filters by merchant code with a fixed status of 2, paging 20 records at a time.
        val body = ApiRequestBuilder().addField("code", merchantCode)
            .addField("status", 2)
            .addPageNum(page).addPageSize(20).buildAsBody()
        return if (UserStorage.getUserInfo().isAgent()) {
            merchantApi.findPhoneAuditList(body)
        } else {
            merchantApi.staffFindPhoneAuditList(body)
        }
    }

    fun auditPhone(
        auditInfo: PhoneAuditItem,
        state: Int
    ): Observable<ApiResult<String>> {
        // The state comes straight from the audit dialog, where the fragment treats 1 as passed.
        val body = ApiRequestBuilder().addField("code", auditInfo.code).addField("status", state)
            .buildAsBody()
        return merchantApi.examinePhoneChange(body)
    }
}
