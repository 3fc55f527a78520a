/*
 * Registers AdDetailViewModel for Hilt's view model lookup: BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds the matching key to a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdDetailViewModel_HiltModules {
  private AdDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class-name string that KeyModule returns, so both entries name one
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.ad.AdDetailViewModel")
    public abstract ViewModel binds(AdDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.ad.AdDetailViewModel";
    }
  }
}
