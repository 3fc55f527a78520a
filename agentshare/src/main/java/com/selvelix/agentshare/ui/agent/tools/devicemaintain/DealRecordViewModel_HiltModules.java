/*
 * Registers DealRecordViewModel with Hilt's view model lookup: BindsModule maps its fully
 * qualified class name to the instance in a ViewModel map, and KeyModule contributes that name to
 * a set of strings.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DealRecordViewModel_HiltModules {
  private DealRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches, character for character, the string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordViewModel")
    public abstract ViewModel binds(DealRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.tools.devicemaintain.DealRecordViewModel";
    }
  }
}
