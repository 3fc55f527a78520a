/*
 * Builds HandSetAgentViewModel instances for Dagger by taking a ProfitApi from the stored provider
 * and passing it to the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

import com.selvelix.agentshare.api.service.ProfitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandSetAgentViewModel_Factory implements Factory<HandSetAgentViewModel> {
  private final Provider<ProfitApi> profitApiProvider;

  public HandSetAgentViewModel_Factory(Provider<ProfitApi> profitApiProvider) {
    this.profitApiProvider = profitApiProvider;
  }

  @Override
  public HandSetAgentViewModel get() {
    // Asks the provider on each call, so every get() produces a new view model.
    return newInstance(profitApiProvider.get());
  }

  public static HandSetAgentViewModel_Factory create(Provider<ProfitApi> profitApiProvider) {
    return new HandSetAgentViewModel_Factory(profitApiProvider);
  }

  // Static constructor path for callers that already have a ProfitApi and need no provider.
  public static HandSetAgentViewModel newInstance(ProfitApi profitApi) {
    return new HandSetAgentViewModel(profitApi);
  }
}
