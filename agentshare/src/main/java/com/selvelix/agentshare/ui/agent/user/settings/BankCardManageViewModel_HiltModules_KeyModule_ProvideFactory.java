/*
 * Hands Dagger the class-name string from KeyModule through one shared factory. create() returns
 * the holder singleton, which is built lazily. Both get() and provide() delegate to
 * KeyModule.provide().
 */
package com.selvelix.agentshare.ui.agent.user.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankCardManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(BankCardManageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BankCardManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankCardManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
