/*
 * Builds request bodies for bank-card binding and lookup and passes them to the injected
 * withdrawal API. Each method returns that call as an Observable of ApiResult without subscribing,
 * so the caller picks the threads and starts the request by subscribing. The view model keeps no
 * state between calls.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.WithdrawApi
import com.selvelix.agentshare.bean.CertificationBean
import com.selvelix.agentshare.bean.WithdrawalInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class BindBankCardViewModel @Inject constructor(private val api: WithdrawApi) : ViewModel() {

    /**
     * The card number goes out under the key bankCode and the ID number under idNo. The API
     * receives these keys, so renaming the parameters here does not change what is sent.
     */
    fun bindCard(
        cardNumber: String, bankName: String, userName: String, phone: String, idCard: String,
    ): Observable<ApiResult<String>> = AppRequestBuilder()
        .addField("bankCode", cardNumber)
        .addField("bankName", bankName)
        .addField("name", userName)
        .addField("phone", phone)
        .addField("idNo", idCard)
        .buildAsBody()
        .let { api.bindBankCard(it) }

    fun checkBankName(cardNO: String): Observable<ApiResult<String>> = AppRequestBuilder()
        .addField("cardNo", cardNO)
        .buildAsBody().let { api.getBankNameInfo(it) }

    fun getCertification(): Observable<ApiResult<CertificationBean>> = api.getCertificationNew()

    fun getWithdrawInfo(): Observable<ApiResult<WithdrawalInfoBean>> = ApiRequestBuilder().run {
        api.getWithdrawInfo(this.buildAsBody())
    }
}
