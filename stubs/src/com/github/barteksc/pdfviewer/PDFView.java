// Stand-in for com.github.barteksc.pdfviewer.PDFView (not the original library, whose renderer
// needs native code): a plain View that reads the PDF file, counts its pages ("/Type /Page"
// objects) and reports the count to the OnLoadCompleteListener. It draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    static int countPages(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int off = 0, n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) off += n;
        } finally {
            in.close();
        }
        Matcher m = PAGE.matcher(new String(data, "ISO-8859-1"));
        int count = 0;
        while (m.find()) count++;
        return count;
    }

    public class Configurator {
        private final File source;
        private OnLoadCompleteListener onLoad;

        Configurator(File source) {
            this.source = source;
        }

        /**
         * Ignores its argument, as do the four setters below; the library applies these options
         * when rendering.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        /**
         * Counts on the calling thread and throws on a read error, unlike the library, which opens
         * the document in the background.
         */
        public void load() {
            int pages;
            try {
                pages = countPages(source);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (onLoad != null) onLoad.loadComplete(pages);
        }
    }
}
