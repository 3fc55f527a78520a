/*
 * Hosts the login screen: onCreate inflates the view binding and shows its root, and the static
 * start helper launches this activity from any context.
 */
package com.selvelix.agentshare.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    companion object {
        @JvmStatic
        fun start(context: Context){
            Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TASK combined with NEW_TASK removes every activity in the existing task,
                // so login becomes the root and back cannot return to earlier screens; NEW_TASK
                // also lets a non-activity context start it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }
}
