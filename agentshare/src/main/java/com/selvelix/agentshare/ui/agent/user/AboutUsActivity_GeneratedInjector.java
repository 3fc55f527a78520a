/*
 * Declares one method through which an AboutUsActivity receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.user;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
