/*
 * Empty marker interface that both profit row classes implement, so they share one type.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.entities

interface ProfitDetailViewBean {
}
