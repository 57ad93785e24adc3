/*
 * Groups a block's mode and direction codes with row counts and one container's number and type,
 * as a serializable bean extending OpusDomain. Each accessor reads or writes only its own field.
 * Strings default to null, while the three counts are primitive ints that start at 0. A count that
 * was never set therefore looks the same as a real zero.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class YrdBlckDefineForITVDomain extends OpusDomain implements Serializable{

	 /**
	  * Serialization stream version; instances written under a different value will not
	  * deserialize.
	  */
	 private static final long serialVersionUID = -186159344212428343L;
	 
	 private String jobType;
	 /**
	  * Four independent position Strings; nothing checks their order or requires them to be set
	  * together.
	  */
	 private String psnNo1;
	 private String psnNo2;
	 private String psnNo3;
	 private String psnNo4;
	 private String blckMod;
	 private String ytDirCtnt;
	 private String otrDirCtnt;
	 private String rowDirCd;
	 /**
	  * Primitive int, so these counts can never be null; an unset count simply reads as 0.
	  */
	 private int cntRow;
	 private int cntRhSea;
	 private int cntRhLand;
	 private String cntrNo;
	 private String cntrTp;

	public String getPsnNo1(){
		return psnNo1;
	}

	public void setPsnNo1(String psnNo1){
		this.psnNo1 = psnNo1;
	}

	public String getPsnNo2(){
		return psnNo2;
	}

	public void setPsnNo2(String psnNo2){
		this.psnNo2 = psnNo2;
	}

	public String getPsnNo3(){
		return psnNo3;
	}

	public void setPsnNo3(String psnNo3){
		this.psnNo3 = psnNo3;
	}

	public String getPsnNo4(){
		return psnNo4;
	}

	public void setPsnNo4(String psnNo4){
		this.psnNo4 = psnNo4;
	}

	public String getRowDirCd(){
		return rowDirCd;
	}

	public void setRowDirCd(String rowDirCd){
		this.rowDirCd = rowDirCd;
	}

	/**
	 * Returns 0 if setCntRow was never called, since the field is a primitive.
	 */
	public int getCntRow(){
		return cntRow;
	}

	public void setCntRow(int cntRow){
		this.cntRow = cntRow;
	}

	public int getCntRhSea(){
		return cntRhSea;
	}

	public void setCntRhSea(int cntRhSea){
		this.cntRhSea = cntRhSea;
	}

	public int getCntRhLand(){
		return cntRhLand;
	}

	public void setCntRhLand(int cntRhLand){
		this.cntRhLand = cntRhLand;
	}

	public String getBlckMod(){
		return blckMod;
	}

	public void setBlckMod(String blckMod){
		this.blckMod = blckMod;
	}

	public String getYtDirCtnt(){
		return ytDirCtnt;
	}

	public void setYtDirCtnt(String ytDirCtnt){
		this.ytDirCtnt = ytDirCtnt;
	}

	public String getCntrNo(){
		return cntrNo;
	}

	public void setCntrNo(String cntrNo){
		this.cntrNo = cntrNo;
	}

	public String getCntrTp(){
		return cntrTp;
	}

	public void setCntrTp(String cntrTp){
		this.cntrTp = cntrTp;
	}

	public String getJobType(){
		return jobType;
	}

	public void setJobType(String jobType){
		this.jobType = jobType;
	}

	public String getOtrDirCtnt(){
		return otrDirCtnt;
	}

	public void setOtrDirCtnt(String otrDirCtnt){
		this.otrDirCtnt = otrDirCtnt;
	}

}
