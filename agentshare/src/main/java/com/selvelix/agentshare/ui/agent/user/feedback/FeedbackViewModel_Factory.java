/*
 * Builds FeedbackViewModel objects for Dagger. The factory keeps a UserApi provider, and each
 * get() hands that provider's value to newInstance. Every call yields a new view model.
 */
package com.selvelix.agentshare.ui.agent.user.feedback;

import com.selvelix.agentshare.api.service.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserApi> userApiProvider;

  public FeedbackViewModel_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is resolved anew on each call instead of being cached here.
    return newInstance(userApiProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<UserApi> userApiProvider) {
    return new FeedbackViewModel_Factory(userApiProvider);
  }

  public static FeedbackViewModel newInstance(UserApi userApi) {
    return new FeedbackViewModel(userApi);
  }
}
