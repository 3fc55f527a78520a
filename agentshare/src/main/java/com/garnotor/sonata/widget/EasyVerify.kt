/*
 * Runs a per-second countdown on a TextView. While the countdown runs, the view is disabled and
 * shows the remaining seconds; afterwards it is re-enabled and shows finishedText, or the text it
 * had at construction.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

class EasyVerify(context: Context, countDownSec: Int, val view: TextView) {

    private val defaultText = view.text.toString()

    var isCountingDown = false

    var finishedText: String? = null

    private val countDownTimer = object : CountDownTimer(countDownSec * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The remaining time is floored to whole seconds; for example, 59 400 ms shows "59s".
            val seconds = (millisUntilFinished / 1000).toInt()
            if (view.isEnabled) {
                view.isEnabled = false
            }
            // isCountingDown becomes true on the first tick, not when countDown() returns.
            if (!isCountingDown) {
                isCountingDown = true
            }
            view.text = seconds.toString() + "s"
        }

        override fun onFinish() {
            view.isEnabled = true
            isCountingDown = false
            val finish = finishedText
            if (finish.isNullOrBlank()) {
                view.text = defaultText
            } else {
                view.text = finish
            }
        }
    }

    fun countDown() {
        countDownTimer.start()
    }

    fun stop() {
        view.isEnabled = true
        view.text = defaultText
        countDownTimer.cancel()
        isCountingDown = false
    }
}
