/*
 * A one-method contract that receives a VerifyIdentityFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface VerifyIdentityFragment_GeneratedInjector {
  void injectVerifyIdentityFragment(VerifyIdentityFragment verifyIdentityFragment);
}
