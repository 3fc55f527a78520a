/*
 * Supplies MerchantApi. Each get call resolves an ApiProvider through the stored Provider and
 * passes it to AppModule.provideMerchantApi. create and the constructor are equivalent; both just
 * store the module and the Provider without calling either.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMerchantApiFactory implements Factory<MerchantApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideMerchantApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MerchantApi get() {
    return provideMerchantApi(module, apiProvider.get());
  }

  public static AppModule_ProvideMerchantApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideMerchantApiFactory(module, apiProvider);
  }

  public static MerchantApi provideMerchantApi(AppModule instance, ApiProvider apiProvider) {
    // The module method's result is checked for null, and a null result throws
    // NullPointerException before anything is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantApi(apiProvider));
  }
}
