/*
 * Sends the requests that list maybe-problem batteries and that record how a flagged battery was
 * handled. Each method fills a fresh AppRequestBuilder inside apply, builds it as a body and
 * returns the matching DeviceApi Observable to the caller.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.MaybeProblemDeviceBean

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class MaybeProblemBatteryViewModel @Inject constructor(val deviceApi: DeviceApi): ViewModel(){

  /**
   * 电池异常处理
   */
  fun batteryExceptionHandle(snId: String, status: String): Observable<ApiResult<String>> {
    return AppRequestBuilder().apply {
      addField("snId", snId)
      // A status of "2" is sent as type "3"; every other status passes through unchanged, so "1"
      // is sent as "1".
      addField("type", if (status == "2") "3" else status)
    }
        .let { builder ->
          deviceApi.batteryExceptionHandle(builder.buildAsBody())
        }
  }

  /**
   * 获取可能有问题的设备列表
   */
  fun getUnusualDevices(page: Int, merchantName: String, pageSize: Int = -1): Observable<ApiResult<PageData<MaybeProblemDeviceBean>>> {
    return AppRequestBuilder().apply {
      addPageNum(page)
      // A pageSize of -1 means the builder's default page size is used. merchantName is non-null
      // here and is always sent, unlike the optional filter in the full-or-lost list.
      if (pageSize == -1){
        addDefaultPageSize()
      } else {
        addField("pageSize", pageSize)
      }
      addField("merchantName", merchantName)
    }
        .let { builder ->
          deviceApi.getUnusualDevices(builder.buildAsBody())
        }
  }
}
