/*
 * Builds UserViewModel instances from user, login, profit and tools service providers. The
 * constructor and create() only store the providers. Each get() resolves all four providers and
 * hands the results to newInstance, which is the only place the UserViewModel constructor is
 * called. The argument order passed to that constructor is user, login, profit, tools.
 */
package com.selvelix.agentshare.ui.agent.main;

import com.selvelix.agentshare.api.service.LoginApi;
import com.selvelix.agentshare.api.service.ProfitApi;
import com.selvelix.agentshare.api.service.ToolsApi;
import com.selvelix.agentshare.api.service.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserApi> userApiProvider;

  /**
   * Holds the LoginApi provider, whose value becomes the second constructor argument.
   */
  private final Provider<LoginApi> apiProvider;

  private final Provider<ProfitApi> profitApiProvider;

  private final Provider<ToolsApi> toolsApiProvider;

  public UserViewModel_Factory(Provider<UserApi> userApiProvider, Provider<LoginApi> apiProvider,
      Provider<ProfitApi> profitApiProvider, Provider<ToolsApi> toolsApiProvider) {
    this.userApiProvider = userApiProvider;
    this.apiProvider = apiProvider;
    this.profitApiProvider = profitApiProvider;
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public UserViewModel get() {
    // Resolves every provider anew on each call, so each resulting view model gets whatever
    // instance each provider's scope yields.
    return newInstance(userApiProvider.get(), apiProvider.get(), profitApiProvider.get(), toolsApiProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserApi> userApiProvider,
      Provider<LoginApi> apiProvider, Provider<ProfitApi> profitApiProvider,
      Provider<ToolsApi> toolsApiProvider) {
    return new UserViewModel_Factory(userApiProvider, apiProvider, profitApiProvider, toolsApiProvider);
  }

  public static UserViewModel newInstance(UserApi userApi, LoginApi api, ProfitApi profitApi,
      ToolsApi toolsApi) {
    return new UserViewModel(userApi, api, profitApi, toolsApi);
  }
}
