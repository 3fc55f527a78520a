/*
 * Builds MyStaffViewModel instances from two injected services. get() takes one ToolsApi and one
 * OrderApi from the stored providers on each call and hands them to newInstance, which calls the
 * constructor. create() wraps both providers in a new factory without querying them.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

import com.selvelix.agentshare.api.service.OrderApi;
import com.selvelix.agentshare.api.service.ToolsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStaffViewModel_Factory implements Factory<MyStaffViewModel> {
  private final Provider<ToolsApi> toolsApiProvider;

  private final Provider<OrderApi> orderApiProvider;

  public MyStaffViewModel_Factory(Provider<ToolsApi> toolsApiProvider,
      Provider<OrderApi> orderApiProvider) {
    this.toolsApiProvider = toolsApiProvider;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public MyStaffViewModel get() {
    // Both providers are asked on every call, ToolsApi first and then OrderApi, matching the
    // constructor's parameter order.
    return newInstance(toolsApiProvider.get(), orderApiProvider.get());
  }

  public static MyStaffViewModel_Factory create(Provider<ToolsApi> toolsApiProvider,
      Provider<OrderApi> orderApiProvider) {
    return new MyStaffViewModel_Factory(toolsApiProvider, orderApiProvider);
  }

  public static MyStaffViewModel newInstance(ToolsApi toolsApi, OrderApi orderApi) {
    return new MyStaffViewModel(toolsApi, orderApi);
  }
}
