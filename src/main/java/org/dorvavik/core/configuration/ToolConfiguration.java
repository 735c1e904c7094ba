/*
 * Version and module names of the tool, read from Bundle.properties beside this class; a branding
 * overrides them with Bundle_<branding>.properties.
 */
package org.dorvavik.core.configuration;

import org.openide.util.NbBundle;

public class ToolConfiguration {

    public enum DorvavikModuleName {
        MODULE_OS_A3, MODULE_OS_A6, MODULE_OS_EGSPRO
    }

    private static final ToolConfiguration INSTANCE = new ToolConfiguration();

    public static ToolConfiguration getInstance() {
        return INSTANCE;
    }

    /** The toolchain version; pWithBuild adds the build number. */
    public String getToolchainVersion(boolean pWithBuild) {
        String version = NbBundle.getMessage(ToolConfiguration.class, "ToolchainVersion");
        return pWithBuild ? version + "." + NbBundle.getMessage(ToolConfiguration.class, "ToolchainBuild") : version;
    }

    public String getModuleName(DorvavikModuleName pModule) {
        return NbBundle.getMessage(ToolConfiguration.class, pModule.name());
    }
}
