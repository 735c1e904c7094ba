/*
 * Locations of components that the tool extracts from its archives.
 */
package org.dorvavik.utilities.install;

import java.io.File;

import org.openide.modules.Places;

public class ArchiveInstall {

    /** The folder of extracted components under the tool's user directory. */
    public static String getRoamingExtractedComponentsFolder() {
        return new File(Places.getUserDirectory(), "extracted_components").getPath();
    }
}
