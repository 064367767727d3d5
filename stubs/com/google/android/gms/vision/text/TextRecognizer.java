// Stand-in for the vision TextRecognizer: hands the frame's bitmap to tesseract and returns one
// block per tesseract block, with its bounds and its words joined in reading order.
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.internal.vision.RecognizerEngine;
import com.google.android.gms.vision.Frame;

import java.io.File;
import java.io.FileOutputStream;

public class TextRecognizer {
    public final RecognizerEngine engine;

    public TextRecognizer(RecognizerEngine engine, Object unused) {
        this.engine = engine;
    }

    /**
     * Reads only frame.bitmap and runs the tesseract command through RecognizerEngine, unlike the
     * vision library, which recognises text on the device through Google Play services; every
     * exception, including one from a null bitmap, is swallowed here and yields an empty array.
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("frame", ".png", engine.context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            String tsv = engine.recognize(png);
            if (tsv == null) {
                return blocks;
            }
            SparseArray<Rect> bounds = new SparseArray<>();
            SparseArray<StringBuilder> texts = new SparseArray<>();
            // level, page, block, paragraph, line, word, left, top, width, height, conf, text
            for (String line : tsv.split("\n")) {
                String[] f = line.split("\t");
                if (f.length < 11 || !f[0].matches("\\d+")) {
                    continue;
                }
                int level = Integer.parseInt(f[0]);
                int block = Integer.parseInt(f[2]);
                if (level == 2) {
                    int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                    bounds.put(block, new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9])));
                } else if (level == 5 && f.length > 11 && !f[11].trim().isEmpty()) {
                    StringBuilder text = texts.get(block);
                    if (text == null) {
                        texts.put(block, new StringBuilder(f[11].trim()));
                    } else {
                        text.append(' ').append(f[11].trim());
                    }
                }
            }
            for (int k = 0; k < texts.size(); k++) {
                int block = texts.keyAt(k);
                blocks.put(block, new TextBlock(bounds.get(block, new Rect()), texts.valueAt(k).toString()));
            }
        } catch (Exception e) {
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    /** Releases the recogniser; nothing is held between calls. */
    public void release() {
    }
}
