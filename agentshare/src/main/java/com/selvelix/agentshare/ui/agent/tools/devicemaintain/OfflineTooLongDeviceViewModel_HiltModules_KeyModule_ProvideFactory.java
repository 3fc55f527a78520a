/*
 * Supplies the key string from OfflineTooLongDeviceViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, where get() and the static provide() return the same null-checked value.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineTooLongDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineTooLongDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineTooLongDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers construction until create() first reads INSTANCE, and class initialization
   * then yields exactly one shared object.
   */
  private static final class InstanceHolder {
    private static final OfflineTooLongDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineTooLongDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
