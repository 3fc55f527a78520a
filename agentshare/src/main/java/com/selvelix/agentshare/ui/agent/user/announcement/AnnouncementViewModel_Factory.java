/*
 * Builds AnnouncementViewModel objects for Dagger. The factory keeps a UserApi provider, and each
 * get() passes that provider's value to newInstance. Every call therefore returns a fresh view
 * model.
 */
package com.selvelix.agentshare.ui.agent.user.announcement;

import com.selvelix.agentshare.api.service.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  private final Provider<UserApi> userApiProvider;

  public AnnouncementViewModel_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    // The provider is read on every call rather than cached, so each view model gets whatever
    // UserApi the provider yields at that moment.
    return newInstance(userApiProvider.get());
  }

  public static AnnouncementViewModel_Factory create(Provider<UserApi> userApiProvider) {
    return new AnnouncementViewModel_Factory(userApiProvider);
  }

  public static AnnouncementViewModel newInstance(UserApi userApi) {
    return new AnnouncementViewModel(userApi);
  }
}
