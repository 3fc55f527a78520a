/*
 * Displays the image URLs from the "imageList" extra, one per pager page, each loaded with Glide.
 * The previous and next buttons move between pages and keep pos as the current index, and the back
 * image closes the screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DeviceLookImageActivity extends BaseActivity implements View.OnClickListener {
    private ImageView image_back;
    private TextView text_up, text_next;
    private NoScrollViewPager image_viewPage;

    /**
     * URLs passed in by the caller. The adapter's count and every page load read this list, so it
     * has to be set before the pager gets its adapter.
     */
    private List<String> imageList;
    private List<ImageView> imageViewList = new ArrayList<>();
    /**
     * Index of the page shown; changed only by the previous and next buttons.
     */
    private int pos = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_image;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Intent intent) {
        imageList = intent.getStringArrayListExtra("imageList");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        image_back = (ImageView) findViewById(R.id.image_back);
        text_up = (TextView) findViewById(R.id.text_up);
        text_next = (TextView) findViewById(R.id.text_next);

        text_next.setOnClickListener(this);
        text_up.setOnClickListener(this);
        image_back.setOnClickListener(this);

        image_viewPage = (NoScrollViewPager) findViewById(R.id.image_viewPage);

        // pagerAdapter is a field initialiser, so it already exists when it is set here.
        image_viewPage.setNoScroll(true);
        image_viewPage.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_up:
                if (image_viewPage!=null) {
                    // Stops at the first image: at pos 0 the previous button does nothing.
                    if (pos<=0) {
                        return;
                    }
                    pos--;
                    image_viewPage.setCurrentItem(pos);
                }
                break;
            case R.id.text_next:
                if (image_viewPage != null) {
                    // Stops at the last image: with 3 images, pos 2 meets 2 >= 3 - 1, so the next
                    // button does nothing.
                    if (pos >= imageList.size() - 1) {
                        return;
                    }
                    pos++;
                    image_viewPage.setCurrentItem(pos);
                }
                break;
        }
    }

    /**
     * Each page is a fresh ImageView that also serves as the page key. That is why
     * isViewFromObject compares identity and destroyItem removes the object itself.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(DeviceLookImageActivity.this);
            // FIT_XY stretches every image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            // The view is added to the container first; Glide then loads the URL into it
            // asynchronously.
            Glide.with(DeviceLookImageActivity.this).load(imageList.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    };
}
