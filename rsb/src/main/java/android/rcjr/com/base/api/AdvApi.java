package android.rcjr.com.base.api;

import android.content.Context;

/**
 * The agent's ads (AdvApiService) on the same server as Api.
 */
public class AdvApi {

    public AdvApiService apiService;

    private AdvApi() {
        apiService = Api.retrofit().create(AdvApiService.class);
    }

    public static AdvApi getInstance() {
        return new AdvApi();
    }

    /**
     * Shows the wait dialog as Api.getLoadingInstance does.
     */
    public static AdvApi getLoadingInstance(Context context) {
        Api.getLoadingInstance(context);
        return getInstance();
    }
}
