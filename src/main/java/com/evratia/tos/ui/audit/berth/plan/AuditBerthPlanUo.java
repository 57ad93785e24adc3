/*
 * Exposes one audit record of a berth plan through a UI-facing object by forwarding every field
 * accessor to a single wrapped AuditBerthPlan instance. The class keeps no field values of its
 * own: each getter reads from the wrapped object and each setter writes into it. Reads and writes
 * go to the same shared instance, so any other holder of that AuditBerthPlan sees changes made
 * here, and the reverse. A plan must be supplied through the constructor, or later through
 * setAuditBerthPlan, before any field accessor is used, because each one dereferences the wrapped
 * reference without a check.
 */
package com.evratia.tos.ui.audit.berth.plan;

import com.evratia.process.dto.Model;
import com.evratia.tos.audit.berth.plan.AuditBerthPlan;

/**
 * 감사로그대상 : BERTH_PLAN <br>
 * Data Transfer Object 클래스 <br>
 * AuditBerthPlanUo VO
 *
 */
public class AuditBerthPlanUo extends Model{

    /**
     * Fixes the serialization version identifier at 1. The wrapped auditBerthPlan is a
     * non-transient field, so default serialization of this object would include it as part of its
     * state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only state this class holds. Every value returned by the field accessors lives in the
     * object this reference points to, so replacing the reference changes what all of those
     * accessors read and write.
     */
    private AuditBerthPlan auditBerthPlan;

    /**
     * This is the only constructor, so every instance starts out bound to the plan passed here.
     * The reference is stored as given, not copied. A null argument is accepted, but the first
     * call to any forwarding accessor would then throw a NullPointerException, because none of
     * them checks for null.
     */
    public AuditBerthPlanUo(AuditBerthPlan auditBerthPlan){
        this.auditBerthPlan = auditBerthPlan;
    }

    public AuditBerthPlan getAuditBerthPlan() {
        // Returns the same instance that the forwarding accessors use. Changes made through the
        // returned object are visible through this wrapper at once, and changes made through the
        // wrapper show up in it.
        return auditBerthPlan;
    }

    public void setAuditBerthPlan(AuditBerthPlan auditBerthPlan) {
        // Rebinds the wrapper to another plan. Values written through the wrapper before this call
        // stay on the previous object. Every getter and setter called afterwards works on the new
        // one. Passing null makes every later forwarding accessor fail.
        this.auditBerthPlan = auditBerthPlan;
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getCreateUserId()
     */
    public String getCreateUserId() {
        // This line and every accessor below it go through this.auditBerthPlan on each call. No
        // value is cached in the wrapper, so the result reflects the wrapped object's state at the
        // moment of the call.
        return this.auditBerthPlan.getCreateUserId();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setCreateUserId(String)
     */
    public void setCreateUserId(String createUserId) {
        // Writes straight into the wrapped plan. No validation or trimming happens here, so
        // whatever the caller passes, null included, is handed on unchanged.
        this.auditBerthPlan.setCreateUserId(createUserId);
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getUpdateUserId()
     */
    public String getUpdateUserId() {
        // Forwarded read of the update user; it pairs with the create user above as the record's
        // audit author fields.
        return this.auditBerthPlan.getUpdateUserId();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setUpdateUserId(String)
     */
    public void setUpdateUserId(String updateUserId) {
        this.auditBerthPlan.setUpdateUserId(updateUserId);
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getCreateDateTime()
     */
    public String getCreateDateTime() {
        // The creation timestamp travels as a String, not a date type. No parsing or formatting
        // takes place in this class, so the text format is whatever the wrapped object holds.
        return this.auditBerthPlan.getCreateDateTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setCreateDateTime(String)
     */
    public void setCreateDateTime(String createDateTime) {
        // Stores the creation timestamp as the caller supplies it. Nothing here checks that it is
        // older than or equal to the update timestamp.
        this.auditBerthPlan.setCreateDateTime(createDateTime);
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getUpdateDateTime()
     */
    public String getUpdateDateTime() {
        return this.auditBerthPlan.getUpdateDateTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setUpdateDateTime(String)
     */
    public void setUpdateDateTime(String updateDateTime) {
        // Sets the update timestamp independently of the update user. Setting one leaves the other
        // unchanged, so callers that want both to stay consistent must set both.
        this.auditBerthPlan.setUpdateDateTime(updateDateTime);
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getTerminalCode()
     */
    public String getTerminalCode() {
        return this.auditBerthPlan.getTerminalCode();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setTerminalCode(String)
     */
    public void setTerminalCode(String terminalCode) {
        // Forwards the terminal code unchanged. This wrapper does not trim, uppercase or check the
        // value against anything.
        this.auditBerthPlan.setTerminalCode(terminalCode);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getCrud()
     */
    public String getCrud() {
        // Both this accessor and getCudTp further below return String values from separate fields
        // of the wrapped plan. Nothing in this class keeps the two in step.
        return this.auditBerthPlan.getCrud();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setCrud(String)
     */
    public void setCrud(String crud) {
        this.auditBerthPlan.setCrud(crud);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getCommandId()
     */
    public String getCommandId() {
        // The command id is passed through as text. It has no relation to any other field enforced
        // here.
        return this.auditBerthPlan.getCommandId();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setCommandId(String)
     */
    public void setCommandId(String commandId) {
        this.auditBerthPlan.setCommandId(commandId);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getEvntDt()
     */
    public String getEvntDt() {
        // Event timestamp kept as a String. Like the other time values in this class, its format
        // is decided outside this wrapper.
        return this.auditBerthPlan.getEvntDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setEvntDt(String)
     */
    public void setEvntDt(String evntDt) {
        this.auditBerthPlan.setEvntDt(evntDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getEvntSeq()
     */
    public int getEvntSeq() {
        // The event sequence is a primitive int. Callers therefore never get null from this
        // wrapper for it, unlike the String fields.
        return this.auditBerthPlan.getEvntSeq();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setEvntSeq(int)
     */
    public void setEvntSeq(int evntSeq) {
        // Stores the sequence number as given. No range or uniqueness check happens here, so zero,
        // negative or duplicate values pass through to the wrapped plan.
        this.auditBerthPlan.setEvntSeq(evntSeq);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getCudTp()
     */
    public String getCudTp() {
        // Separate from getCrud above; the two are independent fields of the wrapped object.
        return this.auditBerthPlan.getCudTp();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setCudTp(String)
     */
    public void setCudTp(String cudTp) {
        this.auditBerthPlan.setCudTp(cudTp);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getEvntusrNm()
     */
    public String getEvntusrNm() {
        // Note the lowercase u in Evntusr in this name and in the matching setter, while the id
        // accessors below use EvntUsr. Callers that look up properties by name must use these
        // exact spellings.
        return this.auditBerthPlan.getEvntusrNm();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setEvntusrNm(String)
     */
    public void setEvntusrNm(String evntusrNm) {
        this.auditBerthPlan.setEvntusrNm(evntusrNm);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getEvntUsrId()
     */
    public String getEvntUsrId() {
        // Event user id, forwarded as text independently of the event user name above.
        return this.auditBerthPlan.getEvntUsrId();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setEvntUsrId(String)
     */
    public void setEvntUsrId(String evntUsrId) {
        this.auditBerthPlan.setEvntUsrId(evntUsrId);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getGangwayDt()
     */
    public String getGangwayDt() {
        // This and the next five time values are single String fields. The vessel schedule values
        // further down are instead split into separate Date and Time strings.
        return this.auditBerthPlan.getGangwayDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setGangwayDt(String)
     */
    public void setGangwayDt(String gangwayDt) {
        this.auditBerthPlan.setGangwayDt(gangwayDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getCrnPsnDt()
     */
    public String getCrnPsnDt() {
        // Forwarded read of a single-string time value. No conversion is done.
        return this.auditBerthPlan.getCrnPsnDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setCrnPsnDt(String)
     */
    public void setCrnPsnDt(String crnPsnDt) {
        this.auditBerthPlan.setCrnPsnDt(crnPsnDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getBinsArrangedDt()
     */
    public String getBinsArrangedDt() {
        // Returned exactly as the wrapped plan holds it.
        return this.auditBerthPlan.getBinsArrangedDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setBinsArrangedDt(String)
     */
    public void setBinsArrangedDt(String binsArrangedDt) {
        this.auditBerthPlan.setBinsArrangedDt(binsArrangedDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getN1stLineDt()
     */
    public String getN1stLineDt() {
        // The name starts with N1st. Property lookups by name must use this exact form.
        return this.auditBerthPlan.getN1stLineDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setN1stLineDt(String)
     */
    public void setN1stLineDt(String n1stLineDt) {
        // Set independently of the last-line value below. This class does not check how the two
        // relate in time.
        this.auditBerthPlan.setN1stLineDt(n1stLineDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getLstLineDt()
     */
    public String getLstLineDt() {
        // Forwarded read; the counterpart of the N1st value above.
        return this.auditBerthPlan.getLstLineDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setLstLineDt(String)
     */
    public void setLstLineDt(String lstLineDt) {
        this.auditBerthPlan.setLstLineDt(lstLineDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getLsngMtrlDt()
     */
    public String getLsngMtrlDt() {
        // Another single-string time value, forwarded without change.
        return this.auditBerthPlan.getLsngMtrlDt();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setLsngMtrlDt(String)
     */
    public void setLsngMtrlDt(String lsngMtrlDt) {
        this.auditBerthPlan.setLsngMtrlDt(lsngMtrlDt);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyVessel()
     */
    public String getVsbVoyVessel() {
        // The vessel and voyage strings come from separate fields. Nothing here ensures they are
        // set together.
        return this.auditBerthPlan.getVsbVoyVessel();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyVessel(String)
     */
    public void setVsbVoyVessel(String vsbVoyVessel) {
        this.auditBerthPlan.setVsbVoyVessel(vsbVoyVessel);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyVoyage()
     */
    public String getVsbVoyVoyage() {
        // Voyage text is forwarded unchanged. The in and out voyage values further below are
        // separate fields and are not derived from this one.
        return this.auditBerthPlan.getVsbVoyVoyage();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyVoyage(String)
     */
    public void setVsbVoyVoyage(String vsbVoyVoyage) {
        this.auditBerthPlan.setVsbVoyVoyage(vsbVoyVoyage);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyStatus()
     */
    public String getVsbVoyStatus() {
        // Status is a free String here. No set of allowed values is checked by this class.
        return this.auditBerthPlan.getVsbVoyStatus();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyStatus(String)
     */
    public void setVsbVoyStatus(String vsbVoyStatus) {
        this.auditBerthPlan.setVsbVoyStatus(vsbVoyStatus);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBerthside()
     */
    public String getVsbVoyBerthside() {
        // Berth side is forwarded as text; any value the caller sets is stored.
        return this.auditBerthPlan.getVsbVoyBerthside();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBerthside(String)
     */
    public void setVsbVoyBerthside(String vsbVoyBerthside) {
        this.auditBerthPlan.setVsbVoyBerthside(vsbVoyBerthside);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBerthno()
     */
    public String getVsbVoyBerthno() {
        // The berth number is a String, not an int, while the start and bridge positions below are
        // ints. Keep these types matched to AuditBerthPlan if either class changes.
        return this.auditBerthPlan.getVsbVoyBerthno();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBerthno(String)
     */
    public void setVsbVoyBerthno(String vsbVoyBerthno) {
        this.auditBerthPlan.setVsbVoyBerthno(vsbVoyBerthno);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyStartpos()
     */
    public int getVsbVoyStartpos() {
        // Start position is a primitive int, so it is never null when read through this wrapper.
        return this.auditBerthPlan.getVsbVoyStartpos();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyStartpos(int)
     */
    public void setVsbVoyStartpos(int vsbVoyStartpos) {
        // No bounds are enforced. Any int, including negative values, is handed on to the wrapped
        // plan.
        this.auditBerthPlan.setVsbVoyStartpos(vsbVoyStartpos);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBittNo()
     */
    public String getVsbVoyBittNo() {
        // The bitt number is text, unlike the numeric start and bridge positions around it.
        return this.auditBerthPlan.getVsbVoyBittNo();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBittNo(String)
     */
    public void setVsbVoyBittNo(String VsbVoyBittNo) {
        // The parameter name begins with a capital letter, as do those of many setters below. This
        // affects only the local name, not the property name the method exposes.
        this.auditBerthPlan.setVsbVoyBittNo(VsbVoyBittNo);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBrdgPos()
     */
    public int getVsbVoyBrdgPos() {
        // Bridge position is a primitive int, forwarded as is.
        return this.auditBerthPlan.getVsbVoyBrdgPos();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBrdgPos(int)
     */
    public void setVsbVoyBrdgPos(int vsbVoyBrdgPos) {
        this.auditBerthPlan.setVsbVoyBrdgPos(vsbVoyBrdgPos);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBerthPos()
     */
    public String getVsbVoyBerthPos() {
        // Berth position is a String, while the start and bridge positions are ints. The three are
        // separate fields, and none is computed from another here.
        return this.auditBerthPlan.getVsbVoyBerthPos();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBerthPos(String)
     */
    public void setVsbVoyBerthPos(String vsbVoyBerthPos) {
        this.auditBerthPlan.setVsbVoyBerthPos(vsbVoyBerthPos);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstarrDate()
     */
    public String getVsbVoyEstarrDate() {
        // Start of the Date/Time pairs. Each pair is two independent String fields, so reading a
        // full moment means joining this value with the matching Time getter.
        return this.auditBerthPlan.getVsbVoyEstarrDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstarrDate(String)
     */
    public void setVsbVoyEstarrDate(String VsbVoyEstarrDate) {
        // Setting only the date leaves the matching time field unchanged. An update that moves
        // both must call both setters.
        this.auditBerthPlan.setVsbVoyEstarrDate(VsbVoyEstarrDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstarrTime()
     */
    public String getVsbVoyEstarrTime() {
        // Time half of the pair above, forwarded as text with no format check.
        return this.auditBerthPlan.getVsbVoyEstarrTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstarrTime(String)
     */
    public void setVsbVoyEstarrTime(String VsbVoyEstarrTime) {
        this.auditBerthPlan.setVsbVoyEstarrTime(VsbVoyEstarrTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstberDate()
     */
    public String getVsbVoyEstberDate() {
        // Date half of another independent pair; its Time counterpart follows.
        return this.auditBerthPlan.getVsbVoyEstberDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstberDate(String)
     */
    public void setVsbVoyEstberDate(String VsbVoyEstberDate) {
        this.auditBerthPlan.setVsbVoyEstberDate(VsbVoyEstberDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstberTime()
     */
    public String getVsbVoyEstberTime() {
        // Returns the time half only, so the caller combines it with the date half itself.
        return this.auditBerthPlan.getVsbVoyEstberTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstberTime(String)
     */
    public void setVsbVoyEstberTime(String VsbVoyEstberTime) {
        this.auditBerthPlan.setVsbVoyEstberTime(VsbVoyEstberTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstdepDate()
     */
    public String getVsbVoyEstdepDate() {
        // No ordering against the arrival or berthing pairs is checked. A departure earlier than
        // arrival would be stored as given.
        return this.auditBerthPlan.getVsbVoyEstdepDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstdepDate(String)
     */
    public void setVsbVoyEstdepDate(String VsbVoyEstdepDate) {
        this.auditBerthPlan.setVsbVoyEstdepDate(VsbVoyEstdepDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstdepTime()
     */
    public String getVsbVoyEstdepTime() {
        // Forwarded time half of the departure pair.
        return this.auditBerthPlan.getVsbVoyEstdepTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstdepTime(String)
     */
    public void setVsbVoyEstdepTime(String VsbVoyEstdepTime) {
        this.auditBerthPlan.setVsbVoyEstdepTime(VsbVoyEstdepTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstwksDate()
     */
    public String getVsbVoyEstwksDate() {
        // Date half of the Estwks pair. It is distinct from the Estwkc pair below, and the two
        // names differ only in their last letter.
        return this.auditBerthPlan.getVsbVoyEstwksDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstwksDate(String)
     */
    public void setVsbVoyEstwksDate(String VsbVoyEstwksDate) {
        this.auditBerthPlan.setVsbVoyEstwksDate(VsbVoyEstwksDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstwksTime()
     */
    public String getVsbVoyEstwksTime() {
        // Time half of the Estwks pair.
        return this.auditBerthPlan.getVsbVoyEstwksTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstwksTime(String)
     */
    public void setVsbVoyEstwksTime(String VsbVoyEstwksTime) {
        this.auditBerthPlan.setVsbVoyEstwksTime(VsbVoyEstwksTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstwkcDate()
     */
    public String getVsbVoyEstwkcDate() {
        // Date half of the Estwkc pair. Take care not to mix it up with Estwks above when mapping
        // fields.
        return this.auditBerthPlan.getVsbVoyEstwkcDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstwkcDate(String)
     */
    public void setVsbVoyEstwkcDate(String VsbVoyEstwkcDate) {
        this.auditBerthPlan.setVsbVoyEstwkcDate(VsbVoyEstwkcDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEstwkcTime()
     */
    public String getVsbVoyEstwkcTime() {
        // Time half of the Estwkc pair.
        return this.auditBerthPlan.getVsbVoyEstwkcTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEstwkcTime(String)
     */
    public void setVsbVoyEstwkcTime(String VsbVoyEstwkcTime) {
        this.auditBerthPlan.setVsbVoyEstwkcTime(VsbVoyEstwkcTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyCutoffDate()
     */
    public String getVsbVoyCutoffDate() {
        // Cutoff date is kept apart from its time, like the other pairs.
        return this.auditBerthPlan.getVsbVoyCutoffDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyCutoffDate(String)
     */
    public void setVsbVoyCutoffDate(String VsbVoyCutoffDate) {
        this.auditBerthPlan.setVsbVoyCutoffDate(VsbVoyCutoffDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyCutoffTime()
     */
    public String getVsbVoyCutoffTime() {
        // Time half of the cutoff pair; it is set independently by the next setter.
        return this.auditBerthPlan.getVsbVoyCutoffTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyCutoffTime(String)
     */
    public void setVsbVoyCutoffTime(String VsbVoyCutoffTime) {
        this.auditBerthPlan.setVsbVoyCutoffTime(VsbVoyCutoffTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyActarrDate()
     */
    public String getVsbVoyActarrDate() {
        // The Act pairs are separate fields from the Est pairs above. Writing an Act value does
        // not change or clear the matching Est value.
        return this.auditBerthPlan.getVsbVoyActarrDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyActarrDate(String)
     */
    public void setVsbVoyActarrDate(String VsbVoyActarrDate) {
        this.auditBerthPlan.setVsbVoyActarrDate(VsbVoyActarrDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyActarrTime()
     */
    public String getVsbVoyActarrTime() {
        // Time half of the Actarr pair.
        return this.auditBerthPlan.getVsbVoyActarrTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyActarrTime(String)
     */
    public void setVsbVoyActarrTime(String VsbVoyActarrTime) {
        this.auditBerthPlan.setVsbVoyActarrTime(VsbVoyActarrTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyActberDate()
     */
    public String getVsbVoyActberDate() {
        // Date half of the Actber pair.
        return this.auditBerthPlan.getVsbVoyActberDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyActberDate(String)
     */
    public void setVsbVoyActberDate(String VsbVoyActberDate) {
        this.auditBerthPlan.setVsbVoyActberDate(VsbVoyActberDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyActberTime()
     */
    public String getVsbVoyActberTime() {
        // Time half of the Actber pair, forwarded unchanged.
        return this.auditBerthPlan.getVsbVoyActberTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyActberTime(String)
     */
    public void setVsbVoyActberTime(String VsbVoyActberTime) {
        this.auditBerthPlan.setVsbVoyActberTime(VsbVoyActberTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyActdepDate()
     */
    public String getVsbVoyActdepDate() {
        // Date half of the Actdep pair. No ordering against Actarr or Actber is enforced here.
        return this.auditBerthPlan.getVsbVoyActdepDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyActdepDate(String)
     */
    public void setVsbVoyActdepDate(String VsbVoyActdepDate) {
        this.auditBerthPlan.setVsbVoyActdepDate(VsbVoyActdepDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyActdepTime()
     */
    public String getVsbVoyActdepTime() {
        // Time half of the Actdep pair.
        return this.auditBerthPlan.getVsbVoyActdepTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyActdepTime(String)
     */
    public void setVsbVoyActdepTime(String VsbVoyActdepTime) {
        this.auditBerthPlan.setVsbVoyActdepTime(VsbVoyActdepTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyLashwksDate()
     */
    public String getVsbVoyLashwksDate() {
        // Date half of the Lashwks pair, distinct from the Lashwkc pair below.
        return this.auditBerthPlan.getVsbVoyLashwksDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyLashwksDate(String)
     */
    public void setVsbVoyLashwksDate(String VsbVoyLashwksDate) {
        this.auditBerthPlan.setVsbVoyLashwksDate(VsbVoyLashwksDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyLashwksTime()
     */
    public String getVsbVoyLashwksTime() {
        // Time half of the Lashwks pair.
        return this.auditBerthPlan.getVsbVoyLashwksTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyLashwksTime(String)
     */
    public void setVsbVoyLashwksTime(String VsbVoyLashwksTime) {
        this.auditBerthPlan.setVsbVoyLashwksTime(VsbVoyLashwksTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyLashwkcDate()
     */
    public String getVsbVoyLashwkcDate() {
        // Date half of the Lashwkc pair.
        return this.auditBerthPlan.getVsbVoyLashwkcDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyLashwkcDate(String)
     */
    public void setVsbVoyLashwkcDate(String VsbVoyLashwkcDate) {
        this.auditBerthPlan.setVsbVoyLashwkcDate(VsbVoyLashwkcDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyLashwkcTime()
     */
    public String getVsbVoyLashwkcTime() {
        // Time half of the Lashwkc pair; this is the last Date/Time pair before the flag and count
        // fields.
        return this.auditBerthPlan.getVsbVoyLashwkcTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyLashwkcTime(String)
     */
    public void setVsbVoyLashwkcTime(String VsbVoyLashwkcTime) {
        this.auditBerthPlan.setVsbVoyLashwkcTime(VsbVoyLashwkcTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyCancel()
     */
    public String getVsbVoyCancel() {
        // This cancel value is a plain String. No boolean conversion happens here, so callers
        // compare text themselves.
        return this.auditBerthPlan.getVsbVoyCancel();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyCancel(String)
     */
    public void setVsbVoyCancel(String VsbVoyCancel) {
        this.auditBerthPlan.setVsbVoyCancel(VsbVoyCancel);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEvoyagein()
     */
    public String getVsbVoyEvoyagein() {
        // The in and out voyage strings are separate from each other and from the voyage field
        // above.
        return this.auditBerthPlan.getVsbVoyEvoyagein();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEvoyagein(String)
     */
    public void setVsbVoyEvoyagein(String VsbVoyEvoyagein) {
        this.auditBerthPlan.setVsbVoyEvoyagein(VsbVoyEvoyagein);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyEvoyageout()
     */
    public String getVsbVoyEvoyageout() {
        // Forwarded read of the out voyage string.
        return this.auditBerthPlan.getVsbVoyEvoyageout();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyEvoyageout(String)
     */
    public void setVsbVoyEvoyageout(String VsbVoyEvoyageout) {
        this.auditBerthPlan.setVsbVoyEvoyageout(VsbVoyEvoyageout);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyInservice()
     */
    public String getVsbVoyInservice() {
        // The in-service and out-service values are independent Strings. Setting one does not
        // affect the other.
        return this.auditBerthPlan.getVsbVoyInservice();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyInservice(String)
     */
    public void setVsbVoyInservice(String VsbVoyInservice) {
        this.auditBerthPlan.setVsbVoyInservice(VsbVoyInservice);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyOutservice()
     */
    public String getVsbVoyOutservice() {
        // Forwarded read of the out-service string.
        return this.auditBerthPlan.getVsbVoyOutservice();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyOutservice(String)
     */
    public void setVsbVoyOutservice(String VsbVoyOutservice) {
        this.auditBerthPlan.setVsbVoyOutservice(VsbVoyOutservice);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyDisvan()
     */
    public int getVsbVoyDisvan() {
        // This and the three van counts below are primitive ints. No total is computed in this
        // class; a caller wanting a sum must add the four getters itself.
        return this.auditBerthPlan.getVsbVoyDisvan();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyDisvan(int)
     */
    public void setVsbVoyDisvan(int vsbVoyDisvan) {
        // Stores the count as given, with no check for negative values.
        this.auditBerthPlan.setVsbVoyDisvan(vsbVoyDisvan);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyLoadvan()
     */
    public int getVsbVoyLoadvan() {
        // A load count forwarded as a primitive int.
        return this.auditBerthPlan.getVsbVoyLoadvan();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyLoadvan(int)
     */
    public void setVsbVoyLoadvan(int vsbVoyLoadvan) {
        this.auditBerthPlan.setVsbVoyLoadvan(vsbVoyLoadvan);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyTsvan()
     */
    public int getVsbVoyTsvan() {
        // An int count kept separately from the discharge and load counts.
        return this.auditBerthPlan.getVsbVoyTsvan();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyTsvan(int)
     */
    public void setVsbVoyTsvan(int vsbVoyTsvan) {
        this.auditBerthPlan.setVsbVoyTsvan(vsbVoyTsvan);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyShiftvan()
     */
    public int getVsbVoyShiftvan() {
        // The last of the four int van counts.
        return this.auditBerthPlan.getVsbVoyShiftvan();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyShiftvan(int)
     */
    public void setVsbVoyShiftvan(int vsbVoyShiftvan) {
        this.auditBerthPlan.setVsbVoyShiftvan(vsbVoyShiftvan);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyCraneqty()
     */
    public float getVsbVoyCraneqty() {
        // The crane quantity is a float, the only non-integer number in this class, so fractional
        // values such as 1.5 can be stored. Float precision applies, so exact equality checks on
        // derived values may fail.
        return this.auditBerthPlan.getVsbVoyCraneqty();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyCraneqty(float)
     */
    public void setVsbVoyCraneqty(float vsbVoyCraneqty) {
        // Passes the float through unchanged. No rounding or range check is applied.
        this.auditBerthPlan.setVsbVoyCraneqty(vsbVoyCraneqty);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyType()
     */
    public String getVsbVoyType() {
        // Type is a free String here, with no allowed set checked.
        return this.auditBerthPlan.getVsbVoyType();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyType(String)
     */
    public void setVsbVoyType(String vsbVoyType) {
        this.auditBerthPlan.setVsbVoyType(vsbVoyType);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyHatchqty()
     */
    public int getVsbVoyHatchqty() {
        // Hatch quantity is a primitive int, unlike the bulk quantities below, which are Strings.
        return this.auditBerthPlan.getVsbVoyHatchqty();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyHatchqty(int)
     */
    public void setVsbVoyHatchqty(int vsbVoyHatchqty) {
        this.auditBerthPlan.setVsbVoyHatchqty(vsbVoyHatchqty);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyVsftarrDate()
     */
    public String getVsbVoyVsftarrDate() {
        // The Vsft arrival and departure values form two more Date/Time pairs, each made of
        // independent String fields.
        return this.auditBerthPlan.getVsbVoyVsftarrDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyVsftarrDate(String)
     */
    public void setVsbVoyVsftarrDate(String VsbVoyVsftarrDate) {
        this.auditBerthPlan.setVsbVoyVsftarrDate(VsbVoyVsftarrDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyVsftarrTime()
     */
    public String getVsbVoyVsftarrTime() {
        // Time half of the Vsftarr pair.
        return this.auditBerthPlan.getVsbVoyVsftarrTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyVsftarrTime(String)
     */
    public void setVsbVoyVsftarrTime(String VsbVoyVsftarrTime) {
        this.auditBerthPlan.setVsbVoyVsftarrTime(VsbVoyVsftarrTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyVsftdepDate()
     */
    public String getVsbVoyVsftdepDate() {
        // Date half of the Vsftdep pair.
        return this.auditBerthPlan.getVsbVoyVsftdepDate();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyVsftdepDate(String)
     */
    public void setVsbVoyVsftdepDate(String VsbVoyVsftdepDate) {
        this.auditBerthPlan.setVsbVoyVsftdepDate(VsbVoyVsftdepDate);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyVsftdepTime()
     */
    public String getVsbVoyVsftdepTime() {
        // Time half of the Vsftdep pair; it is set independently of its date.
        return this.auditBerthPlan.getVsbVoyVsftdepTime();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyVsftdepTime(String)
     */
    public void setVsbVoyVsftdepTime(String VsbVoyVsftdepTime) {
        this.auditBerthPlan.setVsbVoyVsftdepTime(VsbVoyVsftdepTime);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyExceptMty()
     */
    public String getVsbVoyExceptMty() {
        // Forwarded as a String, so any flag or code semantics are left to the caller.
        return this.auditBerthPlan.getVsbVoyExceptMty();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyExceptMty(String)
     */
    public void setVsbVoyExceptMty(String vsbVoyExceptMty) {
        this.auditBerthPlan.setVsbVoyExceptMty(vsbVoyExceptMty);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBulkInqty()
     */
    public String getVsbVoyBulkInqty() {
        // The bulk in and out quantities are Strings, not numbers. Arithmetic on them requires
        // parsing by the caller, and a non-numeric value would only fail at that point, not here.
        return this.auditBerthPlan.getVsbVoyBulkInqty();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBulkInqty(String)
     */
    public void setVsbVoyBulkInqty(String vsbVoyBulkInqty) {
        this.auditBerthPlan.setVsbVoyBulkInqty(vsbVoyBulkInqty);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyBulkOutqty()
     */
    public String getVsbVoyBulkOutqty() {
        // Forwarded String read of the bulk out quantity.
        return this.auditBerthPlan.getVsbVoyBulkOutqty();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyBulkOutqty(String)
     */
    public void setVsbVoyBulkOutqty(String vsbVoyBulkOutqty) {
        this.auditBerthPlan.setVsbVoyBulkOutqty(vsbVoyBulkOutqty);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyRemark()
     */
    public String getVsbVoyRemark() {
        // Free-text remark, forwarded without length or content checks.
        return this.auditBerthPlan.getVsbVoyRemark();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyRemark(String)
     */
    public void setVsbVoyRemark(String vsbVoyRemark) {
        this.auditBerthPlan.setVsbVoyRemark(vsbVoyRemark);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyDreason()
     */
    public String getVsbVoyDreason() {
        // Forwarded String read of the Dreason value.
        return this.auditBerthPlan.getVsbVoyDreason();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyDreason(String)
     */
    public void setVsbVoyDreason(String vsbVoyDreason) {
        this.auditBerthPlan.setVsbVoyDreason(vsbVoyDreason);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyArrDrft()
     */
    public String getVsbVoyArrDrft() {
        // The arrival and sailing draft values are Strings, so any numeric comparison between them
        // needs parsing outside this class.
        return this.auditBerthPlan.getVsbVoyArrDrft();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyArrDrft(String)
     */
    public void setVsbVoyArrDrft(String vsbVoyArrDrft) {
        this.auditBerthPlan.setVsbVoyArrDrft(vsbVoyArrDrft);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoySailDrft()
     */
    public String getVsbVoySailDrft() {
        // Forwarded String read of the sailing draft.
        return this.auditBerthPlan.getVsbVoySailDrft();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoySailDrft(String)
     */
    public void setVsbVoySailDrft(String vsbVoySailDrft) {
        this.auditBerthPlan.setVsbVoySailDrft(vsbVoySailDrft);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyUservoy()
     */
    public String getVsbVoyUservoy() {
        // Forwarded separately from the other voyage-related strings above.
        return this.auditBerthPlan.getVsbVoyUservoy();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyUservoy(String)
     */
    public void setVsbVoyUservoy(String vsbVoyUservoy) {
        this.auditBerthPlan.setVsbVoyUservoy(vsbVoyUservoy);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyConsortium()
     */
    public String getVsbVoyConsortium() {
        // Forwarded String read of the consortium value.
        return this.auditBerthPlan.getVsbVoyConsortium();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyConsortium(String)
     */
    public void setVsbVoyConsortium(String vsbVoyConsortium) {
        this.auditBerthPlan.setVsbVoyConsortium(vsbVoyConsortium);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyYear()
     */
    public String getVsbVoyYear() {
        // Year is kept as a String, not an int, so leading zeros or other formats are preserved
        // exactly as set.
        return this.auditBerthPlan.getVsbVoyYear();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyYear(String)
     */
    public void setVsbVoyYear(String vsbVoyYear) {
        this.auditBerthPlan.setVsbVoyYear(vsbVoyYear);
    }
    
    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#getVsbVoyMonthseq()
     */
    public String getVsbVoyMonthseq() {
        // The month sequence is also a String. It is independent of the year field, and this class
        // enforces no relationship between the two.
        return this.auditBerthPlan.getVsbVoyMonthseq();
    }

    /**
     * @see com.evratia.tos.audit.berth.plan.AuditBerthPlan#setVsbVoyMonthseq(String)
     */
    public void setVsbVoyMonthseq(String vsbVoyMonthseq) {
        this.auditBerthPlan.setVsbVoyMonthseq(vsbVoyMonthseq);
    }
}
