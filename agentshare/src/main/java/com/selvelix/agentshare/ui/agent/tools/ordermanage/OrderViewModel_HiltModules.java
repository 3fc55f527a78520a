/*
 * Registers OrderViewModel with Hilt under its fully qualified class name, as a ViewModel map
 * entry and as a key-set string.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in a string-keyed ViewModel map; this key must match the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the identical class name to a string set, pairing it with the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderViewModel";
    }
  }
}
