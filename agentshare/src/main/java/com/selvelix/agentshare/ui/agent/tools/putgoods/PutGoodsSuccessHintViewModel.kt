/*
 * Declares the success hint screen's ViewModel, which holds no state.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel

class PutGoodsSuccessHintViewModel : ViewModel()
