/*
 * Checks that a WebLink click reaches the URL displayer, here RecordingURLDisplayer, and that the
 * feed panel turns items into title links or an unreadable feed into one error row. Feed panels
 * are built on the event thread and polled until their loading row is replaced.
 */
package org.dorvavik.welcome.content;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class LinksAndFeedTest {

    @Test
    public void clickOnWebLinkHandsItsUrlToTheURLDisplayer() throws Exception {
        // SHOWN is static and shared between tests, so it is emptied first.
        RecordingURLDisplayer.SHOWN.clear();
        // doClick runs actionPerformed before returning, so the url is recorded before the assert.
        new WebLink("Manual", "file:/tmp/manual.html", Color.BLUE, false).doClick();
        assertEquals("file:/tmp/manual.html", RecordingURLDisplayer.SHOWN.get(0).toString());
    }

    @Test
    public void feedWithTwoItemsGivesTwoTitleLinks() throws Exception {
        File feed = File.createTempFile("feed", ".xml");
        // The second item has no pubDate or description, so those two rows stay empty.
        Files.writeString(feed.toPath(), "<rss version=\"2.0\"><channel><title>News</title>"
                + "<item><title>First</title><link>http://127.0.0.1/1</link><pubDate>Mon, 21 Dec 2026</pubDate><description>One</description></item>"
                + "<item><title>Second</title><link>http://127.0.0.1/2</link></item></channel></rss>");
        JPanel panel = loaded(feed.toURI().toString());
        List<String> links = new ArrayList<>();
        for (java.awt.Component c : panel.getComponents()) {
            if (c instanceof WebLink) {
                links.add(((WebLink) c).getText() + " " + ((WebLink) c).getToolTipText());
            }
        }
        assertEquals(List.of("First http://127.0.0.1/1", "Second http://127.0.0.1/2"), links);
        // Rows run link, date, description per item, so index 1 is the first item's date.
        assertEquals("Mon, 21 Dec 2026", Rows.texts(panel).get(1));
    }

    @Test
    public void unreadableFeedGivesTheErrorRow() throws Exception {
        // The missing file makes the parse throw, so the error row replaces the loading row.
        JPanel panel = loaded(new File("no-such-feed.xml").toURI().toString());
        assertEquals(List.of(BundleSupport.getLabel("LBL_RSSError")), Rows.texts(panel));
    }

    /** Builds the reader and waits until its loading row has been replaced. */
    private static JPanel loaded(String url) throws Exception {
        RSSFeedReaderPanel[] panel = new RSSFeedReaderPanel[1];
        SwingUtilities.invokeAndWait(() -> panel[0] = new RSSFeedReaderPanel(url));
        List<String> loading = List.of(BundleSupport.getLabel("LBL_RSSLoading"));
        // Polls at most 100 times, 50 ms apart, about five seconds; if loading never ends the
        // panel comes back unchanged and the asserts fail.
        for (int i = 0; i < 100; i++) {
            List<String>[] texts = new List[1];
            SwingUtilities.invokeAndWait(() -> texts[0] = Rows.texts(panel[0]));
            if (!texts[0].equals(loading)) {
                break;
            }
            Thread.sleep(50);
        }
        return panel[0];
    }
}
