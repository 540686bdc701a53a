package app;

import static org.junit.Assert.*;

import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.n_2;

import app.camera.CameraControl;
import app.camera.CameraSession;
import app.camera.CapturePipeline;
import app.camera.CaptureResultMapper;

import capture.CaptureResultData;
import concurrent.ResultFuture;
import internal.CaptureResultFrameInfo;
import options.RequestOptionsConfig;
import workaround.AeModeWorkaround;

import android.hardware.camera2.CaptureRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraSplashTest {
    static List<l_2> configs(int... types) {
        l_2[] all = new l_2[types.length];
        for (int i = 0; i < types.length; i++) {
            all[i] = new l_2(types[i]);
        }
        return Arrays.asList(all);
    }

    @Test
    public void captureStepPicksTemplatesAndCompletesOneFutureForAll() throws Exception {
        CameraSession session = new CameraSession();
        CameraControl control = new CameraControl(session);
        control.zslControl.writerOpen = true;
        CaptureResultData zsl = new CaptureResultData("zsl-frame-7");
        control.zslControl.ringBuffer.add(new androidx.camera.core.n_2(new CaptureResultFrameInfo(zsl)));
        AeModeWorkaround ae = new AeModeWorkaround();
        ae.enabled = ae.applicable = true;
        CapturePipeline.Pipeline pipeline = new CapturePipeline.Pipeline(control, 1, false, ae);
        ResultFuture all = new CaptureResultMapper(pipeline, configs(-1, 5, 5, 1), 0).apply(null);
        int[] templates = new int[4];
        for (int i = 0; i < 4; i++) {
            l_2 request = session.submitted.get(i);
            templates[i] = request.c;
            RequestOptionsConfig flash = request.options.get(0);
            n_2.a_2 aeMode = RequestOptionsConfig.keyOption(CaptureRequest.CONTROL_AE_MODE);
            assertEquals(3, flash.options.get(aeMode));
            assertEquals(n_2.c_2.OPTIONAL, flash.options.priority(aeMode));
        }
        assertArrayEquals(new int[] {2, 5, 2, 1}, templates);
        assertSame(zsl, session.submitted.get(1).result);
        assertEquals(4, ((List) all.get()).size());
        // while recording, a non-legacy device takes video snapshots; request type 1 gets no flash
        session.submitted.clear();
        new CaptureResultMapper(new CapturePipeline.Pipeline(control, 3, false, ae), configs(-1, 1), 1).apply(null);
        assertEquals(4, session.submitted.get(0).c);
        assertEquals(4, session.submitted.get(1).c);
        assertTrue(session.submitted.get(1).options.isEmpty());
    }
}
