/*
 * Registers FullOrLostBatteryDeviceViewModel with Hilt's view model lookup: BindsModule maps its
 * fully qualified class name to the instance in a ViewModel map, and KeyModule contributes the
 * same name to a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullOrLostBatteryDeviceViewModel_HiltModules {
  private FullOrLostBatteryDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule.provide returns, so both registrations name one
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceViewModel")
    public abstract ViewModel binds(FullOrLostBatteryDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.FullOrLostBatteryDeviceViewModel";
    }
  }
}
