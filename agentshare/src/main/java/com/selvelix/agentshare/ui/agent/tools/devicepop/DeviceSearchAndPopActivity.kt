/*
 * Hosts the device search-and-pop screen: Hilt enables injection, and onCreate inflates
 * ActivityDeviceSearchAndPopBinding and sets its root as the content view.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvelix.agentshare.databinding.ActivityDeviceSearchAndPopBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class DeviceSearchAndPopActivity : Hilt_DeviceSearchAndPopActivity() {
    private lateinit var binding: ActivityDeviceSearchAndPopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceSearchAndPopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Uses a plain Intent with no extras, so the screen opens with nothing preset.
            context.startActivity(Intent(context, DeviceSearchAndPopActivity::class.java))
        }
    }
}
