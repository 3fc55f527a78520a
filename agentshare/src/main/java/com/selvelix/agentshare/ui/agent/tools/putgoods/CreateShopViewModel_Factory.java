/*
 * Builds CreateShopViewModel instances for Dagger from held MerchantApi and DeviceApi providers.
 * get() resolves both providers on every call and forwards their results to newInstance, which
 * calls the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateShopViewModel_Factory implements Factory<CreateShopViewModel> {
  private final Provider<MerchantApi> merchantApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public CreateShopViewModel_Factory(Provider<MerchantApi> merchantApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    this.merchantApiProvider = merchantApiProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public CreateShopViewModel get() {
    // Passes MerchantApi first and DeviceApi second, matching the constructor. Each call asks both
    // providers again, so the bindings' scopes decide whether instances are shared.
    return newInstance(merchantApiProvider.get(), deviceApiProvider.get());
  }

  public static CreateShopViewModel_Factory create(Provider<MerchantApi> merchantApiProvider,
      Provider<DeviceApi> deviceApiProvider) {
    return new CreateShopViewModel_Factory(merchantApiProvider, deviceApiProvider);
  }

  /**
   * Lets callers that already hold both APIs bypass the providers.
   */
  public static CreateShopViewModel newInstance(MerchantApi merchantApi, DeviceApi deviceApi) {
    return new CreateShopViewModel(merchantApi, deviceApi);
  }
}
