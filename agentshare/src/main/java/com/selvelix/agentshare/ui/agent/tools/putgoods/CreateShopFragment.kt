/*
 * Collects the details for a new shop: name, an address picked on a map plus a detail address, a
 * trade, business hours and an uploaded avatar image. Unless mode contains "L", it also collects a
 * per-unit price, a cap price, a 30 or 60 billing unit and optional staged charging. Each input
 * listener calls isEnable, which turns btnNext on or off from the current fields and
 * currentImgPath. btnNext runs checkMerchantAddress, then getData's price check outside "L" mode,
 * then goNext, which packs the stored fields into ExtrasOfCreateShopFragment. Image results arrive
 * through onActivityResult, and address and permission results through @Subscribe handlers that
 * fill the same fields.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.garnotor.sonata.utils.GlideRoundTransform
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.ChargeModelTime
import com.selvelix.agentshare.bean.PriceSectionBean
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.bean.event.ExternalPermissionEvent
import com.selvelix.agentshare.bean.event.LocationPermissionEvent
import com.selvelix.agentshare.databinding.FragmentCreateShopBinding
import com.selvelix.agentshare.dialog.ChoicePhotoDialog
import com.selvelix.agentshare.dialog.ChooseTradeDialog
import com.selvelix.agentshare.dialog.ShowPictureDialog
import com.selvelix.agentshare.dialog.StartAndEndTimePopup
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.putgoods.extras.ExtrasOfCreateShopFragment
import com.selvelix.agentshare.util.GlideEngine
import com.selvelix.agentshare.util.ImageUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt
import me.iwf.photopicker.utils.ImageCaptureManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint(BaseBindingFragment::class)
class CreateShopFragment : Hilt_CreateShopFragment<FragmentCreateShopBinding>() {

    var bean: PriceSectionBean? = null

    /**
     * Created lazily in openCamera or onActivityResult. The same instance has to launch the camera
     * and later give currentPhotoPath, because the photo path is held on it.
     */
    private lateinit var captureManager: ImageCaptureManager

    /**
     * The two request codes tell the camera result apart from the gallery result in
     * onActivityResult.
     */
    private val REQUEST_FILE_CHOOSER_CODE = 200
    private val REQUEST_FILE_CAMERA_CODE = 201
    /**
     * Filled from the time popup on confirm. Only a list of exactly two entries, start and end, is
     * turned into business hours.
     */
    private var timeList: List<String>? = ArrayList()

    /**
     * The camera path and the gallery path both check this whole array, so picking from the
     * gallery also needs the camera permission.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * Having both location permissions is the condition for opening SelectPositionActivity
     * directly from chooseAddressLl.
     */
    private val permissionArrayLocation = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    val viewModel by viewModels<CreateShopViewModel>()
    /**
     * Read from the "list" argument and passed on unchanged to the chooser screen and into the
     * extras. goNext stops with a toast when it is null or empty.
     */
    var list: ArrayList<String>? = null
    var chargeModelist: List<ChargeModelTime> = arrayListOf()
    /**
     * Any mode containing "L" hides the pricing section, uses the shorter rule in isEnable and
     * skips the price check in checkMerchantAddress.
     */
    var mode: String = ""
    private var startAndEndTimePopup: StartAndEndTimePopup? = null
    /**
     * Holds the URL returned by the upload, not the local file path, so it stays empty until an
     * upload succeeds. While it is empty, btnNext stays disabled and tapping the avatar opens the
     * picker instead of the preview.
     */
    var currentImgPath = ""
    var businessHours = ""
    var professionCode = ""
    var profession = ""
    var provinceName = ""
    var provinceCode = ""
    /**
     * Set later than the other address fields, by the asynchronous district lookup in
     * updateAddress. Until that callback runs it keeps its previous value.
     */
    var cityCode = ""
    var areaCode = ""
    var provincialUrbanArea = ""//层级信息+地址
    var cityName = ""
    var areaName = ""
    /**
     * Decimal strings taken from the picked point's latitude and longitude in updateAddress.
     */
    var latitude = ""
    var longitude = ""

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCreateShopBinding = FragmentCreateShopBinding.inflate(inflater, container, false)

    /**
     * Reads mode and list from the arguments, which default to "" and an empty list when missing.
     * It then wires every input to isEnable, so the enabled state of btnNext always follows the
     * current field values.
     */
    override fun onBindView(binding: FragmentCreateShopBinding) = binding.run {
        titleBar.bindBack(requireActivity())
        mode = arguments?.getString("mode") ?: ""
        list = arguments?.getStringArrayList("list") ?: arrayListOf()
        if (mode.contains("L")) {
            baseSetPriceLl.visibility = View.GONE
        }
        // The staged-charging rows count in isEnable only while this switch is on, so toggling it
        // must re-run isEnable as well as show or hide them.
        openStageCharging.setOnCheckedChangeListener { _, isChekced ->
            if (isChekced) {
                stageChargingLl.setVisible()
                stageChargingTips1.setVisible()
                stageChargingTips2.setVisible()
            } else {
                stageChargingLl.setGone()
                stageChargingTips1.setGone()
                stageChargingTips2.setGone()
            }
            isEnable()
        }
        stageChargingValue.filters = arrayOf(DecimalDigitsInputFilter(1))
        stageChargingValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // isEnable runs first, on the unmodified text. A lone "." is cleared. Text of five or
            // more characters loses its last one, e.g. "12.34" becomes "12.3" with the cursor
            // moved to the end. setText fires this watcher again with the shorter text, and that
            // second pass leaves four characters alone, so the nesting stops after one level.
            override fun afterTextChanged(s: Editable?) {
                isEnable()
                if (s.toString().isNotEmpty()) {
                    if (s.toString() == ".") {
                        stageChargingValue.setText("")
                    } else {
                        if (s.toString().length >= 5) {
                            stageChargingValue.setText(
                                s.toString().substring(0, s.toString().length - 1)
                            )
                            binding.stageChargingValue.setSelection(binding.stageChargingValue.text.length)
                        }
                    }
                }
            }
        })
        stageChargingHour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        // Forwards mode and list so the merchant chooser receives the same context this screen was
        // opened with.
        tvSelectExist.setOnClickListener {
            // Every click handler here returns early on a fast repeat click, so double taps do not
            // open two dialogs or start two requests.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val bundle = Bundle().apply {
                putString("mode", mode)
                putStringArrayList("list", list)
            }
            findNavController().navigate(
                R.id.action_createShopFragment_to_chooseMerchantFragment,
                bundle
            )
        }
        // The address check is the first server step; its success handler moves on to the price
        // check or straight to goNext.
        btnNext.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            checkMerchantAddress()
        }
        ivMerchantAvatar.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // An empty currentImgPath means no upload has succeeded yet, so the tap opens the
            // picker. Otherwise it previews the uploaded URL.
            if (currentImgPath.isEmpty()) {
                showSelectPictureDialog()
            } else {
                ShowPictureDialog(requireContext()).run {
                    setData(currentImgPath)
                    show()
                }
            }
        }
        imgUpload.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            showSelectPictureDialog()
        }
        chooseBusinessTimeLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            choiceTime()
        }
        chooseProfessionLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // The trade list is fetched again on every tap, and the dialog opens only from the
            // success callback. data is assumed to be non-null.
            viewModel.findProfession().compose(apiCommonTransformer(requireContext()))
                .sonata(disposable) {
                    ChooseTradeDialog(requireContext()).run {
                        setTradeData(it.data!!)
                        setClick(object : ChooseTradeDialog.ButtonClick {
                            override fun onConfirmClick(type: String, typeId: String) {
                                // An empty selection leaves the earlier profession and code
                                // unchanged. Setting inputProfession triggers its watcher and so
                                // isEnable.
                                if (type.isNotEmpty()) {
                                    profession = type
                                    professionCode = typeId
                                    inputProfession.text = type
                                }
                            }
                        })
                        show()
                    }
                }
        }
        chooseAddressLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // With permission, the position picker opens with zero coordinates and an empty
            // string. Otherwise a request goes out, and locationPermissionEvent opens the same
            // screen when that event arrives.
            if (PermissionUtil.checkPermission(permissionArrayLocation, requireContext())) {
                SelectPositionActivity.start(requireContext(), 0.0, 0.0, "")
            } else {
                PermissionUtil.requestPermissions(
                    permissionArrayLocation,
                    requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_ADDRESS_CODE
                )
            }

        }
        inputPrice.filters = arrayOf(DecimalDigitsInputFilter(2))
        inputMaxPrice.filters = arrayOf(DecimalDigitsInputFilter(2))
        inputMerchantName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        inputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        inputDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        inputProfession.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        inputBusinessTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        inputPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        inputMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        // Switching between rb30 and rb60 changes one of the conditions in isEnable.
        radioRg.setOnCheckedChangeListener { _, _ ->
            isEnable()
        }
    }

    /**
     * In "L" mode the button needs merchant name, address, detail address, profession, business
     * time and an uploaded image. The other branch also needs both prices and one billing unit,
     * plus hour and value when staged charging is on.
     */
    fun isEnable() {
        if (mode.contains("L")) {
            val temp =
                !(binding.inputMerchantName.text.isNotEmpty() &&
                        binding.inputAddress.text.isNotEmpty() &&
                        binding.inputDetailAddress.text.isNotEmpty() &&
                        binding.inputProfession.text.isNotEmpty() &&
                        binding.inputBusinessTime.text.isNotEmpty() &&
                        currentImgPath.isNotEmpty())
            binding.btnNext.isEnabled = !temp
        } else {
            val temp = binding.openStageCharging.isChecked &&
                    (binding.stageChargingHour.text.isEmpty() ||
                            binding.stageChargingValue.text.isEmpty())
            // Because && binds tighter than ||, "!rb30 && !rb60" is one term, so the button is
            // disabled only when neither billing unit is checked. view!! requires the fragment's
            // view to exist when a watcher fires.
            binding.btnNext.isEnabled =
                !(temp ||
                        binding.inputMerchantName.text.isEmpty()
                        || binding.inputAddress.text.isEmpty()
                        || binding.inputDetailAddress.text.isEmpty()
                        || binding.inputProfession.text.isEmpty()
                        || binding.inputBusinessTime.text.isEmpty()
                        || currentImgPath.isEmpty()
                        || !view!!.findViewById<RadioButton>(
                    R.id.rb30
                ).isChecked && !view!!.findViewById<RadioButton>(
                    R.id.rb60
                ).isChecked
                        || binding.inputPrice.text.isEmpty()
                        || binding.inputMaxPrice.text.isEmpty()
                        )
        }
    }

    /**
     * Builds the navigation extras from the fields collected so far. ext is "" in "L" mode, or the
     * price JSON built in getData.
     */
    private fun goNext(ext: String) {
        if (list == null || list!!.size == 0) {
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
            return
        }
        var powerRule = ""
        list!!.forEach { powerRule = "$powerRule$it," }
        powerRule = powerRule.substring(0, powerRule.length - 1)
        var per = ""
        var top = ""
        var time = ""
        // Outside "L" mode, per and top are read again as the typed text, unscaled, while ext
        // carries the same values multiplied by 100.
        if (!mode.contains("L")) {
            per = view!!.findViewById<EditText>(R.id.inputPrice).text.toString()
            top = view!!.findViewById<EditText>(R.id.inputMaxPrice).text.toString()
            // rb60 is checked first, so it wins if both are somehow checked. With neither, time
            // stays "".
            if (binding.rb60.isChecked) {
                time = "60"
            } else if (binding.rb30.isChecked) {
                time = "30"
            }
        }
        val name = binding.inputMerchantName.text.toString().trim()
        val detail = binding.inputDetailAddress.text.toString().trim()
        val purse = ""
        // The arguments are positional and many of them are adjacent Strings, so their order must
        // match the ExtrasOfCreateShopFragment constructor exactly; a swap would still compile.
        val extras = ExtrasOfCreateShopFragment(
            latitude,
            longitude,
            name,
            areaName,
            cityName,
            provinceName,
            provincialUrbanArea,
            detail,
            profession,
            professionCode,
            businessHours,
            currentImgPath,
            per,
            top,
            purse,
            time,
            list,
            mode,
            provinceCode, cityCode, areaCode, ext,
        )
        val action =
            CreateShopFragmentDirections.actionCreateShopFragmentToSetProfitShareFragment(extras)
        findNavController().navigate(action)
    }

    /**
     * The camera and gallery requests use different request codes, so after a grant the matching
     * event (camera or external) reopens the right source.
     */
    private fun showSelectPictureDialog() {
        ChoicePhotoDialog(requireContext()).run {
            cameraOnClick {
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
            photoOnClick {
                if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                    PictureSelector.create(this@CreateShopFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_FILE_CHOOSER_CODE)
                } else {
                    PermissionUtil.requestPermissions(
                        permissionArray,
                        requireActivity(),
                        PermissionUtil.REQUEST_PERMISSION_EXTERNAL_CODE
                    )
                }
            }
            show()
        }

    }


    /**
     * dispatchTakePictureIntent can throw IOException. In that case the trace is printed and no
     * camera activity is started.
     */
    private fun openCamera(requestCode: Int) {
        try {
            if (!::captureManager.isInitialized) {
                captureManager = ImageCaptureManager(requireContext())
            }
            startActivityForResult(captureManager.dispatchTakePictureIntent(), requestCode)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Both branches first show the local file with setImg and then upload it. currentImgPath
     * changes only when the upload responds, so btnNext stays disabled until then.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_FILE_CAMERA_CODE -> {
                // A cancelled capture leaves the previous image and currentImgPath untouched.
                if (resultCode == Activity.RESULT_CANCELED) {//取消拍照
                    return
                }
                if (!::captureManager.isInitialized) {
                    captureManager = ImageCaptureManager(requireContext())
                }
                // galleryAddPic runs before the path is read, and only when a photo path was
                // recorded on the manager.
                if (captureManager.currentPhotoPath != null) {
                    captureManager.galleryAddPic()
                    val imagePath = captureManager.currentPhotoPath
                    Log.d("okhttp", "imagePath=$imagePath")
                    if (!imagePath.isNullOrEmpty()) {
                        setImg(imagePath)
                        uploadImgToOssM(requireContext(), imagePath)
                    }
                }
            }
            // This branch does not check resultCode; an empty selection list simply changes
            // nothing. Only the first picked item's realPath is used.
            REQUEST_FILE_CHOOSER_CODE -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                Log.d("okhttp", "imagePath=${selectList.size}")
                if (selectList.size > 0) {
                    setImg(selectList[0].realPath)
                    uploadImgToOssM(requireContext(), selectList[0].realPath)
                }

            }
        }
    }

    /***
     * 设置选择的图片
     * @param imagePath
     */
    private fun setImg(imagePath: String) {
        // Skipping the memory cache makes a newly picked file at a path that was already loaded
        // show up instead of the cached bitmap.
        Glide.with(this).load(imagePath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(GlideRoundTransform(5))
            .into(binding.ivMerchantAvatar)
    }

    /**
     * Opens the camera straight away without checking the permissions again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(cameraPermissionEvent: CameraPermissionEvent) {
        openCamera(REQUEST_FILE_CAMERA_CODE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionEvent(locationPermissionEvent: LocationPermissionEvent) {
        SelectPositionActivity.start(requireContext(), 0.0, 0.0, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAddress(poiItem: PoiItem) {
        provinceName = poiItem.provinceName
        cityName = poiItem.cityName
        areaName = poiItem.adName
        provinceCode = poiItem.provinceCode
        areaCode = poiItem.adCode
        provincialUrbanArea = "$provinceName${cityName}${areaName}${poiItem.snippet}"
        latitude = poiItem.latLonPoint.latitude.toString()
        longitude = poiItem.latLonPoint.longitude.toString()
        binding.inputAddress.text = "$provinceName${cityName}${areaName}${poiItem.snippet}"
        // The city code is not taken from the PoiItem directly. Instead the district search
        // queries poiItem.cityCode with subDistrict 0 and no boundary, and the listener keeps the
        // adcode of the item whose level is "city"; if several match, the last one wins.
        val districtSearch = DistrictSearch(requireContext())
        //根据城市编码异步查询行政区域结果
        // 创建查询类
        val query = DistrictSearchQuery()
        query.keywords = poiItem.cityCode
        query.isShowBoundary = false
        query.subDistrict = 0
        districtSearch.query = query
        districtSearch.setOnDistrictSearchListener { p0 ->
            val mDistricts: List<DistrictItem> = p0.district
            for (districtItem in mDistricts) {
                if (districtItem.level == "city") {
                    cityCode = districtItem.adcode
                }
            }
        }
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Opens the same single-image gallery that photoOnClick opens once permission is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun externalPermissionEvent(externalPermissionEvent: ExternalPermissionEvent) {
        PictureSelector.create(this@CreateShopFragment)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .forResult(REQUEST_FILE_CHOOSER_CODE)
    }

    /***
     * 上传图片
     * @param mContext 上下文
     * @param imgPath  文件路径
     */
    private fun uploadImgToOssM(mContext: Context, imgPath: String) {
        //图片压缩操作
        Luban.with(mContext).load(imgPath).ignoreBy(100)
            .setTargetDir(ImageUtil.getPath(requireContext()))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Luban with ignoreBy(100) is given the picked file and a target directory from
                // ImageUtil. The compressed file is Base64-encoded and sent with uploadImg, and
                // the returned url becomes currentImgPath.
                override fun onSuccess(file: File) {
                    val base64 = CommonUtil.imageToBase64(file.path)
                    viewModel.uploadImg(base64.orEmpty()).compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable) {
                            // A null url becomes "", which keeps btnNext disabled through
                            // isEnable.
                            currentImgPath = it.url.orEmpty()
                            isEnable()
                            binding.imgUpload.visibility = View.VISIBLE
                        }

                }

                // A compression failure is logged and shown as a toast. currentImgPath keeps its
                // earlier value, although the new local image is already on screen.
                override fun onError(e: Throwable) {
                    val result = "onError=$e"
                    Log.d("okhttp", result)
                    ToastUtils.showShort("图片处理失败,请重新选择!")
                }
            }).launch()
    }

    /**
     * The popup is created once and reused. Its listener closes it on every click it receives, but
     * only btConfirm copies the two times into businessHours and inputBusinessTime, e.g. "09:00"
     * and "18:00" become "09:00-18:00".
     */
    private fun choiceTime() {
        if (startAndEndTimePopup == null) {
            startAndEndTimePopup =
                StartAndEndTimePopup(requireActivity(), View.OnClickListener {
                    if (it.id == R.id.btConfirm) {
                        timeList = startAndEndTimePopup?.getdata()
                        if (timeList != null && timeList!!.size == 2) {
                            businessHours =
                                timeList!![0] + "-" + timeList!![1]
                            binding.inputBusinessTime.text =
                                timeList!![0] + "-" + timeList!![1]
                        }
                    }
                    startAndEndTimePopup?.dismiss()
                })
            // The y offset is the navigation bar height, so the bottom-anchored popup sits above
            // that bar.
            startAndEndTimePopup!!.showAtLocation(
                binding.createShopMain, Gravity.BOTTOM, 0,
                CommonUtil.getNavigationBarHeight(
                    requireContext()
                )
            )
        } else if (!startAndEndTimePopup!!.isShowing) {
            // A popup that is already showing is not shown a second time.
            startAndEndTimePopup!!.showAtLocation(
                binding.createShopMain, Gravity.BOTTOM, 0,
                CommonUtil.getNavigationBarHeight(
                    requireContext()
                )
            )
        }
    }

    /**
     * Runs only outside "L" mode. It turns both prices into whole numbers by multiplying by 100,
     * rounding with CommonUtil.saveTwo and truncating, then checks them on the server and passes
     * the JSON to goNext.
     */
    fun getData() {
        var per = view!!.findViewById<EditText>(R.id.inputPrice).text.toString()
        var top = view!!.findViewById<EditText>(R.id.inputMaxPrice).text.toString()
        if (top.isNotEmpty()) {
            top = "" + CommonUtil.saveTwo(top.toDouble() * 100).toDouble().toInt()
        }
        if (per.isNotEmpty()) {
            per = "" + CommonUtil.saveTwo(per.toDouble() * 100).toDouble().toInt()
        }
        val time = when {
            binding.rb60.isChecked -> {
                "60"
            }
            binding.rb30.isChecked -> {
                "30"
            }
            else -> {
                ""
            }
        }
        var ext = ""
        if (binding.openStageCharging.isChecked) {
            val hourStr = binding.stageChargingHour.text.toString()
            val hour = hourStr.toInt()
            // Only whole hours from 1 to 24 pass. Anything else shows a toast and stops before any
            // request.
            if (hour <= 0 || hour >= 25) {
                ToastUtils.showShort("阶段计费小时为1-24小时")
                return
            }
            val priceStr = binding.stageChargingValue.text.toString()
            // Rounding avoids floating-point loss, e.g. "0.15" times 100 is 15.000000000000002 and
            // becomes "15".
            val price = (priceStr.toDouble() * 100).roundToInt().toString()
            // The keys literally begin with "$" and the values go in unquoted, so they rely on
            // isEnable having required non-empty prices and a billing unit. For example, per 150,
            // top 2000, time 60, 3 hours and 50 give
            // {"$per":150,"$top":2000,"$time":60,"stagePrice":{"phaseFirstTime":3,"phaseFirstPrice":50}}.
            ext =
                "{\"\$per\":$per,\"\$top\":$top,\"\$time\":$time,\"stagePrice\":{\"phaseFirstTime\":$hourStr,\"phaseFirstPrice\":$price}}"
        } else {
            ext = "{\"\$per\":$per,\"\$top\":$top,\"\$time\":$time}"
        }

        // A rejected price is shown as a one-button warning dialog, and the interceptor returns
        // true. Only success leads to goNext with the same ext.
        viewModel.checkMerchantPrice(
            ext
        ).compose(apiTransformer(requireContext(), errorCodeInterceptor = { apiError ->
            val mTipsDialog = TipsIconDialog(requireContext())
            mTipsDialog.setTextAndType(
                apiError.msg,
                type = TipsIconDialog.TYPE.WARNING,
                num = TipsIconDialog.NUM.ONE
            )
            mTipsDialog.show()
            mTipsDialog.setOnDismissListener {

            }
            return@apiTransformer true
        })).sonata(disposable) {
            goNext(ext)
        }
    }

    /**
     * Sends provincialUrbanArea and the trimmed detail address to the server. Errors appear in the
     * same warning dialog as in getData, and on success the flow goes on by mode.
     */
    private fun checkMerchantAddress() {
        val inputDetailAddress = binding.inputDetailAddress.text.toString().trim()

        viewModel.checkMerchantAddress(
            provincialUrbanArea,
            inputDetailAddress
        ).compose(apiTransformer(requireContext(), errorCodeInterceptor = { apiError ->
            val mTipsDialog = TipsIconDialog(requireContext())
            mTipsDialog.setTextAndType(
                apiError.msg,
                type = TipsIconDialog.TYPE.WARNING,
                num = TipsIconDialog.NUM.ONE
            )
            mTipsDialog.show()
            mTipsDialog.setOnDismissListener {

            }
            return@apiTransformer true
        })).sonata(disposable) {
            // Outside "L" mode, goNext is reached only after the price check in getData succeeds.
            if (!mode.contains("L")) {
                getData()
            } else {
                goNext("")
            }
        }
    }
}
