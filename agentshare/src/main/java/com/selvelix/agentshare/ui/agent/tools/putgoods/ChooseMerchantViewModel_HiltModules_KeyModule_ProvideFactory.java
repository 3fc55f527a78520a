/*
 * Supplies the key string from ChooseMerchantViewModel_HiltModules.KeyModule as a Dagger Factory,
 * using one shared stateless instance.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseMerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseMerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() returns null, so a null never joins the key set.
    return Preconditions.checkNotNullFromProvides(ChooseMerchantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder class, and the JVM initializes it
   * once.
   */
  private static final class InstanceHolder {
    private static final ChooseMerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMerchantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
