/*
 * Wraps one AdmAccessActionDomain row as a node of the access action tree. It copies the name, id
 * and old use code, turning null into an empty string. The use code is stored as an index into
 * AccessActionControlView.USECOMBO. The parent is set by the constructor, and callers fill the
 * child list. The setters change only these copies, never the wrapped domain, which stays
 * available for its menu level.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.pno.define.adm.access.AccessActionControlView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

/**
 * <pre>
 * 시스템관리 - 계정관리 - 권한정의 메뉴 액션
 * </pre>
 */
public class AccessActionTreeModel {
	public AccessActionTreeModel parent = null ;
	/**
	 * The list is mutable and shared with anyone who calls getChild; setChild replaces the
	 * reference.
	 */
	public ArrayList<AccessActionTreeModel>  child = new ArrayList<AccessActionTreeModel>();
	public AdmAccessActionDomain actionDomain;
	
	public  String   MnuNm = "";//메뉴명
	/**
	 * Holds an index into USECOMBO rather than the code itself; the cell modifier overwrites it on
	 * edit.
	 */
	public  Integer  UseCd = 0;//사용유무
	public  String   MnuId = "";//메뉴 ID
	/**
	 * Unlike UseCd, this stays the raw code text, so the label provider compares it against
	 * USECOMBO entries.
	 */
	public  String   OldUseCd = "";//기존 사용유무
	
	public AccessActionTreeModel(AdmAccessActionDomain actionDomain , AccessActionTreeModel parent)
	{
		this.actionDomain = actionDomain;
		this.MnuNm = NullChecker.fixNullString(actionDomain.getMnuNm());
		// Converts the domain's code text into the combo index the editor and labels expect.
		this.UseCd = getUseCdIndex(actionDomain);
		this.MnuId = NullChecker.fixNullString(actionDomain.getMnuId());
		this.OldUseCd = NullChecker.fixNullString(actionDomain.getOldUseCd());
		this.parent = parent;
	}
	
	public AccessActionTreeModel getParent() {
		return parent;
	}
	public void setParent(AccessActionTreeModel parent) {
		this.parent = parent;
	}
	public ArrayList<AccessActionTreeModel> getChild() {
		return child;
	}
	public void setChild(ArrayList<AccessActionTreeModel> child) {
		this.child = child;
	}
	public String getMnuNm() {
		return MnuNm;
	}
	public void setMnuNm(String mnuNm) {
		MnuNm = mnuNm;
	}
	public Integer getUseCd() {
		return UseCd;
	}
	public void setUseCd(Integer useCd) {
		UseCd = useCd;
	}
	public String getMnuId() {
		return MnuId;
	}
	public void setMnuId(String mnuId) {
		MnuId = mnuId;
	}

	public String getOldUseCd() {
		return OldUseCd;
	}

	public void setOldUseCd(String oldUseCd) {
		OldUseCd = oldUseCd;
	}

	public AdmAccessActionDomain getActionDomain() {
		return actionDomain;
	}
	
	/**
	 * 사용유무 콤보 인덱스
	 */
	public int getUseCdIndex(AdmAccessActionDomain domain){
		// Scans every entry without stopping, so with duplicates the last match wins. A null code
		// is treated as "", and a code that matches no entry falls back to index 0. For example, a
		// code equal to the entry at index 1 returns 1.
		int rtnInx=0;
		String tmpUseCd="";
		String[] arrUseCd = AccessActionControlView.USECOMBO;
		for(int inx = 0; inx < arrUseCd.length; inx++){
			tmpUseCd = arrUseCd[inx];
			if(NullChecker.fixNullString(domain.getUseCd()).equals(tmpUseCd)){
				rtnInx = inx;
			}
		}
		return rtnInx;
	}

}
