// Stand-in for the image-edit library's filter engine (native in the library): applies filter
// `index` of the twelve to a mutable bitmap in place. 0 is the original; 1..11 are: grey, sepia,
// invert, warm, cool, high contrast, faded, bright, vignette, black-and-white, posterize.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {
    public static final int FILTER_COUNT = 12;

    public static void applyFilter(Bitmap bitmap, int index) {
        if (bitmap == null || index <= 0 || index >= FILTER_COUNT) return;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float cx = w / 2f, cy = h / 2f, maxDist = (float) Math.hypot(cx, cy);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            switch (index) {
                case 1:
                    r = g = b = grey;
                    break;
                case 2: {
                    int sr = (int) (r * 0.393 + g * 0.769 + b * 0.189);
                    int sg = (int) (r * 0.349 + g * 0.686 + b * 0.168);
                    b = (int) (r * 0.272 + g * 0.534 + b * 0.131);
                    r = sr;
                    g = sg;
                    break;
                }
                case 3:
                    r = 255 - r;
                    g = 255 - g;
                    b = 255 - b;
                    break;
                case 4:
                    r += 30;
                    b -= 30;
                    break;
                case 5:
                    r -= 30;
                    b += 30;
                    break;
                case 6:
                    r = (int) ((r - 128) * 1.5f + 128);
                    g = (int) ((g - 128) * 1.5f + 128);
                    b = (int) ((b - 128) * 1.5f + 128);
                    break;
                case 7:
                    r = (int) (r * 0.7f + 60);
                    g = (int) (g * 0.7f + 50);
                    b = (int) (b * 0.7f + 40);
                    break;
                case 8:
                    r = (int) (r * 1.25f + 20);
                    g = (int) (g * 1.25f + 20);
                    b = (int) (b * 1.25f + 20);
                    break;
                case 9: {
                    int x = i % w, y = i / w;
                    float keep = 1f - 0.7f * (float) (Math.hypot(x - cx, y - cy) / maxDist);
                    r = (int) (r * keep);
                    g = (int) (g * keep);
                    b = (int) (b * keep);
                    break;
                }
                case 10:
                    r = g = b = grey >= 128 ? 255 : 0;
                    break;
                default:
                    r = r / 64 * 85;
                    g = g / 64 * 85;
                    b = b / 64 * 85;
                    break;
            }
            pixels[i] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
