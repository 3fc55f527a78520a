/*
 * Edits a merchant's details: the screen is prefilled from a parcelled merchant bean, the user can
 * change the name, address, profession, business hours and photo, and the confirm button sends
 * everything as one edit request. The values that are not read from the text fields live in
 * mutable properties, such as names, codes, coordinates, hours, profession and image. Pickers,
 * EventBus events and upload callbacks write them, and the confirm handler reads them all into the
 * request bean. A photo goes from the camera or gallery result through setImg for display, then
 * through compression and a base64 upload, and only the returned url replaces currentImgPath. When
 * a permission is missing it is requested, and granted access comes back through EventBus handlers
 * that restart the camera, gallery or location picker.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.GlideRoundTransform
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.EditMerchantInfoHttpBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.ProfessionInfo
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.bean.event.ExternalPermissionEvent
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentMerchantInfoEditBinding
import com.selvelix.agentshare.dialog.ChooseTradeDialog
import com.selvelix.agentshare.dialog.ChoicePhotoDialog
import com.selvelix.agentshare.dialog.ShowPictureDialog
import com.selvelix.agentshare.dialog.StartAndEndTimePopup
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.putgoods.SelectPositionActivity
import com.selvelix.agentshare.util.GlideEngine
import com.selvelix.agentshare.util.ImageUtil
import dagger.hilt.android.AndroidEntryPoint
import me.iwf.photopicker.utils.ImageCaptureManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException

/**
 * The base-class argument makes the generated Hilt_MerchantInfoEditActivity extend BaseActivity,
 * so this class inherits BaseActivity through it and can have its view model provided by Hilt.
 */
@AndroidEntryPoint(BaseActivity::class)
class MerchantInfoEditActivity : Hilt_MerchantInfoEditActivity() {

    /**
     * Created on the first call to choiceTime and kept for later taps, so a later tap shows the
     * popup that was built first.
     */
    private var startAndEndTimePopup: StartAndEndTimePopup? = null
    /**
     * This is read for the prefill, for the code sent on confirm and for the coordinates used
     * after the location permission is granted.
     */
    var data: MerchantDetailBean? = null
    /**
     * Seeded from data and replaced only by a non-empty choice in the trade dialog, then sent
     * unchanged on confirm.
     */
    var professionCode = ""
    var profession = ""
    /**
     * The image value sent on confirm. It starts as data.img and changes only when an upload
     * returns, never to a local file path.
     */
    var currentImgPath = ""
    /**
     * The path or url that setImg last loaded, which may be a local file before its upload
     * finishes; the avatar preview reads it.
     */
    private var shownImgPath: String? = null
    var merchantName = ""
    /**
     * These names are seeded from data and overwritten by updateAddress when a place is picked.
     */
    var provinceName = ""
    var cityName = ""
    var areaName = ""
    /**
     * The three codes are never seeded from data. They stay empty unless a location is picked
     * through updateAddress.
     */
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""

    var latitude = ""
    var longitude = ""
    /**
     * Seeded from data and replaced by choiceTime in the form "start-end".
     */
    var businessHours = ""
    /**
     * Supplies the profession list, edit and image upload observables used below.
     */
    val viewModel by viewModels<MerchantDetailViewModel>()
    /**
     * These two codes tell camera and gallery results apart in onActivityResult.
     */
    private val REQUEST_FILE_CHOOSER_CODE = 200
    private val REQUEST_FILE_CAMERA_CODE = 201

    /**
     * Created lazily and kept so that onActivityResult can read the photo path of the capture it
     * started.
     */
    private var captureManager: ImageCaptureManager? = null
    lateinit var binding: FragmentMerchantInfoEditBinding
    private var timeList: List<String>? = mutableListOf()
    /**
     * The same three permissions gate both the camera button and the gallery button.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Gates opening the location picker from the address row.
     */
    private val permissionArrayLocation = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * binding must be assigned before initData, which reads and wires every view through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMerchantInfoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    fun initData() {
        // May be null when started without the "mData" extra; every later read of data is
        // null-safe for that reason.
        data = intent?.getParcelableExtra<MerchantDetailBean>("mData")
        binding.merchantInfoEditTitle.bindBack(this)
        // A null bean field leaves the matching view empty.
        binding.inputMerchantName.setText(data?.merchantName)
        binding.inputAddress.setText(data?.provincialUrbanArea)
        binding.inputDetailAddress.setText(data?.street)
        binding.inputProfession.setText(data?.profession)
        binding.inputBusinessTime.setText(data?.businessHours)
        // Each of the three required fields re-runs isEnable after every edit, so the button
        // follows the current text.
        binding.inputMerchantName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                isEnable()
            }
        })
        binding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                isEnable()
            }
        })
        binding.inputDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                isEnable()
            }
        })
        // The watchers are attached after the fields are filled, so they never see the prefill.
        // This call sets the initial button state.
        isEnable()
        // setImg also records shownImgPath, so tapping the avatar can preview the existing image
        // before any new one is chosen.
        setImg(data?.img)
        // A missing professionCode becomes an empty string.
        professionCode = data?.professionCode?.toString() ?: ""
        profession = data?.profession ?: ""
        provinceName = data?.provinceName ?: ""
        cityName = data?.cityName ?: ""
        areaName = data?.areaName ?: ""
        latitude = data?.latitude ?: ""
        longitude = data?.longitude ?: ""
        businessHours = data?.businessHours ?: ""
        currentImgPath = data?.img ?: ""
        binding.imgUpload.setOnClickListener {
            // isFastClick drops rapid repeat taps, so one tap cannot open two dialogs or send two
            // requests.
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
        // The profession list is fetched again on every tap, and the dialog is built only after
        // the response arrives.
        binding.professionLl.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // sonata subscribes the composed observable with the screen's disposable and calls
            // onNext with the response.
            sonata(
                observable = viewModel.findProfession().compose(apiCommonTransformer(this)),
                disposable = disposable, onNext = {
                    val dialog = ChooseTradeDialog(this)
                    dialog.setTradeData(it.data as MutableList<ProfessionInfo>)
                    dialog.setClick(object : ChooseTradeDialog.ButtonClick {
                        // typeId is stored as the profession code and type as the shown name.
                        override fun onConfirmClick(type: String, typeId: String) {
                            // An empty selection leaves the current profession and code unchanged.
                            if (type.isNotEmpty()) {
                                profession = type
                                professionCode = typeId
                                binding.inputProfession.setText(profession)
                            }
                        }
                    })
                    dialog.show()
                }
            )
        }
        // The text fields are read fresh here, while names, codes, coordinates, hours, profession
        // and image come from the properties set earlier.
        binding.confirm.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // This local shadows the merchantName property, which stays as it was.
            val merchantName = binding.inputMerchantName.text.toString().trim()
            val address = binding.inputAddress.text.toString().trim()
            val detailAddress = binding.inputDetailAddress.text.toString().trim()
            // A missing code becomes the text "null".
            val code = data?.code.toString()
            // provincialUrbanArea takes the address text as typed, or as written by updateAddress
            // after a pick.
            val bean = EditMerchantInfoHttpBean(
                provinceCode = provinceCode,
                cityCode = cityCode,
                areaCode = areaCode,
                code = code,
                professionCode = professionCode,
                profession = profession,
                merchantName = merchantName,
                provinceName = provinceName,
                cityName = cityName,
                areaName = areaName,
                provincialUrbanArea = address,
                street = detailAddress,
                longitude = longitude,
                latitude = latitude,
                businessHours = businessHours,
                img = currentImgPath
            )
            // On success a dialog is shown, and closing it finishes the screen.
            sonata(
                observable = viewModel.editMerchantInfo(bean).compose(
                    apiCommonTransformer(this)
                ), disposable = disposable, onNext = {
                    val dialog = TipsIconDialog(this)
                    dialog.setTextAndType("修改成功")
                    dialog.show()
                    dialog.setOnDismissListener {
                        // The activity closes only after the success dialog is dismissed. The
                        // update event below is posted straight away.
                        finish()
                    }
                    //数据更新
                    EventBus.getDefault().post(MerchantInfoUpdateEvent())
                }, onError = {
                }
            )
        }
        // Needs the location permission before the picker can open; otherwise it asks for it with
        // the address request code.
        binding.inputAddressLl.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (PermissionUtil.checkPermission(permissionArrayLocation, this))
                // With the permission already held, the picker opens at the stored or chosen
                // coordinates. The event path below opens it at the stored coordinates.
                SelectPositionActivity.start(
                    this,
                    latitude = latitude.toDoubleOrNull() ?: 0.0,
                    longitude = longitude.toDoubleOrNull() ?: 0.0,
                    keyWord = data?.provincialUrbanArea ?: ""
                )
            else
                PermissionUtil.requestPermissions(
                    permissionArrayLocation,
                    this,
                    PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE
                )
        }
        binding.ivMerchantAvatar.setOnClickListener {
            // Shows the image currently displayed in the avatar.
            shownImgPath?.let {
                if (it.isNotEmpty()) {
                    val showPictureDialog = ShowPictureDialog(this)
                    showPictureDialog.setData(it)
                    showPictureDialog.show()
                }
            }
        }
    }


    /**
     * Confirm is enabled only when name, address and detail address are all non-empty. The name
     * is checked trimmed; the address checks are untrimmed, so spaces alone count there.
     * Profession and business hours are not required.
     */
    fun isEnable() {
        binding.confirm.isEnabled =
            binding.inputMerchantName.text.toString().trim().isNotEmpty() && binding.inputAddress.text.toString()
                .isNotEmpty() && binding.inputDetailAddress.text.toString().isNotEmpty()
    }

    /**
     * Both options check the same permissions. Each requests them with its own code, so the camera
     * and gallery follow-ups stay apart.
     */
    private fun showSelectPictureDialog() {
        val dialog = ChoicePhotoDialog(this)
        dialog.cameraOnClick {
            if (PermissionUtil.checkPermission(permissionArray, this)) {
                openCamera(REQUEST_FILE_CAMERA_CODE)
            } else
                PermissionUtil.requestPermissions(
                    permissionArray,
                    this,
                    PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE
                )
        }
        dialog.photoOnClick {
            if (PermissionUtil.checkPermission(permissionArray, this)) {
                // Single-image gallery pick, with Glide loading the thumbnails; the result returns
                // to onActivityResult under REQUEST_FILE_CHOOSER_CODE.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(REQUEST_FILE_CHOOSER_CODE)
            } else {
                // The request code differs from the camera button's.
                PermissionUtil.requestPermissions(
                    permissionArray,
                    this,
                    PermissionUtil.REQUEST_PERMISSION_EXTERNAL_CODE
                )
            }
        }
        dialog.show()
    }

    /**
     * An IOException from preparing the photo file is logged, and no camera is started.
     */
    private fun openCamera(requestCode: Int) {
        val takePictureIntent: Intent?
        try {
            if (captureManager == null) {
                captureManager = ImageCaptureManager(this)
            }
            // The manager keeps the path of the file this capture writes to, which
            // onActivityResult reads back through currentPhotoPath.
            takePictureIntent = captureManager?.dispatchTakePictureIntent()
            startActivityForResult(takePictureIntent!!, requestCode)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("okhttp", "onActivityResult=${requestCode}")
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code is left to the super call.
        when (requestCode) {
            REQUEST_FILE_CAMERA_CODE -> {
                // Any result other than cancel is treated as a taken photo.
                if (resultCode == Activity.RESULT_CANCELED) {
                    return
                }
                // This is rebuilt if the instance was lost while the camera was open. The
                // null-path check below then decides whether anything is used.
                if (captureManager == null) {
                    captureManager = ImageCaptureManager(this)
                }
                val imageCameraPath: String? = captureManager?.currentPhotoPath
                if (imageCameraPath != null) {
                    // Adds the taken photo to the device gallery before it is shown and uploaded.
                    this.captureManager?.galleryAddPic()
                    val imagePath = captureManager?.getCurrentPhotoPath()
                    Log.d("okhttp", "imagePath=${imagePath}")
                    if (!imagePath.isNullOrEmpty()) {
                        // The photo is shown at once, but currentImgPath changes only when the
                        // upload callback returns.
                        setImg(imagePath)
                        uploadImgToOssM(this, imagePath)
                    }
                }
            }
            REQUEST_FILE_CHOOSER_CODE -> {
                // Only the first selected item is used; its realPath is both shown and uploaded.
                val selectList = PictureSelector.obtainMultipleResult(data)
                Log.d("okhttp", "imagePath=${selectList.size}")
                // The gallery branch checks no resultCode. An empty selection is skipped here.
                if (selectList.size > 0) {
                    setImg(selectList[0].realPath)
                    uploadImgToOssM(this, selectList[0].realPath)
                }
            }
        }
    }

    private fun setImg(imagePath: String?) {
        // skipMemoryCache stops a replaced image from being served from memory.
        shownImgPath = imagePath
        // The image is cached on disk but not in memory and drawn with rounded corners of radius
        // 5. A null path is handed to Glide like any other.
        Glide.with(this).load(imagePath)
            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(GlideRoundTransform(5))
            .into(binding.ivMerchantAvatar)
    }

    private fun choiceTime() {
        // The popup is built once and reused. A second tap while it is showing does nothing.
        if (null == startAndEndTimePopup) {
            this.startAndEndTimePopup =
                StartAndEndTimePopup(this@MerchantInfoEditActivity, itemsOnClick = { v ->
                    when (v.id) {
                        R.id.btConfirm -> {
                            timeList = startAndEndTimePopup?.getdata()
                            if (timeList != null) {
                                // businessHours is set only when exactly a start and an end are
                                // returned. Example: "09:00" and "18:00" become "09:00-18:00".
                                if (timeList!!.size == 2) {
                                    // Both the property and the visible field get the same
                                    // "start-end" text.
                                    businessHours = "${timeList!![0]}-${timeList!![1]}"
                                    binding.inputBusinessTime.setText("${timeList!![0]}-${timeList!![1]}")
                                }
                            }
                        }
                        else -> {}
                    }
                    startAndEndTimePopup?.dismiss()
                })
            // Shown at the bottom of the root layout, raised by the navigation bar height so it
            // sits above that bar.
            startAndEndTimePopup!!.showAtLocation(
                binding.fragmentMerchantInfoMain,
                Gravity.BOTTOM,
                0,
                CommonUtil.getNavigationBarHeight(this)
            )
        } else if (!startAndEndTimePopup!!.isShowing) {
            startAndEndTimePopup!!.showAtLocation(
                binding.fragmentMerchantInfoMain,
                Gravity.BOTTOM,
                0,
                CommonUtil.getNavigationBarHeight(this)
            )
        }
    }

    /**
     * Luban leaves files under 100 KB uncompressed and writes compressed copies to
     * ImageUtil.getPath.
     */
    private fun uploadImgToOssM(context: Context, imgPath: String) {
        Luban.with(context)
            .load(imgPath)
            .ignoreBy(100)
            .setTargetDir(ImageUtil.getPath(this))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The file here is either the compressed copy or, through onError, the original
                // image.
                override fun onSuccess(file: File) {
                    // A null base64 result is uploaded as an empty string rather than skipped.
                    val base64 = CommonUtil.imageToBase64(file.path)
                    // A successful upload stores the returned url in currentImgPath, and a null
                    // url stores an empty string. A confirm sent before this returns still carries
                    // the previous image value.
                    sonata(
                        observable = viewModel.uploadImg(base64 ?: "").compose(
                            apiCommonTransformer(this@MerchantInfoEditActivity)
                        ),
                        disposable = disposable,
                        onNext = {
                            currentImgPath = it.url ?: ""
                        },
                    )
                }

                // When compression fails, the original file at imgPath is uploaded through the
                // same success path.
                override fun onError(e: Throwable) {
                    Log.d("okhttp", "onError=${e}")
                    onSuccess(File(imgPath))
                }
            }).launch()
    }

    /**
     * These handlers touch views, so events are delivered on the main thread. The permission
     * events reopen the action the user asked for once access is granted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent) {
        // Restarts the capture the user first asked for, using the same request code as the button
        // path.
        openCamera(REQUEST_FILE_CAMERA_CODE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(event: LocationPermissionEvent) {
        // This path reads the coordinates from data, not from the latitude and longitude
        // properties. Missing or unparseable values become 0.0.
        SelectPositionActivity.start(
            this,
            latitude = data?.latitude?.toDoubleOrNull() ?: 0.0,
            longitude = data?.longitude?.toDoubleOrNull() ?: 0.0,
            keyWord = data?.provincialUrbanArea ?: ""
        )
    }

    /**
     * Any PoiItem posted on the bus is taken as the chosen location and overwrites the names,
     * province and area codes and the coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAddress(event: PoiItem) {
        provinceName = event.provinceName
        cityName = event.cityName
        areaName = event.adName
        // provinceCode and areaCode come straight from the item. cityCode is not set here; it is
        // filled by the district search below.
        provinceCode = event.provinceCode
        areaCode = event.adCode
        latitude = event.latLonPoint.latitude.toString()
        longitude = event.latLonPoint.longitude.toString()
        // Example: "Guangdong", "Shenzhen", "Nanshan" plus the snippet "Some Road 1" gives
        // "GuangdongShenzhenNanshanSome Road 1".
        binding.inputAddress.setText("${provinceName}${cityName}${areaName}${event.snippet}")
        val districSearch = DistrictSearch(this)
        val query = DistrictSearchQuery()
        // The item's cityCode is used only as the search keyword. The stored cityCode is the
        // adcode of the matched city-level district.
        query.keywords = event.cityCode
        query.setShowBoundary(false)
        // 0 means child districts are not listed; only the matched district itself is needed.
        query.subDistrict = 0
        districSearch.query = query
        // This runs asynchronously, so cityCode keeps its old value until the search returns. If
        // several city-level districts match, the last one wins.
        districSearch.setOnDistrictSearchListener {
            it?.let { result ->
                result.district.forEach {
                    if (it.level == "city") {
                        cityCode = it.adcode
                    }
                }
            }
        }
        districSearch.searchDistrictAsyn()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun externalPermissionEvent(event: ExternalPermissionEvent) {
        // Uses the same gallery settings and request code as the gallery button, so its result
        // follows the same branch in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .forResult(REQUEST_FILE_CHOOSER_CODE)
    }

    companion object {
        /**
         * 启动自己
         *
         * @param context  上下文
         */
        @JvmStatic
        fun start(context: Context, data: MerchantDetailBean) {
            // The bean is passed as a parcelable extra; initData reads it back with
            // getParcelableExtra.
            val starter = Intent(context, MerchantInfoEditActivity::class.java)
            // The key "mData" must match the one read in initData.
            starter.putExtra("mData", data)
            context.startActivity(starter)
        }
    }
}
