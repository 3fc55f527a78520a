/*
 * Exposes KeyModule's class-name string as a Dagger Factory whose get() forwards to the static
 * provide(); create() hands out one shared instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the call in a null check, so a null from KeyModule fails here with an exception.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DealRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DealRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
