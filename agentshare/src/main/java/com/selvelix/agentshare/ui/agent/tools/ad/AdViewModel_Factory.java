/*
 * Produces AdViewModel objects for Dagger from a stored AdApi provider and the constructor call in
 * newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

import com.selvelix.agentshare.api.service.AdApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdViewModel_Factory implements Factory<AdViewModel> {
  private final Provider<AdApi> apiProvider;

  public AdViewModel_Factory(Provider<AdApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call draws an AdApi from the provider and returns a new AdViewModel.
   */
  @Override
  public AdViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static AdViewModel_Factory create(Provider<AdApi> apiProvider) {
    return new AdViewModel_Factory(apiProvider);
  }

  public static AdViewModel newInstance(AdApi api) {
    return new AdViewModel(api);
  }
}
