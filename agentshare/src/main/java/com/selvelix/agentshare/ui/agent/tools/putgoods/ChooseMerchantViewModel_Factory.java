/*
 * Builds ChooseMerchantViewModel instances for Dagger from two held providers, MerchantApi and
 * DeviceApi. get() resolves both providers on each call and passes their results to newInstance,
 * which calls the constructor directly.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMerchantViewModel_Factory implements Factory<ChooseMerchantViewModel> {
  private final Provider<MerchantApi> merchantApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public ChooseMerchantViewModel_Factory(Provider<MerchantApi> merchantApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    this.merchantApiProvider = merchantApiProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public ChooseMerchantViewModel get() {
    // The arguments go in the order MerchantApi then DeviceApi. This matches the constructor, and
    // both providers are asked again on every call.
    return newInstance(merchantApiProvider.get(), deviceApiProvider.get());
  }

  public static ChooseMerchantViewModel_Factory create(Provider<MerchantApi> merchantApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    return new ChooseMerchantViewModel_Factory(merchantApiProvider, deviceApiProvider);
  }

  /**
   * Lets callers that already hold both APIs skip the providers.
   */
  public static ChooseMerchantViewModel newInstance(MerchantApi merchantApi, DeviceApi deviceApi) {
    return new ChooseMerchantViewModel(merchantApi, deviceApi);
  }
}
