/*
 * Builds the right welcome column as one GridBag column of headed sections. An RSS feed reader
 * comes first, only for the "we" branding. It is followed by highlights on online update, the
 * symbol library with a screenshot, video, and JS. Each section is a heading row plus its text
 * rows. The row counter is post-incremented by each call, so the order of calls is the order on
 * screen.
 */
package org.dorvavik.welcome.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.openide.util.ImageUtilities;
import org.dorvavik.core.branding.handler.impl.BrandingHandlerImpl;
import org.dorvavik.utilities.ui.DorvavikUIManager;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Constants;
import org.dorvavik.welcome.content.RSSFeedReaderPanel;
import org.dorvavik.welcome.content.Utils;

public class WelcomePanelRight extends JPanel implements Constants {

    private int row;

    public WelcomePanelRight() {
        super(new GridBagLayout());
        setOpaque(false);
        buildContent();
    }

    private void buildContent() {
        //RSS Feed Reader
        if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getBrandingName().equals("we")) {
            Utils.displayText(this, row++, 0, BundleSupport.getLabel("RSSText"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
            // The feed address comes from the bundle entry RSS_FEED. A horizontal weight of 1.0 and fill
            // let the reader widen with the panel.
            add(new RSSFeedReaderPanel(BundleSupport.getURL("RSS_FEED")), new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
        }
        
        // Headings are white under a dark look-and-feel and black otherwise, matching the left
        // column.
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextOnlineUpdate"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextOnlineUpdate2"), false);
        
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextSymbolLibrary"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextSymbolLibrary2"), false);
        // The symbol library screenshot, loaded from the classpath with localized lookup.
        JLabel lblSymbolLibraryImage = new JLabel("", new ImageIcon(ImageUtilities.loadImage("org/dorvavik/welcome/resources/symbol_library.jpg", true)), JLabel.LEFT);
        add(lblSymbolLibraryImage, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.LINE_START, new Insets(0, 0, 3, 0), 0, 0));
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextSymbolLibrary3"), false);
        
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextVideo"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextVideo2"), false);
        
        // The JS section is the last row added; no filler row follows it.
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextJS"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextJS2"), false);
    }
}
