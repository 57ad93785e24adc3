/*
 * Finds the environment files in the "env" folder under the platform workspace location, parses
 * each one into an EnvIni, and decides which one is active. The constructor does all the work. It
 * creates the folder when it is absent, collects file names ending in the EnvIni extension, reads
 * each file's key=value lines, and remembers the last file whose active flag is "Y". Depending on
 * the config mode, it may then show an EnvDialog over all parsed environments and take the
 * dialog's choice instead. getActivEnvIni returns whatever was chosen, which can be null.
 */
package com.evratia.tos.ui.core.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;

public class EnvHandler {
	
	private static final Logger log = Logger.getLogger(EnvHandler.class);

	private static final String DIR = "/env";
	public static final String DIR_PATH = Platform.getLocation().toString() + DIR;
	/**
	 * Lookaround pattern that matches only the file name between "/env/" and its ".env" ending;
	 * for ".../env/dev.env" the match is "dev".
	 */
	private final String envReg = '(' + "?<=" + "/env\\/" + ')' + ".*" + '(' + "?=" + ".env)";
	private EnvIni envIni = null;
	
	public EnvHandler(String configMode)
	{
		this(configMode, null);
	}
	
	public EnvHandler(String configMode, String[] vmtTypes)
	{
		File dir = new File(DIR_PATH);
		if(!dir.exists() && dir.mkdirs()){
			log.info("mkdir");
		}
		String [] fileList = dir.list();
		List<String> envPathList = new ArrayList<String>();
		for( String file : fileList ){
			log.info(file);
			//extension check
			if(file.toLowerCase().endsWith(EnvIni.EXTENSION)){
				envPathList.add(DIR_PATH+"/"+file);
			}
		}		
		
		List<EnvIni> envIniList = new ArrayList<EnvIni>();
		
		InputStream is = null;
		BufferedReader br = null;
		for( String envPath : envPathList ){
			try
			{
				//read env
				EnvIni envIni = new EnvIni();
				is = new FileInputStream(envPath);
				br = new BufferedReader(new InputStreamReader(is));
				
				//name
				Matcher m = Pattern.compile(envReg).matcher(envPath);
				if(m.find())
				{
					envIni.setEnvironment(m.group());
					envIni.setFilePath(envPath);
				}
				
				//content
				String line = null;
				while((line=br.readLine()) != null)
				{
					// Splits at the first "=" only, so a value that itself contains "=" stays whole;
					// lines without "=" are skipped.
					String[] ctt = line.split(EnvIni.SEPARATOR, 2);
					if(ctt.length > 1)
					{
						// Keys are compared exactly, so the text before "=" must match a key
						// constant with no surrounding spaces or case change. Flag values are
						// uppercased, while URLs and language are lowercased, so "active.yn= y" is
						// stored as "Y".
						if(EnvIni.KEY_RUN_YN.equals(ctt[0]))
						{
							envIni.setActive(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_WAS_URL.equals(ctt[0]))
						{
							envIni.setWasUrl(ctt[1].trim().toLowerCase());
						}
						if(EnvIni.KEY_UPDATE_YN.equals(ctt[0]))
						{
							envIni.setUpdateYn(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_UPDATE_URL.equals(ctt[0]))
						{
							envIni.setUpdateUrl(ctt[1].trim().toLowerCase());
						}
						if(EnvIni.KEY_CVP_YN.equals(ctt[0]))
						{
							envIni.setCvpYn(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_CVP_URL.equals(ctt[0]))
						{
							envIni.setCvpUrl(ctt[1].trim().toLowerCase());
						}
						if(EnvIni.KEY_VMT_TYPE.equals(ctt[0]))
						{
							envIni.setVmtType(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_VMT_NO.equals(ctt[0]))
						{
							envIni.setVmtNo(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_PLC_PORT.equals(ctt[0]))
						{
							envIni.setPlcPort(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_PRINTER_PORT.equals(ctt[0]))
						{
							envIni.setPrinterPort(ctt[1].trim().toUpperCase());
						}
						if(EnvIni.KEY_LANGUAGE.equals(ctt[0]))
						{
							envIni.setLanguage(ctt[1].trim().toLowerCase());
						}
					}
				}
				// Each active file overwrites the previous choice, so when several files are
				// active the last one in directory listing order wins.
				if("Y".equals(envIni.getActive())){
					this.envIni = envIni;
				}
				// A file that fails to open or read never reaches this line, so it is left out of
				// the list shown in the dialog.
				envIniList.add(envIni);
			}
			catch (FileNotFoundException e) {
				log.error(e);
			} catch (IOException ie){
				log.error(ie);
			} finally{
				try {
					if(br!=null){ br.close(); }
					if(is!=null){ is.close(); }
				} catch (IOException ioe){
					log.error(ioe);
				}
			}
		}
		
		// Mode "Y" always shows the dialog, and "O" shows it only when no file was active. Any
		// other mode, such as "N", keeps the file-based choice even when that choice is null.
		if("Y".equals(configMode) || ("O".equals(configMode) && this.envIni == null)){
			EnvDialog dialog = new EnvDialog(Display.getDefault().getActiveShell(), envIniList, vmtTypes);
			dialog.open();
			
			// The selection made in the dialog replaces the file-based choice.
			this.envIni = dialog.getActivEnv();
		}
	}

	public EnvIni getActivEnvIni() {
		return envIni;
	}
	
}
