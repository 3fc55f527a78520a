/*
 * Exposes PopPermissionViewModel_HiltModules.KeyModule.provide() as a Factory<String>. create()
 * always returns the single InstanceHolder instance, which the JVM builds on first access. Each
 * get() or provide() call returns the class-name string after checkNotNullFromProvides rejects
 * null.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopPermissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class defers its creation until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PopPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
