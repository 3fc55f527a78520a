/*
 * Registers ZeroOrderTooMuchViewModel with Dagger in two ways. BindsModule places it in a
 * ViewModel map under its fully qualified class name, and KeyModule adds that identical name to a
 * string set.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZeroOrderTooMuchViewModel_HiltModules {
  private ZeroOrderTooMuchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchViewModel")
    public abstract ViewModel binds(ZeroOrderTooMuchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string equal to the @StringKey on binds, since a mismatch leaves the set and the
      // map with different keys for this view model.
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.ZeroOrderTooMuchViewModel";
    }
  }
}
