/*
 * Adapts a TerminalCode record to the grid: getters turn the record's fields into display strings,
 * setters write straight through to the same record, and two flags track whether the row was
 * edited or newly added. The label provider reads the changed flag to highlight a row, and the
 * sorter reads the new flag to leave a row out of sorting. None of the setters here sets either
 * flag, so whoever edits or creates a row has to set them. getTerminalCode hands back the wrapped
 * record, which carries every edit made through this object.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.terminal.TerminalCode;
import com.evratia.util.NullChecker;

public class TerminalCodeUo extends Model {

	// 조회결과를 담는다.
	private TerminalCode delegate;

    /**
     * Read by TerminalCodeLabelProvider.getBackground to give the row the yellow background.
     */
    private boolean isChanged;  // 수정 여부
    /**
     * Read by TerminalCodeSorter, which returns null as the compare value for such rows.
     */
    private boolean isNew;      // 신규 추가 여부

    /**
     * The record is stored as given, without a null check; every getter dereferences it, so it
     * must not be null.
     */
    public TerminalCodeUo(TerminalCode delegate) {
    	this.delegate = delegate;
    }

    public TerminalCode getTerminalCode() {
        return delegate;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
    
    /**
     * Unlike the other getters, NO is converted with toString without a null guard, so the
     * record's number must be set before this row is displayed or sorted. The sorter parses this
     * text back with Integer.valueOf.
     */
    public String getNo() {
        return delegate.getNo().toString();
    }
    
    /**
     * Takes an Integer, though getNo returns text, so callers set the number in its numeric form.
     */
    public void setNo(Integer seq) {
        delegate.setNo(seq);
    }
    
    /**
     * String fields are passed through NullChecker.fixNullString before display.
     */
    public String getCode() {
        return NullChecker.fixNullString(delegate.getCode());
    }

    public void setCode(String code) {
    	delegate.setCode(code);
    }
    
    public String getName() {
        return NullChecker.fixNullString(delegate.getName());
    }
    
    public void setName(String name) {
        delegate.setName(name);
    }
    
    public String getBondArea1() {
        return NullChecker.fixNullString(delegate.getBondArea1());
    }
    
    public void setBondArea1(String bondArea1) {
        delegate.setBondArea1(bondArea1);
    }
    
    public String getBondArea2() {
        return NullChecker.fixNullString(delegate.getBondArea2());
    }
    
    public void setBondArea2(String bondArea2) {
        delegate.setBondArea2(bondArea2);
    }
    
    public String getLocalPort() {
        return NullChecker.fixNullString(delegate.getLocalPort());
    }
    
    public void setLocalPort(String localPort) {
        delegate.setLocalPort(localPort);
    }
    
    public String getYardAreaCode() {
        return NullChecker.fixNullString(delegate.getYardAreaCode());
    }
    
    public void setYardAreaCode(String yardAreaCode) {
        delegate.setYardAreaCode(yardAreaCode);
    }
    
    public String getEdiPath() {
        return NullChecker.fixNullString(delegate.getEdiPath());
    }
    
    public void setEdiPath(String ediPath) {
        delegate.setEdiPath(ediPath);
    }
    
    /**
     * For the Integer fields (this one, COPINO_EDI, OTHER_EDI and ETA_TIME), a null value is
     * replaced by 0 before fixNullString, so a missing number is handed on as 0 rather than null.
     */
    public String getCctOverHour() {
        return NullChecker.fixNullString(delegate.getCctOverHour() == null ? 0 : delegate.getCctOverHour());
    }
    
    public void setCctOverHour(Integer cctOverHour) {
        delegate.setCctOverHour(cctOverHour);
    }
    
    public String getAddress() {
        return NullChecker.fixNullString(delegate.getAddress());
    }
    
    public void setAddress(String address) {
        delegate.setAddress(address);
    }
    
    public String getRemarks() {
        return NullChecker.fixNullString(delegate.getRemarks());
    }
    
    public void setRemarks(String remarks) {
        delegate.setRemarks(remarks);
    }
    
    public String getXraymode() {
        return NullChecker.fixNullString(delegate.getXraymode());
    }
    
    public void setXraymode(String xraymode) {
        delegate.setXraymode(xraymode);
    }
    
    public String getCustomsid() {
        return NullChecker.fixNullString(delegate.getCustomsid());
    }
    
    public void setCustomsid(String customsid) {
        delegate.setCustomsid(customsid);
    }
    
    public String getCopinoedi() {
        return NullChecker.fixNullString(delegate.getCopinoedi()== null ? 0 : delegate.getCopinoedi()); 
    }
    
    public void setCopinoedi(Integer copinoedi) {
        delegate.setCopinoedi(copinoedi);
    }
    
    public String getOtheredi() {
        return NullChecker.fixNullString(delegate.getOtheredi() == null ? 0 : delegate.getOtheredi());
    }
    
    public void setOtheredi(Integer otheredi) {
        delegate.setOtheredi(otheredi);
    }
    
    public String getEtaTime() {
        return NullChecker.fixNullString(delegate.getEtaTime() == null ? 0 : delegate.getEtaTime());
    }
    
    public void setEtaTime(Integer etaTime) {
        delegate.setEtaTime(etaTime);
    }
    
    public String getInCode() {
        return NullChecker.fixNullString(delegate.getInCode());
    }
    
    public void setInCode(String inCode) {
        delegate.setInCode(inCode);
    }
    
    public String getBerthDirect() {
        return NullChecker.fixNullString(delegate.getBerthDirect());
    }
    
    public void setBerthDirect(String berthDirect) {
        delegate.setBerthDirect(berthDirect);
    }
    
    public String getYardDirect() {
        return NullChecker.fixNullString(delegate.getYardDirect());
    }
    
    public void setYardDirect(String yardDirect) {
        delegate.setYardDirect(yardDirect);
    }
    
    
    /**
     * The audit fields, user ids and date times, are returned exactly as the record holds them,
     * with no null conversion.
     */
    public String getCreateUserId() {
    	return delegate.getCreateUserId();
    }

    public void setCreateUserId(String createUserId) {
    	delegate.setCreateUserId(createUserId);
    }	

    public String getUpdateUserId() {
    	return delegate.getUpdateUserId();
    }

    public void setUpdateUserId(String updateUserId) {
    	delegate.setUpdateUserId(updateUserId);
    }	

    public String getCreateDateTime() {
    	return delegate.getCreateDateTime();
    }

    public void setCreateDateTime(String createDateTime) {
    	delegate.setCreateDateTime(createDateTime);
    }

    public String getUpdateDateTime() {
    	return delegate.getUpdateDateTime();
    }

    public void setUpdateDateTime(String updateDateTime) {
    	delegate.setUpdateDateTime(updateDateTime);
    }

    public void setTerminalCode(String terminalCode) {
    	delegate.setTerminalCode(terminalCode);
    }
    
    /**
     * The crud value is stored on the record itself, so it travels with getTerminalCode together
     * with the edited values.
     */
    public String getCrud() {
    	return delegate.getCrud();
    }
    
    public void setCrud(String crud) {
    	delegate.setCrud(crud);
    }
}
