package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.ResourceHolder;

public final class DrawableResources {
    private DrawableResources() {
    }

    /** Wraps the held Bitmap in a BitmapDrawable for the given resources; null for no bitmap. */
    public static ResourceHolder<BitmapDrawable> obtain(Resources resources, ResourceHolder<Bitmap> bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new ResourceHolder<>(new BitmapDrawable(resources, bitmap.get()));
    }
}
