/*
 * Builds the request bodies for listing and unbinding the current user's bound bank cards, and
 * returns the WithdrawApi observables for the caller to subscribe to and handle.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.WithdrawApi
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class BankCardManageViewModel @Inject constructor(
    private val api: WithdrawApi
): ViewModel() {

    /**
     * Both calls read UserStorage, so they expect a logged-in user.
     */
    fun getBankCardInfo(): Observable<ApiResult<List<BoundCardItem>>> {
        // uType is sent as "2" when userType is 1, and as "4" for any other value.
        val params = AppRequestBuilder().addField("uCode", UserStorage.loginInfo.userCode)
            .addField("uType",if (UserStorage.loginInfo.userType == 1) "2" else "4").buildAsBody()
        return api.getBoundBankCardList(params)
    }

    fun unbindBankCard(withdrawBankCode: String): Observable<ApiResult<String>> {
        val params = AppRequestBuilder()
        params.addField("withdrawBankCode",withdrawBankCode)
        // type is 1 when UserStorage.userInfo reports an agent and 2 otherwise; this reads
        // userInfo, while getBankCardInfo reads loginInfo.
        params.addField("type", if (UserStorage.userInfo.isAgent()) 1 else 2)
        // The card code is sent twice: as the first argument and as the withdrawBankCode field in
        // the body.
        return api.unbindBankCard(withdrawBankCode, params.buildAsBody())
    }

}
