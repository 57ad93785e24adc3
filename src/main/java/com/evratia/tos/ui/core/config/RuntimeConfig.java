/*
 * Keeps process-wide run options, parsed from the platform's application arguments, together with
 * the current EnvIni in one lazily created singleton. Defaults are stored first, and each
 * "key=value" argument then overrides or adds an entry, so the static getters always return a
 * value for the three known keys. Other classes read the environment through getEnvIni after it
 * has been stored with setEnvIni.
 */
package com.evratia.tos.ui.core.config;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;

public class RuntimeConfig {
	
	private static final Logger log = Logger.getLogger(RuntimeConfig.class);

	/**
	 * configMode Key: -config
	 */
	//호출시 인자값.
	public static final String KEY_CONFIG = "-config";
	public static final String CONFIG_Y = "Y";
	public static final String CONFIG_N = "N";
	public static final String CONFIG_O = "O";
	
	public static final String TIME_LOG = "-timelog";
	public static final String TIME_LOG_Y = "Y";
	public static final String TIME_LOG_N = "N";

	public static final String KEY_SYNC = "-sync";
	public static final String SYNC_Y = "Y";
	public static final String SYNC_N = "N";
	
	//싱글톤
	private static RuntimeConfig instance = null;
	private static synchronized RuntimeConfig getInstance(){
		if(instance == null){
			instance = new RuntimeConfig();
		}
		return instance;
	}
	
	/**
	 * parameter
	 */
	private HashMap<String, String> runArg = null;
	/**
	 * Starts as an empty EnvIni, so getEnvIni returns an object with default fields before
	 * setEnvIni is called.
	 */
	private EnvIni envIni = new EnvIni();
	
	private RuntimeConfig(){
		//get Runtime argument
		String[] args = Platform.getApplicationArgs();
		String[] split = new String[2];
		
		//argument setting
		this.defaultArgument();
		
		//argument check and set
		for( String arg : args ){
			// Keys are lowercased and values uppercased, so "-Config=y" is stored as "-config"
			// with value "Y". Arguments without "=" are ignored, and for "a=b=c" only "B" is kept
			// as the value.
			split = arg.split("=");
			if(split.length>1){
				runArg.put(split[0].toLowerCase(), split[1].toUpperCase());
			}
		}
	}
	
	public static void setEnvIni(EnvIni envIni)
	{
		getInstance().envIni = envIni;
	}
	
	public static EnvIni getEnvIni()
	{
		return getInstance().envIni;
	}
	/**
	 * Default Argument Setting
	 */
	private void defaultArgument() {
		runArg = new HashMap<String, String>();
		//default config O(Option)
		//run a startup config flag(Y:always, N:never, O:option)
		runArg.put(KEY_CONFIG, CONFIG_O);
		//log time flag
		runArg.put(TIME_LOG, TIME_LOG_N);
		
		runArg.put(KEY_SYNC, SYNC_Y);
	}
	/**
	 * ConfigMode method
	 * Y:always, N:never, O:option
	 */
	public static String getConfigMode() {
		return getInstance().getRunArg().get(KEY_CONFIG);
	}
	
	/**
	 * Y or N
	 */
	public static String getTimeLogMode() {
		return getInstance().getRunArg().get(TIME_LOG);
	}
	
	public static String getSyncMode() {
		return getInstance().getRunArg().get(KEY_SYNC);
	}
	
	/**
	 * get HashMap function
	 */
	private HashMap<String, String> getRunArg(){
		return runArg;
	}
}
