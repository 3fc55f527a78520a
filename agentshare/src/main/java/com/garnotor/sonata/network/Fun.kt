package com.garnotor.sonata.network

import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable

/**
 * The error handler is empty, so errors are ignored; disposing d cancels the subscription.
 */
fun <T> Observable<T>.sonata(
        d: CompositeDisposable,
        onNext: (T) -> Unit
) {
    d.add(
            this.subscribe(
                    {onNext(it)},
                    {}
            )
    )
}

fun <T> Observable<T>.sonata(
        d: CompositeDisposable,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
) {
    d.add(
            this.subscribe(
                    {onNext(it)},
                    {onError(it)}
            )
    )
}

fun <T> apiTransformer(
        context: Context,
        processOption: ApiProcessOption? = null,
        method: String? = null,
        errorCodeInterceptor: ((ApiResult<T>) -> Boolean)? = null
): ObservableTransformer<ApiResult<T>, ApiResult<T>> {
    // A null processOption falls back to a default ApiProcessOption.
    return ApiTransformer(context, processOption?: ApiProcessOption(), method, errorCodeInterceptor)
}
