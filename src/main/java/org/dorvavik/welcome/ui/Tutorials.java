/*
 * Builds a panel holding one bold link to the locally extracted online manual, kept at the top by
 * an empty filler row beneath it.
 */
package org.dorvavik.welcome.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.openide.util.Exceptions;
import org.dorvavik.utilities.install.ArchiveInstall;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Constants;
import org.dorvavik.welcome.content.Utils;
import org.dorvavik.welcome.content.WebLink;

class Tutorials extends JPanel implements Constants {

    private int row;

    Tutorials() {
        super(new GridBagLayout());
        setOpaque(false);
        buildContent();
    }

    private void buildContent() {
        //Get Documentation     
        String userDocPath = ArchiveInstall.getRoamingExtractedComponentsFolder() + "/online_manual/index.html";
        URL userDocURL = null;
        try {
            // toURI turns the path into an absolute file: URI, so the link points at the local
            // copy of the manual.
            userDocURL = new File(userDocPath).toURI().toURL();
        } catch (MalformedURLException ex) {
            Exceptions.printStackTrace(ex);
        }
        
        WebLink userDocLink = new WebLink(BundleSupport.getLabel("UserDoc"), userDocURL.toString(), Utils.getLinkColor(), false);
        userDocLink.setFont(userDocLink.getFont().deriveFont(Font.BOLD));
        // Row 0, with a 20-pixel top inset separating the link from the panel edge.
        add(userDocLink, new GridBagConstraints(0, row++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
        
        // Its vertical weight of 1.0 and vertical fill make this empty label take all spare
        // height, which keeps the link pinned to the top.
        add(new JLabel(), new GridBagConstraints(0, row++, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
    }
}
