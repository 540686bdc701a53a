// Stand-in for CameraX's PreviewView and the camera behind it (a device): it shows the frame that is
// handed to it with setFrame (a run hands it the picture the camera would see) and passes each
// frame to its analyzer.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreviewView extends ImageView {
    private Analyzer mAnalyzer;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnalyzer(Analyzer analyzer) {
        mAnalyzer = analyzer;
    }

    /** The camera sees this frame. */
    public void setFrame(Bitmap frame) {
        setImageBitmap(frame);
        if (mAnalyzer != null) mAnalyzer.analyze(frame);
    }

    public interface Analyzer {
        void analyze(Bitmap frame);
    }
}
