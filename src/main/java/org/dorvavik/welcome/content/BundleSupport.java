/*
 * Texts and addresses of the start page, from org/dorvavik/welcome/resources/Bundle.properties.
 */
package org.dorvavik.welcome.content;

import org.openide.util.NbBundle;

public class BundleSupport {

    private static final String BUNDLE_NAME = "org.dorvavik.welcome.resources.Bundle";

    public static String getLabel(String key) {
        return NbBundle.getBundle(BUNDLE_NAME).getString(key);
    }

    /**
     * The address stored under key. The system property org.dorvavik.welcome.&lt;key&gt; (passed
     * to the tool with -J-D) points it elsewhere, such as at a feed on this machine.
     */
    public static String getURL(String key) {
        return System.getProperty("org.dorvavik.welcome." + key, getLabel(key));
    }
}
