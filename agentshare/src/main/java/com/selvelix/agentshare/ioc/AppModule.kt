/*
 * Builds the application-wide Hilt dependency graph for the network layer: one binding hands out
 * the ApiProvider, and one binding per service interface reads the matching property off that
 * provider. A consumer that injects a service such as OrderApi makes Dagger first resolve
 * provideApiProvider and then pass that result into the service method. With @Singleton on every
 * method, each one runs at most once per SingletonComponent.
 */
package com.selvelix.agentshare.ioc

import com.selvelix.agentshare.api.ApiProvider
import com.selvelix.agentshare.api.service.AdApi
import com.selvelix.agentshare.api.service.AgentApi
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.FreeAccountApi
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.api.service.ProfitApi
import com.selvelix.agentshare.api.service.ToolsApi
import com.selvelix.agentshare.api.service.UserApi
import com.selvelix.agentshare.api.service.WithdrawApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hands out each API service as a Dagger binding, all taken from the same ApiProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Every service method below takes ApiProvider as a parameter, so Dagger always calls this
     * before any of them and passes in the one cached result of ApiProvider.getInstance().
     */
    @Provides
    @Singleton
    fun provideApiProvider(): ApiProvider {
        return ApiProvider.getInstance()
    }

    //登录相关
    @Provides
    @Singleton
    fun provideLoginApi(apiProvider: ApiProvider): LoginApi {
        // Each service binding is cached per component, so every injection point gets the same
        // instance that apiProvider returned first.
        return apiProvider.loginApi
    }

    //订单相关
    @Provides
    @Singleton
    fun provideOrderApi(apiProvider: ApiProvider): OrderApi {
        return apiProvider.orderApi
    }

    //用户相关
    @Provides
    @Singleton
    fun provideUserApi(apiProvider: ApiProvider): UserApi {
        return apiProvider.userApi
    }

    //设备相关
    @Provides
    @Singleton
    fun provideDeviceApi(apiProvider: ApiProvider): DeviceApi {
        return apiProvider.deviceApi
    }

    //商家相关
    @Provides
    @Singleton
    fun provideMerchantApi(apiProvider: ApiProvider): MerchantApi {
        return apiProvider.merchantApi
    }

    //提现相关
    @Provides
    @Singleton
    fun provideWithdrawApi(apiProvider: ApiProvider): WithdrawApi {
        return apiProvider.withdrawApi
    }

    //Profit相关
    @Provides
    @Singleton
    fun provideProfitApi(apiProvider: ApiProvider): ProfitApi {
        return apiProvider.profitApi
    }

    //FreeAccount相关
    @Provides
    @Singleton
    fun provideFreeAccountApi(apiProvider: ApiProvider): FreeAccountApi {
        return apiProvider.freeAccountApi
    }

    //Tools相关
    @Provides
    @Singleton
    fun provideToolsApi(apiProvider: ApiProvider): ToolsApi {
        return apiProvider.toolsApi
    }

    //Agent相关
    @Provides
    @Singleton
    fun provideAgentApi(apiProvider: ApiProvider): AgentApi {
        return apiProvider.agentApi
    }

    //Ad相关
    @Provides
    @Singleton
    fun provideAdApi(apiProvider: ApiProvider): AdApi {
        // To expose another service, add a @Provides @Singleton method here that reads it from
        // ApiProvider; Dagger fails at compile time when an injected type has no binding.
        return apiProvider.adApi
    }
}
