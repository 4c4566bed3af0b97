/* Stand-in for tess-two's TessBaseAPI (com.googlecode.tesseract.android, the Tesseract OCR engine on Android), which no reachable registry serves: it hands on to Tess4J's TessAPI (JNA over the system libtesseract, Debian's libtesseract5 from tesseract-ocr), with the Android Bitmap's pixels turned into a java.awt.image.BufferedImage and passed on as 24-bit RGB. init(dataPath, lang) reads dataPath/tessdata/<lang>.traineddata as tess-two does; when that file is missing it maps tessdata to $TESSDATA_PREFIX or Debian's /usr/share/tesseract-ocr/5/tessdata (tesseract-ocr-eng). The app's obfuscated names: init(path, "eng") = c(String) = b(String), getUTF8Text() = b() = a(), end() = recycle() = d() = c(); h() sets a digits-only whitelist before the per-rectangle reads of day numbers (the one no-argument call there, its result unused). */
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import com.sun.jna.Pointer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.File;
import java.nio.ByteBuffer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

public class TessBaseAPI {
    /** Tess4J's JNA interface mapping of the Tesseract C API (functions resolved on first call, so any libtesseract 5 serves). */
    private static final TessAPI TESS = TessAPI.INSTANCE;

    /** Debian's tessdata (tesseract-ocr-eng); used when the data path holds no traineddata for the language. */
    static final String SYSTEM_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private ITessAPI.TessBaseAPI handle;
    private boolean recycled;

    public TessBaseAPI() {
        handle = TESS.TessBaseAPICreate();
    }

    /**
     * Starts the engine for the language(s) ("eng", or "a+b"); dataPath is the parent of tessdata. Throws
     * IllegalArgumentException when a language's traineddata is neither there nor in the system tessdata.
     */
    public boolean init(String dataPath, String language) {
        if (dataPath == null) {
            throw new IllegalArgumentException("Data path must not be null!");
        }
        if (language == null) {
            language = "eng";
        }
        File tessdata = new File(dataPath, "tessdata");
        if (!hasLanguages(tessdata, language)) {
            String prefix = System.getenv("TESSDATA_PREFIX");
            File fallback = prefix != null && hasLanguages(new File(prefix), language) ? new File(prefix) : new File(SYSTEM_TESSDATA);
            if (!hasLanguages(fallback, language)) {
                throw new IllegalArgumentException("Data file not found at " + new File(tessdata, language + ".traineddata"));
            }
            tessdata = fallback;
        }
        if (handle == null) {
            handle = TESS.TessBaseAPICreate();
        }
        // Tesseract 4 and later take the tessdata directory itself.
        boolean success = TESS.TessBaseAPIInit2(handle, tessdata.getAbsolutePath() + File.separator, language, ITessAPI.TessOcrEngineMode.OEM_DEFAULT) == 0;
        if (success) {
            recycled = false;
        }
        return success;
    }

    private static boolean hasLanguages(File tessdata, String language) {
        for (String code : language.split("\\+")) {
            if (!code.startsWith("~") && !new File(tessdata, code + ".traineddata").isFile()) {
                return false;
            }
        }
        return true;
    }

    public boolean c(String dataPath) {
        return init(dataPath, "eng");
    }

    public boolean b(String dataPath) {
        return init(dataPath, "eng");
    }

    public void setPageSegMode(int mode) {
        checkLive();
        TESS.TessBaseAPISetPageSegMode(handle, mode);
    }

    /** Restricts recognition to a sub-rectangle of the image set last; clears the results. */
    public void setRectangle(int left, int top, int width, int height) {
        checkLive();
        TESS.TessBaseAPISetRectangle(handle, left, top, width, height);
    }

    /** Hands the bitmap's pixels to the engine (copied; alpha is ignored, as Leptonica does). */
    public void setImage(Bitmap bitmap) {
        checkLive();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, argb, 0, width);
        int[] rgb = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
        ByteBuffer bytes = ByteBuffer.allocateDirect(rgb.length * 3);
        for (int pixel : rgb) {
            bytes.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        bytes.flip();
        TESS.TessBaseAPISetImage(handle, bytes, width, height, 3, width * 3);
    }

    /** Recognizes the image (or rectangle) and returns the text trimmed, or null when recognition fails. */
    public String getUTF8Text() {
        checkLive();
        Pointer text = TESS.TessBaseAPIGetUTF8Text(handle);
        if (text == null) {
            return null;
        }
        try {
            return text.getString(0, "UTF-8").trim();
        } finally {
            TESS.TessDeleteText(text);
        }
    }

    public String b() {
        return getUTF8Text();
    }

    public String a() {
        return getUTF8Text();
    }

    /** Iterator over the last recognition's results, or null when there are none; delete it after use. */
    public ResultIterator getResultIterator() {
        checkLive();
        ITessAPI.TessResultIterator iterator = TESS.TessBaseAPIGetIterator(handle);
        return iterator == null ? null : new ResultIterator(iterator);
    }

    /** Limits recognition to digits (tessedit_char_whitelist), for the day numbers read after it. */
    public boolean h() {
        checkLive();
        return TESS.TessBaseAPISetVariable(handle, "tessedit_char_whitelist", "0123456789") != 0;
    }

    /** Shuts the engine down and frees it; init may start it again. */
    public void end() {
        if (!recycled) {
            if (handle != null) {
                TESS.TessBaseAPIEnd(handle);
                TESS.TessBaseAPIDelete(handle);
                handle = null;
            }
            recycled = true;
        }
    }

    public void recycle() {
        end();
    }

    public void d() {
        end();
    }

    public void c() {
        end();
    }

    private void checkLive() {
        if (recycled || handle == null) {
            throw new IllegalStateException();
        }
    }
}
