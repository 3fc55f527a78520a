/*
 * Pairs MerchantDetailViewModel with its fully qualified class name in two multibindings.
 * BindsModule adds the view model to a string-keyed ViewModel map, and KeyModule adds the
 * identical name to a string set. Both literals must be updated together if the class is renamed
 * or moved.
 */
package com.selvelix.agentshare.ui.agent.merchant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantDetailViewModel_HiltModules {
  private MerchantDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel")
    public abstract ViewModel binds(MerchantDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel";
    }
  }
}
