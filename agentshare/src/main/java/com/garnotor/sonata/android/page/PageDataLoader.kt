/*
 * Fetches one page of items and reports the result through listener.
 */
package com.garnotor.sonata.android.page

interface PageDataLoader<T> {
    fun request(page: Int, listener: OnDataResponseListener<List<T>>)
}
