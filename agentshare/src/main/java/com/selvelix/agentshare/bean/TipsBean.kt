/*
 * Tip title, body text and Gravity alignment, defaulting to empty and START.
 */
package com.selvelix.agentshare.bean

import android.view.Gravity

class TipsBean(var title:String="",
               var content:String="",
               var gravity:Int= Gravity.START)
