/*
 * A link that opens its url through the platform's URL displayer; the url is its tool tip.
 */
package org.dorvavik.welcome.content;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;

import org.openide.awt.HtmlBrowser;
import org.openide.util.Exceptions;

public class WebLink extends LinkButton {

    private final String url;

    public WebLink(String label, String url, Color color, boolean underline) {
        super(label, color, underline, url);
        this.url = url;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            HtmlBrowser.URLDisplayer.getDefault().showURL(new URL(url));
        } catch (MalformedURLException ex) {
            Exceptions.printStackTrace(ex);
        }
    }
}
