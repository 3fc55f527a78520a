/*
 * Registers AdViewModel with Hilt's view model lookup through two modules: one binds it into a
 * string-keyed ViewModel map, and the other adds its key to a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdViewModel_HiltModules {
  private AdViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.ad.AdViewModel")
    public abstract ViewModel binds(AdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same class-name string that BindsModule uses as the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.ad.AdViewModel";
    }
  }
}
