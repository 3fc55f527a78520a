/*
 * Builds LowerLevelOrderViewModel instances for Dagger by taking an OrderApi from the stored
 * provider and passing it to the view model's constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

import com.selvelix.agentshare.api.service.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LowerLevelOrderViewModel_Factory implements Factory<LowerLevelOrderViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  public LowerLevelOrderViewModel_Factory(Provider<OrderApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public LowerLevelOrderViewModel get() {
    // Queries the provider on every call, so each get() returns a new view model.
    return newInstance(orderApiProvider.get());
  }

  public static LowerLevelOrderViewModel_Factory create(Provider<OrderApi> orderApiProvider) {
    return new LowerLevelOrderViewModel_Factory(orderApiProvider);
  }

  // Static path that bypasses the provider, for callers that already hold an OrderApi.
  public static LowerLevelOrderViewModel newInstance(OrderApi orderApi) {
    return new LowerLevelOrderViewModel(orderApi);
  }
}
