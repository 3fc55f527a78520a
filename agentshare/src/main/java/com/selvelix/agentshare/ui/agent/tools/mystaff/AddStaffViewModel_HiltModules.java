/*
 * Registers AddStaffViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the ViewModel into a String-keyed ViewModel map, and KeyModule adds the same name to a String
 * set.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddStaffViewModel_HiltModules {
  private AddStaffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffViewModel")
    public abstract ViewModel binds(AddStaffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.mystaff.AddStaffViewModel";
    }
  }
}
