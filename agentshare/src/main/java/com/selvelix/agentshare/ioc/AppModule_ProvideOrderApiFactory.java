/*
 * Supplies OrderApi. On every get call it takes an ApiProvider from the injected Provider and
 * forwards it to AppModule.provideOrderApi. Nothing is cached here, so repeated get calls repeat
 * the module call.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideOrderApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(module, apiProvider.get());
  }

  public static AppModule_ProvideOrderApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideOrderApiFactory(module, apiProvider);
  }

  public static OrderApi provideOrderApi(AppModule instance, ApiProvider apiProvider) {
    // If provideOrderApi returns null, this check throws NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(apiProvider));
  }
}
