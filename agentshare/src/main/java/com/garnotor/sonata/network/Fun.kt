/*
 * Subscribes observables and registers each resulting Disposable in a CompositeDisposable owned by
 * the caller, so disposing or clearing that container cancels all of them together. The top-level
 * sonata functions only forward to the extensions, and apiTransformer builds an ApiTransformer
 * with a default ApiProcessOption filled in.
 */
package com.garnotor.sonata.network

import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable

/**
 * The error handler is empty, so errors are ignored; disposing disposable cancels the subscription.
 */
fun <T> Observable<T>.sonata(
        disposable: CompositeDisposable,
        onNext: (T) -> Unit
) {
    disposable.add(
            this.subscribe(
                    {onNext(it)},
                    {}
            )
    )
}

fun <T> Observable<T>.sonata(
        disposable: CompositeDisposable,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
) {
    // Errors go to onError instead of being dropped. If the composite is already disposed, add
    // disposes the new subscription immediately.
    disposable.add(
            this.subscribe(
                    {onNext(it)},
                    {onError(it)}
            )
    )
}

/**
 * The same subscriptions in call form, for callers that build the observable first.
 */
@JvmName("sonataCall")
fun <T> sonata(observable: Observable<T>, disposable: CompositeDisposable, onNext: (T) -> Unit) =
        observable.sonata(disposable, onNext)

@JvmName("sonataCall")
fun <T> sonata(
        observable: Observable<T>,
        disposable: CompositeDisposable,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
) = observable.sonata(disposable, onNext, onError)

fun <T> apiTransformer(
        context: Context,
        processOption: ApiProcessOption? = null,
        method: String? = null,
        errorCodeInterceptor: ((ApiResult<T>) -> Boolean)? = null
): ObservableTransformer<ApiResult<T>, ApiResult<T>> {
    // A null processOption becomes a fresh ApiProcessOption() on each call, while method and the
    // interceptor are passed on unchanged, even when null.
    return ApiTransformer(context, processOption?: ApiProcessOption(), method, errorCodeInterceptor)
}
