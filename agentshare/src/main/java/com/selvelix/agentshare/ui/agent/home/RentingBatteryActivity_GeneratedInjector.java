/*
 * A one-method contract that receives a RentingBatteryActivity and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home;

public interface RentingBatteryActivity_GeneratedInjector {
  void injectRentingBatteryActivity(RentingBatteryActivity rentingBatteryActivity);
}
