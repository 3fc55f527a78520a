/*
 * Serves as the launch screen. It asks the server for version data, stores the registration flag,
 * and may show an update dialog. It then routes the user to the personal-information guide, the
 * login screen, or the main screen. State moves between steps through versionChecked and the
 * UserStorage flags isAgree, isLogin, register and ignoreUpdate. Every routing path goes through
 * goHome.
 */
package com.selvelix.agentshare.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.VersionUpdateDialog
import com.selvelix.agentshare.ui.login.LoginActivity
import com.selvelix.agentshare.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseActivity::class)
class GuideActivity : Hilt_GuideActivity() {

    /**
     * Supplies both the version request and the user-info request.
     */
    val viewModel: LoginViewModel by viewModels()

    private var versionChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        CommonUtil.setStatusBarFullTransparent(2, window)
    }

    /**
     * This runs in onStart until the version check has been answered once (onStop cancels a pending
     * one), not again after that, for example after leaving for the upgrade link.
     */
    override fun onStart() {
        super.onStart()
        if (versionChecked) return
        val observable = viewModel.getTermVersion().compose(apiTransformer(this) {
            true
        })
        // The request is tied to the activity's disposable. On error, the check is marked as done
        // and the user is routed exactly as on success.
        sonata(observable, disposable, { result ->
            versionChecked = true
            // With no data, the update logic is skipped and routing starts directly.
            if (result.data == null){
                goHome()
                return@sonata
            }

            val versionCode = CommonUtil.getVersionCode(this@GuideActivity)
            // A missing insideVersion becomes 0, so no dialog appears. A non-numeric value throws.
            // For example, an installed code of 10 and an insideVersion of "12" lead to the
            // dialog.
            val newVersionCode = Integer.parseInt(result.data?.insideVersion?:"0")
            val versionName=result.data?.displayVersion
            val upgradeDesc = result.data?.upgradeDesc;
            // Only status 2 sets register; any other status, including null, clears it.
            if (result.data?.status == 2) {
                UserStorage.register = true
            } else {
                UserStorage.register = false
            }

            // isForced is true exactly when forcedUpgrade is "N". A null value gives false.
            val isForced = result.data?.forcedUpgrade.equals("N")
            //非强制更新且已忽略升级时，直接跳转
            if (isForced && UserStorage.ignoreUpdate) {
                goHome()
                return@sonata
            }

            //检查版本
            if (versionCode < newVersionCode) {
                val dialog = VersionUpdateDialog(this@GuideActivity)
                dialog.setText(versionName, upgradeDesc, isForced)
                dialog.setClick(object : VersionUpdateDialog.ButtonClick {
                    // Confirm opens the link but never calls goHome. When the user returns,
                    // onStart exits early.
                    override fun onConfirmClick() {
                        /**升级*/
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(result.data?.url )
                        startActivity(intent)
                    }

                    override fun onForgetClick() {
                        /**忽略升级*/
                        UserStorage.ignoreUpdate = true
                        goHome()
                    }
                })
                dialog.show()
            } else {
                goHome()
            }
        }, { versionChecked = true; goHome() })
    }

    /**
     * 跳转首页
     */
    private fun goHome() {
        // The wait and the navigation run only while the activity is started, and they pause
        // otherwise.
        lifecycleScope.launchWhenStarted {
            delay(2000)
            // The agreement is checked before the login state.
            if (UserStorage.isAgree) {
                if (UserStorage.isLogin) {
                    getUserInfo()
                } else {
                    LoginActivity.start(this@GuideActivity)
                    finish()
                }
            } else {
                PersonalInformationGuideActivity.start(this@GuideActivity)
                finish()
            }
        }
    }

    /**
     * On success it stores the user info and opens the main screen; the !! throws if data is null.
     * On failure it clears the login state and returns to login.
     */
    private fun getUserInfo() {
        val observable = viewModel.getUserInfo().compose(apiTransformer(this))
        sonata(observable, disposable, { result ->
            UserStorage.updateUserInfo(result.data!!)
            MainActivity.start(this)
            finish()
        }, {
            UserStorage.doOnLogout()
            ToastUtils.showShort("会话超时，请重新登录!")
            LoginActivity.start(this)
            finish()
        })
    }


    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }
}
