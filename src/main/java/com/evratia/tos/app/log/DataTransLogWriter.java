/*
 * Writes one transfer record per call to a daily log file in a transfer folder under the
 * FileHandler root directory. createTransLog first creates the folder and the day's file if either
 * is missing, then writes the text built by getTransLog. It appends when the file already exists.
 */
package com.evratia.tos.app.log;

import com.evratia.util.DateTimeUtil;
import com.evratia.util.FileHandler;

import java.io.IOException;

public class DataTransLogWriter {

	public DataTransLogWriter(){
		
	}
	

	public void createTransLog(MessageTransObject _msgObject){
		FileHandler fh 			= new FileHandler();		

		try {
			//1.디렉토리가 존재하는지 체크(없으면, 추가)
			if(!FileHandler.existDir(fh.getRootDir("")+"/"+"transfer")){
				FileHandler.createDir(fh.getRootDir("")+"/"+"transfer",false);
			}
			
			// The name includes DateTimeUtil.getDay(), so a new file starts whenever that value
			// changes.
			String logFileFullName = fh.getRootDir("")+"/"+"transfer"+"/"+"transfer"+DateTimeUtil.getDay()+".log";						//generate file name		
			String logFileShortName = "transfer"+DateTimeUtil.getDay()+".log";
			//2.파일이 존재하는지 체크(없으면, 파일 생성)
			if(!FileHandler.existFile(logFileFullName)){
				FileHandler.createFile(logFileFullName);
				FileHandler.writeFile(fh.getRootDir("")+"/"+"transfer",logFileShortName,getTransLog(_msgObject));
			}else{//3. 파일이 이미 존재할때,
				
				FileHandler.writeFile(fh.getRootDir("")+"/"+"transfer", logFileShortName,getTransLog(_msgObject),true);
			}
		} catch (IOException e) {
			// IO failures are only printed and never rethrown, so callers cannot tell whether the
			// record was written.
			e.printStackTrace();
		}
	}
	
	private String getTransLog(MessageTransObject object){
		String logString = "";
		
		
		return logString;
	}
	
}
