/*
 * Registers MaybeProblemBatteryViewModel with Hilt's view model lookup: BindsModule places it in a
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a set of
 * strings.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaybeProblemBatteryViewModel_HiltModules {
  private MaybeProblemBatteryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here matches, character for character, the one that KeyModule.provide
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryViewModel")
    public abstract ViewModel binds(MaybeProblemBatteryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to a set through IntoSet, alongside the map entry that
     * BindsModule adds.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryViewModel";
    }
  }
}
