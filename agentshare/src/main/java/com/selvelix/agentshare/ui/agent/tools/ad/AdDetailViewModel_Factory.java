/*
 * Produces AdDetailViewModel objects for Dagger by pairing a stored AdApi provider with the
 * constructor call in newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

import com.selvelix.agentshare.api.service.AdApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDetailViewModel_Factory implements Factory<AdDetailViewModel> {
  private final Provider<AdApi> apiProvider;

  public AdDetailViewModel_Factory(Provider<AdApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Asks the provider for an AdApi on each call, then builds a fresh view model around it.
   */
  @Override
  public AdDetailViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static AdDetailViewModel_Factory create(Provider<AdApi> apiProvider) {
    return new AdDetailViewModel_Factory(apiProvider);
  }

  public static AdDetailViewModel newInstance(AdApi api) {
    return new AdDetailViewModel(api);
  }
}
