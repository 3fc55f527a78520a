/*
 * Builds MyDeviceModel instances for Dagger. get() asks the stored DeviceApi provider for a value
 * on every call and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice;

import com.selvelix.agentshare.api.service.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDeviceModel_Factory implements Factory<MyDeviceModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  public MyDeviceModel_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public MyDeviceModel get() {
    return newInstance(deviceApiProvider.get());
  }

  public static MyDeviceModel_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new MyDeviceModel_Factory(deviceApiProvider);
  }

  public static MyDeviceModel newInstance(DeviceApi deviceApi) {
    return new MyDeviceModel(deviceApi);
  }
}
