/*
 * Builds PutGoodsPiLiangResultViewModel instances for Dagger from held DeviceApi and MerchantApi
 * providers. get() resolves both providers on every call and passes their results to newInstance,
 * which calls the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutGoodsPiLiangResultViewModel_Factory implements Factory<PutGoodsPiLiangResultViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<MerchantApi> merchantApiProvider;

  public PutGoodsPiLiangResultViewModel_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public PutGoodsPiLiangResultViewModel get() {
    // DeviceApi comes first here, which is the reverse of the ChooseMerchant and CreateShop
    // factories. The order follows this constructor, so swapping it would not compile against the
    // parameter types.
    return newInstance(deviceApiProvider.get(), merchantApiProvider.get());
  }

  public static PutGoodsPiLiangResultViewModel_Factory create(
      Provider<DeviceApi> deviceApiProvider, Provider<MerchantApi> merchantApiProvider) {
    return new PutGoodsPiLiangResultViewModel_Factory(deviceApiProvider, merchantApiProvider);
  }

  /**
   * Takes DeviceApi then MerchantApi, in the same order as the constructor. Callers that already
   * hold both APIs can use this without any provider.
   */
  public static PutGoodsPiLiangResultViewModel newInstance(DeviceApi deviceApi,
      MerchantApi merchantApi) {
    return new PutGoodsPiLiangResultViewModel(deviceApi, merchantApi);
  }
}
