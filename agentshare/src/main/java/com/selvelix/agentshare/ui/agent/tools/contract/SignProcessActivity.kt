/*
 * Shows a fixed signing-process picture in a zoomable, subsampling image view. Glide copies the
 * bundled drawable into a file, and the callback then reads the image's pixel size and compares it
 * with the screen. A tall, narrow image opens scaled at its top edge; any other image uses the
 * custom minimum scale with centred double-tap zoom. The companion start function opens the
 * screen.
 */
package com.selvelix.agentshare.ui.agent.tools.contract

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.FragmentSignProcessBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * With the base class named in the annotation, Hilt generates Hilt_SignProcessActivity on top of
 * BaseActivity, and this class extends that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class SignProcessActivity : Hilt_SignProcessActivity() {
    /**
     * Set in onCreate before the Glide request starts, so the load callback can use it.
     */
    private lateinit var binding: FragmentSignProcessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSignProcessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.bindBack(this)
        //设置允许放大
        binding.img.setQuickScaleEnabled(true)
        //设置最大放大倍数
        binding.img.setMaxScale(2.0f)
        //设置允许手势缩放
        binding.img.setZoomEnabled(true)
        //设置初始化默认显示的方式
        binding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        // A File is downloaded instead of a Bitmap because the scale view loads its image from a
        // Uri; Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this)
            .load(R.mipmap.img_signing_process)
            .downloadOnly(object : SimpleTarget<File?>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File?>?
                ) {
                    // The downloaded file's pixel dimensions decide which display branch runs
                    // below.
                    val imgWidth = BitmapFactory.decodeFile(resource.absolutePath).width
                    val imgHeight = BitmapFactory.decodeFile(resource.absolutePath).height
                    val wm = ContextCompat.getSystemService(
                        this@SignProcessActivity,
                        WindowManager::class.java
                    )
                    // The screen height is used by the long-image test below, which uses integer
                    // division: a 1080×3300 image gives 3 and counts as long, while 1080×3200
                    // gives 2 and does not.
                    val screenWidth = wm!!.defaultDisplay.width
                    val screenHeight = wm.defaultDisplay.height
                    // 长图：从顶部开始显示
                    if (imgHeight >= screenHeight && imgHeight / imgWidth >= 3) {
                        binding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        // The initial state fixes scale 0.5 with the center at (0, 0), so the view
                        // opens at the top of the image.
                        val viewState = ImageViewState(0.5f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                        binding.img.setImage(
                            ImageSource.uri(Uri.fromFile(resource)),
                            viewState
                        )
                    } else {
                        // The type is set again in each branch because the long-image branch
                        // replaces the one set before loading.
                        binding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        binding.img.setImage(ImageSource.uri(Uri.fromFile(resource)))
                        // Only this branch sets the double-tap style, so the long-image branch
                        // keeps the view's current setting.
                        binding.img.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SignProcessActivity::class.java)
            context.startActivity(starter)
        }
    }
}
