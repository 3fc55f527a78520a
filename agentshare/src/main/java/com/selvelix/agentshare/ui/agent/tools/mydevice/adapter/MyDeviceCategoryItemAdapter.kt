package com.selvelix.agentshare.ui.agent.tools.mydevice.adapter

import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.DeviceCategoryItemAdapter

/** My devices' category row is the agents' one. */
typealias MyDeviceCategoryItemAdapter = DeviceCategoryItemAdapter
