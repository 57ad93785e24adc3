/*
 * Keeps an ordered list of ResourceBundles built from the .properties files of a message folder
 * and resolves keys against it. initializeMessages appends without clearing, so calling it twice
 * for one folder adds each bundle twice; refreshMessages empties the list and reloads from the
 * messages. folder under the Activator package. getString searches the bundles in list order and
 * falls back to the key itself, and bind formats the found text with MessageFormat. The charset
 * overloads take each result, encode it back to ISO-8859-1 bytes and decode those bytes in the
 * given charset, returning null if the charset is unknown.
 */
package com.evratia.tos.pno.rcp.message;

import com.evratia.tos.pno.rcp.Activator;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.FileLocator;

public class Messages {

    private static final Logger logger = Logger.getLogger(Messages.class.getName());
    /**
     * Lookup follows insertion order, and File.listFiles returns files in no guaranteed order, so
     * a key defined in two files may resolve to either one.
     */
    private static List<ResourceBundle> bundles = new ArrayList<ResourceBundle>();
    /**
     * Java's name for ISO-8859-1, the encoding Properties files are read in; each char below 256
     * maps back to exactly one byte.
     */
    private static final String DEFAULT_CHARSET = "8859_1";

    private Messages() {
    }

    public static void initializeMessages(String path) throws IOException, URISyntaxException {

        ClassLoader cl = Activator.class.getClassLoader();
        URL url = FileLocator.toFileURL(cl.getResource(path.replace(".", "/")));
        File configDir = new File(url.getPath());
        File[] configFiles = configDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().endsWith(MessageConfigurator.EXTENSION);
            }
        });
        for (File configFile : configFiles) {
            // Path a.b.message. with file Common.properties gives base name a.b.message.Common;
            // the suffix is removed ignoring case.
            String n = StringUtils.removeEndIgnoreCase(path + configFile.getName(), MessageConfigurator.EXTENSION);
            // Clearing the cache makes getBundle read the files again instead of returning bundles
            // cached by an earlier load.
            ResourceBundle.clearCache(cl);
            // Each file gets its own base name, so a locale file such as X_ko.properties is also
            // loaded as a separate bundle of its own.
            ResourceBundle b = ResourceBundle.getBundle(n, MessageConfigurator.LOCALE, cl);
            bundles.add(b);
        }
    }

    public static void refreshMessages() {
        try {
            bundles.clear();
            initializeMessages(Activator.class.getPackage().getName() + ".messages.");
        } catch (Exception e) {
            logger.error(e);
        }
    }

    public static String getString(String message) {

        // Returns the text from the first bundle that has the key; a MissingResourceException
        // moves the search on to the next bundle.
        for (Iterator<ResourceBundle> iterator = bundles.iterator(); iterator.hasNext();) {
            try {
                return iterator.next().getString(message);
            } catch (MissingResourceException e) {
                if (iterator.hasNext())
                    continue;
            }
        }
        // Reached when the list is empty or no bundle has the key: the key is logged and returned
        // unchanged, so this method never returns null.
        logger.warn("Associated ressource not found for key {}" + message);
        return message;
    }
    
    public static String getString(String message, String charsetName){
        try{
            // A value whose three UTF-8 bytes were read as three Latin-1 chars becomes one
            // character again when charsetName is UTF-8.
            return new String(getString(message).getBytes(DEFAULT_CHARSET), charsetName);
        }catch(UnsupportedEncodingException e){
            // An unknown charsetName is logged and yields null, unlike the plain getString.
            logger.error(e.getMessage(), e);
        }
        
        return null;
    }
    
    public static String bind(String message, Object binding){
        // Wraps the value so it fills {0}; with the text Count {0}, bind(key, 5) gives Count 5.
        return bind(message, new Object[] { binding });
    }
    
    public static String bind(String message, Object binding, String charsetName) {
        try {
            return new String(bind(message, binding).getBytes(DEFAULT_CHARSET), charsetName);
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage(), e);
        }
        
        return null;
    }
    
    public static String bind(String message, Object[] bindings){
        try{
            // getString catches MissingResourceException itself, so a malformed pattern from
            // MessageFormat lands in the second catch, which returns the key rather than the text.
            return MessageFormat.format(getString(message), bindings);

        } catch(MissingResourceException e) {
            logger.warn("Associated ressource not found for key {}" + message);
            
            return message;
        } catch (Exception ex2){
        	logger.warn(ExceptionUtils.getStackTrace(ex2));
        	return message;
        }
    }
    
    public static String bind(String message, Object[] bindings, String charsetName){
        try{
            // The formatted text gets the same Latin-1 re-decoding, and an unknown charset yields
            // null.
            return new String(bind(message, bindings).getBytes(DEFAULT_CHARSET), charsetName);
        }catch(UnsupportedEncodingException e){
            logger.error(e.getMessage(), e);
        }
        
        return null;
    }
}
