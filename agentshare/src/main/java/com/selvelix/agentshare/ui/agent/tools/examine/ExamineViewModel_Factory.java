/*
 * Creates ExamineViewModel objects. create wraps a MerchantApi provider, and each get call fetches
 * a MerchantApi from it and passes it to newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamineViewModel_Factory implements Factory<ExamineViewModel> {
  private final Provider<MerchantApi> merchantApiProvider;

  public ExamineViewModel_Factory(Provider<MerchantApi> merchantApiProvider) {
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public ExamineViewModel get() {
    // The provider is queried anew on every call, so each get returns a separate ExamineViewModel.
    return newInstance(merchantApiProvider.get());
  }

  public static ExamineViewModel_Factory create(Provider<MerchantApi> merchantApiProvider) {
    return new ExamineViewModel_Factory(merchantApiProvider);
  }

  public static ExamineViewModel newInstance(MerchantApi merchantApi) {
    return new ExamineViewModel(merchantApi);
  }
}
