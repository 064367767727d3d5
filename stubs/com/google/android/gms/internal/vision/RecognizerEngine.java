// Stand-in for the text-recognition engine: Debian's tesseract (`tesseract <png> stdout tsv`).
package com.google.android.gms.internal.vision;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class RecognizerEngine {
    public RecognizerEngine(Context context, RecognizerOptions options) {
        this.context = context;
    }

    public final Context context;

    /** The engine's name when tesseract runs here, else null. */
    public String getEngineName() {
        try {
            return run("--version") != null ? "tesseract" : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Tesseract's TSV for the image, or null when it fails. */
    public String recognize(File png) throws Exception {
        return run(png.getAbsolutePath(), "stdout", "tsv");
    }

    private static String run(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = "tesseract";
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return process.waitFor() == 0 ? out.toString("UTF-8") : null;
    }
}
