package org.dorvavik.welcome.content;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.openide.awt.HtmlBrowser;

/** Registered in the default lookup for the tests; records each url it is asked to show. */
public class RecordingURLDisplayer extends HtmlBrowser.URLDisplayer {

    public static final List<URL> SHOWN = new ArrayList<>();

    @Override
    public void showURL(URL url) {
        SHOWN.add(url);
    }
}
