/*
 * Builds OfflineTooLongDeviceViewModel instances for Dagger: create() stores a DeviceApi provider,
 * and each get() resolves a DeviceApi from it and passes it through newInstance() to the view
 * model's constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineTooLongDeviceViewModel_Factory implements Factory<OfflineTooLongDeviceViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public OfflineTooLongDeviceViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public OfflineTooLongDeviceViewModel get() {
    // A fresh DeviceApi lookup happens per get(), and the provider's own scoping decides whether
    // that lookup returns a shared object.
    return newInstance(deviceApiProvider.get());
  }

  public static OfflineTooLongDeviceViewModel_Factory create(
      Provider<DeviceApi> deviceApiProvider) {
    return new OfflineTooLongDeviceViewModel_Factory(deviceApiProvider);
  }

  public static OfflineTooLongDeviceViewModel newInstance(DeviceApi deviceApi) {
    return new OfflineTooLongDeviceViewModel(deviceApi);
  }
}
