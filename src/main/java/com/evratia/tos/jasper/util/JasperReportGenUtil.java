/*
 * Fills a compiled Jasper report, which is loaded from the report-files bundle, with the caller's
 * parameters and data source. The report URL joins the bundle prefix, bundle name, path constants
 * and the report name, and its directory becomes SUBREPORT_DIR.
 */
package com.evratia.tos.jasper.util;

import com.evratia.tos.jasper.constants.JasperConstants;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.apache.log4j.Logger;

/**
 * The Jasper report generation utility.
 */
public class JasperReportGenUtil {
	private static Logger log = Logger.getLogger(JasperReportGenUtil.class);
	
	public  JasperPrint generateReport(String reportName, Map<String, Object> model, JRDataSource dataSource) {
		JasperPrint jasperPrint = null;
    	try {
    		File file = new File(reportName);
	    	URL url = new URL(JasperConstants.JASPER_REPORTFILE_BUNDLE_PREFIX+
	    					  JasperConstants.JASPER_REPORTFILE_BUNDLE_NAME+
	    					  JasperConstants.JASPER_REPORTFILE_PATH+
	    					  reportName);
	
	    	InputStream reportStream = url.openConnection().getInputStream();
	    	// Strips the file name from the URL path to get its directory, e.g.
	    	// "/plugin/com.evratia.tos.jasper.reportFiles/reportFiles/Sales.jasper" becomes
	    	// ".../reportFiles/"; the put below changes the caller's map.
	    	String filePath = url.getPath().replaceAll(file.getName(), "");
	    	model.put("SUBREPORT_DIR", JasperConstants.JASPER_REPORTFILE_BUNDLE_PREFIX+filePath);
			
			jasperPrint = JasperFillManager.fillReport(reportStream, model, dataSource);
			
		} catch(JRException jrExp){
			log.error("JasperReportGenUtil JRException error" , jrExp);
		} catch (Exception exp) {
			log.error("JasperReportGenUtil Exception error" , exp);
		}
		
		// Null whenever loading or filling throws, because both catch blocks only log.
		return jasperPrint;
	}
}
