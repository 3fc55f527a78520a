/*
 * Registers HomeViewModel under its fully qualified class name in two multibindings. BindsModule,
 * installed in ViewModelComponent, places the view model into a string-keyed ViewModel map marked
 * with HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds the same name to
 * the HiltViewModelMap key set. Both use the same literal, so renaming or moving the class means
 * updating both strings together.
 */
package com.selvelix.agentshare.ui.agent.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.main.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.selvelix.agentshare.ui.agent.main.HomeViewModel";
    }
  }
}
