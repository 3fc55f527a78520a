/*
 * A Glide transformation whose cache key and equality both carry the radius, so copies of one
 * image rounded differently are cached and compared apart.
 */
package com.garnotor.sonata.utils

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds an image's corners with a radius of [dp] density-independent pixels. */
class GlideRoundTransform(private val dp: Int) : BitmapTransformation() {

    /**
     * outWidth and outHeight are unused; 8 dp at density 3.0 gives a 24 px radius.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, (dp * Resources.getSystem().displayMetrics.density).toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.garnotor.sonata.utils.GlideRoundTransform$dp".toByteArray())
    }

    /**
     * Matches updateDiskCacheKey: two instances with the same dp count as one transformation.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.dp == dp

    override fun hashCode(): Int = javaClass.name.hashCode() + dp
}
