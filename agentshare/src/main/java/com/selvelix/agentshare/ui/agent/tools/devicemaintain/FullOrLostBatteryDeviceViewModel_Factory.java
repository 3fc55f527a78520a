/*
 * Creates FullOrLostBatteryDeviceViewModel objects for Dagger; it stores a DeviceApi provider, and
 * get() turns one provider result into a new view model through newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullOrLostBatteryDeviceViewModel_Factory implements Factory<FullOrLostBatteryDeviceViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public FullOrLostBatteryDeviceViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  /**
   * The provider is consulted on every call rather than once, so each view model gets whatever
   * DeviceApi the provider yields at that moment.
   */
  @Override
  public FullOrLostBatteryDeviceViewModel get() {
    return newInstance(deviceApiProvider.get());
  }

  public static FullOrLostBatteryDeviceViewModel_Factory create(
      Provider<DeviceApi> deviceApiProvider) {
    return new FullOrLostBatteryDeviceViewModel_Factory(deviceApiProvider);
  }

  /**
   * Bypasses the provider and builds the view model directly from a given DeviceApi.
   */
  public static FullOrLostBatteryDeviceViewModel newInstance(DeviceApi deviceApi) {
    return new FullOrLostBatteryDeviceViewModel(deviceApi);
  }
}
