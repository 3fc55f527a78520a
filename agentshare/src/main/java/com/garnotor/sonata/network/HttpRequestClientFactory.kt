/*
 * Builds an HttpRequestClient by calling build on the given builder, with nothing added.
 */
package com.garnotor.sonata.network

object HttpRequestClientFactory {

    fun create(builder: HttpRequestClient.Builder): HttpRequestClient {
        return builder.build()
    }
}
