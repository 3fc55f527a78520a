/*
 * Exposes the MerchantDetailViewModel key string from KeyModule.provide() as a Factory. create()
 * returns one shared instance kept in a nested holder class, which the JVM initializes on first
 * access. Both get() and the static provide() return the module's string after a not-null check
 * that throws on null.
 */
package com.selvelix.agentshare.ui.agent.merchant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MerchantDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
