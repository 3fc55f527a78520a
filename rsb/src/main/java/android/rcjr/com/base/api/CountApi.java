package android.rcjr.com.base.api;

/**
 * The statistics calls (CountApiService) on the same server as Api.
 */
public class CountApi {

    public CountApiService apiService;

    private CountApi() {
        apiService = Api.retrofit().create(CountApiService.class);
    }

    public static CountApi getInstance() {
        return new CountApi();
    }
}
