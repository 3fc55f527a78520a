/*
 * Supplies the key string from MaybeProblemBatteryViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, where get() and the static provide() return the same null-checked value.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaybeProblemBatteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaybeProblemBatteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaybeProblemBatteryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE only when create() first reads it, and JVM class initialization
   * builds it once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final MaybeProblemBatteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaybeProblemBatteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
