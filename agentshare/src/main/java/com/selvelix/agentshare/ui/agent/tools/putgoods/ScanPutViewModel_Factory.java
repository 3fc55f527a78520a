/*
 * Builds ScanPutViewModel objects from a single DeviceApi provider. The provider is kept and only
 * queried in get(), so every get() call yields a fresh view model, while newInstance lets a caller
 * pass a ready DeviceApi without going through the provider.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPutViewModel_Factory implements Factory<ScanPutViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public ScanPutViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public ScanPutViewModel get() {
    return newInstance(deviceApiProvider.get());
  }

  public static ScanPutViewModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new ScanPutViewModel_Factory(deviceApiProvider);
  }

  public static ScanPutViewModel newInstance(DeviceApi deviceApi) {
    return new ScanPutViewModel(deviceApi);
  }
}
