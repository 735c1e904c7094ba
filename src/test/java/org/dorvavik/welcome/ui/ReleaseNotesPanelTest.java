/*
 * Builds ReleaseNotesPanel from XML written to the user directory and checks its rows: document
 * order under default branding, renaming and hiding under the we branding, and a red notice for a
 * malformed file.
 */
package org.dorvavik.welcome.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;
import org.openide.util.NbBundle;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Rows;

public class ReleaseNotesPanelTest {

    /**
     * Two components, the first with a feature category of two items and an empty bugfix category.
     */
    private static final String NOTES = "<product name=\"Dorvavik Tool\" version=\"3.2\">"
            + "<component name=\"Dorvavik Tool Core\" version=\"3.2.1\">"
            + "<category name=\"feature\"><item>Opus A3 import</item><item>A6 export</item></category>"
            + "<category name=\"bugfix\"/></component>"
            + "<component name=\"OS A6 Runtime\" version=\"2.0\"><category name=\"bugfix\"><item>A8 timer</item></category></component>"
            + "</product>";

    /**
     * Branding is global, so it is cleared to keep the we branding from leaking into other tests.
     */
    @After
    public void reset() {
        NbBundle.setBranding(null);
    }

    private static ReleaseNotesPanel panelFor(String xml) throws Exception {
        // The notes go under extracted_components in the user directory named by netbeans.user;
        // the panel is built right after, and the asserts read it at once.
        File notes = new File(System.getProperty("netbeans.user"), "extracted_components/module_updates/release_notes.xml");
        notes.getParentFile().mkdirs();
        Files.writeString(notes.toPath(), xml);
        return new ReleaseNotesPanel();
    }

    @Test
    public void rowsFollowDocumentOrder() throws Exception {
        // Each item gives a "- " row and a text row; the empty category gives one placeholder row,
        // its escaped brackets left as raw text since Rows strips only tags.
        assertEquals(List.of("Dorvavik Tool 3.2", "Dorvavik Tool Core 3.2.1", "feature", "- ", "Opus A3 import", "- ", "A6 export",
                "bugfix", "&#x3C;no changes&#x3E;", "OS A6 Runtime 2.0", "bugfix", "- ", "A8 timer"), Rows.texts(panelFor(NOTES)));
    }

    @Test
    public void weBrandingRenamesAndHides() throws Exception {
        // Expected under we: the core component and the A3 wording renamed, while the A6 item and
        // the whole A6 runtime component are gone.
        NbBundle.setBranding("we");
        assertEquals(List.of("Dorvavik Tool 3.2", "WE Studio 3.2.1", "feature", "- ", "WE Panels WE Compact import",
                "bugfix", "&#x3C;no changes&#x3E;"), Rows.texts(panelFor(NOTES)));
    }

    @Test
    public void malformedFileGivesTheRedNotice() throws Exception {
        // The truncated XML yields one notice row, coloured red.
        ReleaseNotesPanel panel = panelFor("<product name=");
        assertEquals(List.of(BundleSupport.getLabel("NoReleaseNotes")), Rows.texts(panel));
        assertEquals(Color.RED, ((JLabel) panel.getComponent(0)).getForeground());
    }
}
