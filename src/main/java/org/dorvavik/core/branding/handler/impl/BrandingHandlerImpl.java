/*
 * Gives the branded names and device support flags of the running tool. The branding is the
 * platform's branding token (set with --branding); the values come from Bundle.properties beside
 * this class, which NbBundle swaps for Bundle_<branding>.properties when that branding is active.
 */
package org.dorvavik.core.branding.handler.impl;

import java.util.ResourceBundle;

import org.dorvavik.utilities.datatypes.InstallerFile;
import org.openide.util.NbBundle;

public class BrandingHandlerImpl {

    /** Branding name reported when the platform runs without a branding token. */
    public static final String DEFAULT_BRANDING = "default";

    private static final BrandingHandlerImpl INSTANCE = new BrandingHandlerImpl();

    private final BrandingModuleHandler moduleHandler = new BrandingModuleHandler();

    public static BrandingHandlerImpl getDefault() {
        return INSTANCE;
    }

    public BrandingModuleHandler getBrandingModuleHandler() {
        return moduleHandler;
    }

    /**
     * Names and flags of the active branding, read afresh from the branded bundle on each call.
     */
    public static class BrandingModuleHandler {

        private ResourceBundle bundle() {
            return NbBundle.getBundle(BrandingHandlerImpl.class);
        }

        public String getBrandingName() {
            String branding = NbBundle.getBranding();
            return branding == null ? DEFAULT_BRANDING : branding;
        }

        public String getAppName() {
            return bundle().getString("AppName");
        }

        public String getCompanyNameShort() {
            return bundle().getString("CompanyNameShort");
        }

        public String getPanelGroupName() {
            return bundle().getString("PanelGroupName");
        }

        public boolean isA3Supported() {
            return Boolean.parseBoolean(bundle().getString("A3Supported"));
        }

        public boolean isA6Supported() {
            return Boolean.parseBoolean(bundle().getString("A6Supported"));
        }

        public boolean isEGSPROSupported() {
            return Boolean.parseBoolean(bundle().getString("EGSPROSupported"));
        }

        public String getDeviceFamilyName(InstallerFile.WEDeviceType deviceType) {
            return bundle().getString("DeviceFamilyName_" + deviceType.name());
        }

        /** The A6 device name; pShort asks for its short form. */
        public String getA6Name(boolean pShort) {
            return bundle().getString(pShort ? "A6NameShort" : "A6Name");
        }

        /** The A8 device name; pShort asks for its short form. */
        public String getA8Name(boolean pShort) {
            return bundle().getString(pShort ? "A8NameShort" : "A8Name");
        }
    }
}
