/*
 * Creates FreeAccountExamineRecordViewModel objects. create wraps a FreeAccountApi provider, and
 * each get call fetches an API instance from it and passes it to newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

import com.selvelix.agentshare.api.service.FreeAccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeAccountExamineRecordViewModel_Factory implements Factory<FreeAccountExamineRecordViewModel> {
  private final Provider<FreeAccountApi> apiProvider;

  public FreeAccountExamineRecordViewModel_Factory(Provider<FreeAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeAccountExamineRecordViewModel get() {
    // The provider is called again on every get, so each call returns a new
    // FreeAccountExamineRecordViewModel.
    return newInstance(apiProvider.get());
  }

  public static FreeAccountExamineRecordViewModel_Factory create(
      Provider<FreeAccountApi> apiProvider) {
    return new FreeAccountExamineRecordViewModel_Factory(apiProvider);
  }

  public static FreeAccountExamineRecordViewModel newInstance(FreeAccountApi api) {
    return new FreeAccountExamineRecordViewModel(api);
  }
}
