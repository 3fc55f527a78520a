/*
 * Registers FeedbackViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the view model to a ViewModel map keyed by that name. KeyModule contributes the
 * identical name to a string set.
 */
package com.selvelix.agentshare.ui.agent.user.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvelix.agentshare.ui.agent.user.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey on binds character for character, so the set entry and the map
      // key name the same view model.
      return "com.selvelix.agentshare.ui.agent.user.feedback.FeedbackViewModel";
    }
  }
}
