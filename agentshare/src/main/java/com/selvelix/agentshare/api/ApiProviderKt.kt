/*
 * Wraps the library's apiTransformer so that requests made from a Context share one result
 * pipeline, optionally showing a LoadingDialog tied to that context while the request runs. The
 * basic variants always attach the dialog. The interceptor variants also log under the tag okhttp
 * and forward an optional errorCodeInterceptor callback.
 */
@file:JvmName("ApiProviderKt")

package com.selvelix.agentshare.api

import android.content.Context
import android.util.Log

import com.garnotor.sonata.network.ApiProcessOption
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.apiTransformer
import com.selvelix.agentshare.base.LoadingDialog

import io.reactivex.ObservableTransformer

fun <T> apiCommonTransformer(context: Context): ObservableTransformer<ApiResult<T>, ApiResult<T>> =
        ApiProcessOption().setLoading(LoadingDialog(context)).let {
            apiTransformer(context, it)
        }

@JvmName("contextApiCommonTransformer")
fun <T> Context.apiCommonTransformer(): ObservableTransformer<ApiResult<T>, ApiResult<T>> =
        apiCommonTransformer(this)



fun <T> apiCommonTransformerInterceptor(
        context: Context,
        showLoading:Boolean = true,
        errorCodeInterceptor: ((ApiResult<T>) -> Boolean)? = null
): ObservableTransformer<ApiResult<T>, ApiResult<T>> {
    Log.d("okhttp","showLoading=${showLoading}")
    // With showLoading false, no ApiProcessOption is passed at all, so no loading dialog is shown.
    if (showLoading) {
        return ApiProcessOption().setLoading(LoadingDialog(context)).let {
            apiTransformer(context, it,"okhttp", errorCodeInterceptor)
        }
    } else {
        return apiTransformer(context,null, "okhttp", errorCodeInterceptor)
    }
}

/**
 * This extension always shows the loading dialog; call the top-level function to turn it off.
 */
fun <T> Context.apiCommonTransformerInterceptor(
        errorCodeInterceptor: ((ApiResult<T>) -> Boolean)? = null
): ObservableTransformer<ApiResult<T>, ApiResult<T>> =
        apiCommonTransformerInterceptor(this, true, errorCodeInterceptor)

fun apiCommonMergeTransformer(context: Context): ObservableTransformer<in ApiResult<*>, ApiResult<Any>> {
    // Unchecked cast: reuses the Any-typed transformer so that streams of differently typed
    // ApiResult values can share one pipeline.
    return apiCommonTransformer<Any>(context) as ObservableTransformer<in ApiResult<*>, ApiResult<Any>>
}
