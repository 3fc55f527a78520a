/*
 * Builds one process-wide set of HTTP clients and service interfaces, all bound to the base
 * address that is current when the instance is constructed. init stores the address and creates
 * the instance only the first time. Later init calls change currentBaseUrl but leave the existing
 * clients untouched, while initNew always rebuilds them. Every property is built during
 * construction, so init or initNew must run before getInstance.
 */
package com.selvelix.agentshare.api

import com.garnotor.sonata.network.HttpRequestClient
import com.garnotor.sonata.network.HttpRequestClientFactory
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

import java.util.Objects

class ApiProvider private constructor() {
    companion object {

        const val BASE_URL_LOCAL = "http://192.168.0.47:8041"

        const val BASE_URL_TEST = "http://192.168.0.193:8041"

        const val BASE_URL_PRE_RELEASE = "http://app.agent.example"

        const val BASE_URL_RELEASE = "https://app-new.agent.example"

        const val BASE_AD_URL = "https://advert.agent.example"

        const val aliPay_url = "http://alipay.agent.example/"

        /**
         * Read only while an ApiProvider is being constructed; assigning it afterwards does not
         * retarget an existing instance.
         */
        var currentBaseUrl = ""

        /**
         * Throws NullPointerException with the given message until init or initNew has created the
         * instance.
         */
        fun getInstance(): ApiProvider {
            Objects.requireNonNull(
                    instance,
                    "instance of HttpClientProvider is not init"
            )
            return Objects.requireNonNull(
                    instance,
                    "null cannot be cast to non-null type com.selvelix.agentshare.api.ApiProvider"
            )!!
        }

        fun init(baseUrl: String) {
            currentBaseUrl = baseUrl
            // Double-checked locking: the outer check skips the lock once the instance is built,
            // and the inner check stops two threads that both saw null from each constructing one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ApiProvider()
                    }
                }
            }
        }

        /**
         * Unlike init, this replaces any existing instance so that a new base address takes
         * effect.
         */
        fun initNew(baseUrl: String) {
            val previousUrl = currentBaseUrl
            val previous = instance
            currentBaseUrl = baseUrl
            instance = null
            // The constructor reads currentBaseUrl, so the address must be set first; if
            // construction throws, both the address and the old instance are put back before
            // rethrowing, and getInstance keeps working.
            try {
                instance = ApiProvider()
            } catch (e: Exception) {
                currentBaseUrl = previousUrl
                instance = previous
                throw e
            }
        }

        /**
         * Volatile so that a thread reading it outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: ApiProvider? = null
    }

    // A custom address (UrlSetActivity) serves the ads and the absolute addresses (the image upload's) too; the
    // servers named above use the ad address and those addresses.
    private val custom = currentBaseUrl !in listOf(BASE_URL_LOCAL, BASE_URL_TEST, BASE_URL_PRE_RELEASE, BASE_URL_RELEASE)

    private val httpClient: HttpRequestClient =
            HttpRequestClientFactory.create(HttpRequestClient.Builder(currentBaseUrl, custom))

    /**
     * For example, with BASE_URL_RELEASE custom is false and ads go to BASE_AD_URL; with any other
     * address, ads go to that same address.
     */
    private val adHttpClient: HttpRequestClient =
            HttpRequestClientFactory.create(HttpRequestClient.Builder(if (custom) currentBaseUrl else BASE_AD_URL))

    /**
     * Property initializers run top to bottom, so the service properties below must stay after
     * httpClient and adHttpClient, or getApi would receive an uninitialised client.
     */
    fun <T> getApi(api: Class<T>): T = getApi(api, httpClient)

    fun <T> getApi(api: Class<T>, client: HttpRequestClient): T = client.getApi(api)

    val loginApi: LoginApi = getApi(LoginApi::class.java)

    val orderApi: OrderApi = getApi(OrderApi::class.java)

    val userApi: UserApi = getApi(UserApi::class.java)

    val deviceApi: DeviceApi = getApi(DeviceApi::class.java)

    val merchantApi: MerchantApi = getApi(MerchantApi::class.java)

    val withdrawApi: WithdrawApi = getApi(WithdrawApi::class.java)

    val profitApi: ProfitApi = getApi(ProfitApi::class.java)

    val freeAccountApi: FreeAccountApi = getApi(FreeAccountApi::class.java)

    val toolsApi: ToolsApi = getApi(ToolsApi::class.java)

    val agentApi: AgentApi = getApi(AgentApi::class.java)

    /**
     * This is the only service bound to the ad client rather than httpClient.
     */
    val adApi: AdApi = getApi(AdApi::class.java, adHttpClient)

}
