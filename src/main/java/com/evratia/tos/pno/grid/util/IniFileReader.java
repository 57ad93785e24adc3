/*
 * Reads common/ShortCut.ini, resolved against the working directory, and returns its whole text. A
 * missing file throws; later read errors are logged, and the text read so far is returned.
 */
package com.evratia.tos.pno.grid.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.apache.log4j.Logger;

  public class IniFileReader
  {
	 private static final Logger log = Logger.getLogger(IniFileReader.class);
	 
	 public String readFileShortcut() throws FileNotFoundException 
	  {
		 String fileName = "common/ShortCut.ini";
		 File file = new File(fileName);
		 
		 Scanner scanner = new Scanner(file); 
		 StringBuffer buffer = new StringBuffer(); 
		 
		 try {
			 // Lines are split on the platform separator and rejoined with "\n".
			 scanner.useDelimiter(System.getProperty("line.separator")); 
			 
			 while (scanner.hasNext()) { 
					 buffer.append(scanner.next()); 
					 buffer.append("\n"); 
		         }
		 } catch (Exception e) {
		            log.error("ShortCut.ini read error",e);
		 } finally {
				 scanner.close(); 
		 }
		 
		 return buffer.toString(); 
	  }
  }
