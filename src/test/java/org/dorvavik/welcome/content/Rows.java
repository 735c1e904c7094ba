package org.dorvavik.welcome.content;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/** The texts of a panel's label and link rows, in the order they were added, without HTML tags. */
public class Rows {

    public static List<String> texts(Container panel) {
        List<String> texts = new ArrayList<>();
        for (Component c : panel.getComponents()) {
            if (c instanceof JLabel) {
                texts.add(((JLabel) c).getText().replaceAll("<[^>]*>", ""));
            } else if (c instanceof AbstractButton) {
                texts.add(((AbstractButton) c).getText());
            }
        }
        return texts;
    }
}
