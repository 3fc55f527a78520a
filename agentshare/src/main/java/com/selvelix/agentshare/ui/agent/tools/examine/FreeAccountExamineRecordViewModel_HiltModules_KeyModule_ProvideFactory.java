/*
 * Wraps KeyModule.provide as a Factory<String>. create returns one shared instance, built lazily
 * the first time the nested holder class is loaded.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeAccountExamineRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeAccountExamineRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided value is null. The constant returned here is never null, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(FreeAccountExamineRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FreeAccountExamineRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeAccountExamineRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
