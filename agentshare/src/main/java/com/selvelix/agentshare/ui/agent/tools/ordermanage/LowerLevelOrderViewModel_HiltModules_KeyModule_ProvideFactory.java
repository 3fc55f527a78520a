/*
 * Exposes KeyModule's class-name string as a Dagger Factory through a single stateless shared
 * instance.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LowerLevelOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LowerLevelOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null; it returns a constant here.
    return Preconditions.checkNotNullFromProvides(LowerLevelOrderViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates INSTANCE lazily on the first create() call, and JVM class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    private static final LowerLevelOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LowerLevelOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
