/*
 * Supplies ToolsApi by fetching an ApiProvider from the stored Provider on each get call and
 * delegating to AppModule.provideToolsApi. The Provider is not called when the factory is built;
 * it is called later, inside get.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.ToolsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideToolsApiFactory implements Factory<ToolsApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideToolsApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ToolsApi get() {
    return provideToolsApi(module, apiProvider.get());
  }

  public static AppModule_ProvideToolsApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideToolsApiFactory(module, apiProvider);
  }

  public static ToolsApi provideToolsApi(AppModule instance, ApiProvider apiProvider) {
    // Guards the module call: a null ToolsApi throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideToolsApi(apiProvider));
  }
}
