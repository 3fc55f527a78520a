/*
 * One page of the photo viewer. It binds its ImageView and loads the address stored under "pic" in
 * its arguments through PictureUtil. A tap sends a back press to the host activity, which closes
 * the viewer.
 */
package app.collectmoney.ruisr.com.rsb.ui.photoshow;

import android.os.Bundle;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.util.PictureUtil;
import android.view.View;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;

public class PhotoShowFragment extends BaseFragment{
    private ImageView mIv;
    private View view;

    @Override
    protected void getParam(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initViewAndData(View inflate,Bundle savedInstanceState) {
        // initView must run first, so mIv is set before the image load and the click listener use
        // it.
        initView(inflate);
        Bundle arguments = getArguments();
        // Without arguments, nothing is loaded and taps do nothing.
        if(arguments!=null){
            String pic = arguments.getString("pic");
            PictureUtil.loadImg(mIv,pic,getActivity());
            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void initView(View inflate) {
        mIv = (ImageView) inflate.findViewById(R.id.iv);
    }

    @Override
    protected void LazyLoad() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_photo_show;
    }
}
