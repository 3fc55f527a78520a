/*
 * Declares one method that injects dependencies into a ChargingTemplateFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ChargingTemplateFragment_GeneratedInjector {
  void injectChargingTemplateFragment(ChargingTemplateFragment chargingTemplateFragment);
}
