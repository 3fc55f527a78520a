/*
 * Builds IncomeDetailViewModel instances for Dagger by taking a ProfitApi from the stored provider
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
public final class IncomeDetailViewModel_Factory implements Factory<IncomeDetailViewModel> {
  private final Provider<ProfitApi> profitApiProvider;

  public IncomeDetailViewModel_Factory(Provider<ProfitApi> profitApiProvider) {
    this.profitApiProvider = profitApiProvider;
  }

  @Override
  public IncomeDetailViewModel get() {
    // Queries the provider each time, so every get() call returns a new view model.
    return newInstance(profitApiProvider.get());
  }

  public static IncomeDetailViewModel_Factory create(Provider<ProfitApi> profitApiProvider) {
    return new IncomeDetailViewModel_Factory(profitApiProvider);
  }

  // Static path for callers that already hold a ProfitApi and skip the provider.
  public static IncomeDetailViewModel newInstance(ProfitApi profitApi) {
    return new IncomeDetailViewModel(profitApi);
  }
}
