/*
 * Loads the text resources of a package at workbench start. configure takes a Class, derives the
 * folders <package>.constant. and <package>.message., and first fills constant classes from each
 * .properties file in the constant folder through NLS. It then applies the override file in
 * product mode, and finally registers the message bundles with Messages. The shared instance is
 * reached through getInstance, and LOCALE is public static state that Messages reads when it
 * builds bundles.
 */
package com.evratia.tos.pno.rcp.message;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.config.IWorkbenchConfigurator;
import com.evratia.tos.pno.rcp.config.TerminalWorkbenchSupport;
import com.evratia.tos.pno.rcp.constant.TerminalConstants;
import com.evratia.tos.pno.rcp.util.TerminalUtils;
import com.evratia.tos.pno.rcp.util.WorkbenchUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.WorkbenchException;

public class MessageConfigurator extends NLS implements IWorkbenchConfigurator {

    private static Logger logger = Logger.getLogger(MessageConfigurator.class.getName());
    private static final String CONSTANTS_SUFFIX = ".constant.";
    private static final String MESSAGES_SUFFIX = ".message.";
    public static final String EXTENSION = ".properties";

    /**
     * Messages.initializeMessages reads this when it builds bundles, so a change applies only to
     * bundles loaded after it.
     */
    public static Locale LOCALE = Locale.getDefault();

    /**
     * Created when the class loads; the private constructor keeps other code from making a second
     * one.
     */
    public static MessageConfigurator instance = new MessageConfigurator();
    
    private MessageConfigurator() 
    {
    }
    
    public static MessageConfigurator getInstance() {
        return instance;
    }
    
    @Override
	public void configure(Object target) throws Exception {
        // target must be a Class, or a ClassCastException is thrown. For a class in package a.b
        // the folders are a.b.constant. and a.b.message., and constants load before messages.
        Class c = (Class) target;
        Package p = c.getPackage();
        String pName = p.getName();
        configureConstants(pName + CONSTANTS_SUFFIX);
        configureMessages(pName + MESSAGES_SUFFIX);
    }

     
    private void configureConstants(String path) throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader cl = Activator.class.getClassLoader();
        // Dots become slashes, so a.b.constant. becomes the resource path a/b/constant/;
        // FileLocator.toFileURL turns the bundle URL into a file URL so the folder can be listed
        // as a directory.
        URL url = FileLocator.toFileURL(cl.getResource(path.replace(".", "/")));
        File configDir = new File(url.getPath());
        File[] configFiles = configDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().endsWith(EXTENSION);
            }
        });
        for (File configFile : configFiles) {
            // The bundle name is path plus file name without .properties, so a.b.constant. with
            // Foo.properties gives a.b.constant.Foo, which is also the class to fill.
            String n = StringUtils.removeEnd(path + configFile.getName(), EXTENSION);
            Class c = null;

            // Every name starting with the TerminalConstants class name, locale variants included,
            // is loaded into TerminalConstants itself.
            if (n.startsWith(TerminalConstants.class.getName())) {
                TerminalWorkbenchSupport.getDefault();
                c = Class.forName(TerminalConstants.class.getName(), false, cl);
            } else 
                c = Class.forName(n, false, cl);

            // NLS assigns each public static String field of c whose name matches a key of bundle
            // n; forName with false leaves c uninitialised until then.
            NLS.initializeMessages(n, c);
        }
        
        // Runs after all constant files, so override values replace bundle values and not the
        // reverse.
        configureOverwrite();
    }

    /*
     *  제품타입인 경우 ini 파일에서 재설정
     */
    private void configureOverwrite() {
    	// Only product builds read the override file; the relative path resolves against the
    	// process working directory.
    	if(TerminalUtils.isProductType()) {
    		ConstantsOverwriter co = new ConstantsOverwriter();
    		try {
    			String filePath = "configuration/customize"; 
    			filePath += ".pno.ini";
    			co.overwriteConstants(filePath);
			} catch (ConfigurationException e) {
				logger.error(e);
			} catch (WorkbenchException e) {
				logger.error(e);
				MessageDialog.openError(null, "Error", e.getMessage());
				WorkbenchUtils.close();
			}
    	}
	}

	private void configureMessages(String path) throws IOException, URISyntaxException {
        Messages.initializeMessages(path);
    }

    @Override
    public void destroy() throws Exception {
        logger.info("destroy");
    }
}
