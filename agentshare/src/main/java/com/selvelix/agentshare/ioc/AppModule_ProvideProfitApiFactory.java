/*
 * Supplies ProfitApi. Each get call obtains an ApiProvider from its Provider and passes it to
 * AppModule.provideProfitApi. The factory holds no ProfitApi itself, so the module method runs
 * again on every get call.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.ProfitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfitApiFactory implements Factory<ProfitApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideProfitApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfitApi get() {
    return provideProfitApi(module, apiProvider.get());
  }

  public static AppModule_ProvideProfitApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideProfitApiFactory(module, apiProvider);
  }

  public static ProfitApi provideProfitApi(AppModule instance, ApiProvider apiProvider) {
    // A null ProfitApi from the module method throws NullPointerException at this point, so null
    // never leaves the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideProfitApi(apiProvider));
  }
}
