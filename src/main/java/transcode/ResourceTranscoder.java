package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import encoding.EncoderOptions;
import resource.ResourceHolder;

/** Turns a loaded Bitmap into a BitmapDrawable. */
public interface ResourceTranscoder {
    ResourceHolder<BitmapDrawable> transcode(ResourceHolder<Bitmap> resource, EncoderOptions options);
}
