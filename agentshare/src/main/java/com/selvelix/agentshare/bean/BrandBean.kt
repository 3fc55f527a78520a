/*
 * Holds one brand's code and name with a user type, all reassignable.
 */
package com.selvelix.agentshare.bean

data class BrandBean(
    var brandCode: String,
    var brandName: String,
    var userType: Int
)
