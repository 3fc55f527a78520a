/*
 * Builds OrderViewModel instances for Dagger by pulling an OrderApi from the stored provider and
 * passing it to the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

import com.selvelix.agentshare.api.service.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderViewModel_Factory(Provider<OrderApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderViewModel get() {
    // The provider is asked on every call, so each get() returns a fresh view model.
    return newInstance(orderApiProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<OrderApi> orderApiProvider) {
    return new OrderViewModel_Factory(orderApiProvider);
  }

  // Static path for callers that already have an OrderApi and skip the provider.
  public static OrderViewModel newInstance(OrderApi orderApi) {
    return new OrderViewModel(orderApi);
  }
}
