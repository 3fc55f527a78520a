/*
 * Supplies UserApi. On each get call it asks the injected Provider for an ApiProvider and hands it
 * to AppModule.provideUserApi. create is a static wrapper around the constructor that stores both
 * arguments unchanged.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideUserApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, apiProvider.get());
  }

  public static AppModule_ProvideUserApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideUserApiFactory(module, apiProvider);
  }

  public static UserApi provideUserApi(AppModule instance, ApiProvider apiProvider) {
    // A null UserApi from the module is turned into a NullPointerException by this check.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(apiProvider));
  }
}
