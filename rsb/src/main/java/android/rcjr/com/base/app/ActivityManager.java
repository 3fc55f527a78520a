package android.rcjr.com.base.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, so the top is the current screen.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（栈顶），栈为空时为null
     */
    public Activity getActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes every screen; the callers end the process themselves afterwards.
     */
    public void finishAllActivityAndClose() {
        finishAllActivity();
    }
}
