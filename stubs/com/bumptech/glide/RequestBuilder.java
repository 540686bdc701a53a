// Stand-in for Glide's RequestBuilder: decodes the model (a path, file, URI, asset URL, resource id
// or bitmap) into a bitmap, at most the requested size, and sets it on a view or hands it back.
// Obfuscated names as the app calls them: y(..) load, a(..) apply, d(..) disk cache strategy,
// B(w, h) submit, x(view) into.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

import f3.f_2;
import f3.h_2;
import p2.k_2;

public class RequestBuilder<T> {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final Context mContext;
    private Object mModel;

    RequestBuilder(Context context) {
        mContext = context;
    }

    public RequestBuilder<T> load(Object model) {
        mModel = model;
        return this;
    }

    public RequestBuilder<T> y(Object model) {
        return load(model);
    }

    /**
     * Glide applies these request options; this stub ignores them and returns itself unchanged.
     */
    public RequestBuilder<T> a(h_2 options) {
        return this;
    }

    /**
     * The disk cache strategy is ignored too: this stub keeps no cache and decodes the model anew
     * on every request.
     */
    public RequestBuilder<T> d(k_2 strategy) {
        return this;
    }

    /**
     * Unlike Glide, which loads in the background and sizes to the view, this decodes on the
     * calling thread at full size.
     */
    public void into(ImageView view) {
        view.setImageBitmap(decode(0, 0));
    }

    public void x(ImageView view) {
        into(view);
    }

    @SuppressWarnings("unchecked")
    public f_2<T> submit(int width, int height) {
        return new f_2<>(() -> (T) decode(width, height));
    }

    public f_2<T> submit() {
        return submit(0, 0);
    }

    public f_2<T> B(int width, int height) {
        return submit(width, height);
    }

    private Bitmap decode(int width, int height) {
        Bitmap bitmap = null;
        try {
            if (mModel instanceof Bitmap) {
                bitmap = (Bitmap) mModel;
            } else if (mModel instanceof Integer) {
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), (Integer) mModel);
            } else if (mModel != null) {
                String path = mModel.toString();
                if (path.startsWith(ASSET_PREFIX)) {
                    try (InputStream in = mContext.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (path.startsWith("content:") || path.startsWith("file:")) {
                    try (InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(path))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(mModel instanceof File ? ((File) mModel).getPath() : path);
                    if (bitmap == null) bitmap = videoFrame(path);
                }
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
