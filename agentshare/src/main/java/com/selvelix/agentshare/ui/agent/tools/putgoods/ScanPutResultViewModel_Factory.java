/*
 * Builds ScanPutResultViewModel objects for Dagger by pairing a DeviceApi with a MerchantApi. The
 * two providers are stored when the factory is created and are only asked for instances when get()
 * runs, so each get() call builds a new view model from whatever the providers return at that
 * moment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPutResultViewModel_Factory implements Factory<ScanPutResultViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<MerchantApi> merchantApiProvider;

  public ScanPutResultViewModel_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.merchantApiProvider = merchantApiProvider;
  }

  @Override
  public ScanPutResultViewModel get() {
    // Providers are read in constructor-argument order: device first, then merchant.
    return newInstance(deviceApiProvider.get(), merchantApiProvider.get());
  }

  public static ScanPutResultViewModel_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider) {
    return new ScanPutResultViewModel_Factory(deviceApiProvider, merchantApiProvider);
  }

  public static ScanPutResultViewModel newInstance(DeviceApi deviceApi, MerchantApi merchantApi) {
    return new ScanPutResultViewModel(deviceApi, merchantApi);
  }
}
