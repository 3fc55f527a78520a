/*
 * A one-method contract that receives a RealzieActivity and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface RealzieActivity_GeneratedInjector {
  void injectRealzieActivity(RealzieActivity realzieActivity);
}
