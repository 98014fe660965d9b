/*
 * Turns a Drawable into a Bitmap and writes a Bitmap as a JPEG into the shared image collection
 * through MediaStore, using the content resolver of the app context held by AstraApp. The two
 * methods are independent. saveToGallery first inserts the MediaStore row, then writes into it,
 * and deletes the row again when writing fails.
 */
package utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyrotor.link.AstraApp;

import java.io.OutputStream;

import util.Logger;

public final class ImageUtils {

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, not a copy, so drawing on it changes the
            // drawable too.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes of 0 or less.
        // Math.max(1, …) draws such a drawable into a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG of this quality into the device's picture gallery; the new
     * image's uri, or null when nothing was saved.
     */
    public static Uri saveToGallery(Bitmap bitmap, int quality, String name) {
        if (bitmap == null) {
            return null;
        }
        ContentResolver resolver = AstraApp.getInstance().getAppContext().getContentResolver();
        ContentValues values = new ContentValues();
        // A name of "scan" gives "scan.jpg". A null name uses the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, (name == null ? String.valueOf(System.currentTimeMillis()) : name) + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // The stream is closed by try-with-resources before the uri is returned.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return uri;
        } catch (Throwable e) {
            Logger.error("ImageUtils", "saveToGallery-->" + e);
            // Removes the row inserted above, so a failed write leaves no empty entry in the
            // gallery.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
