/*
 * Registers BankCardManageViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that name. KeyModule adds
 * the same name to a set of strings.
 */
package com.selvelix.agentshare.ui.agent.user.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankCardManageViewModel_HiltModules {
  private BankCardManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.user.settings.BankCardManageViewModel")
    public abstract ViewModel binds(BankCardManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds, so the set entry and the map key refer to
      // one view model.
      return "com.selvelix.agentshare.ui.agent.user.settings.BankCardManageViewModel";
    }
  }
}
