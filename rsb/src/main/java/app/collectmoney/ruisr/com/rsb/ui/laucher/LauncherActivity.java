/*
 * Launch screen that resets the stored net type, goes fullscreen, shows the app version, and moves
 * on once camera, storage and location permissions are all held. initViewAndData runs the
 * permission check first and then init for the window and views. If any permission is missing, all
 * four are requested together under code 168, and the screen moves on only when every result comes
 * back granted; otherwise it moves on at once. Staff logins go straight to MainStaffActivity or
 * LoginActivity depending on the stored token, while other users go through LauncherHandler's
 * delayed token check.
 */
package app.collectmoney.ruisr.com.rsb.ui.laucher;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.Util;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;

public class LauncherActivity extends BaseActivity {
    private RelativeLayout mRl;
    String versionName;

    private String[] permissionArray = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Matches the results in onRequestPermissionsResult to the request made by requestPermissions
     * below.
     */
    private final int REQUEST_PERMISSION_CODE = 168;
    @Override
    public void initViewAndData(Bundle bundle) {
        mParamService.setIntValue("net_type",0);
        checkPermission();
        init();
    }
    public void checkPermission() {
        if (lacksPermissions(permissionArray)) {
            requestPermissions(permissionArray);
        } else {
            goToNext();
        }
    }

    private void goToNext() {
        // Staff users skip the delay and the agent lookup; only whether a token exists decides
        // between the main and login screens.
        if(isStaffLogin()) {
            if(!TextUtils.isEmpty(getToken())) {
                IntentUtils.redirect(this, MainStaffActivity.class);
            } else {
                IntentUtils.redirect(this, LoginActivity.class);
            }
        } else {
            new LauncherHandler(this).delay();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When any permission is denied, nothing here calls goToNext, so the launch screen stays
        // where it is.
        if (requestCode == REQUEST_PERMISSION_CODE && hasAllPermissionsGranted(grantResults)) {
            goToNext();
        }
    }

    public boolean lacksPermissions(String.../* ...表示方法可以接受长度为任意大小的数组 */ permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                // 只要有一个权限没有被授予, 则直接返回 true
                return true;
            }
        }
        return false;   // 全获取成功
    }

    /**
     * 判断是否缺少权限
     */
    private boolean lacksPermission(String permission) {
        // Only PERMISSION_DENIED counts as missing; any other result counts as held.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 申请权限
     *
     * @param permissions 需要申请的权限名称列表
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(String... permissions) {
        // Resolves to the platform Activity.requestPermissions(String[], int), available from API
        // 23, which is why the method carries @TargetApi; the answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(permissions, REQUEST_PERMISSION_CODE);
    }

    /**
     * 判断是否拥有全部权限
     *
     * @param grantResults 权限申请结果列表
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty grantResults array passes this loop and returns true, so it counts as fully
        // granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    private void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView tvVersion = findViewById(R.id.tvVersion);
        versionName = Util.getVersion(this);
        // A version name such as "1.2.0" is shown as "V 1.2.0".
        tvVersion.setText("V " + versionName );
        mRl = findViewById(R.id.rl);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_launcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
