/*
 * Retrofit endpoints for the user's ad positions: listing by code with paging, detail by id,
 * status change and deletion. Each call returns the raw ResponseBody for the caller to parse.
 */
package android.rcjr.com.base.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdvApiService {
    /**
     * acode fills the path segment, and page/rows are sent as query parameters.
     */
    @GET("ad/user/position/list/{acode}")
    Call<ResponseBody> adList(@Path("acode") String acode, @Query("page") int page, @Query("rows") int pageSize);

    @GET("ad/user/position/detail/{id}")
    Call<ResponseBody> advDetail(@Path("id") String id);

    /**
     * codes and status go as query parameters of a GET.
     */
    @GET("ad/user/position/update/status")
    Call<ResponseBody> cancelPublis(@Query("codes") String code, @Query("status") String status);

    @GET("ad/user/position/del")
    Call<ResponseBody> del(@Query("codes") String code);
}
