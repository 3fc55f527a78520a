/*
 * Card that shows a device's index and a status label. setType chooses the label text, the label
 * background and the outer border from a fixed set of types. The other setters adjust the label
 * text and color, the card elevation, and a compact width with margins converted from dp. Every
 * change goes through the one view binding inflated into this card.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.garnotor.sonata.R
import com.garnotor.sonata.databinding.DeviceHorizontalStateViewBinding

class DeviceHorizontalStateView : CardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated with attachToParent true, so the layout becomes this card's child; the initializer
     * runs after the super constructor and before any setter can be called.
     */
    private val binding =
        DeviceHorizontalStateViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Narrows the state container to 38dp and applies fixed margins; on a screen with density 2.0
     * the width becomes 76px.
     */
    fun setLabelShort() {
        val params = binding.deviceHorizontalStateRl.layoutParams
        params.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            resources.displayMetrics
        ).toInt()
        binding.deviceHorizontalStateRl.layoutParams = params
        // The arguments here are in dp and in the order top, left, right, bottom.
        setMargins(2, 1, 1, 2)
    }

    /**
     * Each side is converted from dp to pixels and truncated by toInt, so 1dp at density 1.5 gives
     * 1px, not 2.
     */
    fun setMargins(top: Int, left: Int, right: Int, bottom: Int) {
        val t = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            top.toFloat(),
            resources.displayMetrics
        ).toInt()
        val l = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            left.toFloat(),
            resources.displayMetrics
        ).toInt()
        val r = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            right.toFloat(),
            resources.displayMetrics
        ).toInt()
        val b = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            bottom.toFloat(),
            resources.displayMetrics
        ).toInt()
        // The cast throws ClassCastException if the root's layout params are not margin params;
        // the values are reordered to the platform's left, top, right, bottom order.
        val p = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
    }

    fun setLabel(label: String) {
        binding.deviceHorizontalStateLabel.text = label
    }

    fun setIndex(index: String) {
        binding.deviceHorizontalStateIndex.text = index
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for anything it cannot parse.
     */
    fun setLabelColor(color: String) {
        binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor(color))
    }

    /**
     * The elevation goes to the inner card from the binding, not to this CardView itself; false
     * forces 0 whatever elevation is passed.
     */
    fun isShowCardElevation(show: Boolean, elevation: Float = 8f) {
        if (show)
            binding.deviceHorizontalStateCard.cardElevation = elevation
        else
            binding.deviceHorizontalStateCard.cardElevation = 0f
    }

    /**
     0, 7 无标签文字
     1 他人宝
     2 未识别
     3 疑故障
     4 被锁宝
     5 低电量
     6 保护中
     */
    fun setType(type: Int) {
        // Alpha is reset on every call, even for a type outside 0 to 7, which changes nothing
        // else.
        binding.deviceHorizontalStateLabel.setAlpha(1f)
        when (type) {
            // Types 0 and 7 set no text color, so the label keeps whatever color the previous type
            // or setLabelColor left; for example, setType(3) followed by setType(0) stays white.
            0 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.top_bottom_gradient)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_2266fe)
                binding.deviceHorizontalStateLabel.text = ""
            }
            1 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.radius_20_e6e6e6_shape)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                binding.deviceHorizontalStateLabel.text = "他人宝"
                binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor("#666666"))
            }
            2 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.radius_20_aaaaaa_shape)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                binding.deviceHorizontalStateLabel.text = "未识别"
                binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor("#ffffff"))
            }
            3 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.radius_20_ff5557_shape)
                // Type 3 is the only type that uses this border drawable.
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_ff5557)
                binding.deviceHorizontalStateLabel.text = "疑故障"
                binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor("#ffffff"))
            }
            4 -> {
                // Type 4 reuses type 0's backgrounds but shows its text in white.
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.top_bottom_gradient)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_2266fe)
                binding.deviceHorizontalStateLabel.text = "被锁宝"
                binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor("#ffffff"))
            }
            5 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.radius_20_faad3a_shape)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                binding.deviceHorizontalStateLabel.text = "低电量"
                binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor("#ffffff"))
            }
            6 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.radius_20_02bc8b_shape)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                binding.deviceHorizontalStateLabel.text = "保护中"
                binding.deviceHorizontalStateLabel.setTextColor(Color.parseColor("#ffffff"))
            }
            7 -> {
                binding.deviceHorizontalStateLabel.setBackgroundResource(R.drawable.radius_20_e6e6e6_shape)
                binding.deviceHorizontalStateRl.setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                binding.deviceHorizontalStateLabel.text = ""
            }
        }
    }
}
