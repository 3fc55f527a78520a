/*
 * Supplies WithdrawApi. Every get call resolves an ApiProvider through its Provider and then calls
 * AppModule.provideWithdrawApi with it. The module is fixed at construction, and only the
 * ApiProvider is fetched again on each call.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.WithdrawApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWithdrawApiFactory implements Factory<WithdrawApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideWithdrawApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WithdrawApi get() {
    return provideWithdrawApi(module, apiProvider.get());
  }

  public static AppModule_ProvideWithdrawApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideWithdrawApiFactory(module, apiProvider);
  }

  public static WithdrawApi provideWithdrawApi(AppModule instance, ApiProvider apiProvider) {
    // The module's WithdrawApi must be non-null; a null return throws NullPointerException here
    // before the value reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawApi(apiProvider));
  }
}
