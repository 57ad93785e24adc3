/*
 * Loads a properties file with Apache Commons Configuration and copies every key with its string
 * value into an insertion-ordered map.
 */
package com.evratia.tos.pno.rcp.util.io;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * File reading helpers.
 */
public class IOUtils {

	/**
	 * Reads a [key]=[value] properties file into a map in file order. Values are taken as written;
	 * commas do not split them into lists.
	 */
	public static Map<String, String> getPropertiesMap(File file) throws ConfigurationException {
		PropertiesConfiguration config = new PropertiesConfiguration();
		// Must be set before load, because values are split at load time; without it "a,b" would
		// be stored as a list.
		config.setDelimiterParsingDisabled(true);
		config.load(file);

		Map<String, String> properties = new LinkedHashMap<String, String>();
		for (Iterator<String> keys = config.getKeys(); keys.hasNext();) {
			String key = keys.next();
			// For a key given several times, getString returns the first value.
			properties.put(key, config.getString(key));
		}
		return properties;
	}
}
