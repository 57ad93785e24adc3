/*
 * Wraps a HRDriverTeam record for the grid, forwarding each property getter and setter to it and
 * adding two UI-only flags. The update flag marks rows the editor changed and turns their
 * background yellow. The new flag decides whether Machine Type, Work Group and User ID can be
 * edited.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.onestop.code.HRDriverTeam;

public class HRDriverTeamUo {
   /**
    * Every property accessor goes through this object, so it must be non-null before any of them
    * is used; setters write straight into it, so its holder sees each edit.
    */
   private HRDriverTeam delegate;
   private boolean uptFlg;
   /**
    * Both flags start false, so a wrapped record is neither new nor changed until a caller sets
    * them.
    */
   private boolean isNew;
   
   public HRDriverTeamUo(HRDriverTeam delegate) {
      this.delegate = delegate;
   }

   public HRDriverTeam getDelegate() {
      return delegate;
   }
   
   public boolean isUptFlg() {
	return uptFlg;
   }
	
   public void setUptFlg(boolean uptFlg) {
	   this.uptFlg = uptFlg;
   }
   
   public boolean isNew() {
		return isNew;
   }
	
   public void setNew(boolean isNew) {
	   this.isNew = isNew;
   }
   
   /**
    * Holds the machine type code that the Machine Type column shows and edits; the Work Group
    * choices are filtered by it.
    */
   public String getCdsTmdrHrNo() {
	   return delegate.getCdsTmdrHrNo();
   }

   public void setCdsTmdrHrNo(String value) {
	   delegate.setCdsTmdrHrNo(value);
   }

   public String getCdsTmdrHrGroup() {
	   return delegate.getCdsTmdrHrGroup();
   }

   public void setCdsTmdrHrGroup(String value) {
	   delegate.setCdsTmdrHrGroup(value);
   }

   public String getCdsTmdrHrComp() {
	   return delegate.getCdsTmdrHrComp();
   }

   public void setCdsTmdrHrComp(String value) {
	   delegate.setCdsTmdrHrComp(value);
   }

   public String getCdsTmdrHrNameId() {
	   return delegate.getCdsTmdrHrNameId();
   }

   public void setCdsTmdrHrNameId(String value) {
	   delegate.setCdsTmdrHrNameId(value);
   }

   public String getCdsTmdrHrRemarks() {
	   return delegate.getCdsTmdrHrRemarks();
   }

   public void setCdsTmdrHrRemarks(String value) {
	   delegate.setCdsTmdrHrRemarks(value);
   }

   public String getCdsTmdrHrId() {
	   return delegate.getCdsTmdrHrId();
   }

   public void setCdsTmdrHrId(String value) {
	   delegate.setCdsTmdrHrId(value);
   }

   /**
    * Besides direct calls, the User ID editor fills this from the chosen combo text.
    */
   public String getCdsTmdrHrName() {
	   return delegate.getCdsTmdrHrName();
   }

   public void setCdsTmdrHrName(String value) {
	   delegate.setCdsTmdrHrName(value);
   }

   public String getTerminalCode() {
	   return delegate.getTerminalCode();
   }

   public void setTerminalCode(String value) {
	   delegate.setTerminalCode(value);
   }

   public String getCreateUserId() {
	   return delegate.getCreateUserId();
   }

   public void setCreateUserId(String value) {
	   delegate.setCreateUserId(value);
   }

   public String getUpdateUserId() {
	   return delegate.getUpdateUserId();
   }

   public void setUpdateUserId(String value) {
	   delegate.setUpdateUserId(value);
   }

   public String getCreateDateTime() {
	   return delegate.getCreateDateTime();
   }

   public void setCreateDateTime(String value) {
	   delegate.setCreateDateTime(value);
   }

   public String getUpdateDateTime() {
	   return delegate.getUpdateDateTime();
   }

   public void setUpdateDateTime(String value) {
	   delegate.setUpdateDateTime(value);
   }
}
