/*
 * Declares the entry point that injects the members of a ZeroOrderTooMuchFragment it is given.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface ZeroOrderTooMuchFragment_GeneratedInjector {
  void injectZeroOrderTooMuchFragment(ZeroOrderTooMuchFragment zeroOrderTooMuchFragment);
}
