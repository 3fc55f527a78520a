/*
 * Builds WithdrawByBankViewModel objects for Dagger from a WithdrawApi, a UserApi and a LoginApi.
 * create() only stores the three providers, and nothing is resolved until get() runs. Each get()
 * asks every provider for a value and hands them to newInstance, which calls the constructor, so
 * each call returns a new view model.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

import com.selvelix.agentshare.api.service.LoginApi;
import com.selvelix.agentshare.api.service.UserApi;
import com.selvelix.agentshare.api.service.WithdrawApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawByBankViewModel_Factory implements Factory<WithdrawByBankViewModel> {
  private final Provider<WithdrawApi> apiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  public WithdrawByBankViewModel_Factory(Provider<WithdrawApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<LoginApi> loginApiProvider) {
    this.apiProvider = apiProvider;
    this.userApiProvider = userApiProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public WithdrawByBankViewModel get() {
    return newInstance(apiProvider.get(), userApiProvider.get(), loginApiProvider.get());
  }

  public static WithdrawByBankViewModel_Factory create(Provider<WithdrawApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<LoginApi> loginApiProvider) {
    return new WithdrawByBankViewModel_Factory(apiProvider, userApiProvider, loginApiProvider);
  }

  public static WithdrawByBankViewModel newInstance(WithdrawApi api, UserApi userApi,
      LoginApi loginApi) {
    return new WithdrawByBankViewModel(api, userApi, loginApi);
  }
}
