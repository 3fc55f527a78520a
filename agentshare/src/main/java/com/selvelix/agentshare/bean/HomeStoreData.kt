/*
 * One row of a multi-item list: itemType picks the view type, and the three optional payload beans
 * default to null.
 */
package com.selvelix.agentshare.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeStoreData(
    override val itemType: Int,
    var lowWater: HomeStoreNearly7OfLowWaterItemBean? = null,
    var offline: HomeStoreOfflineTooLongDeviceItemBean? = null,
    var lackBattery: HomeStoreLackBatteryItemBean? = null,
): MultiItemEntity
