/*
 * Keeps two lookup tables in memory, keyed by code: messages and titles. A single shared instance
 * is created lazily and used by UI code. Building the instance runs refresh, which fills both
 * tables from the message service for the configured language. The initProperty overloads can then
 * add or overwrite entries from caret-delimited text, one entry per line. Lookups never return
 * null, because an unknown code yields a placeholder built from the code itself.
 */
package com.evratia.tos.app.config.ini;

import com.evratia.tos.app.ui.commons.net.ContextFactory;
import com.evratia.tos.dto.common.control.CommonMessageControl;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;
import com.evratia.tos.ui.core.config.RuntimeConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.apache.log4j.Logger;

/**
 * System Configuration File 을 Read 할 수 있도록 Handling 하는 Class
 */
public class ConfigurationFileHandler {
	private static final Logger log = Logger.getLogger(ConfigurationFileHandler.class);
	private static ConfigurationFileHandler ptInstance;
	/**
	 * Records are split on the running platform's line separator, for example "\r\n" on Windows.
	 */
	private static final String LINE_SPLITTER = System.getProperty("line.separator");
	/**
	 * split takes a regular expression, so the caret is escaped to match a literal "^" rather than
	 * the start of input.
	 */
	private static final String ITEM_SPLITTER = "\\^";
	private HashMap titleMap;
	private HashMap msgMap;

	public static ConfigurationFileHandler getInstance() {
        if (ptInstance == null) {
            synchronized(ConfigurationFileHandler.class) {
            	ptInstance = new ConfigurationFileHandler();
            }
        }
        return ptInstance;
    }
	
	/**
	 * Clears the shared reference so that the next getInstance call builds a new instance and
	 * reloads it. Entries that initProperty added to the previous instance are not carried over.
	 */
	public static void getReInstance(){
		synchronized(ConfigurationFileHandler.class) {
			ptInstance = null;
        }
		new ConfigurationFileHandler();
	}
	
	
	public ConfigurationFileHandler(){
		refresh();
	}
	
	/**
	 * Entries are put into the existing maps, so service entries overwrite entries with the same
	 * code and leave other entries in place. Any failure, such as a missing bean or language, is
	 * printed and logged. The maps then keep whatever was loaded before the failure.
	 */
	public void refresh(){
		try{
			CommonMessageControl msgControl = (CommonMessageControl)ContextFactory.getInstance().ctx.getBean("commonMessageService");
            String lang = RuntimeConfig.getEnvIni().getLanguage().toUpperCase();
			// Normalizes a three-letter English code to two letters: "eng" becomes "ENG", matches
			// Locale.ENGLISH's ISO3 code, and is replaced by "EN", giving the key "1004EN".
			if(Locale.ENGLISH.getISO3Language().toUpperCase().equals(lang)){
				lang = Locale.ENGLISH.getLanguage().toUpperCase();
			}
            List<MessageDomain> resultForMessage = msgControl.getMessages("1004"+lang);
            List<TitleDomain> resultForTitle = msgControl.getTitles("1004"+lang);
            
            for(MessageDomain msg : resultForMessage){
                // Prefixes each service message's title with its code, so code "M01" with title
                // "Saved" becomes "M01: Saved". Messages read by initProperty are not prefixed.
                msg.setMsgTitle(msg.getMsgCode()+": "+ msg.getMsgTitle());
            	getMsgMap().put(msg.getMsgCode(), msg);
            }
			
			for(TitleDomain title : resultForTitle){
				getTitleMap().put(title.getCode(), title);
			}
		} catch(Exception e){
			e.printStackTrace();
			log.error(e);
		}
	}
	
	/**
	 * Throws FileNotFoundException if the file is missing. After reading starts, a failure on any
	 * line is logged and stops the read, leaving earlier lines loaded. "M" reads messages, "T"
	 * reads titles, and any other value ignores every line.
	 */
	public void initProperty(String path, String isMessage) throws IOException{
		File file = new File(path);
		Scanner scanner = new Scanner(file);
		try {
			scanner.useDelimiter(LINE_SPLITTER);
			while (scanner.hasNext()){
				setPropertyMap(scanner.next(), isMessage);
			}
		} catch (Exception e) {
			log.error(e);
		} finally {
			scanner.close();
		}
	}
	
	public void initProperty(URI uri, String isMessage) throws IOException{
		File file = new File(uri);
		Scanner scanner = new Scanner(file);
		try {
			scanner.useDelimiter(LINE_SPLITTER);
			while (scanner.hasNext()){
				setPropertyMap(scanner.next(), isMessage);
			}
		} catch (Exception e) {
			log.error(e);
		} finally {
			scanner.close();
		}
	}
	
	public void initProperty(InputStream ios, String isMessage) throws IOException{
		Scanner scanner = new Scanner(ios);
		try {
			scanner.useDelimiter(LINE_SPLITTER);
			while (scanner.hasNext()){
				setPropertyMap(scanner.next(), isMessage);
			}
		} catch (Exception e) {
			log.error(e);
		} finally {
			scanner.close();
		}
	}
	
	/**
	 * Skips blank lines and lines starting with "#". A "/n" inside text becomes a real line break,
	 * so "Line1/nLine2" gives "Line1\nLine2". A later line with the same code replaces the earlier
	 * one.
	 */
	private void setPropertyMap(String item, String isMessage) {
		if(item.length() > 0 && !item.substring(0, 1).equals("#")){
			String[] data = item.split(ITEM_SPLITTER);
			StringBuffer sb = new StringBuffer();
			if(isMessage.equals("M")){
				// A message line needs exactly three fields, code^title^content; a line with any
				// other count is dropped.
				if(data.length == 3){
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgCode(data[0]); 
					msgDomain.setMsgTitle(data[1]); 
					
					String[] conts = data[2].split("/n");
					for(int i=0; i< conts.length; i++){
						sb.append(conts[i]);
						if(i != conts.length -1){
							sb.append("\n");
						}
					}
					msgDomain.setMsgContent(sb.toString()); 
					getMsgMap().put(data[0], msgDomain);
				}
			} else if(isMessage.equals("T")){
				if(data.length == 5){
					TitleDomain tltDomain = new TitleDomain();
					tltDomain.setCode(data[0]);
					
					String[] conts = data[1].split("/n");
					for(int i=0; i< conts.length; i++){
						sb.append(conts[i]);
						if(i != conts.length -1){
							sb.append("\n");
						}
					}
					
					tltDomain.setFullName(sb.toString());
					tltDomain.setShortName(data[2]);
					tltDomain.setColorDisplay(data[3]);
					tltDomain.setIconDisplay(data[4]);
					getTitleMap().put(data[0], tltDomain);
				} else {
					TitleDomain tltDomain = new TitleDomain();
					tltDomain.setCode(data[0]);
					
					String[] conts = data[1].split("/n");
					for(int i=0; i< conts.length; i++){
						sb.append(conts[i]);
						if(i != conts.length -1){
							sb.append("\n");
						}
					}
					tltDomain.setFullName(sb.toString());
					tltDomain.setShortName(data[2]);
					tltDomain.setColorDisplay(data.length <= 3?"":data[3]);
					tltDomain.setIconDisplay(data.length <= 4?"":data[4]);
					
					getTitleMap().put(data[0], tltDomain);
				}
				
			}
		}
		
	}
	
	public HashMap getTitleMap(){
		if(this.titleMap == null){
			this.titleMap = new HashMap();
		}
		return this.titleMap;
	}
	
	public HashMap getMsgMap(){
		if(this.msgMap == null){
			this.msgMap = new HashMap();
		}
		return this.msgMap;
	}

	/**
	 * For an unknown code, returns a new placeholder that is not stored and whose short and full
	 * names are the code, so getShortName("X") returns "X".
	 */
	public TitleDomain getTitleDomain(String code){
		if(getTitleMap().get(code) == null){
			TitleDomain title = new TitleDomain();
			title.setShortName(code);
			title.setFullName(code);
			return title;
		}
		return (TitleDomain)getTitleMap().get(code);
	}
	
	public static String getShortName(String code){
		return getInstance().getTitleDomain(code).getShortName();
	}
	
	public static String getFullName(String code){
		return getInstance().getTitleDomain(code).getFullName();
	}
	
	/**
	 * For an unknown code, returns an unstored placeholder whose title is the code and whose
	 * content is left unset.
	 */
	public MessageDomain getMessageDomain(String code){
		if(getMsgMap().get(code) == null){
			MessageDomain msg = new MessageDomain();
			msg.setMsgTitle(code);
			return msg;
		}
		return (MessageDomain)getMsgMap().get(code);
	}

}
