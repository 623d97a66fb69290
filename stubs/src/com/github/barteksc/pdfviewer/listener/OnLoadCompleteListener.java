// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener (not the original
// library).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
