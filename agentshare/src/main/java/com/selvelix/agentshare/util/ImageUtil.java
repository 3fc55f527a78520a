/*
 * Static bitmap helpers that load images from file paths or URLs, shrink or rescale them, and
 * write them out as JPEG or PNG to external storage, app-specific storage or the MediaStore. The
 * batch methods chain these pieces: getCompressList decodes each path with compressBySize inside a
 * 480x800 bound, then saveFile re-encodes the result as JPEG into a picture folder and the new
 * paths are collected. deleteCompressFile can later remove those paths. Most decoders use
 * BitmapFactory in two passes, reading bounds with inJustDecodeBounds and then decoding with an
 * inSampleSize. There are no fields, so each method works only from its arguments and the storage
 * it touches.
 */
package com.selvelix.agentshare.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ImageUtil {


    /**
     * 用于删除上传压缩的图片
     *
     * @param compressList
     */
    public static void deleteCompressFile(ArrayList<String> compressList) {
        // Each listed path that still exists is deleted. A missing file is skipped, and the
        // boolean from delete is ignored, so the caller cannot tell whether a removal succeeded.
        for (int i = 0; i < compressList.size(); i++) {
            String path = compressList.get(i);
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static void deleteCompressFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /*根据所需要的图片大小进行尺寸压缩处理*/
    public static Bitmap comp(String imagePath) {
        // If the path cannot be decoded, decodeFile returns null and the compress call below
        // throws a NullPointerException.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Integer division means the quality-50 retry runs only when the quality-100 JPEG is at
        // least 1025 * 1024 = 1,049,600 bytes.
        if (baos.toByteArray().length / 1024 > 1024) {
            //将缓冲区重置为零大小。接下来的写操作将从缓冲区的开头重新开始数据。
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //不对像素进行分配
        newOpts.inJustDecodeBounds = true;
        //只读取图片尺寸
        BitmapFactory.decodeStream(isBm, null, newOpts);
        //再设置为false，使位图可以解析
        newOpts.inJustDecodeBounds = false;
        //取得原始比例
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 700f;
        float ww = 400f;
        int be = 1;
        // Example: with outWidth 1600 and outHeight 1200 the image is landscape, so the sample
        // size is (int)(1600 / 400) = 4. With 1000x2100 it is portrait, giving (int)(2100 / 700) =
        // 3. A square image matches neither branch and keeps a sample size of 1 whatever its size.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        //缩放比例
        newOpts.inSampleSize = be;
        // A fresh stream over the same bytes is needed because the bounds pass has already
        // consumed the first one.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, newOpts);
    }

    /**
     * 按比例压缩
     *
     * @param url
     * @param maxWidth  规定宽度
     * @param maxHeight 规定高度
     * @return
     */
    public static Bitmap compressBySize(String url, int maxWidth, int maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, opts);
        float w = opts.outWidth;
        float h = opts.outHeight;
        //宽度比例
        int wr = (int) Math.ceil(w / maxWidth);
        //高度比例
        int hr = (int) Math.ceil(h / maxHeight);
        //设置默认比例
        opts.inSampleSize = 1;
        // If the image already fits both bounds, both ratios are 1 and the file is decoded at full
        // size.
        if (wr > 1 || hr > 1) {
            if (wr > hr) {
                opts.inSampleSize = wr;
            } else {
                opts.inSampleSize = hr;
            }
        }
        Log.v("haha", "" + opts.inSampleSize);
        //位图压缩
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(url, opts);
    }

    /**
     * 按比例压缩,对指定尺寸定义
     *
     * @param url
     * @param maxWidth  规定宽度
     * @param maxHeight 规定高度
     * @return
     */
    public static Bitmap noCompressBySize(String url, int maxWidth, int maxHeight) {
        // Computes the sample size exactly as compressBySize does, with a different log tag.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, opts);
        float w = opts.outWidth;
        float h = opts.outHeight;
        //宽度比例
        int wr = (int) Math.ceil(w / maxWidth);
        //高度比例
        int hr = (int) Math.ceil(h / maxHeight);
        //设置默认比例
        opts.inSampleSize = 1;
        if (wr > 1 || hr > 1) {
            if (wr > hr) {
                opts.inSampleSize = wr;
            } else {
                opts.inSampleSize = hr;
            }
        }
        Log.v("cut_width", "" + opts.inSampleSize);
        //位图压缩
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(url, opts);
    }


    /**
     * Writes name.png into yfyg/map under the external storage root, creating both folders first.
     * A FileOutputStream replaces any existing file with the same name.
     */
    public static void saveBitmapToImage(Bitmap bmp, String name) throws IOException {
        //创建一个文件夹存放生成的图片
        File dirFile = new File(Environment.getExternalStorageDirectory(), "yfyg");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File fileDir = new File(Environment.getExternalStorageDirectory() + "/yfyg", "map");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        //文件
        String fileName = name + ".png";
        File file = new File(Environment.getExternalStorageDirectory() + "/yfyg/map", fileName);
        FileOutputStream fos = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);

        //刷新并关闭
        bos.flush();
        bos.close();

    }

    /**
     * The file name is "test" plus the last segment of oldFilePath, and comp is the JPEG quality.
     * Example: "/sdcard/DCIM/a.jpg" with comp 80 is written to <external>/yfyg/piture/testa.jpg at
     * quality 80, and that path is returned.
     */
    public static String saveFile(Activity activity, final Bitmap toSaveBm, String oldFilePath, int comp) throws Exception {
        String state = Environment.getExternalStorageState();
        //判断是否挂载了SD卡
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            // This only shows a toast and does not return, so the folder creation and write below
            // still run.
            Toast.makeText(activity, "暂时无法上传，请检查存储卡", Toast.LENGTH_LONG).show();
        }
        //文件名
        String[] filePath = oldFilePath.split("/");
        //获取SD卡的地址
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/yfyg");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File picDir = new File(dirFile, "/piture");
        if (!picDir.exists()) {
            picDir.mkdirs();
        }
        File saveFile = new File(picDir, "test" + filePath[filePath.length - 1]);
        //保存
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(saveFile));
        toSaveBm.compress(Bitmap.CompressFormat.JPEG, comp, bos);
        //刷新并关闭
        bos.flush();
        bos.close();
        Log.v("file", saveFile.toString());
        return saveFile.toString();
    }


    /**
     * 保存Bitmap成PNG图片到本地
     *
     * @param bitmap
     * @param file
     * @throws IOException
     */
    public static void saveBitmapToPNG(Bitmap bitmap, File file) throws IOException {
        // The bitmap is drawn over a white ARGB_8888 canvas, so transparent areas come out white
        // in the PNG. PNG is lossless, so the quality value of 80 has no effect.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream os = new FileOutputStream(file);
        outBitmap.compress(Bitmap.CompressFormat.PNG, 80, os);
        os.close();
    }

    /**
     * 将Bitmap保存到本地，并返回文件路径地址
     *
     * @param fileName
     * @param bitmap
     * @return
     */
    @Deprecated
    public static String saveMyBitmap(String fileName, Bitmap bitmap) {
        String filePath = null;
        String TempPath = null;
        // The output is always PNG-encoded, whatever extension fileName carries. mkdir creates
        // only the last folder level. An IOException is printed and the path is still returned, so
        // the returned path does not prove that the file was written.
        TempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image_app/";
        filePath = TempPath + fileName;
        File Dir = new File(TempPath);
        if (!Dir.exists()) {
            Dir.mkdir();
        }
        File f = new File(filePath);
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (IOException e) {

            e.printStackTrace();

        }
        return filePath;
    }

    public static String saveMyBitmap(String fileName, Bitmap bitmap, Context context) {
        String filePath = null;
        String TempPath = null;
        // Same as the deprecated overload, but it targets the app-specific DCIM directory from
        // getExternalFilesDir.
        TempPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/image_app/";
        filePath = TempPath + fileName;
        File Dir = new File(TempPath);
        if (!Dir.exists()) {
            Dir.mkdir();
        }
        File f = new File(filePath);
        System.out.println("图片地址：" + f.getAbsolutePath());
        try {
            // createNewFile returns false when the file already exists. The FileOutputStream then
            // truncates it, so an existing image is overwritten.
            f.createNewFile();
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (IOException e) {

            e.printStackTrace();

        }
        return filePath;
    }


    /**
     * Inserts a MediaStore image row with a display name and a JPEG MIME type, then streams a
     * quality-100 JPEG to the returned Uri. On Android 10 and above the row is placed under
     * DCIM/image_app through RELATIVE_PATH. The method always returns an empty string, not the
     * Uri.
     */
    public static String saveMyBitmapSD(String fileName, Bitmap bitmap, Context context) {
        String path = Environment.DIRECTORY_DCIM + "/image_app";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        //Android 10 及以上指定相对路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
        }
        Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = null;
            outputStream = context.getContentResolver().openOutputStream(insert);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.IS_PENDING, false);
        }
        return "";
    }


    /**
     * A path whose decode or save throws is printed and left out. The result can therefore be
     * shorter than the input, and indexes in the two lists may not line up.
     */
    public static ArrayList<String> getCompressList(final Activity activity, ArrayList<String> imagePath, final int comp) {
        final ArrayList<String> compressList = new ArrayList<>();
        for (String itemPath : imagePath) {
            try {
                /*设置图片压缩的大小*/
                compressList.add(saveFile(activity, compressBySize(itemPath, 480, 800), itemPath, comp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return compressList;
    }

    public static ArrayList<String> getBigCompressList(ArrayList<String> imagePath, final int comp) {
        final ArrayList<String> compressList = new ArrayList<>();
        for (String itemPath : imagePath) {
            try {
                // Each path is copied unchanged and in the same order; no image is decoded or
                // written.
                compressList.add(itemPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return compressList;
    }

    /**
     * 根据尺寸的大小来进行压缩
     *
     * @param activity
     * @param imagePath
     * @param comp
     * @return
     */
    public static ArrayList<String> getCompressListByPx(final Activity activity, ArrayList<String> imagePath, final int comp, int px_width, int px_height) {
        final ArrayList<String> compressList = new ArrayList<>();
        for (String itemPath : imagePath) {
            try {
                // Same flow as getCompressList, but the caller supplies the pixel bounds and
                // noCompressBySize does the decoding.
                compressList.add(saveFile(activity, noCompressBySize(itemPath, px_width, px_height), itemPath, comp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return compressList;
    }

    public static Bitmap reduce(Bitmap bitmap, int canvasWidth, int canvasHeight, boolean resize) {
        // 如果小于画布宽度和高度，则返回原Bitmap
        if (bitmap.getWidth() < canvasWidth && bitmap.getHeight() < canvasHeight) {
            // The same instance is returned only when both sides are strictly smaller than the
            // canvas. If one side is equal or larger, the bitmap is scaled.
            return bitmap;
        }
        // Both factors are truncated to 4 decimals. With resize, both take the smaller factor,
        // which keeps the aspect ratio. Example: 2000x1000 into 800x800 gives 0.4 and 0.8, so
        // resize yields 800x400 and no resize yields a stretched 800x800. For 500x1600 into
        // 800x800 without resize, the width factor of 1.6 enlarges that side.
        float scaleWidth = new BigDecimal(canvasWidth).divide(new BigDecimal(bitmap.getWidth()), 4, BigDecimal.ROUND_DOWN).floatValue();
        float scaleHeight = new BigDecimal(canvasHeight).divide(new BigDecimal(bitmap.getHeight()), 4, BigDecimal.ROUND_DOWN).floatValue();
        if (resize) {
            if (scaleWidth < scaleHeight) {
                scaleHeight = scaleWidth;
            } else {
                scaleWidth = scaleHeight;
            }
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保留比例压缩
     */
    public static Bitmap reduceNew(Bitmap bitmap, int canvasWidth, int canvasHeight, boolean resize) {
        // 如果小于画布宽度和高度，则返回原Bitmap
        if (bitmap.getWidth() < canvasWidth && bitmap.getHeight() < canvasHeight) {
            return bitmap;
        }
        // Performs exactly the same checks and scaling as reduce.
        float scaleWidth = new BigDecimal(canvasWidth).divide(new BigDecimal(bitmap.getWidth()), 4, BigDecimal.ROUND_DOWN).floatValue();
        float scaleHeight = new BigDecimal(canvasHeight).divide(new BigDecimal(bitmap.getHeight()), 4, BigDecimal.ROUND_DOWN).floatValue();
        if (resize) {
            if (scaleWidth < scaleHeight) {
                scaleHeight = scaleWidth;
            } else {
                scaleWidth = scaleHeight;
            }
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    public static Bitmap grey(Bitmap bitmap) {
        // A ColorMatrix with saturation 0 removes colour while drawing into a new ARGB_8888
        // bitmap. Alpha is kept and the source bitmap is not changed.
        Bitmap resldBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(resldBitmap);
        Paint p = new Paint();

        // 饱和度为0即灰度
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        p.setColorFilter(f);

        c.drawBitmap(bitmap, 0, 0, p);
        return resldBitmap;
    }

    public static Bitmap compress(Context context, String imgUrl) {

        double posionTop = 140;
        double posionLeft = 90;

        // imgUrl is read as a local file path, and 140 and 90 are handed to getBitmapFromUrl as
        // its target side lengths.
        return ImageUtil.getBitmapFromUrl(imgUrl, posionTop, posionLeft);
    }

    public static String imageToBase64(String path) {
        // Returns null for a null or empty path, and also when opening or reading the file throws.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的RFC2045base64编码方式将字节数组编码为字符串。
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Bitmap getImageInputStream(String bitmapurl) {
        Bitmap bitmap = null;
        try {
            URL url = null;
            url = new URL(bitmapurl);
            // This is blocking network I/O, so it must run off the main thread. Any exception,
            // including a failed connection, makes the method return null, and a stream that
            // cannot be decoded also yields null.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();// 利用HttpURLConnection对象,我们可以从网络中获取网页数据.
            conn.setConnectTimeout(6000);// 设置超时间为6秒
            conn.setDoInput(true);
            conn.setUseCaches(false);// 不缓存
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);// 把流转化为Bitmap图片
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmapFromUrl(String imgUrl, double posionTop, double posionLeft) {
        BitmapFactory.Options postBitmapBuilder = new BitmapFactory.Options();
        postBitmapBuilder.inJustDecodeBounds = true;

        // Despite the method name, imgUrl is opened as a local file. The buffer is one byte longer
        // than the file, and the whole buffer is passed to decodeByteArray.
        File downloadImageTempFile = new File(imgUrl);
        int size = (int) downloadImageTempFile.length() + 1;
        byte[] buffer = new byte[size];
        FileInputStream fis;
        try {
            fis = new FileInputStream(downloadImageTempFile.getAbsoluteFile());
            fis.read(buffer);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        }
        // If the file is missing or unreadable, the buffer stays all zeros, decoding returns null,
        // and getWidth below throws a NullPointerException.
        Bitmap postBitmap = BitmapFactory.decodeByteArray(buffer, 0, size);


        postBitmapBuilder.inJustDecodeBounds = false;


        int width = postBitmap.getWidth();
        int height = postBitmap.getHeight();

        float scaleWidht;
        float scaleHeight;

        // 计算缩放比例
        Matrix matrix = new Matrix();
        // For a portrait or square source, posionTop sets the width and posionLeft sets the
        // height; a landscape source swaps them. Example from compress: 1080x1920 scales by
        // 140/1080 and 90/1920 to about 140x90, while 1920x1080 becomes about 90x140.
        if (width <= height) {
            scaleWidht = (float) (posionTop / width);
            scaleHeight = (float) (posionLeft / height);
        } else {
            scaleWidht = (float) (posionLeft / width);
            scaleHeight = (float) (posionTop / height);
        }
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap resizeBitmap = Bitmap.createBitmap(postBitmap, 0, 0, width, height, matrix, true);
        // The decoded source is recycled once the scaled copy exists, so only the returned bitmap
        // should be used afterwards.
        postBitmap.recycle();
        return resizeBitmap;
    }

    public static String getPath() {
        // Returns the external-storage image_app folder with a trailing slash. The result of
        // mkdirs is ignored, so the folder may still be missing.
        String TempPath = Environment.getExternalStorageDirectory() + "/image_app/";
        File Dir = new File(TempPath);
        Dir.mkdirs();
        return TempPath;
    }


    public static String getPath(Context context) {
        String TempPath;
        // From Android 11 the folder sits in the app-specific DCIM directory; earlier versions use
        // image_app under the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            TempPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/image_app/";
        } else {
            TempPath = Environment.getExternalStorageDirectory() + "/image_app/";
        }

        File Dir = new File(TempPath);
        if (!Dir.exists()) {
            Dir.mkdir();
        }
        Dir.mkdirs();
        return TempPath;
    }
}
