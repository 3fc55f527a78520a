/*
 * Creates MaybeProblemBatteryViewModel objects for Dagger; it keeps a DeviceApi provider, and each
 * get() builds a new view model from one provider result through newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaybeProblemBatteryViewModel_Factory implements Factory<MaybeProblemBatteryViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public MaybeProblemBatteryViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  /**
   * The DeviceApi is fetched from the provider at this call, not when the factory is built, so
   * each view model gets the provider's current result.
   */
  @Override
  public MaybeProblemBatteryViewModel get() {
    return newInstance(deviceApiProvider.get());
  }

  public static MaybeProblemBatteryViewModel_Factory create(
      Provider<DeviceApi> deviceApiProvider) {
    return new MaybeProblemBatteryViewModel_Factory(deviceApiProvider);
  }

  public static MaybeProblemBatteryViewModel newInstance(DeviceApi deviceApi) {
    return new MaybeProblemBatteryViewModel(deviceApi);
  }
}
