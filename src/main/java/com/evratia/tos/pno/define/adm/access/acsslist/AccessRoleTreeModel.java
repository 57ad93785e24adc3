/*
 * Wraps one AdmAccessRoleDomain row as a node of the role tree, copying the group name and id with
 * null turned into an empty string. The parent is set by the constructor, and callers fill the
 * child list. The setters change only these copies, and the label provider reads the domain
 * directly, so setter changes do not appear in the labels.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

/**
 * <pre>
 * 시스템관리 - 계정관리 - 역할정의
 * </pre>
 */
public class AccessRoleTreeModel {
	public AccessRoleTreeModel parent = null ;
	/**
	 * The list is mutable and shared through getChild; setChild swaps in a different list.
	 */
	public ArrayList<AccessRoleTreeModel>  child = new ArrayList<AccessRoleTreeModel>();
	public AdmAccessRoleDomain roleDomain;
	
	public  String  GrpNm = "";
	public  String   GrpId = "";
	
	public AccessRoleTreeModel(AdmAccessRoleDomain roleDomain , AccessRoleTreeModel parent)
	{
		this.roleDomain = roleDomain;
		this.GrpNm = NullChecker.fixNullString(roleDomain.getGrpNm());
		this.GrpId = NullChecker.fixNullString(roleDomain.getGrpId());
		this.parent = parent;
	}
	
	public AccessRoleTreeModel getParent() {
		return parent;
	}
	public void setParent(AccessRoleTreeModel parent) {
		this.parent = parent;
	}
	public ArrayList<AccessRoleTreeModel> getChild() {
		return child;
	}
	public void setChild(ArrayList<AccessRoleTreeModel> child) {
		this.child = child;
	}
	public String getGrpNm() {
		return GrpNm;
	}
	public void setGrpNm(String grpNm) {
		GrpNm = grpNm;
	}

	public String getGrpId() {
		return GrpId;
	}

	public void setGrpId(String grpId) {
		GrpId = grpId;
	}

	public AdmAccessRoleDomain getRoleDomain() {
		return roleDomain;
	}

}
