/*
 * Groups the equipment types and power bank types, both listed as EquipmentType.
 */
package com.selvelix.agentshare.bean

data class DeviceMenuListBean(
    var equipmentTypes: List<EquipmentType>,
    var powerBankTypes: List<EquipmentType>
)
