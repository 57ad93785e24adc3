/*
 * Builds a CompetitiveGroupId key for a container or for a MOVINS summary record, filling in only
 * the attributes named in a configured list. getAttributeNames reads that comma-separated list
 * from config, and registers the default "VVD,POD,LENGTH" when no value is stored. The getGroupKey
 * overloads then walk the list and call the matching setCompetitiveAttribute overload for each
 * name. Attributes not on the list stay unset, so two containers get equal keys exactly when the
 * listed attributes agree.
 */
package com.evratia.tos.yard.competitivegroup.distribution.helper;

import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigKind;
import com.evratia.tos.config.ConfigOfferer;
import com.evratia.tos.config.ConfigValue;
import com.evratia.tos.config.ValueType;
import com.evratia.tos.document.historydata.common.MovinsSummaryData;
import com.evratia.tos.eq.cntr.Carrier;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.eq.cntr.CntrCarrierType;
import com.evratia.tos.eq.cntr.CntrClass;
import com.evratia.tos.eq.cntr.jat3.helper.CommodityConvertor;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;

public class CompetitiveGroupKeyHelper {

	/**
	 * Each configured entry is compared with these names using case-sensitive equals, and an entry
	 * matching none of them sets nothing on the key.
	 */
	public static final String ATTRIBUTE_NAME_VVD = "VVD";
	
	public static final String ATTRIBUTE_NAME_POD = "POD";
	
	public static final String ATTRIBUTE_NAME_LENGTH = "LENGTH";
	
	public static final String ATTRIBUTE_NAME_CNTRTYPE ="CNTRTYPE";

	public static final String ATTRIBUTE_NAME_COMMODITY ="COMMODITY";
	
	public static final String ATTRUBUTE_NAME_FULLEMPTY ="FULLEMPTY";
	
	/**
	 * Delegates unchanged to getGroupKey, which reads the config on every call, so a caller keying
	 * many containers can fetch getAttributeNames once and use the array overload.
	 */
	public static CompetitiveGroupId getCompetitiveGroupKey(Cntr cntr, ConfigOfferer configOfferer) {
		return getGroupKey( cntr,  configOfferer);
	}

	public static CompetitiveGroupId getGroupKey(Cntr cntr, ConfigOfferer configOfferer) {
		return getGroupKey(cntr, getAttributeNames(configOfferer) );
	}
	
	
	/**
	 * Starts from an empty CompetitiveGroupId and sets one field per listed name. An empty array
	 * yields a key with nothing set, and a repeated name just sets the same field again.
	 */
	public static CompetitiveGroupId getGroupKey(Cntr cntr, String [] attributes) {
		CompetitiveGroupId competitiveGroupId = new CompetitiveGroupId();		
		for(String attrName : attributes) {
			setCompetitiveAttribute( cntr, attrName, competitiveGroupId);
		}
		return competitiveGroupId;
	}

	private static void setCompetitiveAttribute( Cntr cntr , String attrName, CompetitiveGroupId competitiveGroupId ) {
		if( attrName.equals( ATTRIBUTE_NAME_VVD )) {
			Carrier vsl = getVessel(cntr);
			if ( vsl != null && vsl.getCarrierType() == CntrCarrierType.VESSEL ){
				// carrier id has the form "vessel/voyage"
				String [] infos     = vsl.getCarrierId().split("/");
				competitiveGroupId.setVessel( infos[0] );
				competitiveGroupId.setVoyage( infos[1] );
			}
		} else if( attrName.equals( ATTRIBUTE_NAME_POD )) {
			competitiveGroupId.setPod( cntr.guessOutboundPOD() );			
		} else if( attrName.equals( ATTRIBUTE_NAME_LENGTH )) {
			// Length is taken as the first character of the ISO code, so "42G1" gives "4".
			competitiveGroupId.setLength( cntr.getIsoCode().substring(0,1) );
		} else if( attrName.equals( ATTRIBUTE_NAME_CNTRTYPE )) {
			competitiveGroupId.setContType(cntr.getCntrType());
		} else if( attrName.equals(ATTRIBUTE_NAME_COMMODITY) ){
			String commodity = getCommodity(cntr);
			competitiveGroupId.setCommodity(commodity);
		} else if( attrName.equals(ATTRUBUTE_NAME_FULLEMPTY) ){
			// Full/empty is encoded as "M" for an empty container and "F" for a full one.
			String emptyStr = (cntr.isEmpty()? "M":"F");
			competitiveGroupId.setFullEmpty(emptyStr);
		}
	}
	
	/**
	 * The commodity is derived only from the dangerous, reefer and empty flags, through
	 * CommodityConvertor.
	 */
	private static String getCommodity(Cntr cntr){
		return CommodityConvertor.toM2L(cntr.isDangerCargo(), cntr.isReeferCargo(), cntr.isEmpty());
	}
	
	/**
	 * Import containers use the inbound carrier, and export and TS_LOCAL containers use the
	 * outbound carrier. Any other class, or a carrier that is not a vessel, gives null, and VVD
	 * then leaves vessel and voyage unset.
	 */
	private static Carrier getVessel( Cntr cntr ) {
		Carrier retCarrier = null;
		if( cntr.getClss() == CntrClass.IMPORT ) {
			retCarrier = cntr.getInCarrier();
		} else if ( cntr.getClss() == CntrClass.EXPORT || cntr.getClss() == CntrClass.TS_LOCAL ){
			retCarrier = cntr.getOutCarrier();
		}
		if( retCarrier != null && retCarrier.getCarrierType() == CntrCarrierType.VESSEL ){
			return retCarrier;
		}
		return null;	
		
	}
	
	public static CompetitiveGroupId getMovinsSummaryGroupKey(MovinsSummaryData movesSummary, ConfigOfferer configOfferer) {
		return getGroupKey(movesSummary, getAttributeNames(configOfferer) );
	}
	
	public static CompetitiveGroupId getMovinsSummaryGroupKeyByCompetitiveGrpAttributes( MovinsSummaryData movesSummary, String[] competitiveGroupAttributes ) {			
		  return null; 		
		}
	
	/**
	 * Runs the same loop as the container overload, but the values come straight from the
	 * summary's own fields.
	 */
	public static CompetitiveGroupId getGroupKey(MovinsSummaryData movesSummary, String [] attributes) {		
		CompetitiveGroupId competitiveGroupId = new CompetitiveGroupId();		
		for(String attrName : attributes) {
			setCompetitiveAttribute( movesSummary, attrName, competitiveGroupId);
		}
		return competitiveGroupId;
	}

	private static void setCompetitiveAttribute( MovinsSummaryData movesSummary , String attrName, CompetitiveGroupId competitiveGroupId ) {
		if( attrName.equals( ATTRIBUTE_NAME_VVD )) {
			// For summaries VVD fills only the vessel, so the voyage stays unset on keys built
			// this way.
			competitiveGroupId.setVessel( movesSummary.getVessel() );
		} else if( attrName.equals( ATTRIBUTE_NAME_POD )) {
			competitiveGroupId.setPod( movesSummary.getDischport() );			
		} else if( attrName.equals( ATTRIBUTE_NAME_LENGTH )) {
			competitiveGroupId.setLength( movesSummary.getSize() );			
		}else if( attrName.equals( ATTRIBUTE_NAME_CNTRTYPE )) {
			competitiveGroupId.setContType(movesSummary.getContType());
		} else if( attrName.equals( ATTRIBUTE_NAME_COMMODITY )) {
			competitiveGroupId.setCommodity( movesSummary.getCommodity() );			
		} else if( attrName.equals(ATTRUBUTE_NAME_FULLEMPTY) ){
			competitiveGroupId.setFullEmpty(movesSummary.getFullEmpty());
		}
	}

	/**
	 * Entries are split on commas without trimming, so a list like "VVD, POD" yields " POD", which
	 * matches no attribute name.
	 */
	public static String[] getAttributeNames(ConfigOfferer configOfferer) {
		ConfigValue configValue = configOfferer.getConfigValue("AYP_COMPETITIVEGROUP_ATTRLIST", null);
		if( configValue != null) {
    		return configValue.asString().split(",");
    	}else{
    		return getCompetitiveGroupStr(configOfferer ).split(",");
    	}
	}
	
	 
    public static String getCompetitiveGroupStr( ConfigOfferer configOfferer ){
    	Config config = configOfferer.makeDefault("AYP_COMPETITIVEGROUP_ATTRLIST",
    											  "VVD,POD,LENGTH",
				                                  ValueType.TEXT, "COMPETITIVE_GROUP",  "Attribute List", ConfigKind.SYSTEM,
				                                  "The attribute list of competitive group");    	
    	// Reads the value through the id of the Config returned by makeDefault, passing that
    	// Config as the fallback argument.
    	return configOfferer.getConfigValue(config.getId(), config).asString();
    }
}
