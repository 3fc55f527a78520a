/*
 * Builds HomeViewModel instances from four service providers. The constructor and create() only
 * store the providers and do not resolve them. Each get() call asks every provider for its value
 * and passes the four services to newInstance, which is the only place the HomeViewModel
 * constructor is called. A caller that already holds built services can call newInstance directly
 * and skip the providers.
 */
package com.selvelix.agentshare.ui.agent.main;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;
import com.selvelix.agentshare.api.service.OrderApi;
import com.selvelix.agentshare.api.service.WithdrawApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<WithdrawApi> withdrawApiProvider;

  private final Provider<MerchantApi> merchantApiProvider;

  public HomeViewModel_Factory(Provider<OrderApi> orderApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<WithdrawApi> withdrawApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    this.orderApiProvider = orderApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.withdrawApiProvider = withdrawApiProvider;
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved here on every call, in the order order, device, withdraw, merchant,
    // so any provider failure surfaces at get() time rather than at construction.
    return newInstance(orderApiProvider.get(), deviceApiProvider.get(), withdrawApiProvider.get(), merchantApiProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<OrderApi> orderApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<WithdrawApi> withdrawApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    return new HomeViewModel_Factory(orderApiProvider, deviceApiProvider, withdrawApiProvider, merchantApiProvider);
  }

  public static HomeViewModel newInstance(OrderApi orderApi, DeviceApi deviceApi,
      WithdrawApi withdrawApi, MerchantApi merchantApi) {
    return new HomeViewModel(orderApi, deviceApi, withdrawApi, merchantApi);
  }
}
