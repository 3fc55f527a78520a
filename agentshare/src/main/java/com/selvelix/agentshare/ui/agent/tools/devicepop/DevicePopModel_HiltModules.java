/*
 * Registers DevicePopModel under its fully qualified class name. KeyModule adds the name to a
 * string set, and BindsModule maps the same name to the model typed as ViewModel.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DevicePopModel_HiltModules {
  private DevicePopModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicepop.DevicePopModel")
    public abstract ViewModel binds(DevicePopModel viewModel);
  }
}
