/*
 * Supplies FreeAccountApi. On each get call it pulls an ApiProvider from the injected Provider and
 * passes it to AppModule.provideFreeAccountApi. The constructor only stores its two arguments, and
 * no lookup happens until get runs.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.FreeAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFreeAccountApiFactory implements Factory<FreeAccountApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideFreeAccountApiFactory(AppModule module,
      Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeAccountApi get() {
    return provideFreeAccountApi(module, apiProvider.get());
  }

  public static AppModule_ProvideFreeAccountApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideFreeAccountApiFactory(module, apiProvider);
  }

  public static FreeAccountApi provideFreeAccountApi(AppModule instance,
      ApiProvider apiProvider) {
    // Wraps the module call so that a null FreeAccountApi is reported as NullPointerException
    // instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeAccountApi(apiProvider));
  }
}
