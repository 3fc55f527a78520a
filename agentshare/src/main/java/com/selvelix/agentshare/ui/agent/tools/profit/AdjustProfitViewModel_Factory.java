/*
 * Builds AdjustProfitViewModel instances for Dagger by taking a ProfitApi from the stored provider
 * and passing it to the view model's constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

import com.selvelix.agentshare.api.service.ProfitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustProfitViewModel_Factory implements Factory<AdjustProfitViewModel> {
  private final Provider<ProfitApi> profitApiProvider;

  public AdjustProfitViewModel_Factory(Provider<ProfitApi> profitApiProvider) {
    this.profitApiProvider = profitApiProvider;
  }

  @Override
  public AdjustProfitViewModel get() {
    // Queries the provider on each call, so every get() yields a new view model.
    return newInstance(profitApiProvider.get());
  }

  public static AdjustProfitViewModel_Factory create(Provider<ProfitApi> profitApiProvider) {
    return new AdjustProfitViewModel_Factory(profitApiProvider);
  }

  // Static constructor path for callers that already hold a ProfitApi.
  public static AdjustProfitViewModel newInstance(ProfitApi profitApi) {
    return new AdjustProfitViewModel(profitApi);
  }
}
