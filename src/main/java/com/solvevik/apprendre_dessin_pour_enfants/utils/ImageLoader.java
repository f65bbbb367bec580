/*
 * Loads one image into an ImageView off the main thread through a chained builder. with creates a
 * loader, a() asks for center crop, a(String) sets the source, b(int) sets the placeholder, and
 * a(ImageView) starts the load. The settings are read when a(ImageView) runs, so they must be
 * chained before it. The placeholder is shown at once, the bytes are fetched and decoded on
 * AsyncTask's thread pool, and the bitmap replaces the placeholder on the main thread only if
 * decoding produced one.
 */
package com.solvevik.apprendre_dessin_pour_enfants.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private Context context;
    private String url;
    private int placeholder;
    private boolean centerCrop = false;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    // Scales the image to fill the view, cropping what is left over.
    public ImageLoader a() {
        centerCrop = true;
        return this;
    }

    public ImageLoader a(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader b(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void a(final ImageView imageView) {
        if (centerCrop) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // placeholder is 0 unless b was called beforehand.
        imageView.setImageResource(placeholder);
        new AsyncTask<String, Integer, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... strings) {
                try (InputStream in = strings[0].startsWith(ASSET_PREFIX)
                        ? context.getAssets().open(strings[0].substring(ASSET_PREFIX.length()))
                        : new URL(strings[0]).openStream()) {
                    // decodeStream returns null when the bytes are not an image, which, like an
                    // IOException, leaves the placeholder in place.
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }
}
