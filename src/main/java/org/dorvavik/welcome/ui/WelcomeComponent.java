/*
 * The start page. The platform opens it at startup in the editor area, and the Window menu opens
 * it again. Its tabs hold the two welcome columns side by side, the release notes and the
 * tutorials, each in a scroll pane.
 */
package org.dorvavik.welcome.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.openide.awt.ActionID;
import org.openide.awt.ActionReference;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.dorvavik.welcome.content.BundleSupport;

@TopComponent.Description(preferredID = "WelcomeComponent", persistenceType = TopComponent.PERSISTENCE_NEVER)
@TopComponent.Registration(mode = "editor", openAtStartup = true)
@ActionID(category = "Window", id = "org.dorvavik.welcome.ui.WelcomeComponent")
@ActionReference(path = "Menu/Window", position = 10)
@TopComponent.OpenActionRegistration(displayName = "#CTL_WelcomeAction", preferredID = "WelcomeComponent")
@NbBundle.Messages({"CTL_WelcomeAction=Start Page", "CTL_WelcomeComponent=Start Page"})
public class WelcomeComponent extends TopComponent {

    public WelcomeComponent() {
        super.setLayout(new BorderLayout());
        setName(Bundle.CTL_WelcomeComponent());
        JPanel columns = new JPanel(new GridLayout(1, 2, 20, 0));
        columns.add(top(new WelcomePanelLeft()));
        columns.add(top(new WelcomePanelRight()));
        JTabbedPane tabs = new JTabbedPane();
        addTab(tabs, "TAB_Welcome", columns);
        addTab(tabs, "TAB_ReleaseNotes", new ReleaseNotesPanel());
        addTab(tabs, "TAB_Tutorials", new Tutorials());
        add(tabs, BorderLayout.CENTER);
    }

    private static void addTab(JTabbedPane tabs, String titleKey, Component content) {
        tabs.addTab(BundleSupport.getLabel(titleKey), new JScrollPane(top(content)));
    }

    /** The content keeps its size at the top left of its scroll pane or column rather than centered in it. */
    private static JPanel top(Component content) {
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        top.add(content);
        return top;
    }
}
