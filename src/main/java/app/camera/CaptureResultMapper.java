/*
 * Turns a finished capture result into a new batch of capture requests. apply rebuilds each
 * request config held at construction, submits the whole batch in one call through the owner
 * pipeline's camera control, and returns FutureUtils.allOf over one future per request. For
 * configs of template type 5, it first tries to reuse the capture result stored on an image taken
 * from the pipeline's zsl control; otherwise it may pick a template from the pipeline's settings.
 * When the pipeline's AE mode workaround is enabled and applicable and the request type is 0, each
 * request also gets an optional always-flash AE mode.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import adapter.FutureAdapter;
import capture.CaptureResultData;
import concurrent.ResultFuture;
import core.FrameInfo;
import futures.AsyncTransform;
import futures.FutureUtils;
import internal.CaptureResultFrameInfo;
import options.RequestOptionsConfig;
import workaround.AeModeWorkaround;

import java.util.ArrayList;
import java.util.List;

public final class CaptureResultMapper implements AsyncTransform {
    public final CapturePipeline.Pipeline owner;
    /**
     * Request configs to rebuild, read in list order.
     */
    public final List requests;
    /**
     * Only compared with 0, to decide whether the AE mode workaround option is added.
     */
    public final int requestType;

    public CaptureResultMapper(CapturePipeline.Pipeline owner, List requests, int requestType) {
        this.owner = owner;
        this.requests = requests;
        this.requestType = requestType;
    }

    @Override
    public final ResultFuture apply(Object obj) {
        CapturePipeline.Pipeline pipeline = this.owner;
        List list = this.requests;
        int type = this.requestType;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        ArrayList arrayList = new ArrayList();
        ArrayList<androidx.camera.core.impl.l_2> arrayList2 = new ArrayList<>();
        for (androidx.camera.core.impl.l_2 config : (List<androidx.camera.core.impl.l_2>) list) {
            androidx.camera.core.impl.l_2.a_2 builder = new androidx.camera.core.impl.l_2.a_2(config);
            int templateType = config.c;
            CaptureResultData captureResult = null;
            if (templateType == 5) {
                androidx.camera.core.n_2 image = pipeline.cameraControl.zslControl.dequeueImage();
                // The frame's result is used only when an image was dequeued and enqueueImage
                // accepted it. A null image, a failed enqueue or frame info of another type leaves
                // captureResult null and falls through to template selection.
                if (image != null && pipeline.cameraControl.zslControl.enqueueImage(image)) {
                    FrameInfo info = image.k();
                    if (info instanceof CaptureResultFrameInfo) {
                        captureResult = ((CaptureResultFrameInfo) info).captureResult;
                    }
                }
            }
            if (captureResult != null) {
                builder.g = captureResult;
            } else {
                int template;
                // Checked in order: pipeline template 3 on a non-legacy device gives 4 for every
                // config; otherwise a config type other than -1 and 5 gives -1, which leaves the
                // builder untouched; types -1 and 5 get 2. For example, pipeline template 1 with
                // config type 5 and no reusable image gives 2.
                if (pipeline.template == 3 && !pipeline.legacyDevice) {
                    template = 4;
                } else if (config.c != -1 && config.c != 5) {
                    template = -1;
                } else {
                    template = 2;
                }
                if (template != -1) {
                    builder.c = template;
                }
            }
            AeModeWorkaround workaround = pipeline.aeModeWorkaround;
            if (workaround.enabled && type == 0 && workaround.applicable) {
                androidx.camera.core.impl.t_2 options = androidx.camera.core.impl.t_2.B();
                // AE mode 3: always flash.
                options.D(RequestOptionsConfig.keyOption(CaptureRequest.CONTROL_AE_MODE), androidx.camera.core.impl.n_2.c_2.OPTIONAL, 3);
                builder.c(new RequestOptionsConfig(androidx.camera.core.impl.u_2.A(options)));
            }
            // The future list and the request list are filled in the same loop, so their orders
            // match.
            arrayList.add(FutureAdapter.create(new CaptureResolver(pipeline, builder)));
            arrayList2.add(builder.d());
        }
        pipeline.cameraControl.submitRequests(arrayList2);
        return FutureUtils.allOf(arrayList);
    }
}
