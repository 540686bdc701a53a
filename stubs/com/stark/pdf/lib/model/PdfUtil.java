// Stand-in for the template library's PDF helper: renders a PDF's pages to images and writes images
// into a PDF, handing on to pdfbox (android.graphics.pdf does not run under Robolectric).
package com.stark.pdf.lib.model;

import com.blankj.utilcode.util.a_2;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class PdfUtil {

    /**
     * Renders each page to a JPEG in the app's cache, in the background; the listener hears
     * onStart now and onEnd with the page images on the main thread (none if the PDF can't be read).
     */
    public static void pdf2Img(String pdfPath, IPdf2ImgListener listener) {
        listener.onStart();
        File outDir = new File(a_2.getApp().getCacheDir(), "pdf2img");
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                String name = new File(pdfPath).getName().replaceFirst("\\.[^.]*$", "");
                long time = System.currentTimeMillis();
                outDir.mkdirs();
                try (PDDocument document = Loader.loadPDF(new File(pdfPath))) {
                    PDFRenderer renderer = new PDFRenderer(document);
                    for (int i = 0; i < document.getNumberOfPages(); i++) {
                        BufferedImage image = renderer.renderImageWithDPI(i, 144, ImageType.RGB);
                        File file = new File(outDir, name + "_" + time + "_" + (i + 1) + ".jpg");
                        ImageIO.write(image, "jpg", file);
                        paths.add(file.getPath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                listener.onEnd(paths.size(), paths);
            }
        });
    }

    /** Writes the images, in order, one per page of the image's size, into a PDF at pdfPath. */
    public static boolean img2Pdf(List<String> imgPaths, String pdfPath) {
        new File(pdfPath).getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (String imgPath : imgPaths) {
                PDImageXObject image = PDImageXObject.createFromFile(imgPath, document);
                PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0);
                }
            }
            document.save(pdfPath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
