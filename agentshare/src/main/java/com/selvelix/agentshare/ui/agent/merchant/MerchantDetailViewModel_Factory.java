/*
 * Builds MerchantDetailViewModel instances from merchant, device and order service providers. The
 * constructor and create() only store the providers. Each get() resolves all three providers and
 * passes the results to newInstance, which is the only caller of the view model's constructor.
 */
package com.selvelix.agentshare.ui.agent.merchant;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;
import com.selvelix.agentshare.api.service.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantDetailViewModel_Factory implements Factory<MerchantDetailViewModel> {
  /**
   * Holds the MerchantApi provider, whose value becomes the first constructor argument.
   */
  private final Provider<MerchantApi> apiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<OrderApi> orderApiProvider;

  public MerchantDetailViewModel_Factory(Provider<MerchantApi> apiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<OrderApi> orderApiProvider) {
    this.apiProvider = apiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public MerchantDetailViewModel get() {
    // Providers are resolved on every call, in the order merchant, device, order, matching
    // newInstance's parameters.
    return newInstance(apiProvider.get(), deviceApiProvider.get(), orderApiProvider.get());
  }

  public static MerchantDetailViewModel_Factory create(Provider<MerchantApi> apiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<OrderApi> orderApiProvider) {
    return new MerchantDetailViewModel_Factory(apiProvider, deviceApiProvider, orderApiProvider);
  }

  public static MerchantDetailViewModel newInstance(MerchantApi api, DeviceApi deviceApi,
      OrderApi orderApi) {
    return new MerchantDetailViewModel(api, deviceApi, orderApi);
  }
}
