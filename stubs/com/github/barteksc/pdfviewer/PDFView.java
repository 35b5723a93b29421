// Stand-in for AndroidPdfViewer: the page shows as text.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import java.io.IOException;

import pdf.PdfConfigurator;

public class PDFView extends TextView {

    public interface OnLoadCompleteListener {
        void loadComplete(int pageCount);
    }

    public interface OnErrorListener {
        void onError(Throwable error);
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnPageErrorListener {
        void onPageError(int page, Throwable error);
    }

    PdfConfigurator config;
    String[] pages;
    int page;
    final GestureDetector swipes = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
            if (config.enableSwipe) jumpTo(velocityX < 0 ? page + 1 : page - 1);
            return true;
        }
    });

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(PdfConfigurator config) {
        this.config = config;
        // Text extraction runs on the calling thread, where AndroidPdfViewer decodes in the
        // background.
        try (PDDocument document = Loader.loadPDF(config.source.file)) {
            pages = new String[document.getNumberOfPages()];
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 0; i < pages.length; i++) {
                stripper.setStartPage(i + 1);
                stripper.setEndPage(i + 1);
                try {
                    pages[i] = stripper.getText(document);
                } catch (IOException e) {
                    pages[i] = "";
                    config.onPageError.onPageError(i, e);
                }
            }
        } catch (IOException e) {
            // Every listener must be set, since a null one throws here and at the other calls,
            // while AndroidPdfViewer skips unset callbacks.
            config.onError.onError(e);
            return;
        }
        config.onLoadComplete.loadComplete(pages.length);
        jumpTo(config.defaultPage);
    }

    public int getPageCount() {
        return pages.length;
    }

    public void jumpTo(int page) {
        this.page = page = Math.max(0, Math.min(page, pages.length - 1));
        setText(pages[page]);
        config.onPageChange.onPageChanged(page, pages.length);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        return true;
    }
}
