/*
 * Exposes the WithdrawByBankViewModel key string as a Dagger Factory. It forwards to
 * KeyModule.provide and rejects a null result.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawByBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawByBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawByBankViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single shared instance is built on the first create() call, and JVM class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final WithdrawByBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawByBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
