/*
 * Writes a bitmap into the shared image collection through MediaStore. The singleton keeps the
 * application context from init, and init must run before saveBitmapToGallery. A save first
 * inserts a gallery row with a file name and MIME type, then streams the compressed bitmap into
 * that row.
 */
package com.lanrania.lib_base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 文件工具：把图片写进系统相册（MediaStore）。
 */
public class IFileUtils {

    private static final IFileUtils INSTANCE = new IFileUtils();

    private Context context;

    public static IFileUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Holding the application context keeps the singleton from keeping an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * 按 imageType 的格式保存到相册，返回是否成功。
     */
    public boolean saveBitmapToGallery(Bitmap bitmap, ImageType imageType) {
        String ext;
        String mime;
        Bitmap.CompressFormat format;
        switch (imageType) {
            case PNG:
                ext = "png";
                mime = "image/png";
                format = Bitmap.CompressFormat.PNG;
                break;
            case WEBP:
                ext = "webp";
                mime = "image/webp";
                format = Bitmap.CompressFormat.WEBP;
                break;
            case JPEG:
                ext = "jpeg";
                mime = "image/jpeg";
                format = Bitmap.CompressFormat.JPEG;
                break;
            default:
                // Only JPG reaches this branch: it writes JPEG data under a .jpg name, while JPEG
                // uses .jpeg.
                ext = "jpg";
                mime = "image/jpeg";
                format = Bitmap.CompressFormat.JPEG;
                break;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + "." + ext);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The RELATIVE_PATH column exists only from Android 10 (Q), so older versions get no
            // folder value.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 is ignored for PNG and means the highest JPEG quality;
            // try-with-resources closes the stream before true is returned.
            if (out != null && bitmap.compress(format, 100, out)) {
                return true;
            }
        } catch (Exception ignored) {
            // 写入失败时删掉这条记录
        }
        // Reached when the stream is null, compress fails or writing throws; deleting the inserted
        // row leaves no empty gallery entry.
        resolver.delete(uri, null, null);
        return false;
    }
}
