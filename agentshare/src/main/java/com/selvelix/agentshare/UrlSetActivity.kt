package com.selvelix.agentshare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.api.ApiProvider
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityUrlSetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 环境切换 (debug mode, from the login logo): one of ApiProvider's servers or a custom address.
 * The choice is kept in the "url_config" preferences under "spKey_base_url", where the app reads
 * its server at start (baseUrl), and handed to ApiProvider at once. Services injected before
 * keep the old address until the app restarts.
 */
@AndroidEntryPoint(BaseActivity::class)
class UrlSetActivity : Hilt_UrlSetActivity() {
    companion object {
        private val sp get() = SPUtils.getInstance("url_config")

        /** The saved server address; production while none was chosen. */
        @JvmStatic
        fun baseUrl(): String = sp.getString("spKey_base_url", ApiProvider.BASE_URL_RELEASE)

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UrlSetActivity::class.java))
        }
    }

    private lateinit var binding: ActivityUrlSetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUrlSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        val urls = mapOf(
            binding.production to ApiProvider.BASE_URL_RELEASE,
            binding.preProduction to ApiProvider.BASE_URL_PRE_RELEASE,
            binding.test to ApiProvider.BASE_URL_TEST
        )
        // ApiProvider names no address for the numbered test servers.
        listOf(binding.test69, binding.test89, binding.test97, binding.test111, binding.test131, binding.test133)
            .forEach { it.setGone() }
        val buttons: List<RadioButton> = urls.keys.toList() + binding.testCustom
        buttons.forEach { button ->
            button.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) buttons.filter { it != button }.forEach { it.isChecked = false }
            }
        }
        val saved = baseUrl()
        val savedButton = urls.entries.firstOrNull { it.value == saved }?.key
        if (savedButton != null) {
            savedButton.isChecked = true
        } else {
            binding.testCustom.isChecked = true
            binding.customUrl.setText(saved)
        }

        binding.btnNext.setOnClickListener {
            val url = if (binding.testCustom.isChecked) binding.customUrl.text.toString().trim()
            else urls.entries.firstOrNull { it.key.isChecked }?.value ?: return@setOnClickListener
            try {
                ApiProvider.initNew(url)
            } catch (e: IllegalArgumentException) {
                // Retrofit takes only a full http(s) address, ending in "/" when it has a path.
                ToastUtils.showShort("地址格式不正确")
                return@setOnClickListener
            }
            sp.put("spKey_base_url", url)
            ToastUtils.showShort("已切换，重启应用后全部生效")
            finish()
        }
    }
}
