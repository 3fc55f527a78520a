/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import androidx.lifecycle.ViewModel

class SystemMsgViewModel : ViewModel() {
}
