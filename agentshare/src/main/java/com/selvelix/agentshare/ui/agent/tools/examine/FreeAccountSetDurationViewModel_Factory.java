/*
 * Creates FreeAccountSetDurationViewModel objects. create wraps a FreeAccountApi provider, and
 * each get call fetches an API instance from it and passes it to newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

import com.selvelix.agentshare.api.service.FreeAccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeAccountSetDurationViewModel_Factory implements Factory<FreeAccountSetDurationViewModel> {
  private final Provider<FreeAccountApi> apiProvider;

  public FreeAccountSetDurationViewModel_Factory(Provider<FreeAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeAccountSetDurationViewModel get() {
    // The provider is called again on every get, so each call returns a new
    // FreeAccountSetDurationViewModel.
    return newInstance(apiProvider.get());
  }

  public static FreeAccountSetDurationViewModel_Factory create(
      Provider<FreeAccountApi> apiProvider) {
    return new FreeAccountSetDurationViewModel_Factory(apiProvider);
  }

  public static FreeAccountSetDurationViewModel newInstance(FreeAccountApi api) {
    return new FreeAccountSetDurationViewModel(api);
  }
}
