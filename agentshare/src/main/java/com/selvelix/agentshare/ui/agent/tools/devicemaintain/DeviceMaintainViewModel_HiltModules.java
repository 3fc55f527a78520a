/*
 * Registers DeviceMaintainViewModel with Hilt's view model lookup: BindsModule places it in a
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

public final class DeviceMaintainViewModel_HiltModules {
  private DeviceMaintainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainViewModel")
    public abstract ViewModel binds(DeviceMaintainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns exactly the string that BindsModule uses as the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainViewModel";
    }
  }
}
