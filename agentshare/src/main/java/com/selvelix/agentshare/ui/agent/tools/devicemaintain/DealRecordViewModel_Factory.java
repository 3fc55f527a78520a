/*
 * Creates DealRecordViewModel objects for Dagger, each built around a DeviceApi drawn from the
 * provider given to the constructor or to create().
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealRecordViewModel_Factory implements Factory<DealRecordViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public DealRecordViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  /**
   * The DeviceApi is fetched at this call, not when the factory is built, and is passed straight
   * to newInstance.
   */
  @Override
  public DealRecordViewModel get() {
    return newInstance(deviceApiProvider.get());
  }

  public static DealRecordViewModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DealRecordViewModel_Factory(deviceApiProvider);
  }

  public static DealRecordViewModel newInstance(DeviceApi deviceApi) {
    return new DealRecordViewModel(deviceApi);
  }
}
