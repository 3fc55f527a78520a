/*
 * Shows a merchant's existing details for editing, and lets the user replace the merchant picture
 * and pick business hours. The merchant bean arrives in the fragment arguments under "data" and
 * fills the inputs once the view exists. Tapping the image opens a dialog. The camera choice needs
 * the CAMERA permission; without it a permission request is made, and a later
 * CameraPermissionEvent opens the camera. The gallery choice goes through PictureSelector. Either
 * result comes back in onActivityResult, which previews the picture with setImg and passes its
 * path to uploadImgToOssM. There Luban compresses it, and the output is Base64-encoded and sent
 * through the view model's uploadImg.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.GlideRoundTransform
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.databinding.FragmentMerchantInfoEditBinding
import com.selvelix.agentshare.dialog.ChoicePhotoDialog
import com.selvelix.agentshare.dialog.StartAndEndTimePopup
import com.selvelix.agentshare.util.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import me.iwf.photopicker.utils.ImageCaptureManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding type parameter fixes which layout createBinding must inflate.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class MerchantInfoEditFragment : Hilt_MerchantInfoEditFragment<FragmentMerchantInfoEditBinding>() {
    /**
     * Obtained with viewModels, so it is scoped to this fragment and supplies uploadImg for the
     * picture upload.
     */
    val viewModel by viewModels<MerchantDetailViewModel>()

    /**
     * Read from the arguments in onViewCreated; it stays null when no "data" parcelable was
     * passed, and every input is then set from null.
     */
    var data: MerchantDetailBean? = null

    /**
     * These request codes tell onActivityResult whether a result came from the gallery or from the
     * camera.
     */
    companion object {
        private const val REQUEST_FILE_CHOOSER_CODE = 200
        private const val REQUEST_FILE_CAMERA_CODE = 201
    }

    /**
     * Built on the first choiceTime call, reused afterwards and released in onDestroy.
     */
    private var startAndEndTimePopup: StartAndEndTimePopup? = null
    /**
     * Holds the last list read from the popup; the text field changes only when it has exactly two
     * entries.
     */
    private var timeList: List<String>? = mutableListOf()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMerchantInfoEditBinding {
        // Passing false for attachToParent leaves adding the returned root to the fragment
        // framework.
        return FragmentMerchantInfoEditBinding.inflate(inflater, container, false)
    }

    /**
     * onActivityResult reads currentPhotoPath from this same instance, so it should be the one
     * that built the capture intent.
     */
    private var captureManager: ImageCaptureManager? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("data")
        binding.inputMerchantName.setText(data?.merchantName)
        binding.inputAddress.setText(data?.provincialUrbanArea)
        binding.inputDetailAddress.setText(data?.street)
        binding.inputProfession.setText(data?.profession)
        binding.inputBusinessTime.setText(data?.businessHours)
        setImg(data?.img)
        binding.imgUpload.setOnClickListener {
            // Returns early when CommonUtil.isFastClick flags a rapid repeat tap.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            showSelectPictureDialog()
        }
        binding.inputBusinessTimeIv.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            choiceTime()
        }
        binding.confirm.setOnClickListener {
        }
    }

    /**
     * Only the camera path checks a runtime permission; the gallery path has no check.
     */
    private val permissionArray = arrayOf(Manifest.permission.CAMERA)
    private fun showSelectPictureDialog() {
        val dialog = ChoicePhotoDialog(requireContext())
        dialog.cameraOnClick {
            // With the permission granted the camera opens at once; otherwise only the request is
            // made, and the camera opens later through cameraPermissionEvent.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                openCamera(REQUEST_FILE_CAMERA_CODE)
            } else {
                PermissionUtil.requestPermissions(
                    permissionArray,
                    requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE
                )
            }
        }
        dialog.photoOnClick {
            // Single-image gallery selection, whose result arrives in onActivityResult under
            // REQUEST_FILE_CHOOSER_CODE.
            PictureSelector.create(this@MerchantInfoEditFragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(REQUEST_FILE_CHOOSER_CODE)
        }
        dialog.show()
    }

    private fun openCamera(requestCode: Int) {
        // An IOException from dispatchTakePictureIntent is printed and the camera is not launched.
        try {
            if (captureManager == null) {
                captureManager = ImageCaptureManager(requireContext())
            }
            startActivityForResult(captureManager!!.dispatchTakePictureIntent(), requestCode)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("okhttp", "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE_CAMERA_CODE) {
            // A cancelled capture returns before any preview or upload.
            if (resultCode == Activity.RESULT_CANCELED) {
                return
            }
            // A new manager here only prevents a null reference; the null check on
            // currentPhotoPath below decides whether anything is shown.
            if (captureManager == null) {
                captureManager = ImageCaptureManager(requireContext())
            }
            if (captureManager?.currentPhotoPath != null) {
                captureManager?.galleryAddPic()
                val filePath = captureManager?.currentPhotoPath
                if (!filePath.isNullOrEmpty()) {
                    setImg(filePath)
                    uploadImgToOssM(requireContext(), filePath)
                }
            }
        } else if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            // Only the first item is used, which matches the single-selection mode set when the
            // gallery was opened.
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.size > 0) {
                setImg(selectList[0].realPath)
                uploadImgToOssM(requireContext(), selectList[0].realPath)
            }
        }
    }

    private fun setImg(imagePath: String?) {
        // Disk caching is turned off, so each load reads the path again, and GlideRoundTransform
        // rounds the corners.
        val options = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(GlideRoundTransform(10))
        Glide.with(this@MerchantInfoEditFragment)
            .load(imagePath)
            .apply(options)
            .into(binding.ivMerchantAvatar)
    }

    /**
     * Dismisses a popup that may still be open and drops the reference, so nothing keeps the popup
     * tied to this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        startAndEndTimePopup?.let {
            it.dismiss()
            startAndEndTimePopup = null
        }
    }

    private fun choiceTime() {
        // The first call builds the popup and its click handler; later calls show the same popup
        // again only while it is hidden, so a tap while it is open does nothing.
        if (startAndEndTimePopup == null) {
            startAndEndTimePopup =
                StartAndEndTimePopup(requireActivity(), View.OnClickListener { view ->
                    when (view.id) {
                        R.id.btConfirm -> {
                            // If getdata returns, for example, [09:00, 18:00], the field becomes
                            // "09:00-18:00"; a list of any other size leaves the field unchanged.
                            timeList = startAndEndTimePopup?.getdata()
                            timeList?.let {
                                if (it.size == 2) {
                                    binding.inputBusinessTime.setText("${it[0]}-${it[1]}")
                                }
                            }
                        }
                    }
                    // Every click delivered to this listener dismisses the popup, whether it came
                    // from btConfirm or from another control.
                    startAndEndTimePopup?.dismiss()
                })
            // Anchored at the bottom of the root layout and raised by the navigation bar height.
            startAndEndTimePopup?.showAtLocation(
                binding.fragmentMerchantInfoMain, Gravity.BOTTOM, 0, CommonUtil.getNavigationBarHeight(
                    requireContext()
                )
            )
        } else if (startAndEndTimePopup?.isShowing == false) {
            startAndEndTimePopup?.showAtLocation(
                binding.fragmentMerchantInfoMain, Gravity.BOTTOM, 0, CommonUtil.getNavigationBarHeight(
                    requireContext()
                )
            )
        }
    }

    private fun uploadImgToOssM(context: Context, imgPath: String) {
        // Compressed copies are written to a subfolder of the app's external cache directory.
        val externalCacheDir = context.externalCacheDir?.path + "/xiudian/"
        // ignoreBy(100) makes Luban skip compression for files under 100 KB.
        Luban.with(context).load(imgPath).ignoreBy(100).setTargetDir(externalCacheDir)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(result: MutableList<LocalMedia>?) {
                    // Only the first compressed result is encoded; if imageToBase64 returns null,
                    // an empty string is sent instead.
                    val base64 = CommonUtil.imageToBase64(result?.get(0)?.path)
                    val request = viewModel.uploadImg(base64 ?: "").compose(apiCommonTransformer(requireContext()))
                    // The composed request is handed to sonata together with the inherited
                    // disposable.
                    sonata(request, disposable) {
                    }
                }

                override fun onError(e: Throwable) {}
            }).launch()
    }

    /**
     * EventBus delivers this on the main thread, which completes the camera path that
     * showSelectPictureDialog began with a permission request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent) {
        openCamera(REQUEST_FILE_CAMERA_CODE)
    }
}
