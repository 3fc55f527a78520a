/*
 * Builds AddStaffViewModel instances for dependency injection. get() takes a ToolsApi from the
 * stored provider on each call and passes it to newInstance, which calls the constructor directly.
 * create() wraps a provider in a new factory.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

import com.selvelix.agentshare.api.service.ToolsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStaffViewModel_Factory implements Factory<AddStaffViewModel> {
  private final Provider<ToolsApi> toolsApiProvider;

  public AddStaffViewModel_Factory(Provider<ToolsApi> toolsApiProvider) {
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public AddStaffViewModel get() {
    // The provider is queried on every call, so each ViewModel gets whatever ToolsApi the provider
    // returns at that moment.
    return newInstance(toolsApiProvider.get());
  }

  public static AddStaffViewModel_Factory create(Provider<ToolsApi> toolsApiProvider) {
    return new AddStaffViewModel_Factory(toolsApiProvider);
  }

  public static AddStaffViewModel newInstance(ToolsApi toolsApi) {
    return new AddStaffViewModel(toolsApi);
  }
}
