/*
 * A one-method contract that receives a MainActivity and returns nothing.
 */
package com.selvelix.agentshare.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
