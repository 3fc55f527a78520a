/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance,
 * and provide() throws if the module returns null.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAgentModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAgentModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAgentModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized only on first access, so the single instance is built lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MyAgentModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAgentModel_HiltModules_KeyModule_ProvideFactory();
  }
}
