/*
 * Supplies the ApiProvider by calling AppModule.provideApiProvider with no other inputs. The other
 * API factories in this package each take a Provider of this type as their only dependency.
 */
package com.selvelix.agentshare.ioc;

import com.selvelix.agentshare.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiProviderFactory implements Factory<ApiProvider> {
  private final AppModule module;

  public AppModule_ProvideApiProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiProvider get() {
    return provideApiProvider(module);
  }

  public static AppModule_ProvideApiProviderFactory create(AppModule module) {
    return new AppModule_ProvideApiProviderFactory(module);
  }

  public static ApiProvider provideApiProvider(AppModule instance) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiProvider());
  }
}
