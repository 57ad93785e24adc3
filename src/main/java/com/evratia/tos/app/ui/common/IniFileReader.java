/*
 * Reads common/ShortCut.ini, resolved against the working directory, and returns its lines joined
 * with "\n".
 */
package com.evratia.tos.app.ui.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.apache.log4j.Logger;

/**
 * <xmp>
 * ShortCut.ini파일 읽기
 * </xmp>
 */
public class IniFileReader{
	
	private static final Logger log = Logger.getLogger(IniFileReader.class);

	/**
	 * ShortCut.ini파일 읽어오기
	 * @return String
	 * @throws FileNotFoundException
	 */
	public String readFileShortcut() throws FileNotFoundException{
		String _file = "common/ShortCut.ini";
		File f = new File(_file);
		
		
		// A missing file throws FileNotFoundException here, before the try block.
		Scanner scanner = new Scanner(f);
		StringBuffer sb = new StringBuffer();
		
		try {
		    // Because of this delimiter, each platform line is re-joined with "\n". A read error
		    // is logged, and the text read so far is still returned.
		    scanner.useDelimiter(System.getProperty("line.separator"));

		    while (scanner.hasNext()) {
		    	sb.append(scanner.next()).append("\n");
		    }
			
		} catch (Exception e) {
		    log.error("ShortCut.ini read error", e);
		} finally	{
		    scanner.close() ;
		}
		
		
		return sb.toString();
	}
	
}
