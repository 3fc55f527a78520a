/*
 * Builds PutGoodsSelectDeviceViewModel instances for Dagger from held DeviceApi and MerchantApi
 * providers. get() resolves both providers on every call and forwards their results to
 * newInstance, which calls the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutGoodsSelectDeviceViewModel_Factory implements Factory<PutGoodsSelectDeviceViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<MerchantApi> merchantApiProvider;

  public PutGoodsSelectDeviceViewModel_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public PutGoodsSelectDeviceViewModel get() {
    // DeviceApi comes before MerchantApi here, which is the reverse of the ChooseMerchant and
    // CreateShop factories, to follow this constructor's parameter order. Both providers are asked
    // again on each call.
    return newInstance(deviceApiProvider.get(), merchantApiProvider.get());
  }

  public static PutGoodsSelectDeviceViewModel_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    return new PutGoodsSelectDeviceViewModel_Factory(deviceApiProvider, merchantApiProvider);
  }

  /**
   * Takes DeviceApi then MerchantApi, matching the constructor, so callers holding both APIs can
   * skip the providers.
   */
  public static PutGoodsSelectDeviceViewModel newInstance(DeviceApi deviceApi,
      MerchantApi merchantApi) {
    return new PutGoodsSelectDeviceViewModel(deviceApi, merchantApi);
  }
}
