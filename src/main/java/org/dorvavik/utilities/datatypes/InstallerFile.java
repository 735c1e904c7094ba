/*
 * Installer file data types.
 */
package org.dorvavik.utilities.datatypes;

public class InstallerFile {

    /** The device families an installer can target. */
    public enum WEDeviceType {
        A3, A6, A8
    }
}
