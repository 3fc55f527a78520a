/*
 * Loads a page of template records from the server and shows them as a list of Document items.
 * initViewAndData starts the first request. getDatas sends the page number and page size kept by
 * NewBaseListActivity, reads result.rows from the fastjson reply, and passes the built list to
 * setNewData. On any failure or empty reply it passes null instead. DocumentAdapter renders the
 * rows.
 */
package app.collectmoney.ruisr.com.rsb.ui.document;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.ResponseUtil;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DocumentAdapter;
import app.collectmoney.ruisr.com.rsb.bean.Document;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 文件的Activity
 */

public class DocumentActivity extends NewBaseListActivity {
    @Override
    public void getDatas() {
        // The page index and page size are the base class's mTargetPage and mTagetSize, turned
        // into strings by joining them with an empty string; for example, page 1 and size 10 go
        // out as "1" and "10".
        Api.getLoadingInstance(this).apiService.templateList(mTargetPage + "", mTagetSize + "").enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // handleJson decides whether the reply counts as a success. When it does not, the
                // list is cleared with null, just as it is for a missing result, missing or empty
                // rows, and onError.
                if (ResponseUtil.handleJson(response, DocumentActivity.this)) {
                    JSONObject jsonObject = response.getJSONObject("result");
                    if (jsonObject == null) {
                        setNewData(null);
                    } else {
                        JSONArray array = jsonObject.getJSONArray("rows");
                        if (array == null || array.isEmpty()) {
                            setNewData(null);
                        } else {
                            ArrayList<Document> list = new ArrayList<>();
                            // Each row becomes one Document built from its name, its content field
                            // as the second text, and every entry of contentUrl in order. A row
                            // with no contentUrl array gets an empty list, not null.
                            for (int i = 0; i < array.size(); i++) {
                                ArrayList<String> stringList = new ArrayList<>();

                                JSONObject object = array.getJSONObject(i);
                                String title = object.getString("name");
                                String createDate = object.getString("content");
                                JSONArray contentArray = object.getJSONArray("contentUrl");
                                if (contentArray != null) {
                                    for (int j = 0; j < contentArray.size(); j++) {
                                        stringList.add(contentArray.getString(j));
                                    }
                                }
                                list.add(new Document(title,stringList,createDate));
                            }
                            setNewData(list);
                        }
                    }

                } else {
                    setNewData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new DocumentAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        getDatas();
    }

    @Override
    public void initPresenter() {

    }
}
