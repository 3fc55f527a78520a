/*
 * Supplies the key string from ZeroOrderTooMuchViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, where get() and the static provide() return the same null-checked value.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZeroOrderTooMuchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZeroOrderTooMuchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZeroOrderTooMuchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first touches this holder class, and every later
   * create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final ZeroOrderTooMuchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZeroOrderTooMuchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
