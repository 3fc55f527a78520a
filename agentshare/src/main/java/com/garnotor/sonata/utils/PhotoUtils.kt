package com.garnotor.sonata.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

class PhotoUtils {

    /** Adds the bitmap to the phone's gallery; false when the gallery refuses it. */
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap): Boolean =
        MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "IMG_${System.currentTimeMillis()}", null
        ) != null
}
