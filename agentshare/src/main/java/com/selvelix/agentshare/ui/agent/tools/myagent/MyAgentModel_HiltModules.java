/*
 * Registers MyAgentModel with Hilt through two Dagger modules. BindsModule puts it into a
 * ViewModel map keyed by its class name, and KeyModule adds that name to a string set.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAgentModel_HiltModules {
  private MyAgentModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel")
    public abstract ViewModel binds(MyAgentModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey above exactly, or the set entry and the map key
      // differ.
      return "com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel";
    }
  }
}
