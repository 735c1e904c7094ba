/*
 * Fonts shared by the start page panels.
 */
package org.dorvavik.welcome.content;

import java.awt.Font;

public interface Constants {

    Font FONT_BOLD_BIG = new Font(Font.DIALOG, Font.BOLD, 16);
    Font FONT_BOLD = new Font(Font.DIALOG, Font.BOLD, 12);
    Font GET_STARTED_FONT = new Font(Font.DIALOG, Font.PLAIN, 14);
}
