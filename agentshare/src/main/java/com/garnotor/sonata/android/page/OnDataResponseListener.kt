/*
 * Callback a page loader uses to report a page's items, emptiness or failure.
 */
package com.garnotor.sonata.android.page

interface OnDataResponseListener<in R> {
    fun onResponse(src: R?, onNext: ((isReplace: Boolean) -> Unit)? = null)

    fun onEmpty()

    fun onError()
}
