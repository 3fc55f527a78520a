/*
 * Builds DeviceExchangeDetailViewModel instances for Dagger by taking a ProfitApi from the stored
 * provider and handing it to the view model's constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

import com.selvelix.agentshare.api.service.ProfitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceExchangeDetailViewModel_Factory implements Factory<DeviceExchangeDetailViewModel> {
  private final Provider<ProfitApi> profitApiProvider;

  public DeviceExchangeDetailViewModel_Factory(Provider<ProfitApi> profitApiProvider) {
    this.profitApiProvider = profitApiProvider;
  }

  @Override
  public DeviceExchangeDetailViewModel get() {
    // The provider is queried on every call, so each get() returns a fresh view model.
    return newInstance(profitApiProvider.get());
  }

  public static DeviceExchangeDetailViewModel_Factory create(Provider<ProfitApi> profitApiProvider) {
    return new DeviceExchangeDetailViewModel_Factory(profitApiProvider);
  }

  // Static path that skips the provider, for callers that already hold a ProfitApi.
  public static DeviceExchangeDetailViewModel newInstance(ProfitApi profitApi) {
    return new DeviceExchangeDetailViewModel(profitApi);
  }
}
