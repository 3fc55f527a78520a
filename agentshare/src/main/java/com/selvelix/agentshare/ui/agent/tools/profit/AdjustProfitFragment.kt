/*
 * Shows and edits a profit-adjustment rule made of an interval count from 0 to 30 and either an
 * all-day or an hourly window, and lets the user start, stop or modify it. On view creation the
 * listeners are wired first, then getData loads the current rule and sets optType, which switches
 * the screen between an active, read-only state and an editable one. setOrUpdate validates the
 * count, sends the rule through the view model and reloads with getData once the result dialog is
 * dismissed. The hour popup writes hourTime, which both the time label and setOrUpdate split on
 * "-". optType gates the hour popup and the enabled state of the main button.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentAdjustProfitBinding
import com.selvelix.agentshare.dialog.ChooseHourMinutePopup
import com.selvelix.agentshare.dialog.ChooseYearPopup
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseBindingFragment as the class the generated Hilt_AdjustProfitFragment
 * extends, so this fragment is injected by Hilt while keeping the binding base.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AdjustProfitFragment : Hilt_AdjustProfitFragment<FragmentAdjustProfitBinding>() {

    /**
     * The viewModels delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    val viewModel by viewModels<AdjustProfitViewModel>()

    /**
     * Dates in "yyyy-MM-dd" form, written only by the year popup and passed unchanged to the save
     * call.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Hour window as two hour numbers joined by "-", for example "08-18", written by the hour
     * popup or by getData.
     */
    private var hourTime = ""
    /**
     * Minute range in the same "start-end" shape, written when the popup is opened with a type
     * other than 1.
     */
    private var minuteTime = ""
    /**
     * Popups are kept in fields so a new one can dismiss the old one, and so onStop can close
     * them.
     */
    private var mPopup: ChooseYearPopup? = null
    private var mHourPopup: ChooseHourMinutePopup? = null

    /**
     * Rule code copied from the loaded data, or "" when the data has none.
     */
    private var code = ""

    // optType 1：启用  2：暂停
    private var optType = 2

    /**
     * attachToParent is false because the fragment returns the view and the system attaches it.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAdjustProfitBinding =
        FragmentAdjustProfitBinding.inflate(inflater, container, false)


    /**
     * Listeners go in before getData, so the setText and setChecked calls made by the loaded data
     * fire the watchers and recompute the button state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getData()
    }

    private fun initView() {
        // The current-value view is shown only while the self-order radio is checked.
        binding.adjustProfitOrderRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.adjust_profit_self_order) {
                binding.adjustProfitCurrent.setVisible()
            } else {
                binding.adjustProfitCurrent.setGone()
            }
        }
        binding.adjustProfitAllLevelNameList.setOnClickListener {
            // isFastClick short-circuits rapid repeat taps so no second activity starts.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            HandSetAgentActivity.start(requireContext())
        }
        binding.adjustProfitTimeLl.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // While the rule is active the hour window is locked, and the user has to tap modify
            // first.
            if (optType == 1) {
                return@setOnClickListener
            }
            choiceHourTime(1)
        }
        // One button toggles the state: an active rule sends type 2 to stop, and anything else
        // sends type 1 to start or to save a modification.
        binding.adjustProfitOpen.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (optType == 1) {
                // 暂停按钮
                setOrUpdate(2)
            } else {
                // 立刻开启
                setOrUpdate(1)
            }
        }
        // All-day hides the hour row, and the required fields change with it, so isEnable runs
        // again.
        binding.timeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbAllDay) {
                binding.adjustProfitTimeLl.setGone()
                binding.adjustProfitTimeLlLine.setGone()
            } else {
                binding.adjustProfitTimeLl.setVisible()
                binding.adjustProfitTimeLlLine.setVisible()
            }
            isEnable()
        }
        // Watching the label catches both popup selections and values loaded by getData.
        binding.adjustProfitTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                isEnable()
            }

        })
        // isEnable runs in onTextChanged, so the button follows every keystroke in the count
        // field.
        binding.adjustNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("okhttp", "beforeTextChanged=" + p0)
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("okhttp", "onTextChanged=" + p0)
                isEnable()
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("okhttp", "afterTextChanged=" + p0)
            }
        })
        binding.adjustProfitAllLevelNameList.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            HandSetAgentActivity.start(context!!)
        }
        // Modify puts an active rule back into edit mode; optType 2 unlocks the hour popup, and
        // the new label lets setOrUpdate report a modification rather than a start.
        binding.adjustProfitModify.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            binding.adjustProfitTips.setGone()
            binding.adjustProfitOpen.isEnabled = true
            binding.adjustProfitOpen.text = "确认修改"
            binding.adjustProfitModify.setGone()
            binding.rbAllDay.setVisible()
            binding.rbSomeTime.setVisible()
            binding.adjustTimeValue.text = ""
            setAdjustNumEdit(true)
            optType = 2
        }
        // Tapping anywhere on the row focuses the field and moves the cursor to the end of any
        // existing text.
        binding.adjustNumLl.setOnClickListener {
            binding.adjustNum.requestFocus()
            if (binding.adjustNum.text.toString().length > 0) {
                binding.adjustNum.setSelection(binding.adjustNum.text.length)
            }
        }
        binding.adjustNum.setOnClickListener {
            if (binding.adjustNum.text.toString().length > 0) {
                binding.adjustNum.setSelection(binding.adjustNum.text.length)
            }
        }
    }

    /**
     * Enables or locks the count field and its row; the "0-30" hint matches the range setOrUpdate
     * checks, and the two side views appear only when editable.
     */
    fun setAdjustNumEdit(isEnable: Boolean) {
        binding.adjustNum.isEnabled = isEnable
        binding.adjustNumLl.isEnabled = isEnable
        if (isEnable) {
            binding.adjustNum1.setVisible()
            binding.adjustNum2.setVisible()
            binding.adjustNum.hint = "0-30"
        } else {
            binding.adjustNum.hint = ""
            binding.adjustNum1.setGone()
            binding.adjustNum2.setGone()
        }
    }

    /**
     * All-day needs only a count, while a time window also needs the time label; for example,
     * "some time" checked with count "5" and an empty label leaves the button disabled, and an
     * active rule always enables it so it can be stopped.
     */
    fun isEnable() {
        val start = binding.adjustProfitTime.text.toString()
        val num = binding.adjustNum.text.toString()
        var enabled = if (binding.rbAllDay.isChecked) {
            num.isNotEmpty()
        } else start.isNotEmpty() && num.isNotEmpty()
        if (optType == 1) {
            enabled = true
        }
        binding.adjustProfitOpen.isEnabled = enabled
    }

    /**
     * A rule counts as existing only when data is non-null and has dateStart; anything else falls
     * back to editable defaults.
     */
    fun getData() {
        viewModel.queryAdjustProfit()
            .compose(context!!.apiCommonTransformer())
            .sonata(disposable, { result ->
                val data = result.data
                if (data != null && data.dateStart != null) {
                    data.run {
                        this@AdjustProfitFragment.code = this.code ?: ""
                        // An active rule hides the radios and the tips, locks the count and
                        // relabels the button as running and tap-to-stop.
                        if (this.optType == 1) {
                            this@AdjustProfitFragment.optType = 1
                            binding.adjustProfitOpen.isEnabled = true
                            binding.adjustProfitOpen.text = "启用中，点击停止"
                            binding.adjustProfitTips.setGone()
                            binding.adjustProfitModify.setVisible()
                            binding.rbAllDay.setGone()
                            binding.rbSomeTime.setGone()
                            setAdjustNumEdit(false)
                        } else {
                            this@AdjustProfitFragment.optType = 2
                            binding.adjustProfitOpen.text = "开启"
                            binding.adjustProfitTips.setVisible()
                            binding.adjustProfitModify.setGone()
                            binding.rbAllDay.setVisible()
                            binding.rbSomeTime.setVisible()
                            setAdjustNumEdit(true)
                        }
                        // Setting the count triggers the adjustNum watcher, so isEnable also runs
                        // here before the explicit call below.
                        binding.adjustNum.setText(this.intervalCount.toString())
                        if (this.selectType == 1) {
                            binding.rbAllDay.isChecked = true
                            binding.adjustTimeValue.text = "全天"
                        } else {
                            binding.rbSomeTime.isChecked = true
                            binding.adjustTimeValue.text = "一天的某个时间段"
                            // Each hour is passed through CommonUtil.addZero and joined with "-"
                            // into hourTime, the same shape the hour popup stores; a null hourEnd
                            // becomes 0, and the label shows both halves with ":00".
                            this.hourStart?.let { start ->
                                if (start.isNotEmpty()) {
                                    hourTime = "${CommonUtil.addZero(start.toInt())}-${
                                        CommonUtil.addZero(this.hourEnd?.toInt() ?: 0)
                                    }"
                                    binding.adjustProfitTime.text =
                                        "每天 ${hourTime.split("-")[0]}:00 ~ ${
                                            hourTime.split("-")[1]
                                        }:00"
                                }
                            }
                        }
                        // A stopped rule clears the summary text even though the selectType branch
                        // set it just above.
                        if (this.optType == 2) {
                            binding.adjustTimeValue.text = ""
                        }
                        isEnable()
                    }
                } else {
                    // With no saved rule, modify is hidden and every input is editable.
                    binding.adjustProfitModify.setGone()
                    binding.adjustTimeValue.text = ""
                    binding.rbAllDay.setVisible()
                    binding.rbSomeTime.setVisible()
                    setAdjustNumEdit(true)
                }
            })
    }


    /**
     * Resets the rule on the server; the interceptor lambda returns true for every message, and
     * success or failure is shown in a TipsIconDialog.
     */
    fun clear() {
        viewModel.resetAgentAdjustProfitRole()
            .compose(context!!.apiCommonTransformerInterceptor { msg -> true })
            .sonata(disposable, { result ->
                TipsIconDialog(context!!).apply {
                    setTextAndType("已清空，将不再自动调整")
                    show()
                }.setOnDismissListener {

                }
            }, {
                TipsIconDialog(context!!).apply {
                    setTextAndType("清空失败，请重新操作", type = TipsIconDialog.TYPE.FAIL)
                    show()
                }
            })
    }


    /**
     * Rejects an empty count or one outside 0..30 with a toast, so "31" is refused and "0" or "30"
     * are sent.
     */
    private fun setOrUpdate(type: Int) {
        val beginHour: String
        val endHour: String
        val isAllTime: Int
        val interval = binding.adjustNum.text.toString()
        if (interval.isEmpty() || interval.toInt() < 0 || interval.toInt() > 30) {
            ToastUtils.showShort("请在0-30之间设置")
            return
        }
        // Starting all-day sends "00" to "24" with isAllTime 1, while starting a window splits
        // hourTime, so "08-18" sends "08" and "18" with isAllTime 2.
        if (type == 1) {
            //启用
            if (!binding.rbSomeTime.isChecked) {
                isAllTime = 1
                endHour = "24"
                beginHour = "00"
            } else {
                beginHour = hourTime.split("-")[0]
                endHour = hourTime.split("-")[1]
                isAllTime = 2
            }
        } else {
            // Stopping sends empty hours with isAllTime 2.
            endHour = ""
            beginHour = ""
            isAllTime = 2
        }

        // The minutes are fixed at "00" to "59", so each selected hour is covered in full.
        viewModel.saveOrUpdateAdjustProfit(
            startTime, endTime, beginHour, endHour,
            "00", "59", interval.toInt(), 1, type, isAllTime
        )
            .compose(context!!.apiCommonTransformerInterceptor { code -> true })
            .sonata(disposable, { result ->
                TipsIconDialog(requireContext()).apply {
                    // 修改、启用、暂停 三种状态
                    val text = if (binding.adjustProfitOpen.text.contains("修改")) {
                        "修改成功"
                    } else if (type == 1) {
                        "已开启"
                    } else {
                        "已停止"
                    }
                    setTextAndType(text)
                    // Reloading after the dialog closes makes the screen show whatever state the
                    // server now holds.
                    setOnDismissListener {
                        getData()
                    }
                    show()
                }
            }, {
            })

    }

    /**
     * When all four values are set, builds one "HH:mm-HH:mm、" entry per hour from the start hour
     * to the end hour inclusive, so "08-10" gives three entries for 8, 9 and 10, and formats both
     * dates in the long style; none of this is returned.
     */
    private fun isChooseAllTime() {
        if (startTime.isNotEmpty() && endTime.isNotEmpty() && hourTime.isNotEmpty() && minuteTime.isNotEmpty()) {
            val startTimeStamp = DateUtils.Date2ms(startTime, "yyyy-MM-dd")
            val endTimeStamp = DateUtils.Date2ms(endTime, "yyyy-MM-dd")
            var mTime = ""
            for (index in hourTime.split("-")[0].toInt()..hourTime.split("-")[1].toInt()) {
                mTime += "${CommonUtil.addZero(index)}:${
                    minuteTime.split("-")[0]
                }-${CommonUtil.addZero(index)}:${minuteTime.split("-")[1]}、"
            }
            mTime.substring(0, mTime.length - 1)
            val start = DateUtils.getDateString(startTimeStamp, "yyyy年MM月dd日")
            val end = DateUtils.getDateString(endTimeStamp, "yyyy年MM月dd日")

        }
    }


    /**
     * Dismissing and dropping the popups means none outlives the visible fragment; the next tap
     * builds a fresh one.
     */
    override fun onStop() {
        super.onStop()
        mHourPopup?.run {
            dismiss()
            mHourPopup = null
        }
        mPopup?.run {
            dismiss()
            mPopup = null
        }
    }

    /**
     * Type 1 sets the start date and any other type sets the end; a pick that reverses the order
     * is refused with a toast, while equal dates pass because both checks use a strict less-than.
     */
    private fun choiceYearTime(type: Int) {
        mPopup?.dismiss()
        mPopup = null
        mPopup = ChooseYearPopup(activity!!) { v ->
            when (v.id) {
                R.id.btConfirm -> {
                    if (type == 1) {
                        if (endTime.isNotEmpty()) {
                            val start = TimeUtils.string2Millis(endTime, "yyyy-MM-dd")
                            val end = TimeUtils.string2Millis(mPopup?.data ?: "", "yyyy-MM-dd")
                            if (start < end) {
                                ToastUtils.showShort("开始时间不能在结束时间之后")
                                // Returning here skips the dismiss below, so the popup stays open
                                // for another choice.
                                return@ChooseYearPopup
                            }
                        }
                        startTime = mPopup?.data ?: ""
                    } else {
                        if (startTime.isNotEmpty()) {
                            val start =
                                TimeUtils.string2Millis(mPopup?.data ?: "", "yyyy-MM-dd")
                            val end = TimeUtils.string2Millis(startTime, "yyyy-MM-dd")
                            if (start < end) {
                                ToastUtils.showShort("结束时间不能在开始时间之前")
                                return@ChooseYearPopup
                            }
                        }
                        endTime = mPopup?.data ?: ""
                    }
                }
            }
            mPopup?.dismiss()
        }
        // Shown at the bottom and lifted by the navigation bar height so the bar does not cover
        // it.
        mPopup!!.showAtLocation(
            binding.root,
            Gravity.BOTTOM,
            0,
            CommonUtil.getNavigationBarHeight(context!!)
        )
    }

    private fun choiceHourTime(type: Int) {
        mHourPopup?.dismiss()
        mHourPopup = null
        mHourPopup = ChooseHourMinutePopup(activity!!, type) { v ->
            when (v.id) {
                R.id.btConfirm -> {
                    // The value is read with !!, so the popup must supply data when confirm is
                    // pressed.
                    val data = mHourPopup?.data!!
                    if (type == 1) {
                        //小时
                        if (data.split("-")[1].toInt() == data.split("-")[0].toInt()) {
                            ToastUtils.showShort("开始时间不能和结束时间相同")
                            return@ChooseHourMinutePopup
                        }
                        if (data.split("-")[1].toInt() == 0 && data.split("-")[0].toInt() == 24) {
                            ToastUtils.showShort("开始时间不能和结束时间相同")
                            return@ChooseHourMinutePopup
                        }
                        hourTime = data
                        binding.adjustProfitTime.text = "每天 ${data.split("-")[0]}:00 ~ ${
                            data.split("-")[1]
                        }:00"
                    } else {
                        //分钟
                        if (data.split("-")[1].toInt() < data.split("-")[0].toInt()) {
                            ToastUtils.showShort("开始分钟不能在结束分钟之后")
                            return@ChooseHourMinutePopup
                        }
                        minuteTime = data
                    }
                }
            }
            // Reached for any click other than a rejected confirm, so valid picks and other
            // buttons close the popup.
            mHourPopup?.dismiss()
        }
        mHourPopup!!.showAtLocation(
            binding.root,
            Gravity.BOTTOM,
            0,
            CommonUtil.getNavigationBarHeight(context!!)
        )
    }

}
