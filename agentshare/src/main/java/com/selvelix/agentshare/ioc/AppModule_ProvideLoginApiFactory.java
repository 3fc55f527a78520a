/*
 * Supplies LoginApi by fetching an ApiProvider from its Provider on every get call and delegating
 * to AppModule.provideLoginApi. The static provideLoginApi method does the same work for a caller
 * that already holds both objects.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideLoginApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi(module, apiProvider.get());
  }

  public static AppModule_ProvideLoginApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideLoginApiFactory(module, apiProvider);
  }

  public static LoginApi provideLoginApi(AppModule instance, ApiProvider apiProvider) {
    // A null LoginApi from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(apiProvider));
  }
}
