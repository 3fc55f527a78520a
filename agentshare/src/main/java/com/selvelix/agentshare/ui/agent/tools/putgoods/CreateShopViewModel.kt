/*
 * Builds merchant requests for the create-shop flow and returns them as Observables that the
 * caller subscribes to. Price checks and profession lookups go to the agent or the staff endpoint,
 * picked from UserStorage.userInfo.isAgent each time they are called. Uploads send the image as a
 * JPEG data URI.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.ProfessionInfo
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class CreateShopViewModel @Inject constructor(
    private val merchantApi: MerchantApi,
    private val deviceApi: DeviceApi
) : ViewModel() {

    /**
     * content must be bare base64, because the data URI header is added here and a second header
     * would be sent as-is.
     */
    fun uploadImg(content: String): Observable<ApiResult<String>> {
        return merchantApi.uploadImgNew("data:image/jpeg;base64,$content")
    }

    fun checkMerchantPrice(ext: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        builder.addField("ext", ext)
        // The role is read on each call, so a change in the stored user applies to the next
        // request.
        if (UserStorage.userInfo.isAgent){
            return merchantApi.checkMerchantPrice(builder.buildAsBody())
        } else {
            return merchantApi.staffCheckMerchantPrice(builder.buildAsBody())
        }
    }

    fun checkMerchantAddress(
        provincialUrbanArea: String,
        street: String
    ): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        builder.addField("provincialUrbanArea", provincialUrbanArea)
        builder.addField("street", street)
        return merchantApi.checkMerchantAddress(builder.buildAsBody())
    }

    fun findProfession(): Observable<ApiResult<List<ProfessionInfo>>> {
        return if (UserStorage.userInfo.isAgent) {
            merchantApi.findProfession()
        } else {
            merchantApi.staffFindProfession()
        }
    }
}
