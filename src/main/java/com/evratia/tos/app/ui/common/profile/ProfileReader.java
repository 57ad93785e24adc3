/*
 * Loads a vessel profile by its file name, first releasing the handler's previously read profile.
 * A configuration value decides the source: with "D", the file content is read from the database
 * service. Otherwise the file is read from the local CVP cache directory, after an optional
 * download from the configured URL. An IOException is logged and null is returned, while other
 * exceptions reach the caller.
 */
package com.evratia.tos.app.ui.common.profile;

import com.evratia.tos.pno.ship.profile.io.VesselProfileReadHandler;
import com.evratia.opus.cvp.net.CvpDownloader;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.model.VspCvpDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.ui.core.config.RuntimeConfig;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * <xmp>
 * VESSEL PROFILE 읽기
 * </xmp>
 */
public class ProfileReader {


	private static final Logger log = Logger.getLogger(ProfileReader.class);
	/**
	 * <xmp>
	 * vessel cvp 파일을 읽어옴
	 * </xmp>
	 * @param cvpName cvp 파일이름
	 * @return
	 * 	VesselProfile
	 */
	public VesselProfileVo readVesselProfileAutoDownload(String cvpName) {
	    
		VesselProfileVo vesselProfileVo = null;

		try {
		    // Clears the state the handler singleton held from an earlier read, before a new
		    // profile is parsed.
		    VesselProfileReadHandler.release();
		    ConfigManager configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
		    
		    // "D" selects the database source. Any other value, including null, goes to the file
		    // branch.
		    if("D".equals(configManager.getConfig(ConfigIds.TOS_CONFIG_CVP_DATA_TYPE).getValue())) {
		    	ShipUtilityCommonControl shipCommonService = (ShipUtilityCommonControl) ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
		    	VspCvpDomain cvpDomain = shipCommonService.selectVesselProfile(cvpName);
		    	
		    	vesselProfileVo = VesselProfileReadHandler.getInstance().readVesselFileContent(cvpDomain.getFileContent());
		    } else {
			    // The download runs only when the environment setting is "Y". Otherwise the file
			    // must already be in the cache directory.
			    if("Y".equals(RuntimeConfig.getEnvIni().getCvpYn())){
				CvpDownloader downloader = new CvpDownloader(RuntimeConfig.getEnvIni().getCvpUrl(), VesselCache.getCvpDir());
				downloader.download(cvpName);
				}
			    
			    vesselProfileVo = VesselProfileReadHandler.getInstance().readVesselProfile(VesselCache.getCvpDir(),cvpName);
		    }
		} catch(IOException ioe) {
		    log.error(ioe);
		}
		
		return vesselProfileVo;
	}
	
}
