/*
 * Supplies AgentApi. On every get call it asks the injected Provider for an ApiProvider and hands
 * it to AppModule.provideAgentApi. The static create and provideAgentApi methods let callers build
 * the factory or call the module method directly.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.AgentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAgentApiFactory implements Factory<AgentApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideAgentApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AgentApi get() {
    return provideAgentApi(module, apiProvider.get());
  }

  public static AppModule_ProvideAgentApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideAgentApiFactory(module, apiProvider);
  }

  public static AgentApi provideAgentApi(AppModule instance, ApiProvider apiProvider) {
    // A null AgentApi from the module is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAgentApi(apiProvider));
  }
}
