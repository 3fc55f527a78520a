/*
 * Shows one remote image in a zoomable SubsamplingScaleImageView, either the invoicing
 * requirements image or a notice image. The isShowNotice extra chooses between them. onCreate sets
 * up the view and runs one of two view-model requests. Each request passes the response's data,
 * turned into a string, to setImage. setImage downloads the file with Glide, measures it against
 * the screen and picks how the view first frames it.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityInvoicingRequirementsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(BaseActivity::class)
class InvoicingRequirementsActivity() :
    Hilt_InvoicingRequirementsActivity() {

    lateinit var binding: ActivityInvoicingRequirementsBinding
    val viewModel by viewModels<WithdrawByBankViewModel>()
    /**
     * Read from the intent in onCreate; when true, the tips are hidden, the title changes and the
     * notice image is requested instead of the ticket info.
     */
    var isShowNotice = false

    companion object {
        @JvmStatic
        fun start(context: Context, isShowNotice: Boolean = false) {
            val intent = Intent(context, InvoicingRequirementsActivity::class.java)
            intent.putExtra("isShowNotice", isShowNotice)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoicingRequirementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        isShowNotice = intent.getBooleanExtra("isShowNotice", false)
        // These are the zoom defaults; setImage may replace the minimum scale type once it knows
        // the image size.
        binding.img.setQuickScaleEnabled(true)
        binding.img.setMaxScale(15f)
        binding.img.setZoomEnabled(true)
        binding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        if (isShowNotice) {
            binding.tips.visibility = View.GONE
            binding.titleBar.title("公告详情")
            agentNoticePic()
        } else {
            getData()
        }
    }


    fun getData() {
        viewModel.getTicketInfo().compose(
            apiCommonTransformer(this)
        ).sonata(disposable) {
            // data is used as the image URL as it is; a null data would become the text "null".
            setImage(it.data.toString())
        }
    }

    fun agentNoticePic() {
        // The key string picks which notice picture the request returns.
        viewModel.agentNoticePic("AGENT_NOTICE_PIC_INFO").compose(
            apiCommonTransformer(this)
        ).sonata(disposable) {
            setImage(it.data.toString())
        }
    }

    fun setImage(imgUrl: String) {
        Glide.with(this).load(imgUrl)
            .downloadOnly(object : SimpleTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    // Each call decodes the full bitmap only to read one dimension.
                    val width = BitmapFactory.decodeFile(resource.absolutePath).width
                    val height = BitmapFactory.decodeFile(resource.absolutePath).height

                    // The !! throws if no WindowManager is returned.
                    val mWindowManager = ContextCompat.getSystemService(
                        this@InvoicingRequirementsActivity,
                        WindowManager::class.java
                    )!!

                    @Suppress("DEPRECATION")
                    val windowWidth = mWindowManager.defaultDisplay.width
                    var windowHeight = mWindowManager.defaultDisplay.height

                    // Very tall images are shown from the top instead of being fitted inside the view
                    if (height >= windowHeight && height / width >= 3) {
                        // Both conditions must hold, and the ratio uses integer division. On a
                        // 2000 px tall screen, an image of 1080x3300 gives 3300 >= 2000 and a
                        // ratio of 3, so it takes this branch. An image of 1080x3000 gives a ratio
                        // of 2 and is fitted instead.
                        binding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        // The view starts from a state with scale 0.5, centre point 0,0 in image
                        // coordinates and no rotation, bounded by the CENTER_CROP minimum scale.
                        binding.img.setImage(
                            ImageSource.uri(Uri.fromFile(resource)),
                            ImageViewState(0.5f, PointF(0F, 0.0F), SubsamplingScaleImageView.ORIENTATION_0)
                        )
                    } else {
                        // The custom type is set again so this branch does not depend on the scale
                        // type the view was left with.
                        binding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        binding.img.setImage(
                            ImageSource.uri(Uri.fromFile(resource))
                        )
                        // The double-tap zoom style is set only for fitted images; cropped tall
                        // images keep the view's default style.
                        binding.img.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                    }

                }
            })
    }

}
