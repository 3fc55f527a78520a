package com.garnotor.sonata.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.pm.PackageInfoCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.Inet4Address
import java.net.NetworkInterface

object CommonUtil {

    private const val FAST_CLICK_WINDOW = 500L
    private var lastClickTime = 0L

    /**
     * True when called again within 500 ms of the last call that returned false, so a double tap
     * runs its action once.
     */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < FAST_CLICK_WINDOW) return true
        lastClickTime = now
        return false
    }

    /** Rounds half up to [digits] decimals, always printing them: 2.345 gives "2.35", 5 gives "5.00". */
    private fun save(value: Double, digits: Int): String =
        BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()

    fun saveOne(value: Double): String = save(value, 1)

    fun saveTwo(value: Double): String = save(value, 2)

    fun saveThree(value: Double): String = save(value, 3)

    /** Pads to two digits: 3 gives "03", 12 gives "12". */
    fun addZero(value: Int): String = if (value in 0..9) "0$value" else value.toString()

    fun string2SpaceIfNull(str: String?): String = str ?: ""

    fun copy(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** Opens the dialer with the number filled in; the user still places the call. */
    fun callPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun dip2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Lays the content out under a transparent status bar. Type 1 keeps dark status bar icons for
     * light pages; any other type uses light icons.
     */
    fun setStatusBarFullTransparent(type: Int, window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (type == 1) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    /** The file's bytes as Base64 without line breaks, or null when there is no readable file. */
    fun imageToBase64(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        return try {
            Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    fun emailJudge(email: String): Boolean =
        Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email)

    /** True for a debuggable build. */
    fun isDebugMode(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun getVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    /** The first IPv4 address of this device that is not a loopback one, or "" without one. */
    fun getLocalIpAddress(): String {
        try {
            for (nif in NetworkInterface.getNetworkInterfaces()) {
                for (address in nif.inetAddresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) return address.hostAddress ?: ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    /**
     * The values a counting-up number passes through, in two-decimal form: start, three evenly
     * spaced steps, and end. "0.00" to "8.00" gives 0.00, 2.00, 4.00, 6.00, 8.00.
     */
    fun initShowList(start: String, end: String): ArrayList<String> {
        val from = start.toDouble()
        val to = end.toDouble()
        val list = ArrayList<String>()
        for (i in 0..4) list.add(saveTwo(from + (to - from) * i / 4))
        return list
    }
}
