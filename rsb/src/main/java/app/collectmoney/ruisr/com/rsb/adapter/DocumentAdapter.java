/*
 * Binds each document into a row of text plus a picture grid, with buttons to copy the text or
 * save every picture. Tapping a grid cell opens PhotoShowActivity on the full picture list at that
 * position. Saving runs DownLoadImageService2 on a new thread; its callback posts code 100 or 200
 * to a shared Handler, which shows the result toast.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.Document;
import app.collectmoney.ruisr.com.rsb.ui.photoshow.PhotoShowActivity;
import app.collectmoney.ruisr.com.rsb.util.DownLoadImageService2;
import app.collectmoney.ruisr.com.rsb.util.ImageDownLoadCallBack2;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DocumentAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {
    private Activity activity;

    public DocumentAdapter(Activity activity) {
        super(R.layout.document_item, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Document item) {
        // The title and content are joined by a blank line; the copy button builds the identical
        // string, so both must change together.
        helper.setText(R.id.tvTitle, item.getTitle() + "\n\n" + item.getContent());
        // A new grid adapter is created on every bind, over this item's own picture list, so each
        // reused row shows the right pictures.
        helper.setAdapter(R.id.gridView, new BaseListAdapter<String>(activity, item.getPicList(),
                R.layout.document_gridview_item) {
            @Override
            public void getView(android.rcjr.com.base.adapter.BaseViewHolder holder, String s, int i) {
                holder.setImageView(activity, R.id.iv, s);
            }
        });
        helper.setOnItemClickListener(R.id.gridView, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole list goes under "pics" and the tapped index under "pos", letting the
                // viewer open at the chosen picture.
                Intent intent = new Intent(activity, PhotoShowActivity.class);
                intent.putStringArrayListExtra("pics", item.getPicList());
                intent.putExtra("pos", position);
                activity.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.btnSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> picList = item.getPicList();
                onDownLoad(picList);
                // This toast appears right after the download thread starts; the outcome arrives
                // later through the Handler.
                Toast.makeText(activity, "正在保存图片", Toast.LENGTH_SHORT).show();
            }
        });
        helper.setOnClickListener(R.id.btnCopy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // This is the android.text ClipboardManager, whose setText stores plain text.
                clipboard.setText(item.getTitle() + "\n\n" + item.getContent());
                Toast.makeText(activity, "复制文字成功", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A Handler made with no Looper argument is bound to the Looper of the thread that creates it,
     * so the download thread's callbacks reach that thread as messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 100 is sent by onDownLoadSuccess and 200 by onDownLoadFailed; other codes are
                // ignored.
                case 100:
                    ToastShow.showMsg("图片保存成功", activity);
                    break;
                case 200:
                    ToastShow.showMsg("图片保存失败", activity);
                    break;
            }
        }
    };
    /**
     * Each tap on save starts its own thread, so repeated taps run parallel downloads of the same
     * list.
     */
    private void onDownLoad(ArrayList<String> picList) {
        DownLoadImageService2 service = new DownLoadImageService2(activity,
                picList, "", new ImageDownLoadCallBack2() {
            @Override
            public void onDownLoadSuccess() {
                handler.sendEmptyMessage(100);
            }

            @Override
            public void onDownLoadFailed() {
                handler.sendEmptyMessage(200);
            }
        });
        new Thread(service).start();
    }
}
