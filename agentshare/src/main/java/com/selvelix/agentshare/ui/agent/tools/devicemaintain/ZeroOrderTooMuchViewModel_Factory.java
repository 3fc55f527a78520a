/*
 * Builds ZeroOrderTooMuchViewModel instances for Dagger: create() stores a DeviceApi provider, and
 * each get() asks it for a DeviceApi and passes that to newInstance(), which runs the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZeroOrderTooMuchViewModel_Factory implements Factory<ZeroOrderTooMuchViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public ZeroOrderTooMuchViewModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public ZeroOrderTooMuchViewModel get() {
    // Resolving DeviceApi on every get() lets the provider decide whether each view model receives
    // a shared or a new DeviceApi.
    return newInstance(deviceApiProvider.get());
  }

  public static ZeroOrderTooMuchViewModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new ZeroOrderTooMuchViewModel_Factory(deviceApiProvider);
  }

  public static ZeroOrderTooMuchViewModel newInstance(DeviceApi deviceApi) {
    return new ZeroOrderTooMuchViewModel(deviceApi);
  }
}
