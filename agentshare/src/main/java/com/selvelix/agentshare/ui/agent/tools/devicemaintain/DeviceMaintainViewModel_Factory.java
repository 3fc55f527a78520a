/*
 * Creates DeviceMaintainViewModel objects for Dagger; the factory holds only a DeviceApi provider,
 * and every get() builds a new view model around what that provider returns.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMaintainViewModel_Factory implements Factory<DeviceMaintainViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public DeviceMaintainViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceMaintainViewModel get() {
    return newInstance(deviceApiProvider.get());
  }

  /**
   * Wraps a provider in a new factory; newInstance below bypasses the provider and takes a
   * DeviceApi directly.
   */
  public static DeviceMaintainViewModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DeviceMaintainViewModel_Factory(deviceApiProvider);
  }

  public static DeviceMaintainViewModel newInstance(DeviceApi deviceApi) {
    return new DeviceMaintainViewModel(deviceApi);
  }
}
