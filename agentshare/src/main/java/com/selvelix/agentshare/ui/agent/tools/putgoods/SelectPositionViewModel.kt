/*
 * Declares an empty ViewModel that holds no state or logic.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel

class SelectPositionViewModel: ViewModel() {

}
