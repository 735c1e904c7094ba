/*
 * Answers questions about the look and feel the tool runs under.
 */
package org.dorvavik.utilities.ui;

import javax.swing.UIManager;

public class DorvavikUIManager {

    private static final DorvavikUIManager INSTANCE = new DorvavikUIManager();

    public static DorvavikUIManager getDefault() {
        return INSTANCE;
    }

    /** True under a dark look and feel, which the platform marks with nb.dark.theme. */
    public boolean isDarkLAF() {
        return UIManager.getBoolean("nb.dark.theme");
    }
}
