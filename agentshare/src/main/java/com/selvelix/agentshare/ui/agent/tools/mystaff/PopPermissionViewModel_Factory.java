/*
 * Builds PopPermissionViewModel instances for dependency injection. get() takes a ToolsApi from
 * the stored provider on each call and passes it to newInstance, which calls the constructor
 * directly. create() wraps a provider in a new factory and does not query it.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

import com.selvelix.agentshare.api.service.ToolsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopPermissionViewModel_Factory implements Factory<PopPermissionViewModel> {
  private final Provider<ToolsApi> toolsApiProvider;

  public PopPermissionViewModel_Factory(Provider<ToolsApi> toolsApiProvider) {
    this.toolsApiProvider = toolsApiProvider;
  }

  @Override
  public PopPermissionViewModel get() {
    // A new ViewModel is built on every call; this factory caches nothing.
    return newInstance(toolsApiProvider.get());
  }

  public static PopPermissionViewModel_Factory create(Provider<ToolsApi> toolsApiProvider) {
    return new PopPermissionViewModel_Factory(toolsApiProvider);
  }

  public static PopPermissionViewModel newInstance(ToolsApi toolsApi) {
    return new PopPermissionViewModel(toolsApi);
  }
}
