/*
 * Immutable login result carrying user type, terminal, token and user code.
 */
package com.selvelix.agentshare.bean

data class LoginBean(
    val userType: Int,
    val terminal: Int,
    @get:JvmName("token") val token: String,
    val userCode: String
) {
    /**
     * Renaming the property getter to token() frees the JVM name getToken for this explicit
     * method.
     */
    fun getToken(): String = token
}
