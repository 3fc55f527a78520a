/*
 * Declares the Retrofit endpoints for device, battery, merchant-placement and recycling requests,
 * each returning an RxJava Observable that wraps the server reply in ApiResult, with paged lists
 * further wrapped in PageData. Every method takes the token for the Authentication header as its
 * last parameter, defaulting to UserStorage.getLoginInfo().token; Kotlin evaluates that default on
 * each call, so a request carries whatever login is stored at that moment and callers usually pass
 * only a body or query map. Bodies are either RequestBody values the caller builds, for example
 * with AppRequestBuilder, or beans that the Retrofit converter serializes. Many endpoints come in
 * pairs whose second path adds a staff/ prefix with the same parameter and result types, and the
 * caller picks the one matching its role.
 */
package com.selvelix.agentshare.api.service

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.bean.AgentDeviceBean
import com.selvelix.agentshare.bean.BatteryStatisticsBean
import com.selvelix.agentshare.bean.ChargeModelTime
import com.selvelix.agentshare.bean.DeviceDetailBean
import com.selvelix.agentshare.bean.DeviceInfo
import com.selvelix.agentshare.bean.DeviceInfoForAgentStaffBean
import com.selvelix.agentshare.bean.DeviceInfoNewBean
import com.selvelix.agentshare.bean.DeviceMaintainBean
import com.selvelix.agentshare.bean.DeviceStatisticsBean
import com.selvelix.agentshare.bean.FullOrLostDeviceBean
import com.selvelix.agentshare.bean.HandleRecordBean
import com.selvelix.agentshare.bean.LineComboBean
import com.selvelix.agentshare.bean.LineStatisticsBean
import com.selvelix.agentshare.bean.LocationOfDeviceAndMerchantBean
import com.selvelix.agentshare.bean.LockedBatteryBeanNew
import com.selvelix.agentshare.bean.MaybeProblemDeviceBean
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.bean.OfflineDeviceCountBean
import com.selvelix.agentshare.bean.OfflineEquipmentListBean
import com.selvelix.agentshare.bean.OneDayOfflineDeviceBean
import com.selvelix.agentshare.bean.OneWeekNoMerchantOrderBean
import com.selvelix.agentshare.bean.PriceSectionBean
import com.selvelix.agentshare.bean.PutGoodsMerchantBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.RecycleEquipmentHttpBean
import com.selvelix.agentshare.bean.RentPbBean
import com.selvelix.agentshare.bean.ScanQueryDeviceBean
import com.selvelix.agentshare.bean.ScreenLinesByNumberSectionBean
import com.selvelix.agentshare.bean.TooManyZeroOrderDeviceBean
import com.selvelix.agentshare.db.UserStorage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The interface holds only annotations and signatures; a Retrofit instance supplies the
 * implementation and joins each relative path below to its base URL.
 */
interface DeviceApi {
    /**
     * Returns the model names as plain strings; getStaffDeviceModels is the staff/ counterpart
     * with the same result type.
     */
    @GET("medic/equipment/getAgentEqModels/new")
    fun getAgentDeviceModels(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<String>>>

    /**
     * Declared POST with no body parameter, so the token header is the only input a caller can
     * vary.
     */
    @POST("merchant/chargeMode/list")
    fun getLineCombo(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<LineComboBean>>>

    /**
     * The agent and staff placement calls share one signature, and the caller decides which one
     * applies; each answers with a bare string inside ApiResult.
     */
    @POST("issue/equipment/agent")
    fun putGoodsForAgent(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("issue/equipment/staff")
    fun putGoodsForStaff(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * The select and insert merchant calls differ in body type: select takes a prepared
     * RequestBody, while insert takes a PutGoodsMerchantBean that the converter serializes.
     */
    @POST("merchant/selectMerchantMedic")
    fun putGoodsSelectMerchant(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("staff/merchant/selectMerchantMedic")
    fun staffPutGoodsSelectMerchant(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("merchant/insertMerchantMedic")
    fun putGoodsInsertMerchant(@Body bean: PutGoodsMerchantBean,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("staff/merchant/insertMerchantMedic")
    fun staffPutGoodsInsertMerchant(@Body bean: PutGoodsMerchantBean,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Each query map entry becomes a URL query parameter sent in its string form; the map's Kotlin
     * type already keeps out null keys and values.
     */
    @GET("issue/findExt")
    fun findExt(@QueryMap queryMap: Map<String, Any>,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Statistics are read from a POST body rather than query parameters, so filters travel as
     * whatever fields the caller put into the RequestBody.
     */
    @POST("equipment/getEquipmentCount")
    fun getDeviceStatistics(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceStatisticsBean>>

    @POST("staff/equipment/getEquipmentCount")
    fun staffGetDeviceStatistics(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceStatisticsBean>>

    /**
     * The agent and staff variants both return one OfflineEquipmentListBean, not a PageData page,
     * unlike the offline lists further down.
     */
    @POST("equipment/getOfflineEquipmentList")
    fun getOffLineDevices(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<OfflineEquipmentListBean>>

    @POST("staff/equipment/getOfflineEquipmentList")
    fun staffGetOffLineDevices(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<OfflineEquipmentListBean>>

    @GET("staff/equipment/getAgentEqModels/new")
    fun getStaffDeviceModels(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<String>>>

    /**
     * Overloaded with the next method: a Map argument selects this GET with query parameters and
     * PageData<DeviceInfo>, while a RequestBody selects the POST returning
     * PageData<DeviceInfoNewBean>, so the argument type alone decides the endpoint.
     */
    @GET("issue/agent/equipment/list")
    fun getAgentDevicesByModel(@QueryMap queryMap: Map<String, Any>,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<DeviceInfo>>>

    /**
     * The staff counterpart is getStaffDevicesByModel under a different name rather than a second
     * overload.
     */
    @POST("medic/equipment/getAgentNoEquipmentNew")
    fun getAgentDevicesByModel(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<DeviceInfoNewBean>>>

    @POST("staff/equipment/getAgentNoEquipmentNew")
    fun getStaffDevicesByModel(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<DeviceInfoNewBean>>>

    /**
     * This method, getAgentEquipmentList, getAgentPowerBankList and getBatteryInfo all yield pages
     * of MyDeviceInfo, so one list adapter type can render any of them.
     */
    @POST("device/equipment/model")
    fun getMyDeviceInfo(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MyDeviceInfo>>>

    @POST("equipment/getAgentEquipmentList")
    fun getAgentEquipmentList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MyDeviceInfo>>>

    @POST("equipment/getAgentPowerBankList")
    fun getAgentPowerBankList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MyDeviceInfo>>>

    /**
     * The staff counterpart, staffGetDeviceDetail, posts to getQueryDeviceDetails rather than a
     * staff/ copy of this path, though both return DeviceDetailBean.
     */
    @POST("equipment/getDeviceDetails")
    fun getDeviceDetail(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceDetailBean>>

    @POST("equipment/getEquipmentMaintenanceCount")
    fun getDeviceMaintainList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceMaintainBean>>

    /**
     * The default body is built anew on each call that omits it, with snId and checkSnId present
     * as empty fields; to send real identifiers the caller passes its own body with those two
     * fields. Nothing in this interface makes this check run before popBattery or staffPopBattery.
     */
    @POST("device/check/device")
    fun checkIsDeviceTheSameBeforePopBattery(@Body body: RequestBody = AppRequestBuilder()
        .addField("snId", "")
        .addField("checkSnId", "").buildAsBody(),
        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Takes no input besides the token and returns the full ChargeModelTime list in one response.
     */
    @GET("issue/getChargeModelTime")
    fun getChargeModelTime(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<ChargeModelTime>>>

    /**
     * Its staff counterpart, staffGetLineStatistics, posts to getEquipmentLineCount, which is not
     * the staff/ form of this path, although both return LineStatisticsBean.
     */
    @POST("equipment/getLineEquipmentCount")
    fun getLineStatistics(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<LineStatisticsBean>>

    /**
     * Like getLineCombo, this is a POST with no body, differing only by the staff/ prefix.
     */
    @POST("staff/merchant/chargeMode/list")
    fun staffGetLineCombo(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<LineComboBean>>>

    @POST("staff/equipment/getEquipmentLineCount")
    fun staffGetLineStatistics(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<LineStatisticsBean>>

    /**
     * Returns a plain list rather than a page, so the whole result arrives in one response.
     */
    @POST("medic/equipment/lineSegmentList")
    fun screenLinesByNumberSection(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<ScreenLinesByNumberSectionBean>>>

    @POST("staff/equipment/lineSegmentList")
    fun staffScreenLinesByNumberSection(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<ScreenLinesByNumberSectionBean>>>

    /**
     * The page holds MaybeProblemDeviceBean entries; the staff/ variants of other abnormal lists
     * have no counterpart here.
     */
    @POST("equipment/getPowerBankAbnormalList")
    fun getUnusualDevices(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MaybeProblemDeviceBean>>>

    /**
     * Returns counts only, in one OfflineDeviceCountBean; the per-device lists come from the paged
     * endpoints that follow.
     */
    @POST("device/dropCount")
    fun getOffLineDevicesCount(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<OfflineDeviceCountBean>>

    /**
     * This list and the zero-order, full-or-lost and seven-day merchant lists share one shape: a
     * RequestBody in, one PageData page out, each with a staff/ twin of identical types.
     */
    @POST("equipment/getTwentyFourHours")
    fun getOneDayOfflineDeviceList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<OneDayOfflineDeviceBean>>>

    @POST("staff/equipment/getTwentyFourHours")
    fun staffGetOneDayOfflineDeviceList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<OneDayOfflineDeviceBean>>>

    /**
     * The path is kept exactly as the server expects it, so it must not be respelled in the
     * annotation.
     */
    @POST("equipment/getZeroOderEquipment")
    fun getTooManyZeroOrderDeviceList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<TooManyZeroOrderDeviceBean>>>

    @POST("staff/equipment/getZeroOderEquipment")
    fun staffGetTooManyZeroOrderDeviceList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<TooManyZeroOrderDeviceBean>>>

    @POST("equipment/getEquipmentIsFull")
    fun getFullOrLostDeviceList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FullOrLostDeviceBean>>>

    @POST("staff/equipment/getEquipmentIsFull")
    fun staffGetFullOrLostDeviceList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<FullOrLostDeviceBean>>>

    /**
     * The staff twin here is named getStaffOneWeekNoMerchantOrder, unlike the staffGet prefix the
     * other twins use.
     */
    @POST("equipment/getSevenOnOrderMerchant")
    fun getOneWeekNoMerchantOrder(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<OneWeekNoMerchantOrderBean>>>

    @POST("staff/equipment/getSevenOnOrderMerchant")
    fun getStaffOneWeekNoMerchantOrder(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<OneWeekNoMerchantOrderBean>>>

    /**
     * Answers with only a string in ApiResult, so a caller learns the outcome from the ApiResult
     * wrapper and that string.
     */
    @POST("equipment/recoverDevice")
    fun recoverDevice(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("staff/equipment/recoverDevice")
    fun staffRecoverDevice(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * The scan checks for placement, recycling and revoking all return ScanQueryDeviceBean,
     * letting a single scan screen parse each reply the same way.
     */
    @POST("medic/equipment/scanMedicCheck")
    fun scanMedicCheck(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    @POST("staff/equipment/scanMedicCheck")
    fun staffScanMedicCheck(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    /**
     * Unlike scanMedicCheck, this scan lookup is a GET whose input travels in the query map.
     */
    @GET("issue/scanCode")
    fun scanQueryDevice(@QueryMap queryMap: Map<String, Any>,
                        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    /**
     * Same query map input and ScanQueryDeviceBean result as scanQueryDevice, but under the
     * recycle/ path.
     */
    @GET("recycle/scanCode")
    fun scanQueryRecycleDevice(@QueryMap queryMap: Map<String, Any>,
                        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    @POST("staff/equipment/getQueryDeviceDetails")
    fun staffGetDeviceDetail(@Body body: RequestBody,
                           @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceDetailBean>>

    @POST("staff/equipment/getEquipmentMaintenanceCount")
    fun staffGetDeviceMaintainList(@Body body: RequestBody,
                           @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceMaintainBean>>

    /**
     * Returns only a string, so any structure in the reply has to be parsed by the caller.
     */
    @GET("issue/setmeal/situation")
    fun situation(@QueryMap queryMap: Map<String, Any>,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * The body-based scan lookup for lower agents; it shares the ScanQueryDeviceBean result with
     * the other scan calls.
     */
    @POST("agent/lower/agentScanEq")
    fun scanQueryAgentDevice(@Body body: RequestBody,
                        @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    /**
     * A write call: it posts the caller's body and returns a string acknowledgement, with no paged
     * data.
     */
    @POST("equipment/updateAbnormal")
    fun batteryExceptionHandle(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Paged locked-battery list; lockBattery and unlockBattery below change the lock state that
     * these entries report.
     */
    @POST("equipment/getPowerBankLockList")
    fun getLockedBatteries(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<LockedBatteryBeanNew>>>

    @POST("device/equipment/address")
    fun getLocationOfDeviceAndMerchant(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<LocationOfDeviceAndMerchantBean>>

    @POST("device/powerbank/model")
    fun getBatteryInfo(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<MyDeviceInfo>>>

    /**
     * The unlock call posts to device/repair, while lockBattery posts to device/powerbank/lock;
     * both take a prepared body and return a string.
     */
    @POST("device/repair")
    fun unlockBattery(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("device/powerbank/lock")
    fun lockBattery(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * The agent path and its staff/ twin, staffPopBattery, share the same body and string result.
     */
    @POST("equipment/popAppointPositionPw")
    fun popBattery(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * A GET with no query parameters, so the response depends only on the login behind the token.
     */
    @GET("issue/verificationPrice")
    fun getPriceSection(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PriceSectionBean>>

    /**
     * Paged rental list built from the caller's body, like the other paged POST endpoints.
     */
    @POST("equipment/getLeasePowerBankList")
    fun getRentPbList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<RentPbBean>>>

    @POST("staff/equipment/popAppointPositionPw")
    fun staffPopBattery(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Returns the same List<AgentDeviceBean> type as getAgentDevices, but filtered by a posted
     * body instead of a bare GET.
     */
    @POST("equipment/getDeviceModelCount")
    fun getDeviceModelCount(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<AgentDeviceBean>>>

    /**
     * The recycle calls send a RecycleEquipmentHttpBean directly, and the converter serializes it
     * rather than the caller building a RequestBody.
     */
    @POST("recycle/equipment/agent")
    fun recycleDeviceForAgent(@Body bean: RecycleEquipmentHttpBean,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("recycle/equipment/staff")
    fun recycleDeviceForStaff(@Body bean: RecycleEquipmentHttpBean,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * Revocation takes a RecycleDeviceBean, a different bean from the one the recycle calls above
     * use, so the two must not be swapped.
     */
    @POST("medic/equipment/revokeEquipment")
    fun revokeEquipment(@Body bean: RecycleDeviceBean,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    @POST("staff/equipment/revokeEquipment")
    fun revokeStaffEquipment(@Body bean: RecycleDeviceBean,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<String>>

    /**
     * The scan check for revoking; its staff/ twin returns the same ScanQueryDeviceBean.
     */
    @POST("medic/equipment/scanRevokeCheck")
    fun scanRevokeCheck(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    @POST("staff/equipment/scanRevokeCheck")
    fun staffScanRevokeCheck(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<ScanQueryDeviceBean>>

    /**
     * Battery totals come back in one BatteryStatisticsBean rather than as a page.
     */
    @POST("equipment/getPowerBankCount")
    fun getBatteryStatistics(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<BatteryStatisticsBean>>

    /**
     * A GET with only the token, returning every AgentDeviceBean in a single list.
     */
    @GET("device/haveOfequipmentOfAll")
    fun getAgentDevices(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<List<AgentDeviceBean>>>

    /**
     * Takes no body or query, so the result depends only on the token's login.
     */
    @GET("device/info")
    fun getDeviceInfoForAgentStaff(@Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<DeviceInfoForAgentStaffBean>>

    /**
     * Paged records in HandleRecordBean form, built from the caller's body like the other paged
     * lists.
     */
    @POST("equipment/getPbAbnormalOptList")
    fun getHandleRecordList(@Body body: RequestBody,
                    @Header("Authentication") token: String = UserStorage.getLoginInfo().token
    ): Observable<ApiResult<PageData<HandleRecordBean>>>

}
