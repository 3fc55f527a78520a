/*
 * A one-method contract that receives a GuideActivity and returns nothing.
 */
package com.selvelix.agentshare.ui;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
