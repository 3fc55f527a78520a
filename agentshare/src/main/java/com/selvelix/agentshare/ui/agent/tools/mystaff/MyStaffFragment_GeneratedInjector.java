/*
 * Declares the hook that injects dependencies into a MyStaffFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface MyStaffFragment_GeneratedInjector {
  void injectMyStaffFragment(MyStaffFragment myStaffFragment);
}
