/*
 * Helpers that lay out the start page panels: each displayText call adds one label row to a
 * GridBag panel, at the given row and left indent, rendering its text as HTML.
 */
package org.dorvavik.welcome.content;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.dorvavik.utilities.ui.DorvavikUIManager;

public class Utils {

    public static JLabel displayText(JPanel panel, int row, int indent, String text, boolean lastRow) {
        return displayText(panel, row, indent, text, null, null, lastRow);
    }

    public static JLabel displayText(JPanel panel, int row, int indent, String text, Font font, boolean lastRow) {
        return displayText(panel, row, indent, text, font, null, lastRow);
    }

    /**
     * Adds the row; a null font or color keeps the label's default. A last row takes the spare
     * height, which keeps the rows above it at the top.
     */
    public static JLabel displayText(JPanel panel, int row, int indent, String text, Font font, Color color, boolean lastRow) {
        JLabel label = new JLabel("<html>" + text + "</html>");
        if (font != null) {
            label.setFont(font);
        }
        if (color != null) {
            label.setForeground(color);
        }
        panel.add(label, new GridBagConstraints(0, row, 1, 1, 1.0, lastRow ? 1.0 : 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, indent, 3, 0), 0, 0));
        return label;
    }

    public static Color getLinkColor() {
        return DorvavikUIManager.getDefault().isDarkLAF() ? new Color(0x8A, 0xB4, 0xF8) : new Color(0x16, 0x4B, 0x9C);
    }
}
