/*
 * Supplies DeviceApi. Each get call first takes an ApiProvider from its Provider, then calls
 * AppModule.provideDeviceApi with it. The module instance is fixed when the factory is built,
 * while the ApiProvider is fetched again on every call.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideDeviceApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, apiProvider.get());
  }

  public static AppModule_ProvideDeviceApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideDeviceApiFactory(module, apiProvider);
  }

  public static DeviceApi provideDeviceApi(AppModule instance, ApiProvider apiProvider) {
    // The module's result must be non-null; a null result throws NullPointerException at this
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(apiProvider));
  }
}
