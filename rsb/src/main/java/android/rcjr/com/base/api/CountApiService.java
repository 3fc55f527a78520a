package android.rcjr.com.base.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Statistics for the agent's home and count screens, in the form of ApiService: a form POST to
 * the method's name; param is a signed envelope, agentCode and dates are plain fields.
 */
public interface CountApiService {

    @FormUrlEncoded
    @POST("agentIncomeCount")
    Call<ResponseBody> agentIncomeCount(@Field("agentCode") String agentCode, @Field("startDate") String startDate, @Field("endDate") String endDate);

    @FormUrlEncoded
    @POST("circulateNum")
    Call<ResponseBody> circulateNum(@Field("agentCode") String agentCode);

    @FormUrlEncoded
    @POST("serviceCount")
    Call<ResponseBody> serviceCount(@Field("agentCode") String agentCode);

    @FormUrlEncoded
    @POST("tradeIncomeScaleCount")
    Call<ResponseBody> tradeIncomeScaleCount(@Field("agentCode") String agentCode);

    @FormUrlEncoded
    @POST("pedestalAll")
    Call<ResponseBody> pedestalAll(@Field("agentCode") String agentCode);

    /**
     * The agent's merchants with their borrow/return rate (BorrowReturnFragment): "data" is an array of
     * BorrowReturnBean.
     */
    @FormUrlEncoded
    @POST("borrowReturn")
    Call<ResponseBody> borrowReturn(@Field("agentCode") String agentCode);

    @FormUrlEncoded
    @POST("getAgentTradeChart")
    Call<ResponseBody> getAgentTradeChart(@Field("param") String param);

    @FormUrlEncoded
    @POST("getAgentProfitCollet")
    Call<ResponseBody> getAgentProfitCollet(@Field("param") String param);

    @FormUrlEncoded
    @POST("getAgentEquipment")
    Call<ResponseBody> getAgentEquipment(@Field("param") String param);
}
