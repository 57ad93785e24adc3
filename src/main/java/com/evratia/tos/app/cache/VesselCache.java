/*
 * Keeps the client's active vessel-voyage in static state and loads what depends on it: the voyage
 * record, the operator and port combo lists, the vessel profile, and the CVP vessel handed to
 * StowDataManager. changeActiveVvd runs these loads in order and saves the pair to preferences.
 * invokeStoredVvd replays the saved pair, and the lazy getters call it while their field is still
 * null. A separate map of user voyage labels, keyed by vessel and voyage joined with a slash,
 * comes from the cache service and feeds the status-bar caption. The CVP data type config decides
 * whether profile data is read from the database or from a local file.
 */
package com.evratia.tos.app.cache;

import com.evratia.opus.cvp.functions.vesselopen.process.CVPReqController;
import com.evratia.tos.pno.ship.profile.io.VesselProfileReadHandler;
import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.net.CvpDownloader;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CacheControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.model.VspCvpDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.util.NullChecker;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;

public class VesselCache {
	
    private static final Logger log = Logger.getLogger(VesselCache.class);
    /**
     * Resolved during class initialisation, so the first use of VesselCache also creates the
     * shared ContextFactory connection.
     */
    private static ConfigManager configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
    private static VesselProfileVo profile;
    private static Vessel cvpVessel;
    private static VoyageDomain activeVvd;
    private static List<CommonComboDataDomain> voyPort;
    private static List<CommonComboDataDomain> voyOperator;
    /**
     * Starts empty and is replaced as a whole by refreshSchedule; getUserVoyageMap hands out this
     * live reference.
     */
    private static HashMap<String, String> userVoyageMap =  new HashMap<String, String>();

    public VesselCache() {
    }

    public static VesselProfileVo getActiveProfile() {
    	// While the profile is null, every call reloads from the stored preferences, so for a
    	// vessel with no profile each call repeats the whole load and still returns null.
    	if(profile == null)  {
    		invokeStoredVvd();
    	}
        return profile;
    }

    public static Vessel getActiveCvp() {
        if(cvpVessel == null) {
            invokeStoredVvd();
        }
        return cvpVessel;
    }

    /**
     * The order matters: the voyage is loaded first because invokeProfile reads the vessel code
     * back from activeVvd, and VVD_CHANGED fires only after the profile and preferences are set.
     * A profile that cannot be loaded leaves the new voyage with no profile and no vessel, as a
     * vessel with no profile file has. Any other exception is logged and swallowed, so callers get
     * whatever activeVvd holds, possibly the previous or a null voyage.
     */
    public static VoyageDomain changeActiveVvd(String vessel, String voyage) {
        try {
            invokeVvd(vessel, voyage);
            try {
                invokeProfile();
            } catch (Exception e) {
                profile = null;
                cvpVessel = null;
                log.error(e);
            }
            storePreferences(vessel, voyage);
            TEvent event = new TEvent("VVD_CHANGED", null, activeVvd);
            OpusInternalEventHandler.getInstance().fireOpusEvent(event);
        } catch (Exception e) {
        	log.error(e);
        }
    	return activeVvd;
    }
    
    public static String getVvdStatusBarCaption() {
    	StringBuffer caption = new StringBuffer();
    	// For vessel ABC and voyage 001 the caption starts as ABC-001; with no active voyage it
    	// starts as a lone hyphen.
    	caption.append(getActiveVessel() + "-" + getActiveVoyage());
        VesselCodeDomain code = CodeCache.getVessel(getActiveVessel());
        if(code != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("(").append(code.getCdvVslName()).append(")");
            caption.append(sb.toString());        	
        }
        
        // USER VOYAGE
        String userVoyage = NullChecker.fixNullString(getUserVoyage(getActiveVessel() + "-" + getActiveVoyage()));
        if( !"".equals( userVoyage ) ) {
            caption.append( ":" ).append( userVoyage );
        }
        
        // The out-service value is read only when a voyage is active.
        caption.append( " " ).append( NullChecker.fixNullStarString( getActiveVvd() == null ? null : getActiveVvd().getOutservice() ) );
        
        return caption.toString();
    }

    public static VoyageDomain getActiveVvd() {
        return VesselCache.activeVvd;
    }

    public static String getActiveVessel() {
    	if(activeVvd == null) {
    		return "";
    	}
        return StringUtil.fixNull((VesselCache.getActiveVvd().getVessel()));
    }

    public static String getActiveVoyage() {
    	if(activeVvd == null) {
    		return "";
    	}
        return StringUtil.fixNull((VesselCache.getActiveVvd().getVoyage()));
    }

    public static VesselCodeDomain getActiveVesselDomain() {
        return CodeCache.getVessel(getActiveVessel());
    }

    private static void storePreferences(String vessel, String voyage) {
        TPlatformUI.setPreferences("ACTIVE_VESSEL", vessel);
        TPlatformUI.setPreferences("ACTIVE_VOYAGE", voyage);
    }

    public static void invokeStoredVvd() {
        String vessel = TPlatformUI.getPreferencesString("ACTIVE_VESSEL");
        String voyage = TPlatformUI.getPreferencesString("ACTIVE_VOYAGE");
        // The change runs only when the stored vessel is neither null nor empty and the stored
        // voyage is not the empty string.
        if(!("".equals(StringUtil.fixNull(vessel)) || "".equals(voyage))) {
            VesselCache.changeActiveVvd(vessel, voyage);
        }
    }

    private static void invokeVvd(String vessel, String voyage) {

        BerthVesselVoyageControl vvdControl = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
        VoyageDomain param = new VoyageDomain();
        param.setVessel(vessel);
        param.setVoyage(voyage);

        // activeVvd is replaced before the combo lookups, so if either lookup throws, the new
        // voyage is active while the operator and port lists keep their previous values.
        activeVvd = vvdControl.getVsbVoyage(param);

    	HashMap paramMap = new HashMap();
    	paramMap.put("voyVessel", vessel);
    	paramMap.put("voyVoyage", voyage);

    	CommonComboDataControl commonControl = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
    	voyOperator = commonControl.getListComboData(paramMap, 15);
    	voyPort     = commonControl.getListComboData(paramMap, 16);

    }

    public static List<CommonComboDataDomain> getActiveVoyPorts() {
        return voyPort;
    }

   public static List<CommonComboDataDomain> getActiveVoyOperators() {
        return voyOperator;
    }

   public static void invokeProfile() {
	    profile = readVesselProfileAutoDownload(getActiveVessel());
	    cvpVessel = getCvp(getActiveVessel());
	    // With no CVP vessel, StowDataManager keeps whatever vessel and restrictions it held
	    // before.
	    if(cvpVessel != null) {
	    	StowDataManager.getInstance().setMyVessel(cvpVessel);
	    	StowDataManager.getInstance().setVesselRestricts(cvpVessel.getImdgRestrictList());
	    }
   }

    public static String getCvpDir() {
        // Profile files live in a cvp folder under the workspace location, and both the downloader
        // and the local reader use this path.
        return Platform.getLocation().toString() + "/cvp";
    }

    private static VesselProfileVo readVesselProfileAutoDownload(String vessel) {
    	
    	// A null or empty vessel returns null before any download or lookup.
    	if("".equals(NullChecker.fixNullString(vessel))) 
    		return null;
    	
    	// When the CVP flag is Y, the profile is first fetched into the cvp folder, where the
    	// local-file branch below looks for it.
    	if("Y".equals(RuntimeConfig.getEnvIni().getCvpYn())) {
	    	CvpDownloader downloader = new CvpDownloader(RuntimeConfig.getEnvIni().getCvpUrl(), VesselCache.getCvpDir());
	        downloader.download(vessel);
    	}
        VesselProfileVo vesselProfileVo = null;
        VesselProfileReadHandler.release();

		try {
			Config config = configManager.getConfig(ConfigIds.TOS_CONFIG_CVP_DATA_TYPE);
			// Config value D selects the database copy of the profile; any other value, or no
			// config, uses the local file. Both lookups key on the active vessel, not on the
			// argument.
			if (config != null && "D".equals(config.getValue())) {
		    	 ShipUtilityCommonControl shipCommonService = 
		    			    (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
		    	 	VspCvpDomain cvpDomain = shipCommonService.selectVesselProfile(getActiveVessel());		    	 
		    	 	vesselProfileVo = VesselProfileReadHandler.getInstance().readVesselFileContent(cvpDomain.getFileContent());
			} else {
				 if (new File(TPlatformUI.getCvpPath(getActiveVessel())).exists()) {
					 	vesselProfileVo = VesselProfileReadHandler.getInstance().readVesselProfile(getCvpDir(), vessel);
				 }
			}
		} catch (IOException ioe) {
			log.error(ioe);
		}
		return vesselProfileVo;
    }
    
    
	public static void refresh() {
		VesselCache.refreshSchedule();
        // The user voyage map is reloaded even with no active voyage. The voyage and combo lists
        // reload only when both codes are set, and here the profile is not reloaded and no
        // VVD_CHANGED event fires.
        if("".equals(getActiveVessel()) || "".equals(getActiveVoyage())) {
        	return;
        }
		invokeVvd(getActiveVessel(), getActiveVoyage());
	}
	
	
	private synchronized static void refreshSchedule() {
		CacheControl vvdControl = (CacheControl)ContextFactory.getInstance().ctx.getBean("cacheService");
        // The whole map is swapped for the service's result, and the static lock keeps two
        // refreshes from running at once.
        userVoyageMap = (HashMap<String, String>) vvdControl.getUserVoyage();
	}	
	
	
	public static String getUserVoyage(String vessel, String voyage) {
		if(isEmptyUserVoyageMap()) {
			VesselCache.refreshSchedule();
		}
		// Unlike the one-argument form, this passes the lookup result through
		// NullChecker.fixNullString.
		return NullChecker.fixNullString(userVoyageMap.get(vessel + "/" + voyage));
	}
	
	
	public static String getUserVoyage(String vessel_voyage) {
		if(vessel_voyage != null) {
			// Every hyphen becomes a slash, so ABC-001 looks up ABC/001.
			vessel_voyage = vessel_voyage.replaceAll("-", "/");
		}
		if(isEmptyUserVoyageMap()) {
			VesselCache.refreshSchedule();
		}
		return userVoyageMap.get(vessel_voyage);
	}
	
	
	private static boolean isEmptyUserVoyageMap() {

		// The map counts as empty only in TerminalVoyage combo mode; in any other mode the getters
		// do not reload an empty map.
		if((userVoyageMap == null || userVoyageMap.isEmpty()) && "TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE))) { 
			return true;
		}

		return false;		
	}
	
	
	public static HashMap<String, String> getUserVoyageMap() {
		return VesselCache.userVoyageMap;
	}
		
		
	public static Vessel getCvp(String vesselCode) {
		
		Vessel vessel = null;
		
		Config config = configManager.getConfig(ConfigIds.TOS_CONFIG_CVP_DATA_TYPE);
		
		// Uses the same D switch as the profile reader: D parses the database file content;
		// otherwise the local file is migrated when it exists, and null is returned when it does
		// not.
		if (config != null && "D".equals(config.getValue())) {
			
			 ShipUtilityCommonControl shipCommonService = 
			    (ShipUtilityCommonControl)ContextFactory.getInstance().ctx.getBean("shipUtilityCommonService");
			 
			 VspCvpDomain cvpDomain = shipCommonService.selectVesselProfile(getActiveVessel());
			 
			// DB에서 읽은 VSP File 정보로 VSP 분석
			vessel = CVPReqController.getInstance().executeProfile(cvpDomain.getFileContent());
				
		} else {
			if (new File(TPlatformUI.getCvpPath(getActiveVessel())).exists()) {
				
				// 로컬 VSP File로부터 분석
				readVesselProfileAutoDownload(vesselCode);
				vessel = CVPReqController.getInstance().executeMigration(new File(TPlatformUI.getCvpPath(getActiveVessel())));
				
			}
		}
		
		return vessel;
	}

}
