/*
 * Supplies the key string from IncomeDetailViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Every caller shares one stateless instance.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncomeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so a null key is never
    // handed on.
    return Preconditions.checkNotNullFromProvides(IncomeDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder class, and the JVM initializes it
   * just once.
   */
  private static final class InstanceHolder {
    private static final IncomeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
