package app.collectmoney.ruisr.com.rsb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.rsr.backend.Backend;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import app.collectmoney.ruisr.com.rsb.ui.laucher.LauncherActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.PwdLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/**
 * The app's side of a run against the backend stand-in: the stand-in on the data file, the app
 * pointed at it the way FactoryActivity stores a custom environment, and the main looper run while
 * answers come back on OkHttp's threads.
 */
public final class StandIn {

    private StandIn() {
    }

    public static Backend start() throws Exception {
        return Backend.start("rsb", Paths.get("../stubs/backend/data/rsb.json"), 0);
    }

    /** The stand-in on a test's own data file, a test resource by its absolute name. */
    public static Backend start(String resource) throws Exception {
        return Backend.start("rsb", Paths.get(StandIn.class.getResource(resource).toURI()), 0);
    }

    /**
     * From the app's start with the permissions granted: the password login as the user fills it in,
     * then the screen the app goes on to (none with home null: the test answers what the app asks first).
     */
    public static <T extends Activity> T login(Backend backend, String phone, String password, Class<T> home) throws Exception {
        grantPermissions();
        pointAt(Robolectric.buildActivity(LauncherActivity.class).setup().get(), backend.url());
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.etPhone, phone);
        click(login, R.id.tvCheck);
        PwdLoginActivity pwd = open(PwdLoginActivity.class);
        type(pwd, R.id.etCode, password);
        click(pwd, R.id.btnLogin);
        return home == null ? null : open(home);
    }

    /**
     * The device grants the four permissions LauncherActivity asks for, and has the phone's position
     * from its satellite receiver, -Drsb.position=latitude,longitude (by default among the merchants).
     */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        String[] at = System.getProperty("rsb.position", "30.275,120.125").split(",");
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0]));
        fix.setLongitude(Double.parseDouble(at[1]));
        fix.setTime(System.currentTimeMillis());
        shadowOf(location).simulateLocation(fix);
    }

    /** net_type 2 with net_custom and its key, as FactoryActivity keeps them; the next call reads them. */
    public static void pointAt(Context context, String url) throws Exception {
        ParamService params = new ParamService(context);
        params.setIntValue("net_type", 2);
        params.setValue("net_custom", url);
        params.setValue("net_custom_key", Backend.rsbPublicKey());
        Api.emptyRetrofit();
        // the AMap stand-in's setting: AMap's places are asked there too
        System.setProperty("amap.server", url);
        // taps are counted by a static clock that each test starts afresh
        for (String clock : new String[]{"lastClickTimeWX", "lastClickTime"}) {
            Field last = NoFastClickUtils.class.getDeclaredField(clock);
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        // the screens of earlier tests stay subscribed to the app-wide bus: each test gets a fresh one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // a wait dialog an earlier test left open (its answer still on the way) belongs to that test's window
        Field wait = WaitDialog.class.getDeclaredField("dialog");
        wait.setAccessible(true);
        wait.set(null, null);
        // a picture still loading when an earlier test ended may have had its answer dropped with that
        // test's looper messages: app-wide Glide keeps it loading for good, and a screen loading the same
        // picture again joins it and never shows it
        Field engine = Glide.class.getDeclaredField("engine");
        engine.setAccessible(true);
        Field jobs = Engine.class.getDeclaredField("jobs");
        jobs.setAccessible(true);
        ((Map<?, ?>) jobs.get(engine.get(Glide.get(context)))).clear();
    }

    /** Runs the main looper (its clock too) until done holds, at most 20 s, for a busy machine. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in 20 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until every request the app has sent is answered and the answer handled (and so the
     * requests those answers send): no running call and nothing due on the main looper for 200 ms,
     * since an answer's body is still read and parsed off the main thread once OkHttp counts its
     * call done.
     */
    public static void answered() throws Exception {
        Field retrofit = Api.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        OkHttpClient client = (OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory();
        long[] quietSince = {0};
        await(() -> {
            boolean quiet = client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            if (!quiet) quietSince[0] = 0;
            else if (quietSince[0] == 0) quietSince[0] = System.currentTimeMillis();
            return quiet && System.currentTimeMillis() - quietSince[0] >= 200;
        });
    }

    /** The next screen the app starts, once it has started one. */
    public static Intent next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen, checks it is of that class and opens it. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent intent = next();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + ", started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the latest popup, once one with this text shows. */
    public static PopupWindow popup(String text) {
        try {
            await(() -> {
                PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return p != null && p.isShowing() && text.equals(popupText(p));
            });
        } catch (AssertionError e) {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            throw new AssertionError("latest popup: " + (p == null ? null : texts(p.getContentView())), e);
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String popupText(PopupWindow popup) {
        TextView content = popup.getContentView().findViewById(android.rsr.base.R.id.tvContent);
        return content == null ? null : content.getText().toString();
    }

    public static void click(PopupWindow popup, int id) {
        View view = popup.getContentView().findViewById(id);
        view.performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The texts a view shows, its own and its children's, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Waits until the screen shows all these texts. */
    public static void shows(Activity screen, String... wanted) {
        try {
            await(() -> {
                String all = texts(screen.getWindow().getDecorView());
                for (String text : wanted) if (!all.contains(text)) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(texts(screen.getWindow().getDecorView()), e);
        }
    }

    /** The shown text view under root with this text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text once it shows: the first view from it up that reacts to a tap. */
    public static void tap(View root, String text) {
        await(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The row of a list that shows this text, once it shows. */
    public static View row(View root, String text) {
        await(() -> find(root, text) != null);
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** A finger's tap on the middle of a shown view, through its window (lists that watch touches). */
    public static void touch(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap at x, y within the view. */
    public static void touch(View view, float inX, float inY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + inX;
        float y = at[1] + inY;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
