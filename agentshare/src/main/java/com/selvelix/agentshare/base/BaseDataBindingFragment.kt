/*
 * Narrows BaseBindingFragment to data-binding classes and inherits its behaviour unchanged.
 */
package com.selvelix.agentshare.base

import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingFragment<T: ViewDataBinding>: BaseBindingFragment<T>()
