/*
 * Supplies the ScanPutResultViewModel key string to Dagger as a Factory. Both get() and the static
 * provide() delegate to KeyModule.provide(), and create() hands out one shared instance held in a
 * lazily loaded holder class.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanPutResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanPutResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(ScanPutResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanPutResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanPutResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
