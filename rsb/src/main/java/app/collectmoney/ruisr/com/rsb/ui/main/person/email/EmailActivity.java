/*
 * Shows a static support page whose copy button puts a fixed contact address on the clipboard and
 * confirms with a long toast.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.person.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;

public class EmailActivity extends BaseActivity {

    @Override
    protected void initView() {
        findViewById(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the older android.text.ClipboardManager, whose setText replaces the
                // clipboard content with plain text. All setup happens in initView, and the other
                // hooks are empty.
                ClipboardManager clip= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText("support@mail.example"); // 复制
                Toast.makeText(mActivity, "复制文字成功", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email;
    }

    @Override
    public void initPresenter() {

    }
}
