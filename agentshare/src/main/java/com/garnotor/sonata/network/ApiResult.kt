/*
 * Response envelope holding a status code, a payload of type T, messages, a success flag and a
 * URL.
 */
package com.garnotor.sonata.network

data class ApiResult<T>(
        val code: String,
        val data: T,
        val msg: String,
        val success: Boolean,
        val message: String = "",
        val result: String = "",
        val url: String = ""
)
