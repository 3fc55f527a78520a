package android.rcjr.com.base.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.app.NetC;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.view.dialog.WaitDialog;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The backend's Retrofit client. The server is the environment chosen by ParamService "net_type"
 * (read through the current screen); emptyRetrofit makes the next call pick up a new choice.
 * Answers arrive on the main thread, as the callbacks update views.
 */
public class Api {

    private static Retrofit retrofit;
    private static Api instance;

    public ApiService apiService;

    private Api() {
        apiService = retrofit().create(ApiService.class);
    }

    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    /**
     * Shows the wait dialog, which LoadingCallback dismisses when the answer arrives.
     */
    public static Api getLoadingInstance(Context context) {
        WaitDialog.show(context, "加载中...");
        return getInstance();
    }

    /**
     * 当前环境的服务器地址，以"/"结尾
     */
    public static String getServerUrl() {
        ParamService paramService = new ParamService(ActivityManager.getInstance().getActivity());
        switch (paramService.getIntValue("net_type")) {
            case NetC.NET_BETA:
                return NetC.URL_BETA;
            case NetC.NET_CUSTOM:
                String custom = paramService.getValue("net_custom");
                return custom.endsWith("/") ? custom : custom + "/";
            case NetC.NET_REOFFICIAL:
                return NetC.URL_REOFFICIAL;
            default:
                return NetC.URL_OFFICIAL;
        }
    }

    public static synchronized void emptyRetrofit() {
        retrofit = null;
        instance = null;
    }

    static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            final Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(getServerUrl())
                    .client(new OkHttpClient())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
