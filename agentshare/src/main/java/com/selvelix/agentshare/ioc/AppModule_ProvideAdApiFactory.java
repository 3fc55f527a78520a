/*
 * Supplies AdApi to the dependency graph. On each get call it takes an ApiProvider from the
 * injected Provider and passes it to AppModule.provideAdApi. How long that ApiProvider lives
 * depends on how its own Provider is bound.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;
import com.selvelix.agentshare.api.service.AdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdApiFactory implements Factory<AdApi> {
  private final AppModule module;

  private final Provider<ApiProvider> apiProvider;

  public AppModule_ProvideAdApiFactory(AppModule module, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdApi get() {
    return provideAdApi(module, apiProvider.get());
  }

  public static AppModule_ProvideAdApiFactory create(AppModule module,
      Provider<ApiProvider> apiProvider) {
    return new AppModule_ProvideAdApiFactory(module, apiProvider);
  }

  public static AdApi provideAdApi(AppModule instance, ApiProvider apiProvider) {
    // If the module method returns null, this check throws NullPointerException, so null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdApi(apiProvider));
  }
}
