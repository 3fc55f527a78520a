/*
 * Declares the hook that injects dependencies into a MyStaffActivity instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface MyStaffActivity_GeneratedInjector {
  void injectMyStaffActivity(MyStaffActivity myStaffActivity);
}
