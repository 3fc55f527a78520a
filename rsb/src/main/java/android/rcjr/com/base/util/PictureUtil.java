/*
 * Loads an image URL or drawable resource into an ImageView with Glide, either as it is or as a
 * centre-cropped circular bitmap. The round overloads turn the request into a bitmap request and
 * may add placeholder and error images. They then hand the bitmap to a target that wraps it in a
 * circular drawable.
 */
package android.rcjr.com.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Image loading through Glide: a picture URL or a drawable resource, plain or cut to a circle
 * (avatars).
 */
public class PictureUtil {

    public static void loadImg(ImageView imageView, String url, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(ImageView imageView, int resId, Context context) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * defaultRes shows while loading and when the URL fails or is empty.
     */
    public static void loadDefalutImg(ImageView imageView, String url, int defaultRes, Context context) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadRoundImg(ImageView imageView, String url, Context context) {
        // This form sets no placeholder or error image.
        round(Glide.with(context).load(url).asBitmap(), imageView);
    }

    public static void loadRoundImg(ImageView imageView, String url, int defaultRes, Context context) {
        round(Glide.with(context).load(url), defaultRes, imageView);
    }

    public static void loadRoundImg(ImageView imageView, int resId, int defaultRes, Context context) {
        round(Glide.with(context).load(resId), defaultRes, imageView);
    }

    private static void round(DrawableTypeRequest<?> request, int defaultRes, ImageView imageView) {
        // The placeholder and error images are set on the bitmap request that round(request,
        // imageView) then loads, so they apply to the circular load.
        BitmapTypeRequest<?> bitmap = request.asBitmap();
        bitmap.placeholder(defaultRes).error(defaultRes);
        round(bitmap, imageView);
    }

    private static void round(BitmapTypeRequest<?> request, final ImageView imageView) {
        // centerCrop fills the view's bounds first; setCircular then clips to a circle whose
        // diameter is the bitmap's shorter side.
        request.centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource replaces the target's default of showing the raw bitmap,
                // so the view gets the circle-clipped drawable instead.
                RoundedBitmapDrawable drawable =
                        RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
