/*
 * Builds BindBankCardViewModel objects for Dagger. The factory keeps a WithdrawApi provider, and
 * each get() passes that provider's value to newInstance. Every call therefore returns a fresh
 * view model.
 */
package com.selvelix.agentshare.ui.agent.user.settings;

import com.selvelix.agentshare.api.service.WithdrawApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardViewModel_Factory implements Factory<BindBankCardViewModel> {
  private final Provider<WithdrawApi> apiProvider;

  public BindBankCardViewModel_Factory(Provider<WithdrawApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BindBankCardViewModel get() {
    // The provider is read on every call rather than cached, so each view model gets the
    // WithdrawApi the provider currently yields.
    return newInstance(apiProvider.get());
  }

  public static BindBankCardViewModel_Factory create(Provider<WithdrawApi> apiProvider) {
    return new BindBankCardViewModel_Factory(apiProvider);
  }

  public static BindBankCardViewModel newInstance(WithdrawApi api) {
    return new BindBankCardViewModel(api);
  }
}
