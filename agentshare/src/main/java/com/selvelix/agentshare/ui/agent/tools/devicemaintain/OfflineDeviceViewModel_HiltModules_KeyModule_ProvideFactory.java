/*
 * Supplies the key string from OfflineDeviceViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, where get() and the static provide() return the same null-checked value.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create() call and is then shared by every caller.
   */
  private static final class InstanceHolder {
    private static final OfflineDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
