/*
 * Builds VerifyIdentityViewModel objects for Dagger from a WithdrawApi and a LoginApi. create()
 * only stores the two providers, so nothing is resolved yet. Each get() call then asks both
 * providers for a value and passes them to newInstance, which calls the constructor, so every
 * get() yields a new view model.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

import com.selvelix.agentshare.api.service.LoginApi;
import com.selvelix.agentshare.api.service.WithdrawApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyIdentityViewModel_Factory implements Factory<VerifyIdentityViewModel> {
  private final Provider<WithdrawApi> apiProvider;

  private final Provider<LoginApi> loginApiProvider;

  public VerifyIdentityViewModel_Factory(Provider<WithdrawApi> apiProvider,
      Provider<LoginApi> loginApiProvider) {
    this.apiProvider = apiProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public VerifyIdentityViewModel get() {
    return newInstance(apiProvider.get(), loginApiProvider.get());
  }

  public static VerifyIdentityViewModel_Factory create(Provider<WithdrawApi> apiProvider,
      Provider<LoginApi> loginApiProvider) {
    return new VerifyIdentityViewModel_Factory(apiProvider, loginApiProvider);
  }

  public static VerifyIdentityViewModel newInstance(WithdrawApi api, LoginApi loginApi) {
    return new VerifyIdentityViewModel(api, loginApi);
  }
}
