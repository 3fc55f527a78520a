/*
 * Wraps KeyModule's class-name string in a Dagger Factory; get() delegates to the static
 * provide(), and create() returns one shared instance.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds that instance on the first call to create(), through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AdDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
