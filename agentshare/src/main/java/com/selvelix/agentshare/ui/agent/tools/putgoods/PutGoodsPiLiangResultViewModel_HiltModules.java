/*
 * Registers PutGoodsPiLiangResultViewModel through Dagger multibindings. BindsModule maps its
 * fully qualified class name to the instance as a ViewModel, and KeyModule contributes that same
 * name to a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PutGoodsPiLiangResultViewModel_HiltModules {
  /**
   * Only holds the nested modules, so the private constructor stops it from being created.
   */
  private PutGoodsPiLiangResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultViewModel")
    public abstract ViewModel binds(PutGoodsPiLiangResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the @StringKey on binds above, so the set entry and the map key
      // stay in step.
      return "com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsPiLiangResultViewModel";
    }
  }
}
