/*
 * Shows a full-screen notice built from a JSON response. setContent(JSONObject) turns each item of
 * its result array into an HTML paragraph inside contentBuilder, and onCreate renders that text
 * into tvContent once through HtmlUtil. The single button closes the dialog and then notifies the
 * OnClickReadDec listener if one is set. Because the text is rendered only in onCreate,
 * setContent(JSONObject) has to be called before the dialog is first shown; later calls do not
 * change the text already displayed.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.Util;
import android.rcjr.com.base.util.sign.HtmlUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class StaffTipDialog extends Dialog{

    /**
     * The listener may stay null, in which case the button only dismisses the dialog.
     */
    public void setOnClickReadDec(OnClickReadDec onClickReadDec) {
        this.onClickReadDec = onClickReadDec;
    }

    private OnClickReadDec onClickReadDec;

    public StaffTipDialog(@NonNull Context context) {
        super(context);
    }

    public StaffTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public StaffTipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private TextView mBtn;
    private TextView tvContent;
    private String content;
    String title = "";

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_staff_tip);
        // Sizes the window right after the layout is set and before the views are looked up.
        initManager();
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mBtn = findViewById(R.id.btn);
        tvContent = findViewById(R.id.tvContent);
        mBtn.setText("已阅读，进入使用");
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested first, then the listener runs, once per press.
                dismiss();
                if(onClickReadDec!=null) {
                    onClickReadDec.onCLickReadDecStatus();
                }
            }
        });

        // Renders everything appended to contentBuilder so far; if setContent(JSONObject) was
        // never called or found no items, the text stays empty.
        HtmlUtil.setHtml(tvContent, contentBuilder.toString());
    }

    /**
     * Collects HTML across calls to setContent(JSONObject) and is never cleared, so calling it
     * twice with the same object shows each item twice.
     */
    StringBuilder contentBuilder = new StringBuilder();

    /**
     * Does nothing when result is missing or empty; otherwise it reads each item's content field
     * in array order and appends it, formatted by the rule below.
     */
    public void setContent(JSONObject object) {
        JSONArray result =  object.getJSONArray("result");
        if(result!=null&&!result.isEmpty()) {
            for(int i=0;i<result.size();i++) {
                JSONObject obj = result.getJSONObject(i);
                title = JsonDataUtil.toString(obj, "title");
                String desc = JsonDataUtil.toString(obj, "content");
                // Items that start with "3" and are longer than 35 chars get chars 2..32
                // underlined and bold. For a 40-char item: 0-1 plain, 2-32 marked, 33-39 plain.
                // Items starting with "3" of 35 chars or fewer are added as plain text.
                if(!TextUtils.isEmpty(desc)&&desc.startsWith("3")) {
                    if(desc.length()>35) {
                        String temp1 = desc.substring(0, 2);
                        String temp2 = desc.substring(2, 33);
                        String temp3 = desc.substring(33, desc.length());
                        String temp = temp1 + "<u><b>" + temp2 + "</b></u>" + temp3;
                        contentBuilder.append(temp);
                    } else {
                        contentBuilder.append(desc);
                    }
                } else {
                    contentBuilder.append(desc);
                }
                // Two <br> tags separate items, so items A and B become A<br><br>\nB<br><br>\n.
                contentBuilder.append("<br><br>\n");
            }
        }
    }

    /**
     * Replaces the window's width and height with the full screen size reported by Util.
     */
    private void initManager() {
        Window window = this.getWindow();
        WindowManager.LayoutParams newLp = window.getAttributes();
        newLp.height = Util.getScreenH(getContext());
        newLp.width = Util.getScreenW(getContext());
        window.setAttributes(newLp);
    }

    /**
     * Implemented by the caller to learn that the read button was pressed; it is called after
     * dismiss is requested.
     */
    public interface OnClickReadDec{
        void onCLickReadDecStatus();
    }
}
