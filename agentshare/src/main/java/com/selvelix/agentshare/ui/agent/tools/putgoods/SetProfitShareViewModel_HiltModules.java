/*
 * Registers SetProfitShareViewModel for Hilt view model lookup in two modules: BindsModule places
 * the instance into a ViewModel map under its fully qualified class name, and KeyModule puts the
 * same name into a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetProfitShareViewModel_HiltModules {
  private SetProfitShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel")
    public abstract ViewModel binds(SetProfitShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule character for character.
      return "com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel";
    }
  }
}
