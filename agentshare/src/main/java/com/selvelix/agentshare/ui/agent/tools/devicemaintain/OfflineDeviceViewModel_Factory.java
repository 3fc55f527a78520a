/*
 * Builds OfflineDeviceViewModel instances for Dagger: create() wraps a DeviceApi provider, and
 * each get() takes a DeviceApi from it and hands it to newInstance(), which calls the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDeviceViewModel_Factory implements Factory<OfflineDeviceViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public OfflineDeviceViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public OfflineDeviceViewModel get() {
    // The provider is asked on every call, so whether view models share one DeviceApi depends on
    // how that provider is scoped.
    return newInstance(deviceApiProvider.get());
  }

  public static OfflineDeviceViewModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new OfflineDeviceViewModel_Factory(deviceApiProvider);
  }

  public static OfflineDeviceViewModel newInstance(DeviceApi deviceApi) {
    return new OfflineDeviceViewModel(deviceApi);
  }
}
