/*
 * Supplies KeyModule's class-name string through a Dagger Factory; get() calls the static
 * provide(), and create() returns a single shared instance.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if KeyModule's method ever yields null, so callers never
   * receive a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
