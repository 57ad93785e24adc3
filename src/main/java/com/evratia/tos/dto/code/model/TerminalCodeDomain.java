package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Terminal 정보
 */
public class TerminalCodeDomain extends OpusDomain implements Serializable {
  
    /** 터미널 KEY */
    private String cdsTmnlCode;
    
    /** 터미널명 */
    private String cdsTmnlName;
    
    /** Bond BondedArea 코드 1 */
    private String cdsTmnlBondarea1;
    
    /** Bond BondedArea 코드 2 */
    private String cdsTmnlBondarea2;
    
	/** 지역코드 */
	private String cdsTmnlLocalport;

	/** EDI접수 시스템코드 */
	private String cdsTmnlAreacode;
    
    /** EDI 사용여부 */
    private String cdsTmnlEdipath;
    
    /** CCTV사용여부 */
    private String cdsTmnlCctover;
    
    /** 터미널 주소 */
    private String cdsTmnlAddress;
    
    /** 적용범위 비고 */
    private String cdsTmnlRemarks;
    
    /** 기본검색 */
    private String cdsTmnlXraymode;
    
    /** 세관부호 */
    private String cdsTmnlCustomsid;
    
    /** CopinoAutoGenerate */
    private String cdsTmnlCopinoedi;    
    
    /** 기타 EDI */
    private String cdsTmnlOtheredi;

    /** EDI ETA수신시간및전송시간 */
    private String cdsTmnlEtatime;
    
    /** CFS지역 IN Status Code */
    private String cdsTmnlInCode;    
    
    /** Berth File Direct */
    private String cdsTmnlBerthDirect;
    
    /** Yard File Direct */
    private String cdsTmnlYardDirect;

    /**
     * @return Returns the cdsTmnlCustomsid.
     */
    public String getCdsTmnlCustomsid() {
		// This is the customs code for the terminal.
		return cdsTmnlCustomsid;
	}

	/**
	 * @param cdsTmnlCustomsid The cdsTmnlCustomsid to set.
	 */
	public void setCdsTmnlCustomsid(String cdsTmnlCustomsid) {
		this.cdsTmnlCustomsid = cdsTmnlCustomsid;
	}
    
    /**
	 * @return Returns the cdsTmnlCopinoedi.
	 */
	public String getCdsTmnlCopinoedi() {
		// This holds the automatic COPINO generation setting, stored as given.
		return cdsTmnlCopinoedi;
	}

	/**
	 * @param cdsTmnlCopinoedi The cdsTmnlCopinoedi to set.
	 */
	public void setCdsTmnlCopinoedi(String cdsTmnlCopinoedi) {
		this.cdsTmnlCopinoedi = cdsTmnlCopinoedi;
	}
    
    /**
	 * @return Returns the cdsTmnlOtheredi.
	 */
	public String getCdsTmnlOtheredi() {
		return cdsTmnlOtheredi;
	}

	/**
	 * @param cdsTmnlOtheredi The cdsTmnlOtheredi to set.
	 */
	public void setCdsTmnlOtheredi(String cdsTmnlOtheredi) {
		this.cdsTmnlOtheredi = cdsTmnlOtheredi;
	}

	/**
	 * @return Returns the cdsTmnlEtatime.
	 */
	public String getCdsTmnlEtatime() {
		// The EDI ETA receive and send time is stored as text, so its format is left to the
		// caller.
		return cdsTmnlEtatime;
	}

	/**
	 * @param cdsTmnlEtatime The cdsTmnlEtatime to set.
	 */
	public void setCdsTmnlEtatime(String cdsTmnlEtatime) {
		this.cdsTmnlEtatime = cdsTmnlEtatime;
	}

	/**
	 * @return cdsTmnlCode
	 */
	public String getCdsTmnlCode() {
		// This is the terminal key. Every field is a nullable String with no default, so callers
		// must handle null.
		return cdsTmnlCode;
	}
	
	public String getCdsTmnlName() {
		return cdsTmnlName;
	}
    
	/**
	 * This is the first bonded-area code; the second one is kept separately in cdsTmnlBondarea2.
	 */
	public String getCdsTmnlBondarea1() {
		return cdsTmnlBondarea1;
	}
	
	public String getCdsTmnlBondarea2() {
		return cdsTmnlBondarea2;
	}
	
	/**
	 * @return Returns the cdsTmnlLocalport.
	 */
	public String getCdsTmnlLocalport() {
		// This is the local area code, distinct from cdsTmnlAreacode, which holds the EDI
		// receiving system code.
		return cdsTmnlLocalport;
	}
			
		/**
	 * @return Returns the cdsTmnlAreacode.
	 */
	public String getCdsTmnlAreacode() {
		// This is the EDI receiving system code, despite the name "Areacode".
		return cdsTmnlAreacode;
	}
    
    /**
	 * @return Returns the cdsTmnlEdipath.
	 */
	public String getCdsTmnlEdipath() {
		// This holds the EDI usage flag as free text; no value is enforced here.
		return cdsTmnlEdipath;
	}
		
	/**
	 * This holds the CCTV usage flag, stored unvalidated.
	 */
	public String getCdsTmnlCctover() {
		return cdsTmnlCctover;
	}
    
	public String getCdsTmnlAddress() {
		return cdsTmnlAddress;
	}
    
    /**
	 * @return Returns the cdsTmnlRemarks.
	 */
	public String getCdsTmnlRemarks() {
		// These are remarks on the scope of application, as free text.
		return cdsTmnlRemarks;
	}
    
	/**
	 * @param cdsTmnlCode
	 */
	public void setCdsTmnlCode(String cdsTmnlCode) {
		this.cdsTmnlCode = cdsTmnlCode;
	}
	
	/**
	 * @param cdsTmnlName
	 */
	public void setCdsTmnlName(String cdsTmnlName) {
		this.cdsTmnlName = cdsTmnlName;
	}

    /**
	 * @param cdsTmnlBondarea1
	 */
	public void setCdsTmnlBondarea1(String cdsTmnlBondarea1) {
		this.cdsTmnlBondarea1 = cdsTmnlBondarea1;
	}
	
		/**
	 * @param cdsTmnlBondarea2
	 */
	public void setCdsTmnlBondarea2(String cdsTmnlBondarea2) {
		this.cdsTmnlBondarea2 = cdsTmnlBondarea2;
	}
	
		/**
	 * @param cdsTmnlLocalport
	 */
	public void setCdsTmnlLocalport(String cdsTmnlLocalport) {
		this.cdsTmnlLocalport = cdsTmnlLocalport;
	}
		
	/**
 	* @param cdsTmnlAreacode
 	*/
	public void setCdsTmnlAreacode(String cdsTmnlAreacode) {
		this.cdsTmnlAreacode = cdsTmnlAreacode;
	}
	
	/**
 	* @param cdsTmnlEdipath
 	*/
	public void setCdsTmnlEdipath(String cdsTmnlEdipath) {
		this.cdsTmnlEdipath = cdsTmnlEdipath;
	}
		
	/**
 	* @param cdsTmnlCctover
 	*/
	public void setCdsTmnlCctover(String cdsTmnlCctover) {
		this.cdsTmnlCctover = cdsTmnlCctover;
	}
    
    /**
 	* @param cdsTmnlAddress
 	*/
	public void setCdsTmnlAddress(String cdsTmnlAddress) {
		this.cdsTmnlAddress = cdsTmnlAddress;
	}
	
	/**
 	* @param cdsTmnlRemarks
 	*/
	public void setCdsTmnlRemarks(String cdsTmnlRemarks) {
		this.cdsTmnlRemarks = cdsTmnlRemarks;
	}
    
	/**
	 * The field comment calls this the default search; the String is stored without checking.
	 */
	public String getCdsTmnlXraymode() {
		return cdsTmnlXraymode;
	}

	public void setCdsTmnlXraymode(String cdsTmnlXraymode) {
		this.cdsTmnlXraymode = cdsTmnlXraymode;
	}
    
	/**
	 * This is the IN status code used for the CFS area.
	 */
	public String getCdsTmnlInCode() {
		return cdsTmnlInCode;
	}

	public void setCdsTmnlInCode(String cdsTmnlInCode) {
		this.cdsTmnlInCode = cdsTmnlInCode;
	}
	
	/**
	 * This is the berth file direct setting, stored as given.
	 */
	public String getCdsTmnlBerthDirect() {
		return cdsTmnlBerthDirect;
	}

	public void setCdsTmnlBerthDirect(String cdsTmnlBerthDirect) {
		this.cdsTmnlBerthDirect = cdsTmnlBerthDirect;
	}

	/**
	 * This is the yard file direct setting, stored as given.
	 */
	public String getCdsTmnlYardDirect() {
		return cdsTmnlYardDirect;
	}

	public void setCdsTmnlYardDirect(String cdsTmnlYardDirect) {
		this.cdsTmnlYardDirect = cdsTmnlYardDirect;
	}    
}
