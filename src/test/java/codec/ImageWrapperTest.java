package codec;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageWrapperTest {

    @Test
    public void invertedViewMatrixMapsViewPointOntoPixel() {
        // The mosaic editor's example: the inverse (scale 0.5, translate (-50, -25)) maps the view
        // point (300, 250) onto pixel (100, 100).
        Matrix view = new Matrix();
        view.setScale(2f, 2f);
        view.postTranslate(100f, 50f);
        float[] values = new float[9];
        view.getValues(values);
        Matrix inverse = new Matrix();
        inverse.setValues(new ImageWrapper(values).invertMatrix().copyMatrixValues());
        float[] point = {300f, 250f};
        inverse.mapPoints(point);
        assertArrayEquals(new float[]{100f, 100f}, point, 1e-4f);
    }
}
