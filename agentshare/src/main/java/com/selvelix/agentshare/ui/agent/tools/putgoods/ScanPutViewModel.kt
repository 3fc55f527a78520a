/*
 * Turns a scanned code into request fields and returns the device API's observable for each kind
 * of scan lookup, leaving the subscription to the caller. The only state held is the injected
 * DeviceApi. The methods named with snId reduce the scan to its last '/' segment and send a body.
 * The message methods send the raw text as a map.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.bean.ScanQueryDeviceBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ScanPutViewModel @Inject constructor(val deviceApi: DeviceApi): ViewModel() {
    /**
     * The scanned text goes out whole and unparsed under "message".
     */
    fun scanDevice(message:String):Observable<ApiResult<ScanQueryDeviceBean>>{
        var request=ApiRequestBuilder()
        request.addField("message",message)
        return deviceApi.scanQueryDevice(request.buildAsMap())
    }

    /**
     * Type 3 selects the medic check and any other value selects the revoke check.
     */
    fun scanMedicOrRevokeCheck(message:String,type:Int):Observable<ApiResult<ScanQueryDeviceBean>>{
        val request=ApiRequestBuilder()
        // a scanned code may hold a prefix before '/'; the serial is the last part
        val snId = if(message.contains("/")) {
            // For example, "ABC/123" gives "123", while a trailing slash as in "ABC/" gives an
            // empty snId.
            message.split("/").last()
        } else {
            message
        }
        request.addField("snId",snId)
        return if (type == 3) {
            // The medic check sends an empty model, and the revoke branch sends an empty
            // merchantCode instead.
            request.addField("model","")
            // The agent flag is read from stored user info on every call, so a role change applies
            // to the next scan.
            if(UserStorage.getUserInfo().isAgent){
                deviceApi.scanMedicCheck(request.buildAsBody())
            }else{
                deviceApi.staffScanMedicCheck(request.buildAsBody())
            }
        }else{
            request.addField("merchantCode","")
            if(UserStorage.getUserInfo().isAgent){
                deviceApi.scanRevokeCheck(request.buildAsBody())
            }else{
                deviceApi.staffScanRevokeCheck(request.buildAsBody())
            }
        }


    }

    fun scanQueryRecycleDevice(message:String):Observable<ApiResult<ScanQueryDeviceBean>>{
        var request=ApiRequestBuilder()
        request.addField("message",message)
        return deviceApi.scanQueryRecycleDevice(request.buildAsMap())
    }

    /**
     * The type and acode go through unchanged, and there is no agent or staff endpoint split here.
     */
    fun scanAgentDevice(message:String, type:Int, acode:String):Observable<ApiResult<ScanQueryDeviceBean>>{
        var request=ApiRequestBuilder()
        // a scanned code may hold a prefix before '/'; the serial is the last part
        val snId = if(message.contains("/")) {
            message.split("/").last()
        } else {
            message
        }
        request.addField("snId",snId)
        request.addField("agentCode",acode)
        request.addField("optType",type)
        return deviceApi.scanQueryAgentDevice(request.buildAsBody())
    }
}
