/*
 * Shows one of a registered list of states, each an int key with its own text and text color.
 * StateGenerator builds that list fluently. The list must be assigned to stateList before set does
 * anything, and set also records which state it chose.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StateColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var stateList: List<State>? = null
    var state: State? = null

    // 根据状态值切换为对应的文字和颜色，未登记的状态不处理
    fun set(state: Int) {
        // With no list assigned, or a key that was never registered, the view is left as it was.
        // For duplicate keys, indexOf returns the first match, so with keys 1, 3, 3, calling
        // set(3) uses index 1.
        val list = stateList ?: return
        val tempList = list.map { it.state }
        if (!tempList.contains(state)) return
        val newState = list[tempList.indexOf(state)]
        setTextColor(newState.textColor)
        setText(newState.text)
        this.state = newState
    }

    class StateGenerator {
        private val stateList = ArrayList<State>()
        fun put(state: Int, text: String, textColor: Int): StateGenerator {
            stateList.add(State(state, text, textColor))
            return this
        }

        fun get(): List<State> {
            val temp = ArrayList<State>()
            temp.addAll(stateList)
            // The copy is returned and the builder is emptied, so one generator can build several
            // lists; a second get with no put in between returns an empty list.
            stateList.clear()
            return temp
        }
    }

    class State(val state: Int, val text: String, val textColor: Int)
}
