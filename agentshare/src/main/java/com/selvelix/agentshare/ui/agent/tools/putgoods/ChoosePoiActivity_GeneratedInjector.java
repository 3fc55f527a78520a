/*
 * Declares one method that injects dependencies into a ChoosePoiActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ChoosePoiActivity_GeneratedInjector {
  void injectChoosePoiActivity(ChoosePoiActivity choosePoiActivity);
}
