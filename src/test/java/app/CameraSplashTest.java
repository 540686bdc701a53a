/*
 * Robolectric tests that drive app classes and assert on what they leave behind. The capture test
 * reads the requests that a CameraSession records. The RecordWriter tests cover its CSS text,
 * object-table, EMF+ byte and camera-profile modes, comparing output as strings or as hex. The
 * launch test follows the started activities and the Telemetry events from the splash screen
 * through to HomeActivity.
 */
package app;

import static org.junit.Assert.*;

import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.n_2;

import app.camera.CameraControl;
import app.camera.CameraSession;
import app.camera.CapturePipeline;
import app.camera.CaptureResultMapper;
import app.camera.RecordWriter;

import capture.CaptureResultData;
import compat.CharacteristicsCompat;
import concurrent.ResultFuture;
import internal.CaptureResultFrameInfo;
import options.RequestOptionsConfig;
import quirk.ProfileQuirk;
import render.output.ArgbColor;
import render.output.BrushObject;
import render.output.MetafileContext;
import render.output.Pen;
import render.output.Rectangle;
import render.output.SolidBrush;
import workaround.ProfileValidator;
import workaround.AeModeWorkaround;

import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.widget.FrameLayout;

import analytics.Telemetry;
import app.splash.KsSplashAdLoader;
import flc.ast.AppStart;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashAc;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import stark.common.core.splash.ADBaseSplashActivity$a;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraSplashTest {
    /**
     * Wraps each given type in an l_2, keeping argument order, as the config list that
     * CaptureResultMapper takes.
     */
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
        // One captured frame sits in the ZSL ring buffer; the assertions below expect it on the
        // second submitted request.
        control.zslControl.ringBuffer.add(new androidx.camera.core.n_2(new CaptureResultFrameInfo(zsl)));
        AeModeWorkaround ae = new AeModeWorkaround();
        // With both flags set, every request below is expected to carry CONTROL_AE_MODE 3 at
        // OPTIONAL priority.
        ae.enabled = ae.applicable = true;
        CapturePipeline.Pipeline pipeline = new CapturePipeline.Pipeline(control, 1, false, ae);
        // Four configs go in, and apply returns a single future whose value is a list with one
        // entry per config.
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
        // Type -1 and the second type 5 both get template 2; the first type 5 keeps template 5 and
        // type 1 keeps 1.
        assertArrayEquals(new int[] {2, 5, 2, 1}, templates);
        // The first type-5 request is expected to carry the buffered ZSL frame as its result.
        assertSame(zsl, session.submitted.get(1).result);
        assertEquals(4, ((List) all.get()).size());
        // while recording, a non-legacy device takes video snapshots; request type 1 gets no flash
        session.submitted.clear();
        new CaptureResultMapper(new CapturePipeline.Pipeline(control, 3, false, ae), configs(-1, 1), 1).apply(null);
        // Both configs, including the -1 that took template 2 before, are expected to use template
        // 4 here.
        assertEquals(4, session.submitted.get(0).c);
        assertEquals(4, session.submitted.get(1).c);
        assertTrue(session.submitted.get(1).options.isEmpty());
    }

    /**
     * Writes two upper-case hex digits per byte, so byte output can be matched with startsWith,
     * contains and endsWith.
     */
    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    @Test
    public void recordWriterWritesCssText() {
        RecordWriter css = new RecordWriter();
        css.openBlock("p");
        css.appendIntProperty("z-index", 3, "");
        css.closeBlock();
        assertEquals("p { z-index:3; }", css.toString());
        // The (true, 2) writer instead puts each property on its own tab-indented line and ends
        // lines with CRLF.
        RecordWriter tabbed = new RecordWriter(true, 2);
        tabbed.openBlock("div");
        tabbed.writeClipRect(new Rectangle(1, 2, 30, 40));
        tabbed.closeBlock();
        // The rect lists top, right, bottom, left: y 2, x + width 31, y + height 42, x 1, each in
        // pt.
        assertEquals("div {\r\n\tclip:rect(2pt, 31pt, 42pt, 1pt);\r\n}", tabbed.toString());
    }

    @Test
    public void recordWriterKeepsWmfObjectTable() {
        RecordWriter table = new RecordWriter(false, 0);
        table.addDefaultObject();
        table.writeBrushRef(new ArgbColor(255, 1, 2, 3));
        table.addDefaultObject();
        table.selectObject(1);
        table.addBrushObject(ArgbColor.NONE);
        // With slot 1 selected when the NONE brush is added, the object at index 1 is expected to
        // be a brush of style 5.
        assertEquals(5, ((BrushObject) table.getObject(1)).style);
        // Slot 3 is expected to be the first free one.
        assertEquals(3, table.findFreeSlot());
    }

    @Test
    public void recordWriterWritesEmfPlusObjects() {
        MetafileContext context = new MetafileContext(1440);
        RecordWriter emf = new RecordWriter(context);
        emf.writeInitialize();
        Pen pen = new Pen();
        pen.endCap = 1;
        pen.dashStyle = 5;
        pen.dashPattern = new float[] {3, 1};
        emf.writePen(pen);
        emf.writeBrush(new SolidBrush(new ArgbColor(255, 255, 0, 0)));
        byte[] wmf = new byte[18];
        wmf[0] = 1;
        wmf[2] = 9;
        emf.writeImageRecord(wmf);
        String out = hex(context.stream.toByteArray());
        // the initialize record (EMF+ object 0x4008, flags 0x0700) holds a 60-byte string format
        assertTrue(out, out.startsWith("08400007480000003C0000000210C0DB04680000"));
        assertTrue(out, out.contains("0210C0DB" + "00000000" + "24010000" + "00000000" + "0000803F" + "01000000"
                + "05000000" + "02000000" + "00004040" + "0000803F" + "0210C0DB" + "00000000" + "0000FFFF"));
        // metafile, placeable WMF, 18 bytes, the placeable header with its checksum 0x52B1, the data
        assertTrue(out, out.endsWith("0210C0DB020000000200000012000000D7CDC69A00000000000000000000A00500000000B1520000"
                + hex(wmf) + "0000"));
        // Setting level to 63 makes the next handle 63; the call after that wraps back to 1.
        emf.level = 63;
        assertEquals(63, emf.nextHandle());
        assertEquals(1, emf.nextHandle());
    }

    @Test
    public void recordWriterReadsCameraIdForProfiles() {
        CharacteristicsCompat camera = new CharacteristicsCompat("1");
        camera.quirks.add(new ProfileQuirk());
        RecordWriter profiles = new RecordWriter("1", camera);
        // The numeric id "1" is expected to set level 1, and a non-numeric id such as "abc" gives
        // -1.
        assertEquals(1, profiles.level);
        // The target is expected to be a ProfileValidator whose quirk is set.
        assertNotNull(((ProfileValidator) profiles.target).quirk);
        assertEquals(-1, new RecordWriter("abc", camera).level);
    }

    @Test
    public void appStartPassesThroughSplashToHomeWithNoAd() {
        // the splash asks the ad SDK, which has no ad: it reports the error and the home screen follows
        Activity front = AppStart.launch();
        assertTrue(front instanceof HomeActivity);
        assertTrue(Telemetry.events.contains("ID_AD_Launch{state=error}"));
        // a non-numeric or empty id goes to the home without asking the ad SDK, so nothing is reported
        int reported = Telemetry.events.size();
        // buildActivity(...).get() returns the activity without running its lifecycle; here it
        // only hosts the loader.
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).get();
        for (String adId : new String[]{"abc", ""}) {
            new KsSplashAdLoader().loadAd(splash, new FrameLayout(splash), adId, new ADBaseSplashActivity$a(splash));
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // that its own loadAd started.
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(reported, Telemetry.events.size());
    }
}
