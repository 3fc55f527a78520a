/*
 * Exposes KeyModule's class-name string as a Dagger Factory; get() forwards to the static
 * provide(), and create() returns one shared instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullOrLostBatteryDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullOrLostBatteryDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of passing on null if KeyModule's method ever yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullOrLostBatteryDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built on the first call to create(), through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final FullOrLostBatteryDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullOrLostBatteryDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
