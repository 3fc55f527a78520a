package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.find;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.collectmoney.ruisr.com.rsb.bean.WeiXin;
import app.collectmoney.ruisr.com.rsb.ui.laucher.LauncherActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.PwdLoginActivity;

/**
 * The README's try (not part of the test run): the app under Robolectric against a running
 * backend stand-in, from its first start to the main screen of the user -Drsb.user=phone/password,
 * then through the views -Drsb.tap names.
 * Each screen's visible texts are printed and the screen is written as a PNG into -Drsb.try.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen
public class RsbTry {

    @Test
    public void fromTheFirstStart() throws Exception {
        File dir = new File(System.getProperty("rsb.try", "target/try"));
        dir.mkdirs();
        StandIn.grantPermissions();
        PersonJobsTest.installWeChat();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StandIn.pointAt(launcher, System.getProperty("rsb.server", "http://127.0.0.1:8080/"));
        LoginActivity login = open(LoginActivity.class);
        show(login, new File(dir, "1-login.png"));

        String[] user = System.getProperty("rsb.user", "").split("/");
        if (user.length != 2) return;
        type(login, R.id.etPhone, user[0]);
        click(login, R.id.tvCheck);
        PwdLoginActivity pwd = open(PwdLoginActivity.class);
        type(pwd, R.id.etCode, user[1]);
        click(pwd, R.id.btnLogin);
        // an account without WeChat is asked first whether to bind it (绑定微信 / 直接登录): that question over
        // the login is the screen the login leaves, and the user's taps answer it (直接登录 opens the main screen)
        StandIn.await(() -> {
            PopupWindow question = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || question != null && question.isShowing();
        });
        Activity main = pwd;
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            main = Robolectric.buildActivity(screen, next).setup().get();
        }
        StandIn.await(() -> true);
        show(main, new File(dir, "2-main.png"));

        // -Drsb.tap=id,..: taps each view (by id name, or by the text it shows, as a tab's label:
        // 统计) in the dialog or popup shown, else on the newest screen shown that holds it, as a
        // user goes back to it (one the app closed, as the statistics tab closes the main screen,
        // opens again), and shows the screen the tap opens, or the same one with its tab changed;
        // id=text types the text into that field (a search box)
        List<Activity> shown = new ArrayList<>(List.of(main));
        int step = 3;
        for (String id : System.getProperty("rsb.tap", "").split(",")) {
            if (id.isEmpty()) continue;
            String name = id, typed = null;
            if (id.contains("=")) {
                typed = id.substring(id.indexOf('=') + 1);
                id = id.substring(0, id.indexOf('='));
            }
            // a number is a word (a picker's row: 11), not an id: getIdentifier takes digits for the id itself
            int viewId = id.matches("\\d+") ? 0 : main.getResources().getIdentifier(id, "id", main.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            int at = shown.size() - 1;
            Activity current = shown.get(at);
            View over = holding(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null, viewId, id);
            if (over == null) over = holding(popup != null && popup.isShowing()
                    && screen(popup.getContentView().getContext()) == current ? popup.getContentView() : null, viewId, id);
            if ("push".equals(id)) {
                // the phone's JPush: the user opens a notification, which PushReceiver is told of
                main.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(main.getPackageName()));
            } else if (over != null) {
                if (typed != null) ((TextView) over.findViewById(viewId)).setText(typed);
                else if (viewId != 0) press(over.findViewById(viewId));
                else tapWord(over, id);
            } else {
                while (at > 0 && (viewId != 0 ? shown.get(at).findViewById(viewId) : shows(shown.get(at).getWindow().getDecorView(), id)) == null) at--;
                shown.subList(at + 1, shown.size()).clear();
                current = shown.get(at);
                if (current.isFinishing()) {
                    current = Robolectric.buildActivity(current.getClass(), current.getIntent()).setup().get();
                    shown.set(at, current);
                    StandIn.answered();
                }
                if (typed != null && current.findViewById(viewId) instanceof ViewGroup) {
                    // a code's boxes (PhoneCode, VfCodeView): one digit in each
                    ViewGroup boxes = current.findViewById(viewId);
                    for (int i = 0; i < typed.length(); i++) ((TextView) boxes.getChildAt(i)).setText(typed.substring(i, i + 1));
                } else if (typed != null) type(current, viewId, typed);
                else if (viewId != 0) tapView(current.findViewById(viewId));
                else tapWord(current.getWindow().getDecorView(), id);
            }
            // the phone's WeChat answers the authorisation the app asked (WXAPIUtil awaits it) with the
            // code of its user, -Drsb.wechat (a record of the data file's wechatUsers)
            if (EventBus.getDefault().hasSubscriberForEvent(WeiXin.class)) {
                PersonJobsTest.answerFromWeChat(BaseResp.ErrCode.ERR_OK, System.getProperty("rsb.wechat", "wx-agent-0001"));
            }
            long answered = System.currentTimeMillis() + 2000;
            StandIn.await(() -> System.currentTimeMillis() > answered);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> tapped = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                current = Robolectric.buildActivity(tapped, intent).setup().get();
                shown.add(current);
                long opened = System.currentTimeMillis() + 2000;
                StandIn.await(() -> System.currentTimeMillis() > opened);
            } else if (current.isFinishing() && shown.size() > 1 && shown.get(shown.size() - 1) == current) {
                // the screen closed: the one below it shows again, with its answer if it gave one
                shown.remove(shown.size() - 1);
                Activity below = shown.get(shown.size() - 1);
                if (shadowOf(current).getResultIntent() != null || shadowOf(current).getResultCode() != Activity.RESULT_CANCELED) {
                    shadowOf(below).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                }
                current = below;
                long back = System.currentTimeMillis() + 2000;
                StandIn.await(() -> System.currentTimeMillis() > back);
                Intent then = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (then != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> opened = (Class<? extends Activity>) Class.forName(then.getComponent().getClassName());
                    current = Robolectric.buildActivity(opened, then).setup().get();
                    shown.add(current);
                    long o = System.currentTimeMillis() + 2000;
                    StandIn.await(() -> System.currentTimeMillis() > o);
                }
            }
            show(current, new File(dir, step++ + "-" + name.replace('/', '_') + ".png"));
        }
    }

    /** The dialog's or popup's view when it holds the view of this id (or text), else null. */
    private static View holding(View root, int viewId, String text) {
        return root != null && (viewId != 0 ? root.findViewById(viewId) : find(root, text)) != null ? root : null;
    }

    /** A word in a list's row is tapped by a finger, as rsb's lists and grids watch touches; else the view that takes the tap. */
    private static void tapWord(View root, String text) {
        StandIn.await(() -> shows(root, text) != null);
        View word = find(root, text);
        float[] at = new float[2];
        if (word == null) StandIn.touch(drawing(root, text, at), at[0], at[1]);
        else if (inList(word) || taker(word) == null) StandIn.touch(word);
        else press(taker(word));
    }

    /** The view that shows the word: its TextView, else a view that draws it itself, as a chart its axis' labels. */
    private static View shows(View root, String text) {
        View word = find(root, text);
        return word != null ? word : drawing(root, text, new float[2]);
    }

    /** The shown view, other than a TextView, that draws the text itself, with where it draws it (x, y) in at; else null. */
    private static View drawing(View view, String text, float[] at) {
        if (!view.isShown() || view instanceof TextView || view.getWidth() == 0 || view.getHeight() == 0) return null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = drawing(((ViewGroup) view).getChildAt(i), text, at);
                if (found != null) return found;
            }
            return null;
        }
        boolean[] drawn = {false};
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String shown, float x, float y, Paint paint) {
                if (!drawn[0] && text.equals(shown)) {
                    at[0] = x;
                    at[1] = y;
                    drawn[0] = true;
                }
            }
        });
        return drawn[0] ? view : null;
    }

    /** The word or the view around it that takes a tap, else null; a word laid over an icon is tapped by a finger. */
    private static View taker(View view) {
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up.hasOnClickListeners()) return up;
        }
        return null;
    }

    /** A view that takes no tap itself in a list's row or a grid's cell (a picture) is tapped by a finger too. */
    private static void tapView(View view) {
        if (!view.hasOnClickListeners() && inList(view)) StandIn.touch(view);
        else press(view);
    }

    /** A view the app made not enabled or not clickable does not take a finger's tap: nothing happens. */
    private static void press(View view) {
        if (view.isEnabled() && view.isClickable()) view.performClick();
        else System.out.println("(not taken) " + (view.isEnabled() ? "not clickable" : "not enabled"));
    }

    private static boolean inList(View view) {
        for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
            if (up.getParent() instanceof RecyclerView || up.getParent() instanceof AdapterView) return true;
        }
        return false;
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // a popup or dialog shown over the screen is drawn where it lies
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View over : new View[]{popup != null && popup.isShowing() ? popup.getContentView().getRootView() : null,
                dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null}) {
            if (over == null || over == root || screen(over.getContext()) != activity) continue;
            System.out.println("== over it");
            print(over);
            int[] at = new int[2];
            over.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            over.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + png.getAbsolutePath());
    }

    private static Context screen(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) System.out.println(text.getText());
            else if (text.getHint() != null) System.out.println("[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
