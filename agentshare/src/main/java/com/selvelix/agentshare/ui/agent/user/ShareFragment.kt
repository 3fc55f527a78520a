/*
 * Shows one of two QR code images, chosen by an owner argument, and lets the user send that QR
 * area to WeChat chat as an image or save it to the gallery. newInstance stores the owner in the
 * arguments, onCreate reads it, and onBindView sets the title, text and image and wires both
 * buttons. Saving needs the storage permissions first. If they are missing, they are requested,
 * and a later ExternalPermissionEvent on the EventBus runs the same save. The save reads the
 * view's drawing cache after a short delay.
 */
package com.selvelix.agentshare.ui.agent.user

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.PhotoUtils
import com.selvelix.agentshare.base.BaseBindingFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.selvelix.agentshare.MyApp
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.event.ExternalPermissionEvent
import com.selvelix.agentshare.databinding.ShareFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Argument key for the owner. It has the same text as ShareActivity's key but is a separate
 * private constant.
 */
private const val OWNER = "owner"

@AndroidEntryPoint(BaseBindingFragment::class)
class ShareFragment : Hilt_ShareFragment<ShareFragmentBinding>() {
    companion object {
        const val OWNER_MERCHANT_WECHAT_PEOPLE_ACCOUNT = "peo"
        const val OWNER_APP = "app"

        //代表是个人还是整个app 代表个人是peo ,代表app 就是app
        @JvmStatic
        fun newInstance(owner: String) =
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putString(OWNER, owner)
                }
            }
    }

    private lateinit var owner: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty string, which matches neither branch below.
            owner = it.getString(OWNER, "")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ShareFragmentBinding.inflate(inflater, container, false)

    override fun onBindView(binding: ShareFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        // Any other owner value leaves the layout's default title, text and image in place.
        when (owner) {
            OWNER_MERCHANT_WECHAT_PEOPLE_ACCOUNT -> {
                binding.titleBar.title("分享商户公众号")
                binding.tvDesc.text = "微信长按识别二维码，\n关注商户公众号"
                binding.ivQrCode.setImageResource(R.mipmap.share_public)
            }
            OWNER_APP -> {
                binding.titleBar.title("分享代理APP")
                binding.ivQrCode.setImageResource(R.mipmap.share_app)
                binding.tvDesc.text = "打开浏览器扫一扫识别二维码，\n支持ios与Android下载"
            }
        }
        binding.share.setOnClickListener {
            //把控件传化为位图，准备做微信分享
            val bitmap =
                binding.qrContainer.drawToBitmap(Bitmap.Config.ARGB_8888)
            //初始化WXImageObject和WXMediaMessage对象
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            //设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            // The full bitmap is recycled only after createScaledBitmap has read it to make the
            // 150×150 thumbnail.
            bitmap.recycle()
            msg.thumbData = CommonUtil.bmpToByteArray(thumbBmp, true)
            //构造一个Req
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession  //发送到聊天界面
            //调用api接口发送数据到微信
            MyApp.instance.api?.sendReq(req)
        }
        binding.saveImg.setOnClickListener {
            // Both storage permissions must be granted before the save runs directly.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                saveImg()
            } else {
                PermissionUtil.requestPermissions(
                    permissionArray, requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_EXTERNAL_CODE
                )
            }
        }
    }

    private val permissionArray = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * Runs on the main thread whenever an ExternalPermissionEvent is posted, and saves without
     * checking the permissions again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun externalPermissionEvent(event: ExternalPermissionEvent) {
        saveImg()
    }

    private fun saveImg() {
        try {
            binding.qrContainer.isDrawingCacheEnabled = true
            binding.qrContainer.buildDrawingCache()
            // The cache is read 100 ms after it is built, inside this posted block.
            Handler().postDelayed({
                // The fragment may have been detached or its view destroyed during the delay, so
                // the block stops if either happened.
                if (!isAdded || view == null) return@postDelayed
                PhotoUtils().saveBitmap2Gallery(
                    requireContext(),
                    binding.qrContainer.drawingCache
                )
                ToastUtils.showShort("截图已保存相册")
                // The cache is freed only after the bitmap has been handed to the gallery save.
                binding.qrContainer.destroyDrawingCache()
            }, 100)
        } catch (e: Exception) {
            ToastUtils.showShort("图片保存失败")
        }
    }


}
