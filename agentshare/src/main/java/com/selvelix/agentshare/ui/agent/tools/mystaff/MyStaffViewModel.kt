/*
 * Builds request bodies for staff, merchant, order and log queries and hands each to the matching
 * ToolsApi or OrderApi call. Every method follows one path: fill a fresh ApiRequestBuilder with
 * fields, turn it into a body, and return the service's Observable without subscribing, so the
 * caller decides when and where it runs. No state is kept between calls. Apart from these ordinary
 * request inputs, the only outside input is UserStorage.userInfo, whose isAgent() result picks the
 * endpoint for merchant statistics and merchant lists.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.util.Log

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.api.service.ToolsApi
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.bean.MerchantSchemaBean
import com.selvelix.agentshare.bean.MyStaffItemBean
import com.selvelix.agentshare.bean.OrderBean
import com.selvelix.agentshare.bean.OrderBeanNew
import com.selvelix.agentshare.bean.StaffLogItemBean
import com.selvelix.agentshare.bean.StaffRuleBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class MyStaffViewModel @Inject constructor(val toolsApi: ToolsApi, val orderApi:OrderApi) : ViewModel() {

    /**
     * Paging comes only from the page number and the builder's default size; no filters are sent.
     */
    fun getMyStaffList(page: Int): Observable<ApiResult<PageData<MyStaffItemBean>>> {
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        return toolsApi.myStaffList(builder.buildAsBody())
    }

    fun deleteStaff(staffCode:String):Observable<ApiResult<Int>>{
        var builder = ApiRequestBuilder()
        builder.addField("code",staffCode)
        return toolsApi.deleteStaff(builder.buildAsBody())
    }

    fun updateStaffStatus(staffCode:String,status:String):Observable<ApiResult<Int>>{
        var builder = ApiRequestBuilder()
        builder.addField("code",staffCode)
        builder.addField("status",status)
        return toolsApi.updateStaffStatus(builder.buildAsBody())
    }

    /**
     * Sends every filter as an empty string together with a fixed type of "6", so the result does
     * not depend on any caller input.
     */
    fun getStaffRule():Observable<ApiResult<List<StaffRuleBean>>>{
        var builder = ApiRequestBuilder()
        builder.addField("logType","")
        builder.addField("dateType","")
        builder.addField("userType","")
        builder.addField("staffCode","")
        builder.addField("type","6")
        return toolsApi.getStaffRule(builder.buildAsBody())
    }

    /**
     * The same staffCode body goes to one of two endpoints: agents use getMerchantStatistics, and
     * all other users use getStaffMerchantStatistics.
     */
    fun getStaffMerchantStatistics(code :String):Observable<ApiResult<MerchantSchemaBean>>{
        var builder = ApiRequestBuilder()
        builder.addField("staffCode",code)
        return if (UserStorage.userInfo.isAgent()) {
            toolsApi.getMerchantStatistics(builder.buildAsBody())
        }else toolsApi.getStaffMerchantStatistics(builder.buildAsBody())
    }

    /**
     * staffCode is added only when code is non-empty. merchantName is added only when mname is
     * neither null nor empty, so both null and "" leave the name filter out.
     */
    fun getStaffMerchantList(page:Int,date:String,code:String,mname:String?=""):Observable<ApiResult<PageData<MerchantNewBean>>>{
        var builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        if (code.isNotEmpty()){
            builder.addField("staffCode",code)
        }
        if (mname?.isNotEmpty() == true){
            builder.addField("merchantName",mname)
        }
        return toolsApi.staffGetStaffMerchantList(builder.buildAsBody())
    }

    /**
     * Unlike getStaffMerchantList, this always sends the time field. It then routes by role, with
     * agents calling getMerchantList and others calling staffGetMerchantList.
     */
    fun getMerchantList(page:Int,date:String,code:String,mname:String?=""):Observable<ApiResult<PageData<MerchantNewBean>>>{
        var builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        builder.addField("time",date)
        if (code.isNotEmpty()){
            builder.addField("staffCode",code)
        }
        if (mname?.isNotEmpty() == true){
            builder.addField("merchantName",mname)
        }
        return if (UserStorage.userInfo.isAgent()){
            toolsApi.getMerchantList(builder.buildAsBody())
        }else toolsApi.staffGetMerchantList(builder.buildAsBody())
    }

    /**
     * Each non-empty day string becomes an epoch-millisecond value covering the whole day. The
     * start is read at 00:00:00 and the end at 23:59:59, so one day given as both start and end
     * spans that full day.
     */
    fun getAllAdviceormer(type:String,orderTimeStart:String,orderTimeEnd:String,staffCode:String):Observable<ApiResult<List<MerchantInfoBean>>>{
        val builder = ApiRequestBuilder()
        Log.d("okhttp","orderTimeStart=$orderTimeStart")
        Log.d("okhttp","orderTimeEnd=$orderTimeEnd")
        if (orderTimeStart.isNotEmpty()){  //开始时间,格式为“yyyy-MM-dd”
            var starttime = DateUtils.parseServerTime("${orderTimeStart} 00:00:00","yyyy-MM-dd HH:mm:ss")
            // If parseServerTime yields null, the safe call makes the value null, and toString()
            // then sends the text "null".
            builder.addField("orderTimeStart",starttime?.time.toString())
        }
        if (orderTimeEnd.isNotEmpty()){  //结束时间
            var endtime = DateUtils.parseServerTime("${orderTimeEnd} 23:59:59","yyyy-MM-dd HH:mm:ss")
            builder.addField("orderTimeEnd",endtime?.time.toString())
        }
        builder.addField("status","")
        builder.addField("staffCode",staffCode)
        return orderApi.getAllAdviceormer(builder.buildAsBody())
    }

    /**
     * Every filter is sent even when empty, and the times are passed through as given without
     * parsing.
     */
    fun getStaffOrder(page:Int,type:String,startTime:String,endTime:String,merCode:String,staffCode:String,status:String):Observable<ApiResult<OrderBean>>{
        var builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
            .addField("type",type).addField("startTime",startTime).addField("endTime",endTime)
            .addField("merCode",merCode).addField("staffCode",staffCode).addField("status",status)
        return toolsApi.getAllOrder(builder.buildAsBody())
    }

    /**
     * Takes the same filters as getStaffOrder but no page fields, so it goes to the sum endpoint
     * for the whole filtered set.
     */
    fun getStaffOrderSum(type:String,startTime:String,endTime:String,merCode:String,staffCode:String,status:String):Observable<ApiResult<OrderBean>>{
        var builder = ApiRequestBuilder().addField("type",type).addField("startTime",startTime).addField("endTime",endTime)
            .addField("merCode",merCode).addField("staffCode",staffCode).addField("status",status)
        return toolsApi.getAllOrderSum(builder.buildAsBody())
    }

    fun updateStaffSeeOrderStatus(staffCode:String,isSeeOrder:String):Observable<ApiResult<String>>{
        var builder = ApiRequestBuilder()
        builder.addField("code",staffCode)
        builder.addField("isSeeorder",isSeeOrder)
        return toolsApi.modifyOrderPermissions(builder.buildAsBody())
    }

    fun getLogList(page:Int,logType:String,dateType:String,staffCode:String):Observable<ApiResult<PageData<StaffLogItemBean>>>{
        var builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        builder.addField("logType",logType).addField("dateType",dateType).addField("staffCode",staffCode)
        return toolsApi.getLogList(builder.buildAsBody())
    }

    /**
     * All defaults are empty strings. Apart from the two times, every text filter is sent even
     * when empty.
     */
    fun getOrderList(page:Int, status:String, merchantCode:String = "", merchantName:String = "", orderCode:String = "", equipmentSn:String = "", orderTimeStart:String = "", orderTimeEnd:String = "",  transactionStatus:String = "",staffCode:String =""):Observable<ApiResult<OrderBeanNew>>{
        val builder = ApiRequestBuilder().addPageNum(page).addDefaultPageSize()
        builder.addField("status",status)
        // A status of "3" also sends timeoutOrder as "1". Any other status sends only the status
        // field.
        if (status == "3"){
            builder.addField("timeoutOrder","1")
        }
        builder.addField("merchantName",merchantName)
        builder.addField("merchantCode",merchantCode)
        builder.addField("orderCode",orderCode)
        builder.addField("equipmentSn",equipmentSn) //设备sn
        builder.addField("transactionStatus",transactionStatus)
        builder.addField("staffCode",staffCode)

        // Unlike getAllAdviceormer, the caller must pass a full date-time here, because no time of
        // day is appended before parsing into epoch milliseconds.
        if (orderTimeStart.isNotEmpty()){  //开始时间,格式为“yyyy-MM-dd HH:mm:ss”
            var starttime = DateUtils.parseServerTime(orderTimeStart,"yyyy-MM-dd HH:mm:ss")
            builder.addField("orderTimeStart",starttime?.time.toString())
        }
        if (orderTimeEnd.isNotEmpty()){  //结束时间
            var endtime = DateUtils.parseServerTime(orderTimeEnd,"yyyy-MM-dd HH:mm:ss")
            builder.addField("orderTimeEnd",endtime?.time.toString())
        }
        return orderApi.getOrderList(builder.buildAsBody())
    }
}
