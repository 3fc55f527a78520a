/*
 * Declares the backend's endpoints for Retrofit. Api's constructor turns this interface into one
 * implementation with retrofit().create and keeps it in its singleton, so every path below
 * resolves against the server URL fixed when that Retrofit was built; after Api.emptyRetrofit
 * clears both, the next getInstance rebuilds them for the newly chosen environment. A method only
 * builds an unexecuted Call<ResponseBody>, and nothing is sent until the caller enqueues or
 * executes it. The answer comes back as raw bytes for the caller to parse, and enqueue callbacks
 * run on the main thread through Api's executor.
 */
package android.rcjr.com.base.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The agent backend. Every call is a form POST to the path named after the method, relative to
 * Api.getServerUrl(). param is the signed envelope (RequestParam/PageParam.sign, SignUtil
 * encryptBean/encryptToken); other arguments travel as plain fields under the names given here.
 */
public interface ApiService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path. For
     * example, a custom server whose path is /api is given a trailing slash by getServerUrl, and
     * this call then posts to /api/accountAudit. A leading slash here would resolve from the host
     * root and drop /api. The wire path comes from this annotation alone, so renaming the Java
     * method changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("accountAudit")
    Call<ResponseBody> accountAudit(@Field("param") String param);

    @FormUrlEncoded
    @POST("accountList")
    Call<ResponseBody> accountList(@Field("param") String param);

    @FormUrlEncoded
    @POST("accountWithdraw")
    Call<ResponseBody> accountWithdraw(@Field("param") String param);

    /**
     * This has the same signature as accountWithdraw, and only the path differs. The compiler
     * cannot catch a caller that picks the wrong one of the pair.
     */
    @FormUrlEncoded
    @POST("accountWithdrawByPool")
    Call<ResponseBody> accountWithdrawByPool(@Field("param") String param);

    @FormUrlEncoded
    @POST("addAgentAuth")
    Call<ResponseBody> addAgentAuth(@Field("param") String param);

    @FormUrlEncoded
    @POST("addAgentOfLower")
    Call<ResponseBody> addAgentOfLower(@Field("param") String param);

    /**
     * URL paths are case-sensitive, so the lowercase spelling here has to match the server
     * exactly. Changing it to match the camel case of its neighbours would send the call to a
     * different path.
     */
    @FormUrlEncoded
    @POST("addbankinformation")
    Call<ResponseBody> addbankinformation(@Field("param") String param);

    @FormUrlEncoded
    @POST("addExt")
    Call<ResponseBody> addExt(@Field("param") String param);

    @FormUrlEncoded
    @POST("addmerchant")
    Call<ResponseBody> addmerchant(@Field("param") String param);

    @FormUrlEncoded
    @POST("addmerchantCollect")
    Call<ResponseBody> addmerchantCollect(@Field("param") String param);

    @FormUrlEncoded
    @POST("addmerchantStaff")
    Call<ResponseBody> addmerchantStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("addPassword")
    Call<ResponseBody> addPassword(@Field("param") String param);

    @FormUrlEncoded
    @POST("addPasswordStaff")
    Call<ResponseBody> addPasswordStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("addStaff")
    Call<ResponseBody> addStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("addStaffAuth")
    Call<ResponseBody> addStaffAuth(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentAppointPositionPopPw")
    Call<ResponseBody> agentAppointPositionPopPw(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentDeviceAndPower")
    Call<ResponseBody> agentDeviceAndPower(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentDeviceLockOrUnlockDevice")
    Call<ResponseBody> agentDeviceLockOrUnlockDevice(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentEqList")
    Call<ResponseBody> agentEqList(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentLists")
    Call<ResponseBody> agentLists(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentModelNums")
    Call<ResponseBody> agentModelNums(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentNoticePic")
    Call<ResponseBody> agentNoticePic(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentOfList")
    Call<ResponseBody> agentOfList(@Field("param") String param);

    /**
     * This has the same single param field as agentAppointPositionPopPw with a different path. The
     * shape of the envelope the server expects for each is not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("agentStaffAppointPositionPopPw")
    Call<ResponseBody> agentStaffAppointPositionPopPw(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffDelete")
    Call<ResponseBody> agentStaffDelete(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffDistributionEquipment")
    Call<ResponseBody> agentStaffDistributionEquipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffDistributionEquipmentList")
    Call<ResponseBody> agentStaffDistributionEquipmentList(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffEquipmentUnBindEq")
    Call<ResponseBody> agentStaffEquipmentUnBindEq(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffFreeAcount")
    Call<ResponseBody> agentStaffFreeAcount(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffFreeAudit")
    Call<ResponseBody> agentStaffFreeAudit(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffFreeModify")
    Call<ResponseBody> agentStaffFreeModify(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffIsNewPhone")
    Call<ResponseBody> agentStaffIsNewPhone(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffList")
    Call<ResponseBody> agentStaffList(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffMessage")
    Call<ResponseBody> agentStaffMessage(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffModify")
    Call<ResponseBody> agentStaffModify(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffOperationList")
    Call<ResponseBody> agentStaffOperationList(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffProfitStaff")
    Call<ResponseBody> agentStaffProfitStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffReadNotice")
    Call<ResponseBody> agentStaffReadNotice(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffReadNoticeRead")
    Call<ResponseBody> agentStaffReadNoticeRead(@Field("param") String param);

    @FormUrlEncoded
    @POST("agentStaffRuleList")
    Call<ResponseBody> agentStaffRuleList(@Field("param") String param);

    @FormUrlEncoded
    @POST("allCollect")
    Call<ResponseBody> allCollect(@Field("param") String param);

    @FormUrlEncoded
    @POST("allCountStaff")
    Call<ResponseBody> allCountStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("allocatingequipment")
    Call<ResponseBody> allocatingequipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("allocatingequipmentStaff")
    Call<ResponseBody> allocatingequipmentStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("allprofession")
    Call<ResponseBody> allprofession(@Field("param") String param);

    @FormUrlEncoded
    @POST("angleNum")
    Call<ResponseBody> angleNum(@Field("param") String param);

    @FormUrlEncoded
    @POST("announcementLimit")
    Call<ResponseBody> announcementLimit(@Field("param") String param);

    @FormUrlEncoded
    @POST("announcementUpdate")
    Call<ResponseBody> announcementUpdate(@Field("param") String param);

    @FormUrlEncoded
    @POST("authCode")
    Call<ResponseBody> authCode(@Field("phone") String phone);

    /**
     * Three String fields are sent with token first, while authwithDrawValidate takes token last.
     * Any order of Strings compiles, so a swapped token and phone surfaces only as a server error.
     */
    @FormUrlEncoded
    @POST("authwithDraw")
    Call<ResponseBody> authwithDraw(@Field("token") String token, @Field("phone") String phone, @Field("type") String type);

    /**
     * phone and code go out as plain fields next to the token. The form body lists them in
     * parameter order, for example phone=…&code=…&token=….
     */
    @FormUrlEncoded
    @POST("authwithDrawValidate")
    Call<ResponseBody> authwithDrawValidate(@Field("phone") String phone, @Field("code") String code, @Field("token") String token);

    @FormUrlEncoded
    @POST("baseMerchantInfo")
    Call<ResponseBody> baseMerchantInfo(@Field("param") String param);

    /**
     * This sends the phone alone, outside the signed envelope, in the same way as authCode and
     * getVerificationCode.
     */
    @FormUrlEncoded
    @POST("bindWechat")
    Call<ResponseBody> bindWechat(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("buyPowerDetail")
    Call<ResponseBody> buyPowerDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("buySellDetail")
    Call<ResponseBody> buySellDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("canUnfoldEqList")
    Call<ResponseBody> canUnfoldEqList(@Field("param") String param);

    @FormUrlEncoded
    @POST("canUnfoldEqModel")
    Call<ResponseBody> canUnfoldEqModel(@Field("param") String param);

    /**
     * The token is the only field, posted bare rather than wrapped in param as most endpoints here
     * do.
     */
    @FormUrlEncoded
    @POST("chargeList")
    Call<ResponseBody> chargeList(@Field("token") String token);

    /**
     * Three plain String fields are sent with no token or envelope. Argument order is the only
     * thing tying each value to its field name, since all three share one type.
     */
    @FormUrlEncoded
    @POST("chargingsAdd")
    Call<ResponseBody> chargingsAdd(@Field("pedestalNo") String pedestalNo, @Field("agentCode") String agentCode, @Field("lineType") String lineType);

    @FormUrlEncoded
    @POST("childrenMerchantList")
    Call<ResponseBody> childrenMerchantList(@Field("param") String param);

    @FormUrlEncoded
    @POST("childrenOrderWrapper")
    Call<ResponseBody> childrenOrderWrapper(@Field("param") String param);

    @FormUrlEncoded
    @POST("childrenOrderWrapperNew")
    Call<ResponseBody> childrenOrderWrapperNew(@Field("param") String param);

    @FormUrlEncoded
    @POST("cloesOrders")
    Call<ResponseBody> cloesOrders(@Field("param") String param);

    /**
     * This matches closeOrderStaff in signature, and only the path tells the two apart.
     * cloesOrders above is a third path with the same shape.
     */
    @FormUrlEncoded
    @POST("closeOrder")
    Call<ResponseBody> closeOrder(@Field("param") String param);

    @FormUrlEncoded
    @POST("closeOrderStaff")
    Call<ResponseBody> closeOrderStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("combomealList")
    Call<ResponseBody> combomealList(@Field("param") String param);

    @FormUrlEncoded
    @POST("countLoanedPowersAllTotal")
    Call<ResponseBody> countLoanedPowersAllTotal(@Field("param") String param);

    @FormUrlEncoded
    @POST("countWaitPowersAllTotal")
    Call<ResponseBody> countWaitPowersAllTotal(@Field("param") String param);

    @FormUrlEncoded
    @POST("delAgent")
    Call<ResponseBody> delAgent(@Field("param") String param);

    /**
     * page and rows travel as Strings, so the caller converts numbers first; for example, page 1
     * of 20 rows is passed as "1" and "20". token comes third.
     */
    @FormUrlEncoded
    @POST("depositChannel")
    Call<ResponseBody> depositChannel(@Field("page") String page, @Field("rows") String rows, @Field("token") String token);

    @FormUrlEncoded
    @POST("deviceFaultDetail")
    Call<ResponseBody> deviceFaultDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("deviceFaultDetailLook")
    Call<ResponseBody> deviceFaultDetailLook(@Field("param") String param);

    @FormUrlEncoded
    @POST("deviceFaultDetailStaffLook")
    Call<ResponseBody> deviceFaultDetailStaffLook(@Field("param") String param);

    @FormUrlEncoded
    @POST("deviceFaultList")
    Call<ResponseBody> deviceFaultList(@Field("param") String param);

    @FormUrlEncoded
    @POST("deviceFaultRule")
    Call<ResponseBody> deviceFaultRule(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deviceStaffFaultDetail")
    Call<ResponseBody> deviceStaffFaultDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("deviceStaffFaultList")
    Call<ResponseBody> deviceStaffFaultList(@Field("param") String param);

    @FormUrlEncoded
    @POST("down")
    Call<ResponseBody> down(@Field("param") String param);

    /**
     * This matches down in signature with a different path. recovery and recoveryEqs further on
     * form a pair of the same kind.
     */
    @FormUrlEncoded
    @POST("downEqs")
    Call<ResponseBody> downEqs(@Field("param") String param);

    @FormUrlEncoded
    @POST("equipmentModel")
    Call<ResponseBody> equipmentModel(@Field("param") String param);

    @FormUrlEncoded
    @POST("findAgentAllDropLineEqs")
    Call<ResponseBody> findAgentAllDropLineEqs(@Field("param") String param);

    @FormUrlEncoded
    @POST("findAgentAllDropLineEqsExt")
    Call<ResponseBody> findAgentAllDropLineEqsExt(@Field("param") String param);

    @FormUrlEncoded
    @POST("findAgentInfo")
    Call<ResponseBody> findAgentInfo(@Field("param") String param);

    @FormUrlEncoded
    @POST("findAgentStaffInfoStaff")
    Call<ResponseBody> findAgentStaffInfoStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("findcontactnumber")
    Call<ResponseBody> findcontactnumber(@Field("param") String param);

    @FormUrlEncoded
    @POST("findEqs")
    Call<ResponseBody> findEqs(@Field("param") String param);

    @FormUrlEncoded
    @POST("findLoanedPowersByAllChildrenAgent")
    Call<ResponseBody> findLoanedPowersByAllChildrenAgent(@Field("param") String param);

    @FormUrlEncoded
    @POST("findShopEqByAgentAndAllChildrenAgent")
    Call<ResponseBody> findShopEqByAgentAndAllChildrenAgent(@Field("param") String param);

    @FormUrlEncoded
    @POST("findStaffOffLineEqs")
    Call<ResponseBody> findStaffOffLineEqs(@Field("param") String param);

    @FormUrlEncoded
    @POST("findtodayChildrenOrder")
    Call<ResponseBody> findtodayChildrenOrder(@Field("param") String param);

    @FormUrlEncoded
    @POST("findWaitPowersByAllChildrenAgent")
    Call<ResponseBody> findWaitPowersByAllChildrenAgent(@Field("param") String param);

    @FormUrlEncoded
    @POST("freeModify")
    Call<ResponseBody> freeModify(@Field("param") String param);

    @FormUrlEncoded
    @POST("gainsdetail")
    Call<ResponseBody> gainsdetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("gainsdetailExt")
    Call<ResponseBody> gainsdetailExt(@Field("param") String param);

    /**
     * gainsdetail, gainsdetailExt and this V2 path share one signature. Moving a caller between
     * them changes only the URL, not the request body.
     */
    @FormUrlEncoded
    @POST("gainsdetailV2")
    Call<ResponseBody> gainsdetailV2(@Field("param") String param);

    @FormUrlEncoded
    @POST("getAconfigUrl")
    Call<ResponseBody> getAconfigUrl(@Field("param") String param);

    @FormUrlEncoded
    @POST("getAgentStaffInfo")
    Call<ResponseBody> getAgentStaffInfo(@Field("param") String param);

    @FormUrlEncoded
    @POST("getApplyEqList")
    Call<ResponseBody> getApplyEqList(@Field("param") String param);

    @FormUrlEncoded
    @POST("getApplyInfoAdd")
    Call<ResponseBody> getApplyInfoAdd(@Field("param") String param);

    @FormUrlEncoded
    @POST("getApplyInfoList")
    Call<ResponseBody> getApplyInfoList(@Field("param") String param);

    @FormUrlEncoded
    @POST("getChargeModelTime")
    Call<ResponseBody> getChargeModelTime(@Field("param") String param);

    @FormUrlEncoded
    @POST("getEmailOrAdvPermission")
    Call<ResponseBody> getEmailOrAdvPermission(@Field("param") String param);

    @FormUrlEncoded
    @POST("getFreeWithdrawRate")
    Call<ResponseBody> getFreeWithdrawRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("getMerchantPlatformRate")
    Call<ResponseBody> getMerchantPlatformRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("getMessagPage")
    Call<ResponseBody> getMessagPage(@Field("param") String param);

    /**
     * The token here is the bare value, not wrapped in the param envelope.
     */
    @FormUrlEncoded
    @POST("getPasswordVerificationCode")
    Call<ResponseBody> getPasswordVerificationCode(@Field("token") String token);

    /**
     * A second method taking one String could not also be named getPasswordVerificationCode,
     * because Java overloads must differ in parameter types. This one is therefore told apart by
     * name and path, and it sends a phone where the other sends a token.
     */
    @FormUrlEncoded
    @POST("getPasswordVerificationCode1")
    Call<ResponseBody> getPasswordVerificationCode1(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("getPbApplyRecord")
    Call<ResponseBody> getPbApplyRecord(@Field("param") String param);

    @FormUrlEncoded
    @POST("getPowerListforCanDownAndRec")
    Call<ResponseBody> getPowerListforCanDownAndRec(@Field("param") String param);

    @FormUrlEncoded
    @POST("getProfitSumStaff")
    Call<ResponseBody> getProfitSumStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("getStaffAuth")
    Call<ResponseBody> getStaffAuth(@Field("param") String param);

    @FormUrlEncoded
    @POST("getStaffRate")
    Call<ResponseBody> getStaffRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("getthecash")
    Call<ResponseBody> getthecash(@Field("param") String param);

    @FormUrlEncoded
    @POST("getthecashByPool")
    Call<ResponseBody> getthecashByPool(@Field("param") String param);

    @FormUrlEncoded
    @POST("getUserAuth")
    Call<ResponseBody> getUserAuth(@Field("param") String param);

    /**
     * This posts the phone alone, like authCode and bindWechat; only the path differs among the
     * three.
     */
    @FormUrlEncoded
    @POST("getVerificationCode")
    Call<ResponseBody> getVerificationCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("getVerificationMerchantCode")
    Call<ResponseBody> getVerificationMerchantCode(@Field("param") String param);

    @FormUrlEncoded
    @POST("hardware")
    Call<ResponseBody> hardware(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveEquipmentType")
    Call<ResponseBody> haveEquipmentType(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveOfequipment")
    Call<ResponseBody> haveOfequipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveOfequipmentOfAgent")
    Call<ResponseBody> haveOfequipmentOfAgent(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveOfequipmentOfAll")
    Call<ResponseBody> haveOfequipmentOfAll(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveOfequipmentOfAll2")
    Call<ResponseBody> haveOfequipmentOfAll2(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveOfequipmentOfAll3")
    Call<ResponseBody> haveOfequipmentOfAll3(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveOfequipmentOfAll4")
    Call<ResponseBody> haveOfequipmentOfAll4(@Field("param") String param);

    /**
     * haveOfequipmentOfAll through haveOfequipmentOfAll5 are distinct paths with identical
     * signatures. A caller choosing among them by number gets no help from the compiler.
     */
    @FormUrlEncoded
    @POST("haveOfequipmentOfAll5")
    Call<ResponseBody> haveOfequipmentOfAll5(@Field("param") String param);

    @FormUrlEncoded
    @POST("haveScreenShot")
    Call<ResponseBody> haveScreenShot(@Field("param") String param);

    @FormUrlEncoded
    @POST("historyEquipment")
    Call<ResponseBody> historyEquipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("historyPowerbank")
    Call<ResponseBody> historyPowerbank(@Field("param") String param);

    @FormUrlEncoded
    @POST("historyScanCode")
    Call<ResponseBody> historyScanCode(@Field("param") String param);

    /**
     * The raw ResponseBody is a one-shot stream, and string() reads it fully and closes it. A
     * second read fails, and a body that is never read should be closed so that its connection is
     * released.
     */
    @FormUrlEncoded
    @POST("homePage")
    Call<ResponseBody> homePage(@Field("param") String param);

    @FormUrlEncoded
    @POST("homeStatistics")
    Call<ResponseBody> homeStatistics(@Field("param") String param);

    @FormUrlEncoded
    @POST("isBelongToAgent")
    Call<ResponseBody> isBelongToAgent(@Field("param") String param);

    @FormUrlEncoded
    @POST("isBelongToStaff")
    Call<ResponseBody> isBelongToStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("isDelMerchant")
    Call<ResponseBody> isDelMerchant(@Field("param") String param);

    @FormUrlEncoded
    @POST("isStaffReadDesc")
    Call<ResponseBody> isStaffReadDesc(@Field("param") String param);

    @FormUrlEncoded
    @POST("listOfLineOfPowerbank")
    Call<ResponseBody> listOfLineOfPowerbank(@Field("param") String param);

    @FormUrlEncoded
    @POST("listOfPowerbank")
    Call<ResponseBody> listOfPowerbank(@Field("param") String param);

    /**
     * A Call runs only once, and executing or enqueueing it a second time throws
     * IllegalStateException. Retrying after a failure needs clone(), which builds the same request
     * afresh.
     */
    @FormUrlEncoded
    @POST("lockOrUnlockDevice")
    Call<ResponseBody> lockOrUnlockDevice(@Field("param") String param);

    /**
     * Seven fields are sent. validateType and isAuthCode are primitive ints, so they are always
     * present and written in decimal; for example, 0 goes out as "0". Any String argument that is
     * null is omitted.
     */
    @FormUrlEncoded
    @POST("loginByExt")
    Call<ResponseBody> loginByExt(@Field("ext") String ext, @Field("phone") String phone, @Field("code") String code, @Field("loginType") String loginType, @Field("validateType") int validateType, @Field("isAuthCode") int isAuthCode, @Field("token") String token);

    /**
     * This is the first of three loginKey overloads on one path. Java picks among them by argument
     * types, so a (String, int) call lands here and posts only thirdCode and validateType.
     */
    @FormUrlEncoded
    @POST("loginKey")
    Call<ResponseBody> loginKey(@Field("thirdCode") String thirdCode, @Field("validateType") int validateType);

    /**
     * A (String, String, int, int) call lands here. loginType is an int in this overload but a
     * String in the seven-argument one; both are sent as text, so the server sees the same field
     * name either way.
     */
    @FormUrlEncoded
    @POST("loginKey")
    Call<ResponseBody> loginKey(@Field("phone") String phone, @Field("code") String code, @Field("loginType") int loginType, @Field("validateType") int validateType);

    /**
     * The field set is loginByExt's, with thirdCode in place of ext and a different path. The
     * arguments share positions, so a caller switching between the two can keep its argument list
     * and change only the method.
     */
    @FormUrlEncoded
    @POST("loginKey")
    Call<ResponseBody> loginKey(@Field("thirdCode") String thirdCode, @Field("phone") String phone, @Field("code") String code, @Field("loginType") String loginType, @Field("validateType") int validateType, @Field("isAuthCode") int isAuthCode, @Field("token") String token);

    @FormUrlEncoded
    @POST("logout")
    Call<ResponseBody> logout(@Field("param") String param);

    /**
     * This matches logout in signature. The agent and staff variants are separate paths, and
     * nothing in the interface enforces which one a session uses.
     */
    @FormUrlEncoded
    @POST("logoutStaff")
    Call<ResponseBody> logoutStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("manageStaffDesc")
    Call<ResponseBody> manageStaffDesc(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchanCounttList")
    Call<ResponseBody> merchanCounttList(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantAddExtStaff")
    Call<ResponseBody> merchantAddExtStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantAllEquipment")
    Call<ResponseBody> merchantAllEquipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantearnings")
    Call<ResponseBody> merchantearnings(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantInforDel")
    Call<ResponseBody> merchantInforDel(@Field("param") String param);

    /**
     * The return type stays ResponseBody because Api adds no converter factory to its Retrofit. A
     * method declared to return a bean would fail with "Unable to create converter" when it is
     * first used.
     */
    @FormUrlEncoded
    @POST("merchantInforList")
    Call<ResponseBody> merchantInforList(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantOfEquipmentByType")
    Call<ResponseBody> merchantOfEquipmentByType(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantPowerList")
    Call<ResponseBody> merchantPowerList(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantProfitList")
    Call<ResponseBody> merchantProfitList(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantRateStaff")
    Call<ResponseBody> merchantRateStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantStaffList")
    Call<ResponseBody> merchantStaffList(@Field("param") String param);

    @FormUrlEncoded
    @POST("merchantStaffUpDate")
    Call<ResponseBody> merchantStaffUpDate(@Field("param") String param);

    @FormUrlEncoded
    @POST("mobilePhone")
    Call<ResponseBody> mobilePhone(@Field("param") String param);

    /**
     * Field values are UTF-8 percent-encoded in the form body, and spaces become "+". For example,
     * the character 加 inside param goes out as %E5%8A%A0, and the server decodes it back.
     */
    @FormUrlEncoded
    @POST("modify")
    Call<ResponseBody> modify(@Field("param") String param);

    @FormUrlEncoded
    @POST("modifyinformation")
    Call<ResponseBody> modifyinformation(@Field("param") String param);

    @FormUrlEncoded
    @POST("modifyIsSeeOrderStatus")
    Call<ResponseBody> modifyIsSeeOrderStatus(@Field("param") String param);

    @FormUrlEncoded
    @POST("monetary")
    Call<ResponseBody> monetary(@Field("param") String param);

    @FormUrlEncoded
    @POST("msgNewNum")
    Call<ResponseBody> msgNewNum(@Field("param") String param);

    @FormUrlEncoded
    @POST("msgUpdate")
    Call<ResponseBody> msgUpdate(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderAllFilter")
    Call<ResponseBody> orderAllFilter(@Field("param") String param);

    /**
     * Enqueued callbacks are posted to the main Looper by Api's executor, so they may touch views.
     * Calling execute() on the main thread instead runs the network call there, which Android
     * rejects with NetworkOnMainThreadException.
     */
    @FormUrlEncoded
    @POST("orderAllOrderList")
    Call<ResponseBody> orderAllOrderList(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderCollectFilter")
    Call<ResponseBody> orderCollectFilter(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderCollectNew")
    Call<ResponseBody> orderCollectNew(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderFilterListExt")
    Call<ResponseBody> orderFilterListExt(@Field("param") String param);

    /**
     * The digits are part of the path literal and are sent as written.
     */
    @FormUrlEncoded
    @POST("orderList26")
    Call<ResponseBody> orderList26(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderListStaff")
    Call<ResponseBody> orderListStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderScreen")
    Call<ResponseBody> orderScreen(@Field("param") String param);

    @FormUrlEncoded
    @POST("orderTodayAndRuningOrderList")
    Call<ResponseBody> orderTodayAndRuningOrderList(@Field("param") String param);

    /**
     * Like most endpoints here, this sends the single param field. The envelope is built by the
     * caller before the Call exists, so each retry through clone() resends the same envelope.
     */
    @FormUrlEncoded
    @POST("passwordValidate")
    Call<ResponseBody> passwordValidate(@Field("param") String param);

    @FormUrlEncoded
    @POST("pointsProfitDetail")
    Call<ResponseBody> pointsProfitDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("postAgentVote")
    Call<ResponseBody> postAgentVote(@Field("param") String param);

    @FormUrlEncoded
    @POST("postEquipBankAscription")
    Call<ResponseBody> postEquipBankAscription(@Field("param") String param);

    @FormUrlEncoded
    @POST("postPowerBankAscription")
    Call<ResponseBody> postPowerBankAscription(@Field("param") String param);

    @FormUrlEncoded
    @POST("postWithdrawPwd")
    Call<ResponseBody> postWithdrawPwd(@Field("param") String param);

    @FormUrlEncoded
    @POST("powerbankApply")
    Call<ResponseBody> powerbankApply(@Field("param") String param);

    @FormUrlEncoded
    @POST("powerbankOfDetails")
    Call<ResponseBody> powerbankOfDetails(@Field("param") String param);

    @FormUrlEncoded
    @POST("profitDealDetail")
    Call<ResponseBody> profitDealDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("profitList")
    Call<ResponseBody> profitList(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryAgentOfdividends")
    Call<ResponseBody> queryAgentOfdividends(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryAgentProitRate")
    Call<ResponseBody> queryAgentProitRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryByCode")
    Call<ResponseBody> queryByCode(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryEquipmentDetail")
    Call<ResponseBody> queryEquipmentDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryIsSeeOrderStatus")
    Call<ResponseBody> queryIsSeeOrderStatus(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryMerchantDetail")
    Call<ResponseBody> queryMerchantDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryMerchantOrEquipmentDetail")
    Call<ResponseBody> queryMerchantOrEquipmentDetail(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryMerchantShopNums")
    Call<ResponseBody> queryMerchantShopNums(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryMerchantWithdrawFeeRate")
    Call<ResponseBody> queryMerchantWithdrawFeeRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("queryPwsByEq")
    Call<ResponseBody> queryPwsByEq(@Field("param") String param);

    @FormUrlEncoded
    @POST("question")
    Call<ResponseBody> question(@Field("param") String param);

    @FormUrlEncoded
    @POST("rechargePayment")
    Call<ResponseBody> rechargePayment(@Field("param") String param);

    /**
     * This shares its signature with recoveryEqs; the two differ only in the path posted to.
     */
    @FormUrlEncoded
    @POST("recovery")
    Call<ResponseBody> recovery(@Field("param") String param);

    @FormUrlEncoded
    @POST("recoveryEqs")
    Call<ResponseBody> recoveryEqs(@Field("param") String param);

    @FormUrlEncoded
    @POST("removeMerchant")
    Call<ResponseBody> removeMerchant(@Field("param") String param);

    @FormUrlEncoded
    @POST("removeStaffMerchant")
    Call<ResponseBody> removeStaffMerchant(@Field("param") String param);

    @FormUrlEncoded
    @POST("rentDeduction")
    Call<ResponseBody> rentDeduction(@Field("param") String param);

    @FormUrlEncoded
    @POST("rentMerchantList")
    Call<ResponseBody> rentMerchantList(@Field("param") String param);

    @FormUrlEncoded
    @POST("replenishInfo")
    Call<ResponseBody> replenishInfo(@Field("param") String param);

    /**
     * type, phone and email are plain fields. A null argument leaves its field out of the body,
     * while an empty string sends it as present but empty, so the server can see a difference
     * between the two.
     */
    @FormUrlEncoded
    @POST("resetPwd")
    Call<ResponseBody> resetPwd(@Field("type") String type, @Field("phone") String phone, @Field("email") String email);

    /**
     * The four fields are sent as plain form fields rather than inside param. All four are
     * Strings, so swapping code and secondPassword compiles and fails only at the server.
     */
    @FormUrlEncoded
    @POST("retrieveUpdatePassword")
    Call<ResponseBody> retrieveUpdatePassword(@Field("password") String password, @Field("code") String code, @Field("secondPassword") String secondPassword, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("selectAgentDividends")
    Call<ResponseBody> selectAgentDividends(@Field("param") String param);

    @FormUrlEncoded
    @POST("selectFreeWithdrawRate")
    Call<ResponseBody> selectFreeWithdrawRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("selectOneMonthData")
    Call<ResponseBody> selectOneMonthData(@Field("param") String param);

    @FormUrlEncoded
    @POST("sendAgentSms")
    Call<ResponseBody> sendAgentSms(@Field("param") String param);

    /**
     * This is sendAgentSms's staff counterpart with the same single field; verifyAgentSmsCode and
     * verifyStaffSmsCode below pair up in the same way.
     */
    @FormUrlEncoded
    @POST("sendStaffSms")
    Call<ResponseBody> sendStaffSms(@Field("param") String param);

    @FormUrlEncoded
    @POST("shopList")
    Call<ResponseBody> shopList(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffDropLineEqsModel")
    Call<ResponseBody> staffDropLineEqsModel(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffLists")
    Call<ResponseBody> staffLists(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffMerchantAllEquipment")
    Call<ResponseBody> staffMerchantAllEquipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffOrderScreen")
    Call<ResponseBody> staffOrderScreen(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffOrderTodayCollectNew")
    Call<ResponseBody> staffOrderTodayCollectNew(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffOrderV2AllListExt")
    Call<ResponseBody> staffOrderV2AllListExt(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffRentMerchantList")
    Call<ResponseBody> staffRentMerchantList(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffUnfoldEqList")
    Call<ResponseBody> staffUnfoldEqList(@Field("param") String param);

    @FormUrlEncoded
    @POST("staffUnfoldEqType")
    Call<ResponseBody> staffUnfoldEqType(@Field("param") String param);

    @FormUrlEncoded
    @POST("tehdasasetuksetlist")
    Call<ResponseBody> tehdasasetuksetlist(@Field("param") String param);

    /**
     * Only the two paging values are sent, with no param, token or phone field, so the request
     * carries nothing that identifies the session.
     */
    @FormUrlEncoded
    @POST("templateList")
    Call<ResponseBody> templateList(@Field("page") String page, @Field("rows") String rows);

    @FormUrlEncoded
    @POST("timeoutOrders")
    Call<ResponseBody> timeoutOrders(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayChildrenOrderNew")
    Call<ResponseBody> todayChildrenOrderNew(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayCollect")
    Call<ResponseBody> todayCollect(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayCount")
    Call<ResponseBody> todayCount(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayOrderList")
    Call<ResponseBody> todayOrderList(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayOrderNew")
    Call<ResponseBody> todayOrderNew(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayOrderStaffCollect")
    Call<ResponseBody> todayOrderStaffCollect(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayOrderStaffList")
    Call<ResponseBody> todayOrderStaffList(@Field("param") String param);

    @FormUrlEncoded
    @POST("todayStaffOrderNew")
    Call<ResponseBody> todayStaffOrderNew(@Field("param") String param);

    @FormUrlEncoded
    @POST("unbindEquipment")
    Call<ResponseBody> unbindEquipment(@Field("param") String param);

    @FormUrlEncoded
    @POST("updateAgentInfoOfPart")
    Call<ResponseBody> updateAgentInfoOfPart(@Field("param") String param);

    @FormUrlEncoded
    @POST("updateEquipmentMerchant")
    Call<ResponseBody> updateEquipmentMerchant(@Field("param") String param);

    @FormUrlEncoded
    @POST("upDateFreeWithdrawRate")
    Call<ResponseBody> upDateFreeWithdrawRate(@Field("param") String param);

    @FormUrlEncoded
    @POST("updatemerchantCollect")
    Call<ResponseBody> updatemerchantCollect(@Field("param") String param);

    @FormUrlEncoded
    @POST("updatePassword")
    Call<ResponseBody> updatePassword(@Field("param") String param);

    @FormUrlEncoded
    @POST("updatePasswordStaff")
    Call<ResponseBody> updatePasswordStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("updatePedestalMerchantCombo")
    Call<ResponseBody> updatePedestalMerchantCombo(@Field("param") String param);

    @FormUrlEncoded
    @POST("updatePedestalMerchantStaff")
    Call<ResponseBody> updatePedestalMerchantStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("updateStaff")
    Call<ResponseBody> updateStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("updateStaffStatus")
    Call<ResponseBody> updateStaffStatus(@Field("param") String param);

    /**
     * file is an ordinary form field, not a multipart part, so its content must already be a
     * string. Form encoding percent-escapes every reserved character, so the body grows larger
     * than the string passed in. suffix travels beside it as a separate field.
     */
    @FormUrlEncoded
    @POST("uploadFile")
    Call<ResponseBody> uploadFile(@Field("suffix") String suffix, @Field("file") String file);

    /**
     * phone and code are both plain Strings in that order, and the compiler accepts them swapped.
     */
    @FormUrlEncoded
    @POST("validateCode")
    Call<ResponseBody> validateCode(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("verificationprice")
    Call<ResponseBody> verificationprice(@Field("param") String param);

    @FormUrlEncoded
    @POST("verifyAgentSmsCode")
    Call<ResponseBody> verifyAgentSmsCode(@Field("param") String param);

    /**
     * This matches verifyAgentSmsCode except for the path; whether a call is treated as agent or
     * staff is decided by which method the caller picks.
     */
    @FormUrlEncoded
    @POST("verifyStaffSmsCode")
    Call<ResponseBody> verifyStaffSmsCode(@Field("param") String param);

    @FormUrlEncoded
    @POST("waitRentList")
    Call<ResponseBody> waitRentList(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawaPwdStaff")
    Call<ResponseBody> withdrawaPwdStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawdeposit")
    Call<ResponseBody> withdrawdeposit(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawdepositByPool")
    Call<ResponseBody> withdrawdepositByPool(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawList")
    Call<ResponseBody> withdrawList(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawRequestStaff")
    Call<ResponseBody> withdrawRequestStaff(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawRequestStaffByPool")
    Call<ResponseBody> withdrawRequestStaffByPool(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawStaffHistoryList")
    Call<ResponseBody> withdrawStaffHistoryList(@Field("param") String param);

    @FormUrlEncoded
    @POST("withdrawStaffInfo")
    Call<ResponseBody> withdrawStaffInfo(@Field("param") String param);

    /**
     * The ByPool methods (accountWithdrawByPool, getthecashByPool, withdrawdepositByPool,
     * withdrawRequestStaffByPool and this one) each match the same-named method without the suffix
     * in signature. Only the path changes, so switching between a pair leaves the request body
     * untouched.
     */
    @FormUrlEncoded
    @POST("withdrawStaffInfoByPool")
    Call<ResponseBody> withdrawStaffInfoByPool(@Field("param") String param);
}
