/*
 * A one-method contract that receives a RealNameAuthenticationActivity instance and returns
 * nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface RealNameAuthenticationActivity_GeneratedInjector {
  void injectRealNameAuthenticationActivity(
      RealNameAuthenticationActivity realNameAuthenticationActivity);
}
