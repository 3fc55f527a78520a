package android.rcjr.com.base.api;

/**
 * The WeChat official account (公众号) check on the same server as Api.
 */
public class GzhApi {

    public GzhApiService apiService;

    private GzhApi() {
        apiService = Api.retrofit().create(GzhApiService.class);
    }

    public static GzhApi getInstance() {
        return new GzhApi();
    }
}
