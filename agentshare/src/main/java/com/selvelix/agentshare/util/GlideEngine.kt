/*
 * Serves PictureSelector through one shared object, and every load goes through
 * Glide.with(context). Plain, folder and grid loads go straight into an ImageView. The preview
 * load decodes a Bitmap into a custom target, which reports loading to the callback and then sends
 * the bitmap to one of two views.
 */
package com.selvelix.agentshare.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading, done by Glide. The preview shows a long image in the
 * scalable view and any other in the plain ImageView.
 */
object GlideEngine : ImageEngine {
    /**
     * Returns the object itself, so all callers share one stateless engine. JvmStatic lets Java
     * call it without INSTANCE.
     */
    @JvmStatic
    fun createGlideEngine(): GlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed because setResource reads the pixel width and height to judge whether
        // the image is long.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            // On failure only the loading indicator is hidden, so both views keep whatever they
            // showed before.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                // Loading is hidden before the null check, so a null result still clears it.
                callback?.onHideLoading()
                if (resource == null) return
                // With no scalable view, an image never counts as long, so the plain ImageView
                // gets it.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    // The !! holds because isLong is true only when longImageView is not null.
                    longImageView!!.setImage(ImageSource.bitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180 by 180 and center-cropped, so they fill the square and
        // may lose their edges.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells use a 200 by 200 crop. Unlike the folder load, this one keeps Glide's default
        // Drawable decoding.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
