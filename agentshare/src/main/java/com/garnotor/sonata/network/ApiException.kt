/*
 * Carries a failed ApiResult and uses its msg as the throwable's message.
 */
package com.garnotor.sonata.network

class ApiException(val result: ApiResult<*>) : Throwable(result.msg)
