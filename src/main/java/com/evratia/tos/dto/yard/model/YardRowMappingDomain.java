package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * 장치열 매핑정보 도메인
 */
public class YardRowMappingDomain extends OpusDomain implements Serializable{
	
	/**
	 * A row is linked to a map only through these two codes; the pair is stored exactly as set.
	 */
	private String rowCode;
	private String mapCode;


	/**
	 * @return the rowCode
	 */
	public String getRowCode() {
		return rowCode;
	}

	/**
	 * @param rowCode the rowCode to set
	 */
	public void setRowCode(String rowCode) {
		this.rowCode = rowCode;
	}

	/**
	 * @return the mapCode
	 */
	public String getMapCode() {
		return mapCode;
	}

	/**
	 * @param mapCode the mapCode to set
	 */
	public void setMapCode(String mapCode) {
		this.mapCode = mapCode;
	}
	
	
}
