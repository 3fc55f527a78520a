/*
 * Creates FreeAccountDataViewModel objects. create wraps a FreeAccountApi provider, and each get
 * call fetches an API instance and passes it to newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

import com.selvelix.agentshare.api.service.FreeAccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeAccountDataViewModel_Factory implements Factory<FreeAccountDataViewModel> {
  private final Provider<FreeAccountApi> apiProvider;

  public FreeAccountDataViewModel_Factory(Provider<FreeAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeAccountDataViewModel get() {
    // The provider is called again on every get, so each call yields a new
    // FreeAccountDataViewModel.
    return newInstance(apiProvider.get());
  }

  public static FreeAccountDataViewModel_Factory create(Provider<FreeAccountApi> apiProvider) {
    return new FreeAccountDataViewModel_Factory(apiProvider);
  }

  public static FreeAccountDataViewModel newInstance(FreeAccountApi api) {
    return new FreeAccountDataViewModel(api);
  }
}
