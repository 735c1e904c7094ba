/*
 * Reads a release-notes XML file from the roaming extracted-components folder and renders it,
 * during construction, as stacked text rows in a GridBag panel. The parse walks product,
 * component, category and item elements in that nesting. It writes one row per heading or note and
 * advances the shared row counter each time, so rows follow document order. Component names and
 * note texts pass through brandComponentName and brandReleaseNoteItem, which rewrite them for the
 * "we" branding and return an empty string for anything that must be hidden. A parser, XML or I/O
 * failure shows a single red notice instead.
 */
package org.dorvavik.welcome.ui;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.dorvavik.core.branding.handler.impl.BrandingHandlerImpl;
import org.dorvavik.core.configuration.ToolConfiguration;
import org.dorvavik.utilities.constants.DorvavikColor;
import org.dorvavik.utilities.datatypes.InstallerFile;
import org.dorvavik.utilities.install.ArchiveInstall;
import org.dorvavik.utilities.ui.DorvavikUIManager;
import org.dorvavik.welcome.content.BundleSupport;
import org.dorvavik.welcome.content.Constants;
import org.dorvavik.welcome.content.Utils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ReleaseNotesPanel extends JPanel implements Constants {

    /** Path to the release_notes.xml file */
    private static final String RELEASE_NOTES_PATH = ArchiveInstall.getRoamingExtractedComponentsFolder() + "/module_updates/release_notes.xml";
    
    /** The XML tags to parse */
    public static final String ELEMENT_PRODUCT = "product";
    public static final String ELEMENT_COMPONENT = "component";
    public static final String ELEMENT_CATEGORY = "category";
    public static final String ELEMENT_ITEM = "item";
    
    /** The XML attributes to parse */
    public static final String ATTRIBUTE_NAME = "name";
    public static final String ATTRIBUTE_VERSION = "version";
    
    public static final String NOTE_TYPE_BUGFIX = "bugfix";
    public static final String NOTE_TYPE_FEATURE = "feature";
    public static final String NOTE_TYPE_WARNING = "warning";
    public static final String NOTE_TYPE_KNOWN_ISSUE = "known issue";

    /**
     * Set by buildContent after a successful parse and read only there.
     */
    private Document releaseNotesDocument;
    
    /**
     * Next free GridBag row. Each displayText call that starts a new line post-increments it, so
     * products, components, categories and items stack in the order they are met.
     */
    private int row;

    public ReleaseNotesPanel() {
        super(new GridBagLayout());
        setOpaque(false);
        buildContent();
    }

    private void buildContent() {

        try {
            File xmlFile = new File(RELEASE_NOTES_PATH);
            xmlFile.exists();

            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            // Parsing finishes before any row is added, so a missing or unreadable file
            // (IOException) or malformed XML (SAXException) reaches the catch block with row still
            // at 0.
            releaseNotesDocument = builder.parse(xmlFile);
            // Puts the text under the root in normal form, merging adjacent text nodes and
            // removing empty ones, before any content is read.
            releaseNotesDocument.getDocumentElement().normalize();    

            // Find all nodes with product tag
            NodeList productList = releaseNotesDocument.getElementsByTagName(ELEMENT_PRODUCT);
            // getElementsByTagName returns product elements at any depth, in document order, not
            // just children of the root.
            for (int i = 0; i < productList.getLength(); i++) {
                // Get version of current product
                Node product = productList.item(i);
                // Each product element is expected to carry both a name and a version attribute.
                String productName = product.getAttributes().getNamedItem(ATTRIBUTE_NAME).getNodeValue();
                String productVersion = product.getAttributes().getNamedItem(ATTRIBUTE_VERSION).getNodeValue();
                
                // Display product name and version
                Utils.displayText(this, row++, 0, productName + " " + productVersion, FONT_BOLD_BIG, DorvavikUIManager.getDefault().isDarkLAF()? Color.WHITE: Color.BLACK, false);
                
                // Find all component nodes
                NodeList componentList = product.getChildNodes();
                // Child nodes include the whitespace text between tags as well as elements, hence
                // the element check below.
                for (int j = 0; j < componentList.getLength(); j++) {
                    Node component = componentList.item(j); // get current component
                    
                    // Check if current child node is actually an element
                    // does not parse any spaces/returns found in the xml file                            
                    if (isElementNode(component)) {
                       
                        // Components, like products, need a name attribute. Its branded form
                        // decides whether the component is shown at all.
                        String componentName = component.getAttributes().getNamedItem(ATTRIBUTE_NAME).getNodeValue();
                        String brandedComponentname = brandComponentName(componentName);   
                        // Check if node with branded component name is empty which means that we should not parse and display this node
                        if ((!brandedComponentname.isEmpty()) && (component.getAttributes().getNamedItem(ATTRIBUTE_VERSION) != null)) { 
                            
                            // Get current component's version number
                            String componentVersion = component.getAttributes().getNamedItem(ATTRIBUTE_VERSION).getNodeValue();
                            
                            // Display component name and version    
                            Utils.displayText(this, row++, 15, brandedComponentname + " " + componentVersion, FONT_BOLD, DorvavikColor.COLOR_ORANGE, false);
                            
                            // Find all category nodes
                            NodeList categoryList = component.getChildNodes();
                            // component node contains category and category contains item
                            // if we find category node then we set boolean to true and display msg if boolean is still false
                            // because that means we have not found categories which means there are no changes in this component
                            boolean containsCategoryElementNode = false;
                            // Every element child of a component is treated as a category,
                            // whatever its tag name.
                            for (int k = 0; k < categoryList.getLength(); k++) {
                                Node category = categoryList.item(k);
                                
                                 if (isElementNode(category)) { 
                                    containsCategoryElementNode = true;
                                     
                                    // Categories need a name attribute. They are drawn one level
                                    // deeper than the component and without an explicit colour.
                                    String categoryName = category.getAttributes().getNamedItem(ATTRIBUTE_NAME).getNodeValue();
                                    Utils.displayText(this, row++, 30, categoryName, FONT_BOLD, false);
                                    
                                    // Get all items
                                    NodeList itemList = category.getChildNodes();
                                    // Set only when an item survives branding, so a category whose
                                    // items were all cleared still gets the placeholder.
                                    boolean containsItemElementNode = false;
                                    for (int l = 0; l < itemList.getLength(); l++) {
                                        Node item = itemList.item(l);
                                        
                                        if (isElementNode(item)) { 
                                            // getTextContent joins the text of the item and of any
                                            // nested elements into one string.
                                            String itemValue = item.getTextContent();

                                            String brandedItemValue = brandReleaseNoteItem(itemValue);
                                            if (!brandedItemValue.isEmpty()) {
                                                // The dash and the note share one row: this call
                                                // leaves row unchanged and the next call increments
                                                // it.
                                                Utils.displayText(this, row, 45, "- ", false);
                                                Utils.displayText(this, row++, 55, brandedItemValue, false);
                                                containsItemElementNode = true;
                                            }
                                        } 
                                    }
                                    
                                    if (!containsItemElementNode) {
                                        // Placeholder row for a category that has no visible
                                        // items, drawn at the item indent.
                                        Utils.displayText(this, row++, 45, "&#x3C;no changes&#x3E;", false);
                                    }
                                }
                            }
                            
                            if (!containsCategoryElementNode) {
                                // Reached only when the component has no element children at all.
                                // A category that exists but has no items is handled above.
                                Utils.displayText(this, row++, 45, "&#x3C;no changes&#x3E;", false);
                            }
                        }
                    }
                }
            }
            
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            // The notice goes to row 0 because any caught exception is thrown before the first row
            // is added.
            Utils.displayText(this, row++, 0, BundleSupport.getLabel("NoReleaseNotes"), GET_STARTED_FONT, Color.RED, false);
                        // Parsing failed, print error
            ex.printStackTrace(System.err);
        }
    }
    
    /**
     * Returns the display name for a component. Outside the "we" branding, the name passes through
     * unchanged. Under it, substring checks run in order. A name containing Dorvavik Tool becomes
     * the app name. Names with OS A3, OS A6 or OS EGSPRO become the configured module name, or an
     * empty string when the branding does not support that device, which makes buildContent skip
     * the whole component. Only the first matching check applies: a name containing both Dorvavik
     * Tool and OS A3 becomes the app name.
     */
    private String brandComponentName(String componentName) {
        
        if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getBrandingName().equals("we")) {
                
            if (componentName.contains("Dorvavik Tool")) {
                componentName = BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getAppName();
            } else if (componentName.contains("OS A3")) {
                if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().isA3Supported()) {
                    componentName = ToolConfiguration.getInstance().getModuleName(ToolConfiguration.DorvavikModuleName.MODULE_OS_A3);
                } else {
                    componentName = "";
                }
            } else if (componentName.contains("OS A6")) {
                if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().isA6Supported()) {
                    componentName = ToolConfiguration.getInstance().getModuleName(ToolConfiguration.DorvavikModuleName.MODULE_OS_A6);
                } else {
                    componentName = "";
                }
            } else if (componentName.contains("OS EGSPRO")) {
                if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().isEGSPROSupported()) {
                    componentName = ToolConfiguration.getInstance().getModuleName(ToolConfiguration.DorvavikModuleName.MODULE_OS_EGSPRO);   
                } else {
                    componentName = "";
                }
            }
        }  
        
        return componentName;
    }
    
    /**
     * Rewrites one note's text for the "we" branding; other brandings get it back unchanged. Steps
     * run in order: Opus spellings become the panel group name, then A3, A6 and A8 become branded
     * names if the branding supports that device, otherwise the text is cleared. Once cleared,
     * every later contains check fails, so the text stays empty. Example: "Fixed A6 import" with
     * A6 support becomes "Fixed " + getA6Name(false) + " import"; without support it becomes empty
     * and buildContent drops the line.
     */
    private String brandReleaseNoteItem(String text) {

        if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getBrandingName().equals("we")) {
            
            // Only the three listed spellings match; other case mixes stay as written.
            if (text.contains("OPUS") || text.contains("Opus") || text.contains("opus")) {
                text = text.replaceAll("(OPUS)|(Opus)|(opus)", 
                        BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getPanelGroupName());
            }
            
            // replace A3 with the branded device family name
            if (text.contains("A3") || text.contains("a3")) {
                if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().isA3Supported()) {
                    text = text.replaceAll("(A3)|(a3)", 
                        BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getDeviceFamilyName(InstallerFile.WEDeviceType.A3));
                } else {
                    text = "";
                }
            }
            
            // replace A6 with the branded A6 name
            if (text.contains("A6") || text.contains("a6")) {
                if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().isA6Supported()) {
                    text = text.replaceAll("(A6)|(a6)", 
                        BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getA6Name(false));
                } else {
                    text = "";
                }
            }
            
            // replace A8 with the branded A8 name
            if (text.contains("A8") || text.contains("a8")) {
                 // A8 notes are kept or cleared according to the EGSPRO support flag.
                 if (BrandingHandlerImpl.getDefault().getBrandingModuleHandler().isEGSPROSupported()) {
                    text = text.replaceAll("(A8)|(a8)",
                        BrandingHandlerImpl.getDefault().getBrandingModuleHandler().getA8Name(false));
                } else {
                    text = "";
                }
            }
            
            // Runs on the already rewritten text and, unlike the checks above, tests only the
            // upper-case forms.
            if (text.contains("A5") || text.contains("RVC")) {
                text ="";
            }
        }
    
    return text;
    } 
    
    /**
     * True only for element nodes, filtering out the text, comment and other node types that
     * getChildNodes also returns.
     */
    private boolean isElementNode(Node node) {
        return node.getNodeType() == Node.ELEMENT_NODE;
    }

}
