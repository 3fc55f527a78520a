/*
 * Inflates a screen of four radio buttons and labels each one with an environment name and its
 * base URL.
 */
package com.selvelix.agentshare.test

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityUrlSelectBinding

class UrlSelectActivity : BaseActivity() {

    /**
     * Preferences come from the store named "url_config". They are fetched when the activity
     * object is built, before onCreate runs.
     */
    private val sp = SPUtils.getInstance("url_config")

    lateinit var binding: ActivityUrlSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUrlSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sp.getString("spKey_base_url", "http://app-new.example")

        binding.apply {

            // These labels are set in code after inflation, so they replace any text the layout
            // gives these buttons.
            rbRelease.text = "生产环境(http://app-new.example)"
            rbPreRelease.text = "预生产环境(http://app.example)"
            rbTest.text = "测试环境(http://192.168.0.193:8041)"
            rbLocal.text = "本地测试环境(http://192.168.0.47:8041)"

        }
    }

}
