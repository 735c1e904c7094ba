/*
 * Shows the items of an RSS 2.0 feed as rows: each title is a link to its item, followed by the
 * item's date and description as the feed gives them. The feed is read off the event thread; a
 * loading row stands until it arrives, and an error row replaces the items when it can't be read.
 */
package org.dorvavik.welcome.content;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Each feed item takes three GridBag rows: item n (from 0) has its title link at row 3n, its date
 * at 3n+1 and its description at 3n+2, so two items fill rows 0 to 5.
 */
public class RSSFeedReaderPanel extends JPanel implements Constants {

    /**
     * readItems stores each field at its index here, and done() relies on that order: title 0,
     * link 1, date 2, description 3.
     */
    private static final String[] ITEM_FIELDS = {"title", "link", "pubDate", "description"};

    public RSSFeedReaderPanel(final String url) {
        super(new GridBagLayout());
        setOpaque(false);
        // The loading row sits at row 0 until done() clears the panel.
        Utils.displayText(this, 0, 0, BundleSupport.getLabel("LBL_RSSLoading"), false);
        new SwingWorker<List<String[]>, Void>() {
            @Override
            protected List<String[]> doInBackground() throws Exception {
                return readItems(url);
            }

            @Override
            protected void done() {
                // done() runs on the event thread; removeAll drops the loading row before the
                // items go in.
                removeAll();
                int row = 0;
                try {
                    // get() returns at once, the work being finished, but throws if readItems
                    // threw, so a failed read lands in the catch.
                    for (String[] item : get()) {
                        add(new WebLink(item[0], item[1], Utils.getLinkColor(), false), new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                        Utils.displayText(RSSFeedReaderPanel.this, row++, 0, item[2], false);
                        Utils.displayText(RSSFeedReaderPanel.this, row++, 0, item[3], false);
                    }
                } catch (Exception ex) {
                    // Clears any rows already added for earlier items, so the error row is the
                    // only one left.
                    removeAll();
                    Utils.displayText(RSSFeedReaderPanel.this, 0, 0, BundleSupport.getLabel("LBL_RSSError"), false);
                    ex.printStackTrace(System.err);
                }
                revalidate();
                repaint();
            }
        }.execute();
    }

    private static List<String[]> readItems(String url) throws Exception {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // With these three features the parser neither expands external entities nor loads an
        // external DTD, so only the feed document itself is read.
        builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // getElementsByTagName searches all descendants, so item elements anywhere in the document
        // count, in document order.
        NodeList itemList = builderFactory.newDocumentBuilder().parse(url).getElementsByTagName("item");
        List<String[]> items = new ArrayList<>();
        for (int i = 0; i < itemList.getLength(); i++) {
            String[] item = new String[ITEM_FIELDS.length];
            for (int f = 0; f < ITEM_FIELDS.length; f++) {
                NodeList field = ((Element) itemList.item(i)).getElementsByTagName(ITEM_FIELDS[f]);
                // A missing field becomes "", shown as an empty row; when several elements match,
                // the first in document order is used.
                item[f] = field.getLength() > 0 ? field.item(0).getTextContent().trim() : "";
            }
            items.add(item);
        }
        return items;
    }
}
