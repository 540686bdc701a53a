// Stand-in for Glide's RequestManager: starts a load; b() and c() are asBitmap(), g(..) is load(..).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class RequestManager {
    private final Context mContext;

    RequestManager(Context context) {
        mContext = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(mContext);
    }

    public RequestBuilder<Bitmap> b() {
        return asBitmap();
    }

    public RequestBuilder<Bitmap> c() {
        return asBitmap();
    }

    public RequestBuilder<Bitmap> load(Object model) {
        return asBitmap().load(model);
    }

    public RequestBuilder<Bitmap> g(String path) {
        return load(path);
    }
}
