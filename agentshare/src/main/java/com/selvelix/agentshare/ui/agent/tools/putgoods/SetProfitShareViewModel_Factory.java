/*
 * Builds SetProfitShareViewModel objects from three providers, for the device, merchant and login
 * APIs. The providers are stored when the factory is made and are read only inside get(), so each
 * get() call creates a new view model from the instances the providers return at that time.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.LoginApi;
import com.selvelix.agentshare.api.service.MerchantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProfitShareViewModel_Factory implements Factory<SetProfitShareViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<MerchantApi> merchantApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  public SetProfitShareViewModel_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider, Provider<LoginApi> loginApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.merchantApiProvider = merchantApiProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public SetProfitShareViewModel get() {
    // Arguments are passed in constructor order (device, merchant, login), so any reordering here
    // needs matching changes in newInstance and in the view model constructor.
    return newInstance(deviceApiProvider.get(), merchantApiProvider.get(), loginApiProvider.get());
  }

  public static SetProfitShareViewModel_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<MerchantApi> merchantApiProvider, Provider<LoginApi> loginApiProvider) {
    return new SetProfitShareViewModel_Factory(deviceApiProvider, merchantApiProvider, loginApiProvider);
  }

  public static SetProfitShareViewModel newInstance(DeviceApi deviceApi, MerchantApi merchantApi,
      LoginApi loginApi) {
    return new SetProfitShareViewModel(deviceApi, merchantApi, loginApi);
  }
}
