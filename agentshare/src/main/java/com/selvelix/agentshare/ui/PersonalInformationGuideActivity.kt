/*
 * Shows the privacy consent screen: it turns the third guide paragraph into tappable links and
 * sends the user onward once they consent. The agree button and the confirm branch of the disagree
 * tips dialog both open the same permission explanation dialog. Its confirm sets the consent flag,
 * registers through the app singleton, moves on if every listed permission is already held, then
 * requests any that are still missing. The system's reply arrives in onRequestPermissionsResult,
 * which also calls nextActivity to pick the main or login screen and finish this one.
 */
package com.selvelix.agentshare.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.selvelix.agentshare.MyApp
import com.selvelix.agentshare.R
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.databinding.ActivityPersonalInformationGuideBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.PermissionExplainDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.login.LoginActivity

class PersonalInformationGuideActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PersonalInformationGuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPersonalInformationGuideBinding

    /**
     * checkPermission, lacksPermissions and requestPermissions all walk this same array, so adding
     * or removing an entry changes what is checked and what is requested together.
     */
    private val permissionArray = arrayOf<String>(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * onRequestPermissionsResult does not compare the incoming code with this one, so any
     * permission result delivered to this activity leads to navigation.
     */
    private val REQUEST_PERMISSION_CODE = 168

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; the window already exists at this point, so the status bar
        // can be tinted white with dark icons.
        setTitleBar(R.color.white)
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call cannot move below
        // the layout inflation.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityPersonalInformationGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setBackVisibility(View.GONE)


        binding.guideThree.text = getClickableSpan()
        // Without LinkMovementMethod the Clickable spans would still draw in blue but would ignore
        // taps.
        binding.guideThree.movementMethod = LinkMovementMethod.getInstance()
        // Declining does not exit directly: the tips dialog either finishes this activity or
        // continues into the same consent flow as the agree button.
        binding.disAgree.setOnClickListener {
            val tips = TipsDialog(this)
            tips.setText("提示", "您需要同意示例隐私协议才能继续使用我们的服务", "残忍离去", "同意授权")
            tips.setClick(object : TipsDialog.ButtonClick {
                override fun onConfirmClick() {
                    val dialog = PermissionExplainDialog(this@PersonalInformationGuideActivity)
                    dialog.setOnClickListener(object : PermissionExplainDialog.OnClickListener {
                        override fun onConfirmClick(type: Int) {
                            //点击同意
                            UserStorage.isAgree = true
                            MyApp.getInstance().registerPublicWx()
                            //获取权限
                            if (checkPermission()) {
                                nextActivity()
                            }
                            // When checkPermission was true, lacksPermissions is false here, so no
                            // request is made and only the nextActivity call above takes effect.
                            requestPermissions()
                        }
                    })
                    dialog.show()
                }

                override fun onCancelClick() {
                    finish()
                }
            })
            tips.show()
        }
        // This duplicates the confirm path inside the disagree dialog, so both copies must change
        // together.
        findViewById<TextView>(R.id.agree).setOnClickListener {
            val dialog = PermissionExplainDialog(this)
            dialog.setOnClickListener(object : PermissionExplainDialog.OnClickListener {
                override fun onConfirmClick(type: Int) {
                    //点击同意
                    UserStorage.isAgree = true
                    MyApp.getInstance().registerPublicWx()
                    //获取权限
                    if (checkPermission()) {
                        nextActivity()
                    }
                    requestPermissions()
                }
            })
            dialog.show()
        }

    }

    protected fun setTitleBar(color: Int) {
        setTitleBar(color, true)
    }

    /**
     * From API 21 it draws the status bar background in the given color resource. isBlack true
     * sets the light-status-bar flag so icons are dark; false resets all system UI visibility
     * flags to 0. On older versions nothing changes.
     */
    protected fun setTitleBar(color: Int, isBlack: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = resources.getColor(color)
                if (isBlack) {
                    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    this.decorView.systemUiVisibility = 0
                }
            }
        }
    }

    /**
     * A span whose tap is forwarded to the wrapped listener. It paints its text a fixed blue with
     * no underline, overriding the default link styling.
     */
    class Clickable(private val mListener: View.OnClickListener, private var mPosition: Int) : ClickableSpan(), View.OnClickListener {
        override fun onClick(v: View) {
            mListener.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#2266FE")
            ds.isUnderlineText = false
        }

    }
    /**
     * Offsets are character indices into the literal below, with the end excluded. 17 to 23 covers
     * 《隐私协议》, 24 to 30 the service agreement title and 31 to 37 the permission title, each
     * including its brackets and skipping the 、 at 23 and 30. Any edit to the sentence needs all
     * three ranges recomputed.
     */
    private fun getClickableSpan(): SpannableString {
        var privacyListener = View.OnClickListener{
            WebActivity.start(
                this,
                "https://static.example/upgrade/privacy.html",
                "隐私协议"
            )
        }
        var userAgreementListener =  View.OnClickListener {
            WebActivity.start(
                this,
                "https://static.example/upgrade/user.html",
                "用户协议"
            )
        }

        var permissionListener =  View.OnClickListener {
            // Opens the explanation dialog without setting a listener, unlike the consent path, so
            // confirming here sets no consent flag.
            PermissionExplainDialog(this).show()
        }
        var spannableString = SpannableString("3、关于您个人信息的相关问题，详细《隐私协议》、《服务协议》、《权限说明》全文，请您认真阅读并充分理解，如您同意我们的政策内容，请同意并继续使用本软件，我们会不断完善技术和安全管理，保护您的个人信息。")
        // Each title gets a white background span plus a Clickable over the same range, so both
        // must share identical offsets.
        spannableString.setSpan(
            BackgroundColorSpan(Color.WHITE),
            17,
            23,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            Clickable(privacyListener, 1),
            17,
            23,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            BackgroundColorSpan(Color.WHITE),
            24,
            30,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            Clickable(userAgreementListener, 2),
            24,
            30,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            BackgroundColorSpan(Color.WHITE),
            31,
            37,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            Clickable(permissionListener, 3),
            31,
            37,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    /**
     * Chooses MainActivity when the stored login flag is set, otherwise LoginActivity. It then
     * finishes, so back from the next screen does not return to the guide.
     */
    internal fun nextActivity() {
        if (UserStorage.isLogin) {
            MainActivity.start(this)
        } else {
            LoginActivity.start(this)
        }
        finish()
    }

    /**
     * grantResults is not inspected, so denying some or all permissions still continues to the
     * next screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        nextActivity()
    }
    /**
     * Asks the PackageManager about this package and returns false at the first denied entry. It
     * returns true when none is denied, including for an empty array.
     */
    fun checkPermission(): Boolean {
        for (permission in permissionArray) {
            val check = packageManager.checkPermission(permission, this.packageName)
            if (PackageManager.PERMISSION_DENIED == check) {
                return false
            }
        }
        return true
    }
    /**
     * Uses ContextCompat instead of PackageManager and returns true as soon as one entry is
     * denied.
     */
    fun lacksPermissions(): Boolean {
        for (permission in permissionArray) {
            if (lacksPermission(permission)) {
                return true
            }
        }
        return false
    }

    private fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED
    }
    /**
     * When any entry is missing, the whole permissionArray is passed in a single call; when all
     * are held, nothing is requested.
     */
    private fun requestPermissions(vararg permissions: String) {
        if (lacksPermissions()) {
            ActivityCompat.requestPermissions(this, permissionArray, REQUEST_PERMISSION_CODE)
        }
    }


    /**
     * Returns false at the first denied result and true when none is denied, which includes an
     * empty results array.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }
}
