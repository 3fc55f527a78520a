/*
 * Builds MyAgentModel instances for Dagger from five API services. The factory keeps one Provider
 * per service, and each get() call asks every provider for a value in a fixed order (agent, order,
 * login, tools, device). It then hands those values to newInstance, which calls the MyAgentModel
 * constructor. create() is the static way to build the factory, and newInstance can also be called
 * directly with ready services.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

import com.selvelix.agentshare.api.service.AgentApi;
import com.selvelix.agentshare.api.service.DeviceApi;
import com.selvelix.agentshare.api.service.LoginApi;
import com.selvelix.agentshare.api.service.OrderApi;
import com.selvelix.agentshare.api.service.ToolsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAgentModel_Factory implements Factory<MyAgentModel> {
  /**
   * Providers are stored instead of resolved services, so each get() asks them again. Whether that
   * returns shared or new services depends on how they are bound.
   */
  private final Provider<AgentApi> agentApiProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<ToolsApi> toolsApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public MyAgentModel_Factory(Provider<AgentApi> agentApiProvider,
      Provider<OrderApi> orderApiProvider, Provider<LoginApi> loginApiProvider,
      Provider<ToolsApi> toolsApiProvider, Provider<DeviceApi> deviceApiProvider) {
    this.agentApiProvider = agentApiProvider;
    this.orderApiProvider = orderApiProvider;
    this.loginApiProvider = loginApiProvider;
    this.toolsApiProvider = toolsApiProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public MyAgentModel get() {
    // The arguments follow the MyAgentModel constructor order. Each parameter has a distinct type,
    // so passing them in the wrong order does not compile.
    return newInstance(agentApiProvider.get(), orderApiProvider.get(), loginApiProvider.get(), toolsApiProvider.get(), deviceApiProvider.get());
  }

  public static MyAgentModel_Factory create(Provider<AgentApi> agentApiProvider,
      Provider<OrderApi> orderApiProvider, Provider<LoginApi> loginApiProvider,
      Provider<ToolsApi> toolsApiProvider, Provider<DeviceApi> deviceApiProvider) {
    return new MyAgentModel_Factory(agentApiProvider, orderApiProvider, loginApiProvider, toolsApiProvider, deviceApiProvider);
  }

  public static MyAgentModel newInstance(AgentApi agentApi, OrderApi orderApi, LoginApi loginApi,
      ToolsApi toolsApi, DeviceApi deviceApi) {
    return new MyAgentModel(agentApi, orderApi, loginApi, toolsApi, deviceApi);
  }
}
