/*
 * Reads a key=value file and writes recognised, non-blank values into the static fields of
 * TerminalConstants, replacing what those fields held before. overwriteConstants checks that the
 * file exists, loads it as a map through IOUtils and hands each entry to overwriteConstant, which
 * picks the target field by comparing the key with the ConstantsOverwriteProperty strings. Since
 * the fields are shared static state, code that read them before this call keeps the old values.
 */
package com.evratia.tos.pno.rcp.message;

import com.evratia.tos.pno.rcp.constant.TerminalConstants;
import com.evratia.tos.pno.rcp.util.io.IOUtils;

import java.io.File;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.ui.WorkbenchException;

/**
 * TerminalConstants를 재설정 한다.
 * 
 * 파일 구성은 [key]=[value] 형태의 목록으로 순서는 상관없음
 */
public class ConstantsOverwriter {
	
	final static Logger logger = Logger.getLogger(ConstantsOverwriter.class);
	
	/**
	 * 상수 덮어 쓰기
	 * @throws ConfigurationException
	 * @throws WorkbenchException 
	 */
	public void overwriteConstants(String filePath) throws ConfigurationException, WorkbenchException {
		File owFile = new File(filePath);
		// A missing path and a path naming a directory both end here; MessageConfigurator shows
		// this message in an error dialog and closes the workbench.
		if(!owFile.isFile()) {
			throw new WorkbenchException("The configuration file not found.\n\nPlease contact system administrator.");
		}
		
		Map<String, String> properties = IOUtils.getPropertiesMap(owFile);
		
		// A null map from IOUtils is skipped, leaving every constant unchanged.
		if(properties != null) {
			// Map order has no effect, because each key writes a different field.
			for(Map.Entry<String, String> e : properties.entrySet()) {
				overwriteConstant(e.getKey(), e.getValue());
			}
		}
	}
	
	/**
	 * 각 KEY 값에 매칭되는 Constants 설정
	 * @param propertyKey
	 * @param propertyValue
	 */
	private void overwriteConstant(String propertyKey, String propertyValue) {
		// Empty or whitespace-only values are ignored, so an entry such as server.host= keeps the
		// value the field already had.
		if(StringUtils.isBlank(propertyValue)) {
			return;
		}
		
		// Keys with no matching branch are ignored silently; the four server keys fill the
		// Hessian_* fields, and every value is stored as the raw string, ports included.
		if(propertyKey.equals(ConstantsOverwriteProperty.TML_CODE)) {
			TerminalConstants.Terminal_code = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.JOB_TYPE)) {
			TerminalConstants.Job_type = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.SYNC_DAO_TYPE)) {
			TerminalConstants.Sync_dao_type = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.ASYNC_DAO_TYPE)) {
			TerminalConstants.Async_dao_type = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.SERVER_PATH)) {
			TerminalConstants.Hessian_path = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.SERVER_PROTOCOL)) {
			TerminalConstants.Hessian_protocol = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.SERVER_HOST)) {
			TerminalConstants.Hessian_host = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.SERVER_PORT)) {
			TerminalConstants.Hessian_port = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.LIVE_PROTOCOL)) {
			TerminalConstants.Live_protocol = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.LIVE_HOST)) {
			TerminalConstants.Live_host = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.LIVE_PORT)) {
			TerminalConstants.Live_port = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.UPDATE_URL)) {
			TerminalConstants.Update_url = propertyValue;
		}else if(propertyKey.equals(ConstantsOverwriteProperty.SHOW_TITLEBAR)) {
			TerminalConstants.Show_TitleBar = propertyValue;
		}
	}

}
