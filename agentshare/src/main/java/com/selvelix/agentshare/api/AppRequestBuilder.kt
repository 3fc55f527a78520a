/*
 * Adds the stored login user code as the mcode field and returns the base builder for further
 * chaining.
 */
package com.selvelix.agentshare.api

import com.garnotor.sonata.network.ApiRequestBuilder
import com.selvelix.agentshare.db.UserStorage

class AppRequestBuilder : ApiRequestBuilder() {

    fun addUserCode(): ApiRequestBuilder = addField("mcode", UserStorage.loginInfo.userCode)
}
