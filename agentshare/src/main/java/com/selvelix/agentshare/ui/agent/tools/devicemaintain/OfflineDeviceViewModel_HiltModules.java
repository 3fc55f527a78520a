/*
 * Registers OfflineDeviceViewModel with Dagger in two ways. BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfflineDeviceViewModel_HiltModules {
  private OfflineDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceViewModel")
    public abstract ViewModel binds(OfflineDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the @StringKey on binds above, and changing one without the other
      // leaves the set and the map keyed differently.
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceViewModel";
    }
  }
}
