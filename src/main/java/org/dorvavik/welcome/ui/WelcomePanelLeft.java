/*
 * Builds the left welcome column as a single GridBag column of sections. In order they are: recent
 * projects; a welcome text naming the branded app, version and panel group; two highlight sections
 * with screenshots; and a link button that opens the IDE options window on its Appearance tab.
 * Every add or displayText call takes the next value of the row counter, so sections appear in
 * call order. Headings are white under a dark look-and-feel and black otherwise.
 */
package org.dorvavik.welcome.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.openide.awt.Actions;
import org.openide.util.Exceptions;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.dorvavik.core.branding.handler.impl.BrandingHandlerImpl;
import org.dorvavik.core.configuration.ToolConfiguration;
import org.dorvavik.utilities.ui.DorvavikUIManager;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Constants;
import org.dorvavik.welcome.content.LinkButton;
import org.dorvavik.welcome.content.Utils;

public class WelcomePanelLeft extends JPanel implements Constants {

    /**
     * Next GridBag row, post-incremented by each call that adds a row.
     */
    private int row;

    public WelcomePanelLeft() {
        super(new GridBagLayout());
        setOpaque(false);
        buildContent();
    }

    private void buildContent() {
        String appName = BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getAppName();
        String appVersion = ToolConfiguration.getInstance().getToolchainVersion(false);
        BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getCompanyNameShort();
        String panelName = BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getPanelGroupName();
        
        //Recent Projects
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("SectionRecentProjects"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        // A horizontal weight of 1.0 and fill let the recent-projects list take extra width as the panel
        // grows.
        add(new RecentProjectsPanel(), new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
        
        //What's New in this Version
        Utils.displayText(this, row++, 0, MessageFormat.format(NbBundle.getBundle("org.dorvavik.welcome.resources.Bundle").getString("LBL_WelcomeText"), appName, appVersion), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        // MessageFormat fills indexed placeholders. The welcome heading above gets the app name as
        // {0} and the version as {1}; this line gets the panel group name as {0}.
        Utils.displayText(this, row++, 0, MessageFormat.format(NbBundle.getBundle("org.dorvavik.welcome.resources.Bundle").getString("LBL_WelcomeText2"), panelName), false);
        
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextNewObjectsAndThemes"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);        
        // Loaded from the classpath through ImageUtilities; true asks for a localized variant of
        // the image if one exists.
        JLabel lblThemeModernDarkImage = new JLabel("", new ImageIcon(ImageUtilities.loadImage("org/dorvavik/welcome/resources/theme_modern_dark.jpg", true)), JLabel.LEFT);
        add(lblThemeModernDarkImage, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.LINE_START, new Insets(0, 0, 3, 0), 0, 0));
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextNewObjectsAndThemes2"), false);
        
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextLF"), FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF() ? Color.WHITE: Color.BLACK, false);
        Utils.displayText(this, row++, 0, BundleSupport.getLabel("HighlightsTextLF2"), false);
        JLabel lblAppearanceImage = new JLabel("Appearance", new ImageIcon(ImageUtilities.loadImage("org/dorvavik/welcome/resources/appearance_options.png", true)), JLabel.LEFT);
        add(lblAppearanceImage, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.LINE_START, new Insets(0, 0, 3, 0), 0, 0));
        // Each click builds a fresh ShowOptionsAction for the Appearance tab and forwards the
        // click event to it.
        LinkButton btnShowOptions = new LinkButton("Show Options", Utils.getLinkColor(), true, "Show Options") {
            @Override
            public void actionPerformed(final ActionEvent e) {
                (new ShowOptionsAction("Appearance")).actionPerformed(e);
            }
        };
        
        add(btnShowOptions, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
    }

    /**
     * Opens the NetBeans options window through its registered action. The click's source is kept,
     * and the requested tab is passed as the action command of a new event.
     */
    private static class ShowOptionsAction extends AbstractAction {
        
        private final String initialTab;

        ShowOptionsAction(String pTab) {
            this.initialTab = pTab;
        }
        
        @Override
        public void actionPerformed(final ActionEvent pEvent) {
            try {
                // Looks the action up by category and id. An IllegalArgumentException is printed
                // here rather than propagating to the click handler.
                Actions.forID("Window", "org.netbeans.modules.options.OptionsWindowAction")
                        .actionPerformed(new ActionEvent(pEvent.getSource(), 100, initialTab));
            } catch (final IllegalArgumentException ex) {
                Exceptions.printStackTrace(ex);
            }
        }
    }    
}
