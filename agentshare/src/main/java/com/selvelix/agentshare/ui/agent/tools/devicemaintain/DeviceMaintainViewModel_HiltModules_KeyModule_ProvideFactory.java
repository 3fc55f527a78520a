/*
 * Exposes KeyModule's class-name string as a Dagger Factory; get() forwards to the static
 * provide(), which null-checks the value, and create() returns one shared instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceMaintainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceMaintainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceMaintainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on the first call to create(), when the JVM initializes this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final DeviceMaintainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceMaintainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
