/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() always returns one shared
 * instance, and provide() throws if the module returns null.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDeviceModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyDeviceModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyDeviceModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized only on first access, so the single instance is built lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MyDeviceModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDeviceModel_HiltModules_KeyModule_ProvideFactory();
  }
}
