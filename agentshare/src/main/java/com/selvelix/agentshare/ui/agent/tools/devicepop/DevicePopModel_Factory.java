/*
 * Creates DevicePopModel objects. create wraps a DeviceApi provider, and each get call fetches a
 * DeviceApi and hands it to newInstance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePopModel_Factory implements Factory<DevicePopModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public DevicePopModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DevicePopModel get() {
    // The provider is asked again on every call, so each get builds a new DevicePopModel.
    return newInstance(deviceApiProvider.get());
  }

  public static DevicePopModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DevicePopModel_Factory(deviceApiProvider);
  }

  public static DevicePopModel newInstance(DeviceApi deviceApi) {
    return new DevicePopModel(deviceApi);
  }
}
