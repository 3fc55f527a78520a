/*
 * Wraps KeyModule.provide as a Factory<String>. create returns one shared instance, built when the
 * nested holder class is first loaded.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePopModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicePopModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided value is null. The constant returned here is never null.
    return Preconditions.checkNotNullFromProvides(DevicePopModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevicePopModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePopModel_HiltModules_KeyModule_ProvideFactory();
  }
}
