/*
 * A five-item bottom navigation bar that puts its layout into itself and keeps one item
 * highlighted. Each item's click calls select, which records currentItem, sets every icon and
 * label to its selected or unselected look, and then tells the listener. The first
 * select(ITEM_HOME) runs in init, before any listener can exist, so the starting selection is
 * never reported. Selecting an item that is already current still repaints it and calls the
 * listener again.
 */
package com.selvelix.agentshare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.agentshare.R
import com.selvelix.agentshare.databinding.AppBottomNavBinding

class AppBottomNav(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Null until setOnItemSelectedListener is called; while it is null, select changes the visuals
     * and skips the callback.
     */
    private var onItemSelected: ((Item) -> Unit)? = null
    /**
     * The layout's views become children of this ConstraintLayout. The binding must be set up
     * before the init block below, because Kotlin runs initializers in the order they are declared
     * and init uses binding at once.
     */
    private val binding = AppBottomNavBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning this directly changes no visuals; only select updates the icons and colors along
     * with it.
     */
    var currentItem: Item = Item.ITEM_HOME

    enum class Item {
        ITEM_HOME, ITEM_UTIL, ITEM_PUT, ITEM_MERCHANT, ITEM_USER
    }

    init {
        currentItem = Item.ITEM_HOME
        // Called while onItemSelected is still null, so the caller is not told about the first
        // selection. Call select again after setting the listener if that notification is needed.
        select(Item.ITEM_HOME)

        binding.itemHome.setOnClickListener {
            select(Item.ITEM_HOME)
        }

        binding.itemUtil.setOnClickListener {
            select(Item.ITEM_UTIL)
        }

        // The put item listens on its image view, not on an item container like the other four.
        binding.ivPut.setOnClickListener {
            select(Item.ITEM_PUT)
        }

        binding.itemMerchant.setOnClickListener {
            select(Item.ITEM_MERCHANT)
        }

        binding.itemUser.setOnClickListener {
            select(Item.ITEM_USER)
        }

    }

    /**
     * Replaces any earlier listener and does not fire for the item that is already current.
     */
    fun setOnItemSelectedListener(onItemSelected: (Item) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    /**
     * Each visual branch sets all four icons and all four labels, so exactly one of them shows the
     * selected image and the blue colour.
     */
    fun select(item: Item) {
        when (item) {
            Item.ITEM_HOME -> {
                currentItem = Item.ITEM_HOME
                binding.ivHome.setImageResource(R.mipmap.ic_home_selected_bottom_nav)
                binding.ivUtil.setImageResource(R.mipmap.ic_util_bottom_nav)
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_bottom_nav)
                binding.ivUser.setImageResource(R.mipmap.ic_user_bottom_nav)
                binding.tvHome.setTextColor(context.getColor(R.color.blue_2266fe))
                binding.tvUtil.setTextColor(context.getColor(R.color.text_999999))
                binding.tvMerchant.setTextColor(context.getColor(R.color.text_999999))
                binding.tvUser.setTextColor(context.getColor(R.color.text_999999))
                onItemSelected?.invoke(Item.ITEM_HOME)
            }

            Item.ITEM_UTIL -> {
                currentItem = Item.ITEM_UTIL
                binding.ivHome.setImageResource(R.mipmap.ic_home_bottom_nav)
                binding.ivUtil.setImageResource(R.mipmap.ic_util_bottom_selected_nav)
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_bottom_nav)
                binding.ivUser.setImageResource(R.mipmap.ic_user_bottom_nav)
                binding.tvHome.setTextColor(context.getColor(R.color.text_999999))
                binding.tvUtil.setTextColor(context.getColor(R.color.blue_2266fe))
                binding.tvMerchant.setTextColor(context.getColor(R.color.text_999999))
                binding.tvUser.setTextColor(context.getColor(R.color.text_999999))
                onItemSelected?.invoke(Item.ITEM_UTIL)
            }

            // Leaves icons and colours untouched, so the item selected before stays highlighted
            // while currentItem reads ITEM_PUT.
            Item.ITEM_PUT -> {
                currentItem = Item.ITEM_PUT
                onItemSelected?.invoke(Item.ITEM_PUT)
            }

            Item.ITEM_MERCHANT -> {
                currentItem = Item.ITEM_MERCHANT
                binding.ivHome.setImageResource(R.mipmap.ic_home_bottom_nav)
                binding.ivUtil.setImageResource(R.mipmap.ic_util_bottom_nav)
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_bottom_selected_nav)
                binding.ivUser.setImageResource(R.mipmap.ic_user_bottom_nav)
                binding.tvHome.setTextColor(context.getColor(R.color.text_999999))
                binding.tvUtil.setTextColor(context.getColor(R.color.text_999999))
                binding.tvMerchant.setTextColor(context.getColor(R.color.blue_2266fe))
                binding.tvUser.setTextColor(context.getColor(R.color.text_999999))
                onItemSelected?.invoke(Item.ITEM_MERCHANT)
            }

            Item.ITEM_USER -> {
                currentItem = Item.ITEM_USER
                binding.ivHome.setImageResource(R.mipmap.ic_home_bottom_nav)
                binding.ivUtil.setImageResource(R.mipmap.ic_util_bottom_nav)
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_bottom_nav)
                binding.ivUser.setImageResource(R.mipmap.ic_user_bottom_selected_nav)
                binding.tvHome.setTextColor(context.getColor(R.color.text_999999))
                binding.tvUtil.setTextColor(context.getColor(R.color.text_999999))
                binding.tvMerchant.setTextColor(context.getColor(R.color.text_999999))
                binding.tvUser.setTextColor(context.getColor(R.color.blue_2266fe))
                onItemSelected?.invoke(Item.ITEM_USER)
            }

            else -> {

            }
        }
    }

}
