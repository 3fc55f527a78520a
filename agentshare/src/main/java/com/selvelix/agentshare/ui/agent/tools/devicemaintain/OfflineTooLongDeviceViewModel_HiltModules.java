/*
 * Registers OfflineTooLongDeviceViewModel with Dagger in two ways. BindsModule maps it as a
 * ViewModel under its fully qualified class name, and KeyModule contributes that same name to a
 * string set.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfflineTooLongDeviceViewModel_HiltModules {
  private OfflineTooLongDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceViewModel")
    public abstract ViewModel binds(OfflineTooLongDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value must stay identical to the @StringKey on binds, or the set entry and the map
      // entry no longer share a key.
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineTooLongDeviceViewModel";
    }
  }
}
