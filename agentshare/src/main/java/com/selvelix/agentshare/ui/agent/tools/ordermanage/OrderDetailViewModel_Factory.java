/*
 * Builds OrderDetailViewModel instances for Dagger by taking an OrderApi from the stored provider
 * and passing it to the constructor.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

import com.selvelix.agentshare.api.service.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderDetailViewModel_Factory(Provider<OrderApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Queries the provider each time, so every get() call yields a new view model.
    return newInstance(orderApiProvider.get());
  }

  public static OrderDetailViewModel_Factory create(Provider<OrderApi> orderApiProvider) {
    return new OrderDetailViewModel_Factory(orderApiProvider);
  }

  // Static constructor path for callers that already hold an OrderApi and need no provider.
  public static OrderDetailViewModel newInstance(OrderApi orderApi) {
    return new OrderDetailViewModel(orderApi);
  }
}
