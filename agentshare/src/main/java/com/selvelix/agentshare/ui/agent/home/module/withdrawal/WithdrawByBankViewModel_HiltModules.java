/*
 * Registers WithdrawByBankViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule contributes the same name to
 * a string set.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawByBankViewModel_HiltModules {
  private WithdrawByBankViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key duplicates the string in KeyModule.provide; keep the two identical so both
     * registrations refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel")
    public abstract ViewModel binds(WithdrawByBankViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel";
    }
  }
}
