package com.garnotor.sonata.network

/**
 * How apiTransformer presents a request: with a loading indicator shown while it runs, or none.
 */
class ApiProcessOption {

    var loading: Loading? = null
        private set

    fun setLoading(loading: Loading): ApiProcessOption {
        this.loading = loading
        return this
    }
}
