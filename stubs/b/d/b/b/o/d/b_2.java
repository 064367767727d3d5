// Stand-in for the vision TextRecognizer: hands the frame's bitmap to tesseract and returns one
// block per tesseract block, with its bounds and its words joined in reading order.
package b.d.b.b.o.d;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import b.d.b.b.i.j.i;

import java.io.File;
import java.io.FileOutputStream;

public class b_2 {
    public final i c;

    public b_2(i engine, Object unused) {
        this.c = engine;
    }

    public SparseArray<a_2> a(b.d.b.b.o.b_2 frame) {
        SparseArray<a_2> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("frame", ".png", c.context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.c.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            String tsv = c.a(png);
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
                blocks.put(block, new a_2(bounds.get(block, new Rect()), texts.valueAt(k).toString()));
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
    public void a() {
    }
}
