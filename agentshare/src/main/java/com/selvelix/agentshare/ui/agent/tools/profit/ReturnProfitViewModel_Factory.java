/*
 * Builds ReturnProfitViewModel instances for Dagger. It holds an OrderApi provider and passes that
 * provider's result to the constructor each time get() runs.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

import com.selvelix.agentshare.api.service.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnProfitViewModel_Factory implements Factory<ReturnProfitViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  public ReturnProfitViewModel_Factory(Provider<OrderApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public ReturnProfitViewModel get() {
    // The provider is asked again on every call, so the OrderApi binding's scope decides whether
    // view models share one OrderApi.
    return newInstance(orderApiProvider.get());
  }

  public static ReturnProfitViewModel_Factory create(Provider<OrderApi> orderApiProvider) {
    return new ReturnProfitViewModel_Factory(orderApiProvider);
  }

  /**
   * Skips the provider entirely, for callers that already have an OrderApi.
   */
  public static ReturnProfitViewModel newInstance(OrderApi orderApi) {
    return new ReturnProfitViewModel(orderApi);
  }
}
