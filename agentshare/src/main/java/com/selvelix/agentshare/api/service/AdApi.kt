/*
 * Declares Retrofit endpoints for a user's ad positions: listing by code, changing publish status,
 * deleting, and fetching one detail. Each endpoint answers with an ApiResult inside an RxJava
 * Observable.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.AdDetailBean
import com.selvelix.agentshare.bean.AdListBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Requests are sent only when the returned Observable is subscribed.
 */
interface AdApi {
    /**
     * The acode path segment selects the list, and each map entry becomes a query parameter.
     */
    @GET("ad/user/position/list/{acode}")
    fun getAdInfo(@Path("acode") aCode: String, @QueryMap body: Map<String, @JvmSuppressWildcards Any?>): Observable<ApiResult<List<AdListBean>>>

    /**
     * Callers build the RequestBody, so its content type and fields are set outside this
     * interface.
     */
    @POST("ad/user/position/update/status")
    fun cancelPublish(@Body params: RequestBody): Observable<ApiResult<String>>

    @POST("ad/user/position/del")
    fun deleteAd(@Body params: RequestBody): Observable<ApiResult<String>>

    @GET("ad/user/position/detail/{id}")
    fun getAdDetail(@Path("id") id: String): Observable<ApiResult<AdDetailBean>>
}
