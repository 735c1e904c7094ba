/*
 * Lists the tool's recent projects, newest first, one row per project folder: its name, with the
 * full path as tool tip. The folders are read from this module's preferences, where the tool's
 * project handling stores them under RECENT_PROJECTS, newest first and joined by the path
 * separator.
 */
package org.dorvavik.welcome.ui;

import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JPanel;

import org.openide.util.NbPreferences;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Constants;
import org.dorvavik.welcome.content.Utils;

public class RecentProjectsPanel extends JPanel implements Constants {

    public static final String RECENT_PROJECTS = "recentProjects";

    private int row;

    public RecentProjectsPanel() {
        super(new GridBagLayout());
        setOpaque(false);
        buildContent();
    }

    private void buildContent() {
        String projects = NbPreferences.forModule(RecentProjectsPanel.class).get(RECENT_PROJECTS, "");
        for (String path : projects.split(File.pathSeparator)) {
            if (!path.isEmpty()) {
                Utils.displayText(this, row++, 0, new File(path).getName(), false).setToolTipText(path);
            }
        }
        if (row == 0) {
            Utils.displayText(this, row++, 0, BundleSupport.getLabel("NoRecentProjects"), false);
        }
    }
}
