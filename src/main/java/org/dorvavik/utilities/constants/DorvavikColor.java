/*
 * The tool's brand colours.
 */
package org.dorvavik.utilities.constants;

import java.awt.Color;

public interface DorvavikColor {

    Color COLOR_ORANGE = new Color(0xF0, 0x78, 0x1E);
}
