/*
 * Checks the start page panels: the left heading's text and theme colour, the right column under
 * default branding, recent projects from preferences, the tutorials link, and that
 * WelcomeComponent holds all four panels in tab order. UIManager and preferences are global, so
 * reset() undoes both after each test.
 */
package org.dorvavik.welcome.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;
import org.openide.util.NbPreferences;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Rows;
import org.dorvavik.welcome.content.WebLink;

public class StartPageTest {

    @After
    public void reset() {
        UIManager.put("nb.dark.theme", null);
        NbPreferences.forModule(RecentProjectsPanel.class).remove(RecentProjectsPanel.RECENT_PROJECTS);
    }

    @Test
    public void leftWelcomeHeadingCarriesAppNameAndVersion() {
        assertTrue(Rows.texts(new WelcomePanelLeft()).contains("Welcome to Dorvavik Tool 3.2"));
    }

    @Test
    public void rightColumnHasNoNewsUnderDefaultBranding() {
        List<String> texts = Rows.texts(new WelcomePanelRight());
        assertFalse(texts.contains(BundleSupport.getLabel("RSSText")));
        assertEquals(BundleSupport.getLabel("HighlightsTextOnlineUpdate"), texts.get(0));
    }

    @Test
    public void headingsFollowTheDarkTheme() {
        // Each panel is built after the theme is set, as the heading takes its colour when built:
        // black by default, white once nb.dark.theme is true.
        assertEquals(Color.BLACK, ((JLabel) new WelcomePanelLeft().getComponent(0)).getForeground());
        UIManager.put("nb.dark.theme", Boolean.TRUE);
        assertEquals(Color.WHITE, ((JLabel) new WelcomePanelLeft().getComponent(0)).getForeground());
    }

    @Test
    public void recentProjectsAreListedInStoredOrder() {
        // getPath gives platform separators, and joining with File.pathSeparator matches how
        // RecentProjectsPanel splits the stored value.
        String newest = new File("/work/projects/Kitchen").getPath();
        NbPreferences.forModule(RecentProjectsPanel.class).put(RecentProjectsPanel.RECENT_PROJECTS,
                newest + File.pathSeparator + new File("/work/projects/Garage").getPath());
        RecentProjectsPanel panel = new RecentProjectsPanel();
        // Rows show only folder names; the full path is the tool tip.
        assertEquals(List.of("Kitchen", "Garage"), Rows.texts(panel));
        assertEquals(newest, ((JLabel) panel.getComponent(0)).getToolTipText());
    }

    @Test
    public void noRecentProjectsGivesOneRow() {
        // With no stored value the default "" splits to one empty path, which is skipped, so the
        // notice is the only row.
        assertEquals(List.of(BundleSupport.getLabel("NoRecentProjects")), Rows.texts(new RecentProjectsPanel()));
    }

    @Test
    public void tutorialsLinkPointsAtTheManualUnderTheUserdir() throws Exception {
        // A WebLink's tool tip is its url, so it is compared with the file URL of the manual under
        // the user directory.
        WebLink link = (WebLink) new Tutorials().getComponent(0);
        File manual = new File(System.getProperty("netbeans.user"), "extracted_components/online_manual/index.html");
        assertEquals(manual.toURI().toURL().toString(), link.getToolTipText());
    }

    @Test
    public void startComponentHoldsTheFourPanels() {
        List<Class<?>> panels = new ArrayList<>();
        collect(new WelcomeComponent(), panels);
        assertEquals(List.of(WelcomePanelLeft.class, WelcomePanelRight.class, ReleaseNotesPanel.class, Tutorials.class), panels);
    }

    private static void collect(Container parent, List<Class<?>> panels) {
        // Depth first, so the two welcome columns come before the release notes and tutorials
        // tabs.
        for (Component c : parent.getComponents()) {
            // A matched panel is not descended into, so panels nested inside it are not counted.
            if (c instanceof WelcomePanelLeft || c instanceof WelcomePanelRight || c instanceof ReleaseNotesPanel || c instanceof Tutorials) {
                panels.add(c.getClass());
            } else if (c instanceof Container) {
                collect((Container) c, panels);
            }
        }
    }
}
