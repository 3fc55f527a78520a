package com.selvelix.agentshare

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.garnotor.sonata.Sonata
import com.selvelix.agentshare.api.ApiProvider
import com.selvelix.agentshare.db.UserStorage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.HiltAndroidApp

/**
 * Sets up what the first screen needs: the utilities, the server address saved in "url_config"
 * (the release address until one is saved) and, once the user has agreed to the privacy terms,
 * WeChat's API. The served AMap SDK versions have no privacy consent calls.
 */
@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        @get:JvmName("instance")
        lateinit var instance: MyApp
            private set

        fun getInstance() = instance
    }

    @get:JvmName("api")
    var api: IWXAPI? = null
        private set

    fun getApi() = api

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        Sonata.init(this)
        ApiProvider.init(SPUtils.getInstance("url_config").getString("spKey_base_url", ApiProvider.BASE_URL_RELEASE))
        // WeChat is registered only after consent; PersonalInformationGuideActivity does it then.
        if (UserStorage.isAgree) registerPublicWx()
    }

    fun registerPublicWx() {
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }
}
