/*
 * Shows a device's connection state as an icon and a coloured label, built from its own layout.
 * setState picks the icon resource, label text and colour for ONLINE or OFFLINE.
 */
package com.selvelix.agentshare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvelix.agentshare.R
import com.selvelix.agentshare.databinding.DeviceNetworkStateViewBinding

class DeviceNetworkStateView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Public, so callers can reach the layout's views directly.
     */
    val binding: DeviceNetworkStateViewBinding

    init {
        binding =
            DeviceNetworkStateViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Until this is first called, the view shows whatever the layout defines. Each call replaces
     * the icon, text and colour together.
     */
    fun setState(state: State) {
        if (state == State.ONLINE) {
            binding.imageView.setBackgroundResource(R.mipmap.ic_online)
            binding.textView.setText("在线")
            binding.textView.setTextColor(context.getColor(R.color.blue_2266fe))
        } else if (state == State.OFFLINE) {
            // The icon is set as the background, not the image source, so it takes the place of
            // the online background.
            binding.imageView.setBackgroundResource(R.mipmap.ic_offline)
            binding.textView.setText("掉线")
            binding.textView.setTextColor(context.getColor(R.color.red_FB2828))
        }
    }

    enum class State {
        ONLINE, OFFLINE
    }
}
