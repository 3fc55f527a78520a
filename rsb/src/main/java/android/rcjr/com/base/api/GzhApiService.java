package android.rcjr.com.base.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Whether a WeChat user (openid) follows the official account: plain JSON {code, msg, data},
 * data "1" when followed.
 */
public interface GzhApiService {

    @FormUrlEncoded
    @POST("subscribe")
    Call<ResponseBody> subscribe(@Field("openid") String openid);
}
