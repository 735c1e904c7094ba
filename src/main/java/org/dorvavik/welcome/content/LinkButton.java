/*
 * A button drawn as a hyperlink. A click goes to the subclass's actionPerformed.
 */
package org.dorvavik.welcome.content;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.JButton;

public abstract class LinkButton extends JButton implements ActionListener {

    /**
     * @param text the link text
     * @param color the text colour
     * @param underline whether the text is underlined
     * @param toolTip the tool tip shown over the link
     */
    public LinkButton(String text, Color color, boolean underline, String toolTip) {
        super(text);
        setForeground(color);
        setToolTipText(toolTip);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setMargin(new Insets(0, 0, 0, 0));
        setHorizontalAlignment(LEFT);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        if (underline) {
            setFont(getFont().deriveFont(Map.of(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
        }
        addActionListener(this);
    }
}
