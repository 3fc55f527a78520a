package com.garnotor.sonata.network

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Delivers results on the main thread and passes on only successful ones. A result whose code is
 * not SUCCESS_CODE ends the stream with an ApiException; the session-expired code also posts
 * LoginOutEvent, and any other code is first offered to errorCodeInterceptor, whose true answer
 * means it handled the result, else its msg is toasted. The processOption's loading shows from
 * subscription until the stream ends or is disposed.
 */
class ApiTransformer<T>(
    private val context: Context,
    private val processOption: ApiProcessOption,
    private val method: String?,
    private val errorCodeInterceptor: ((ApiResult<T>) -> Boolean)?
) : ObservableTransformer<ApiResult<T>, ApiResult<T>> {

    override fun apply(upstream: Observable<ApiResult<T>>): ObservableSource<ApiResult<T>> =
        upstream.observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
            .map { result ->
                when (result.code) {
                    SUCCESS_CODE -> result
                    SESSION_EXPIRED_CODE -> {
                        EventBus.getDefault().post(LoginOutEvent())
                        throw ApiException(result)
                    }
                    else -> {
                        if (errorCodeInterceptor?.invoke(result) != true) {
                            Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show()
                        }
                        throw ApiException(result)
                    }
                }
            }
            .doOnError { Log.d(method ?: "ApiTransformer", "request failed: ${it.message}") }
            .doOnSubscribe { processOption.loading?.show() }
            .doFinally { processOption.loading?.dismiss() }

    companion object {
        const val SUCCESS_CODE = "0000"

        /** The code the server answers with when the request's token is unknown or expired. */
        const val SESSION_EXPIRED_CODE = "-1"
    }
}
