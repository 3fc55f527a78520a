/*
 * Empty view model; it holds no state and declares no methods.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {
}
