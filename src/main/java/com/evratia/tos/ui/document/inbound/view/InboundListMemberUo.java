/*
 * Wraps one EtvBaplieCont record for an inbound list screen. Most getters and setters pass
 * straight through to that record, so edits made here change the record object itself. A second
 * group of fields lives only on this object: row selection, a new-row flag, error text, a rotation
 * number, five slot strings and a set of "before" values that callers can fill to keep earlier
 * values beside the live ones. Short-named getters such as getStowage, getPod and getCntrNo read
 * through the longer record getters and have no storage of their own. Every pass-through call
 * needs the record from the one-argument constructor, because nothing else in the class assigns
 * it.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.tos.document.EtvBaplieCont;
import com.evratia.tos.ui.document.BaseDocumentUo;

/**
 * Each instance stands for one row. The shown methods either forward to the record or read and
 * write a local field, apart from getDisLoad, which returns a constant.
 */
public class InboundListMemberUo extends BaseDocumentUo{	
	/**
	 * The backing record. Only the one-argument constructor assigns it and there is no setter. An
	 * instance built with the no-argument constructor keeps it null, and every method that
	 * dereferences it then throws NullPointerException. That includes the short aliases, because
	 * they call the pass-through getters.
	 */
	private EtvBaplieCont etvBaplieCont;
	/**
	 * Row selection flag. It defaults to false and is kept only on this object, never on the
	 * record.
	 */
	private boolean checked;
	/**
	 * Defaults to false. It is exposed as isNew()/setNew(boolean) and, like checked, is not
	 * written to the record.
	 */
	private boolean isNew;	
	/**
	 * Error text and handling value for the row. Both stay null until set and are held here,
	 * separate from the record.
	 */
	private String errorDesc;
	private String errorHandling;
	/**
	 * Held only on this object. No shown code fills it from the record.
	 */
	private String rotNo;
	/**
	 * Earlier class value. Nothing here copies it from the record, so it stays null until
	 * setBeforeCls runs. Comparing it with getCls(), which reads the live record, shows whether
	 * the class was changed after the snapshot.
	 */
	private String beforeCls;
	/**
	 * Earlier nest-check value, paired with getEtvCbapNestChk() on the record. It is only filled
	 * by setBeforeNestChk.
	 */
	private String beforeNestChk;	
	/**
	 * Five slot strings held only on this object, each null until its setter is called. They have
	 * no counterpart on the record here.
	 */
	private String odfSlot;
	private String odbSlot;
	private String odlSlot;
	private String odrSlot;
	private String odtSlot;
	
	/**
	 * Snapshot fields. None is filled automatically, and each stays null until its own setter
	 * runs. The live values come from the record: stowage, container number, ISO, operator,
	 * full/empty, POD, commodity, temperature, IMDG and container type map to getStowage,
	 * getCntrNo, getISO, getOperator, getEtvCbapFullempt, getPod, getCommodity, getTemp, getImdg
	 * and getCntrType. Later record edits leave these snapshots unchanged.
	 */
	private String beforeContainer;
	private String beforeStowage;
	private String beforeISO;
	private String beforeOperator;
	private String beforeFullempt;
	private String beforePOD;
	private String beforeCommodity;
	private String beforeTemperature;
	private String beforeIMDG;
	private String beforeContainerType;
	/**
	 * No live getter in this class pairs with this snapshot. It is set and read only through
	 * setBeforeVerified/getBeforeVerified.
	 */
	private String beforeVerified;
	/**
	 * Snapshot counterpart of getVspShpCheck(). Its setter parameter is named vspShpCheck, but it
	 * writes only this local field.
	 */
	private String beforeVspShpCheck;
	
	/**
	 * Leaves etvBaplieCont null, so only the locally stored fields and getDisLoad can be used on
	 * such an instance.
	 */
	public InboundListMemberUo() {}
	
	/**
	 * Stores the reference it is given without copying. Setters on this object therefore change
	 * the caller's record, and changes the caller makes show through the getters here. A null
	 * argument is accepted and leads to NullPointerException on the first pass-through call.
	 */
	public InboundListMemberUo(EtvBaplieCont etvBaplieCont) {
		this.etvBaplieCont = etvBaplieCont;
	}

	/**
	 * Returns the same record instance held internally. Changes made through it and through this
	 * wrapper affect one shared object.
	 */
	public EtvBaplieCont getEtvBaplieCont() {
		return etvBaplieCont;
	}
	
	/**
	 * From here through getBillOperator, each getter returns the record's value exactly as the
	 * record's own getter supplies it. There is no trimming, defaulting or null handling at this
	 * layer.
	 */
	public String getCreateUserId(){
		return etvBaplieCont.getCreateUserId();
	}
	public String getUpdateUserId(){
		return etvBaplieCont.getUpdateUserId();
	}
	public String getCreateDateTime(){
		return etvBaplieCont.getCreateDateTime();
	}
	public String getUpdateDateTime(){
		return etvBaplieCont.getUpdateDateTime();
	}
	public String getTerminalCode(){
		return etvBaplieCont.getTerminalCode();
	}
	/**
	 * The EtvCbap-prefixed getters cover the record's main message fields. The short aliases
	 * further down reuse several of them: getStowage, getPod, getCntrNo and others.
	 */
	public String getEtvCbapPor(){
		return etvBaplieCont.getEtvCbapPor();
	}
	public String getLinkCyhMaster(){
		return etvBaplieCont.getLinkCyhMaster();
	}
	public String getCyhMastUnno(){
		return etvBaplieCont.getCyhMastUnno();
	}
	public String getCyhMastImdg(){
		return etvBaplieCont.getCyhMastImdg();
	}
	public String getEtvCbapDocsend(){
		return etvBaplieCont.getEtvCbapDocsend();
	}
	public String getEtvCbapVessel(){
		return etvBaplieCont.getEtvCbapVessel();
	}
	public String getEtvCbapVoyage(){
		return etvBaplieCont.getEtvCbapVoyage();
	}
	public String getEtvCbapContstwg(){
		return etvBaplieCont.getEtvCbapContstwg();
	}
	/**
	 * Qualifier and value pairs (such as Groswqal and Groswght, Olenfqal and Olenfrnt) are
	 * forwarded as two separate strings. This class does not combine or check them against each
	 * other.
	 */
	public String getEtvCbapGroswqal(){
		return etvBaplieCont.getEtvCbapGroswqal();
	}
	public String getEtvCbapGroswght(){
		return etvBaplieCont.getEtvCbapGroswght();
	}
	public String getEtvCbapOlenfqal(){
		return etvBaplieCont.getEtvCbapOlenfqal();
	}
	public String getEtvCbapOlenfrnt(){
		return etvBaplieCont.getEtvCbapOlenfrnt();
	}
	public String getEtvCbapOlenbqal(){
		return etvBaplieCont.getEtvCbapOlenbqal();
	}
	public String getEtvCbapOlenback(){
		return etvBaplieCont.getEtvCbapOlenback();
	}
	public String getEtvCbapOwidlqal(){
		return etvBaplieCont.getEtvCbapOwidlqal();
	}
	public String getEtvCbapOwidleft(){
		return etvBaplieCont.getEtvCbapOwidleft();
	}
	public String getEtvCbapOwidrqal(){
		return etvBaplieCont.getEtvCbapOwidrqal();
	}
	public String getEtvCbapOwidrght(){
		return etvBaplieCont.getEtvCbapOwidrght();
	}
	public String getEtvCbapOverhqal(){
		return etvBaplieCont.getEtvCbapOverhqal();
	}
	public String getEtvCbapOverhigh(){
		return etvBaplieCont.getEtvCbapOverhigh();
	}
	public String getEtvCbapTmprqulf(){
		return etvBaplieCont.getEtvCbapTmprqulf();
	}
	public String getEtvCbapTmprcont(){
		return etvBaplieCont.getEtvCbapTmprcont();
	}
	public String getEtvCbapTmprmin(){
		return etvBaplieCont.getEtvCbapTmprmin();
	}
	public String getEtvCbapTmprmax(){
		return etvBaplieCont.getEtvCbapTmprmax();
	}
	public String getEtvCbapOrgnport(){
		return etvBaplieCont.getEtvCbapOrgnport();
	}
	public String getEtvCbapDchgport(){
		return etvBaplieCont.getEtvCbapDchgport();
	}
	public String getEtvCbapDestport(){
		return etvBaplieCont.getEtvCbapDestport();
	}
	public String getEtvCbapRefnvlbm(){
		return etvBaplieCont.getEtvCbapRefnvlbm();
	}
	public String getEtvCbapRefnvlet(){
		return etvBaplieCont.getEtvCbapRefnvlet();
	}
	public String getEtvCbapContqulf(){
		return etvBaplieCont.getEtvCbapContqulf();
	}
	public String getEtvCbapContno(){
		return etvBaplieCont.getEtvCbapContno();
	}
	public String getEtvCbapContiso(){
		return etvBaplieCont.getEtvCbapContiso();
	}
	public String getEtvCbapFullempt(){
		return etvBaplieCont.getEtvCbapFullempt();
	}
	public String getEtvCbapClass(){
		return etvBaplieCont.getEtvCbapClass();
	}
	/**
	 * Five qualifier and value pairs, numbered 1 to 5, each forwarded independently. An unset pair
	 * simply returns whatever the record holds.
	 */
	public String getEtvCbapAtchqal1(){
		return etvBaplieCont.getEtvCbapAtchqal1();
	}
	public String getEtvCbapAtchval1(){
		return etvBaplieCont.getEtvCbapAtchval1();
	}
	public String getEtvCbapAtchqal2(){
		return etvBaplieCont.getEtvCbapAtchqal2();
	}
	public String getEtvCbapAtchval2(){
		return etvBaplieCont.getEtvCbapAtchval2();
	}
	public String getEtvCbapAtchqal3(){
		return etvBaplieCont.getEtvCbapAtchqal3();
	}
	public String getEtvCbapAtchval3(){
		return etvBaplieCont.getEtvCbapAtchval3();
	}
	public String getEtvCbapAtchqal4(){
		return etvBaplieCont.getEtvCbapAtchqal4();
	}
	public String getEtvCbapAtchval4(){
		return etvBaplieCont.getEtvCbapAtchval4();
	}
	public String getEtvCbapAtchqal5(){
		return etvBaplieCont.getEtvCbapAtchqal5();
	}
	public String getEtvCbapAtchval5(){
		return etvBaplieCont.getEtvCbapAtchval5();
	}
	public String getEtvCbapDngrimdg(){
		return etvBaplieCont.getEtvCbapDngrimdg();
	}
	public String getEtvCbapImdgpage(){
		return etvBaplieCont.getEtvCbapImdgpage();
	}
	public String getEtvCbapDngrunno(){
		return etvBaplieCont.getEtvCbapDngrunno();
	}
	public String getEtvCbapDngrfqul(){
		return etvBaplieCont.getEtvCbapDngrfqul();
	}
	public String getEtvCbapDngrflsh(){
		return etvBaplieCont.getEtvCbapDngrflsh();
	}
	public String getEtvCbapDngrpack(){
		return etvBaplieCont.getEtvCbapDngrpack();
	}
	public String getEtvCbapDngrems(){
		return etvBaplieCont.getEtvCbapDngrems();
	}
	public String getEtvCbapDngrmfag(){
		return etvBaplieCont.getEtvCbapDngrmfag();
	}
	public String getEtvCbapContoper(){
		return etvBaplieCont.getEtvCbapContoper();
	}
	public String getEtvCbapOverslot(){
		return etvBaplieCont.getEtvCbapOverslot();
	}
	public String getEtvCbapContcomm(){
		return etvBaplieCont.getEtvCbapContcomm();
	}
	public String getEtvCbapShftstwg(){
		return etvBaplieCont.getEtvCbapShftstwg();
	}
	public String getEtvCbapDngrfire(){
		return etvBaplieCont.getEtvCbapDngrfire();
	}
	public String getEtvCbapPlanconfirm(){
		return etvBaplieCont.getEtvCbapPlanconfirm();
	}
	public String getEtvCbapDirectdelv(){
		return etvBaplieCont.getEtvCbapDirectdelv();
	}
	public String getEtvCbapNextvessel(){
		return etvBaplieCont.getEtvCbapNextvessel();
	}
	public String getEtvCbapNextvoyage(){
		return etvBaplieCont.getEtvCbapNextvoyage();
	}
	public String getEtvCbapContrmks(){
		return etvBaplieCont.getEtvCbapContrmks();
	}
	public String getEtvCbapConttype(){
		return etvBaplieCont.getEtvCbapConttype();
	}
	public String getEtvCbapTrckcode(){
		return etvBaplieCont.getEtvCbapTrckcode();
	}
	public String getEtvCbapSpecialtype(){
		return etvBaplieCont.getEtvCbapSpecialtype();
	}
	public String getEtvCbapDamage(){
		return etvBaplieCont.getEtvCbapDamage();
	}
	/**
	 * Unlike the local before* fields, this earlier direct-delivery value is stored on the record
	 * itself. It therefore travels with the record and is lost if the wrapper alone is discarded.
	 */
	public String getEtvCbapDirectdelvBefore(){
		return etvBaplieCont.getEtvCbapDirectdelvBefore();
	}
	public String getCyyContContno(){
		return etvBaplieCont.getCyyContContno();
	}
	public String getEtvCbapIndatetime(){
		return etvBaplieCont.getEtvCbapIndatetime();
	}
	public String getEtvCbapOutdatetime(){
		return etvBaplieCont.getEtvCbapOutdatetime();
	}
	public String getEtvCbapCount(){
		return etvBaplieCont.getEtvCbapCount();
	}
	
	
	/**
	 * VspShp-prefixed values are read from the same record as the EtvCbap fields. Their setters
	 * further down write them back there too.
	 */
	public String getVspShpDh(){
		return etvBaplieCont.getVspShpDh();
	}
	
	public String getVspShpExtjob(){
		return etvBaplieCont.getVspShpExtjob();
	}
	
	public String getVspShpIntstow(){
		return etvBaplieCont.getVspShpIntstow();
	}
	
	public String getVspShpOvervalue(){
		return etvBaplieCont.getVspShpOvervalue();
	}
	
	public String getVspShpPlanst(){
		return etvBaplieCont.getVspShpPlanst();
	}
	
	/**
	 * Display colours come from the record as plain strings. This class does not choose or compute
	 * them.
	 */
	public String getPodForeColor(){
		return etvBaplieCont.getPodForeColor();
	}
	public String getOperatorForeColor(){
		return etvBaplieCont.getOperatorForeColor();
	}
	public String getPodBackColor(){
		return etvBaplieCont.getPodBackColor();
	}
	public String getOperatorBackColor(){
		return etvBaplieCont.getOperatorBackColor();
	}
	
	public String getOutservice(){
		return etvBaplieCont.getOutservice();
	}
	
	public String getVspShpCheck(){
		return etvBaplieCont.getVspShpCheck();
	}
	
	public String getEtvCbapNestChk(){
		return etvBaplieCont.getEtvCbapNestChk();
	}
	
	public String getUserId(){
		return etvBaplieCont.getUserId();
	}
	
	public String getEtvCbapBillFullempt(){
		return etvBaplieCont.getEtvCbapBillFullempt();
	}
	
	public String getCyhFireCode(){
		return etvBaplieCont.getCyhFireCode();
	}
	
	public String getVspShpPlanGC()
	{
		return etvBaplieCont.getVspShpPlanGC();
	}
	public String getFpodForeColor()
	{
		return etvBaplieCont.getFpodForeColor();
	}
	
	public String getFpodBackColor()
	{
		return etvBaplieCont.getFpodBackColor();
	}
	


	public String getSbExcept()
	{
		return etvBaplieCont.getSbExcept();
	}

	public String getSizeV()
	{
		return etvBaplieCont.getSizeV();
	}
	
	public String getSizeV24()
	{
		return etvBaplieCont.getSizeV24();
	}
	
	public String getSizeV24HC()
	{
		return etvBaplieCont.getSizeV24HC();
	}
	
	public String getVspShpPrioFlg()
	{
		return etvBaplieCont.getVspShpPrioFlg();
	}

	public String getContHoldFlg()
	{
		return etvBaplieCont.getContHoldFlg();
	}
	
	/**
	 * The four CrntPsnIdxNo getters are spread out (1, then UpdDt and Crstamp, then 2 to 4). Each
	 * one forwards separately.
	 */
	public String getCrntPsnIdxNo1()
	{
		return etvBaplieCont.getCrntPsnIdxNo1();
	}

	public String getUpdDt()
	{
		return etvBaplieCont.getUpdDt();
	}

	public String getEtvCbapCrstamp()
	{
		return etvBaplieCont.getEtvCbapCrstamp();
	}
	
	public String getCrntPsnIdxNo2()
	{
		return etvBaplieCont.getCrntPsnIdxNo2();
	}
	
	public String getCrntPsnIdxNo3()
	{
		return etvBaplieCont.getCrntPsnIdxNo3();
	}
	
	public String getCrntPsnIdxNo4()
	{
		return etvBaplieCont.getCrntPsnIdxNo4();
	}
	
	public String getSource() {
		return etvBaplieCont.getSource();
	}

	public String getEtvCbapNextport() {
		return etvBaplieCont.getEtvCbapNextport();
	}

	public String getUpdateChk() {
		return etvBaplieCont.getUpdateChk();
	}	
	
	public String getVspShpPlanseq() {
		return etvBaplieCont.getVspShpPlanseq();
	}
	
	public String getShiftReason() {
		return etvBaplieCont.getShiftReason();
	}
	
	public String getBillOperator() {
		return etvBaplieCont.getBillOperator();
	}		
	
	
	/**********************************************************
	 * Code - Setter
	 * *******************************************************/
	
	public void setCreateUserId(String createUserId){
		// Each setter from here through setBillOperator writes its argument straight into the
		// wrapped record without checking it. Null or empty strings reach the record unchanged,
		// and a null record throws NullPointerException.
		etvBaplieCont.setCreateUserId(createUserId);
	}
	public void setUpdateUserId(String updateUserId){
		etvBaplieCont.setUpdateUserId(updateUserId);
	}
	public void setCreateDateTime(String createDateTime){
		etvBaplieCont.setCreateDateTime(createDateTime);
	}
	public void setUpdateDateTime(String updateDateTime){
		etvBaplieCont.setUpdateDateTime(updateDateTime);
	}
	public void setTerminalCode(String terminalCode){
		etvBaplieCont.setTerminalCode(terminalCode);
	}
	public void setEtvCbapPor(String etvCbapPor){
		etvBaplieCont.setEtvCbapPor(etvCbapPor);
	}
	public void setLinkCyhMaster(String linkCyhMaster){
		etvBaplieCont.setLinkCyhMaster(linkCyhMaster);
	}
	public void setCyhMastUnno(String cyhMastUnno){
		etvBaplieCont.setCyhMastUnno(cyhMastUnno);
	}
	public void setCyhMastImdg(String cyhMastImdg){
		etvBaplieCont.setCyhMastImdg(cyhMastImdg);
	}
	public void setEtvCbapDocsend(String etvCbapDocsend){
		etvBaplieCont.setEtvCbapDocsend(etvCbapDocsend);
	}
	public void setEtvCbapVessel(String etvCbapVessel){
		etvBaplieCont.setEtvCbapVessel(etvCbapVessel);
	}
	public void setEtvCbapVoyage(String etvCbapVoyage){
		etvBaplieCont.setEtvCbapVoyage(etvCbapVoyage);
	}
	public void setEtvCbapContstwg(String etvCbapContstwg){
		etvBaplieCont.setEtvCbapContstwg(etvCbapContstwg);
	}
	public void setEtvCbapGroswqal(String etvCbapGroswqal){
		etvBaplieCont.setEtvCbapGroswqal(etvCbapGroswqal);
	}
	public void setEtvCbapGroswght(String etvCbapGroswght){
		etvBaplieCont.setEtvCbapGroswght(etvCbapGroswght);
	}
	public void setEtvCbapOlenfqal(String etvCbapOlenfqal){
		etvBaplieCont.setEtvCbapOlenfqal(etvCbapOlenfqal);
	}
	public void setEtvCbapOlenfrnt(String etvCbapOlenfrnt){
		etvBaplieCont.setEtvCbapOlenfrnt(etvCbapOlenfrnt);
	}
	public void setEtvCbapOlenbqal(String etvCbapOlenbqal){
		etvBaplieCont.setEtvCbapOlenbqal(etvCbapOlenbqal);
	}
	public void setEtvCbapOlenback(String etvCbapOlenback){
		etvBaplieCont.setEtvCbapOlenback(etvCbapOlenback);
	}
	
	public void setEtvCbapOwidlqal(String etvCbapOwidlqal){
		etvBaplieCont.setEtvCbapOwidlqal(etvCbapOwidlqal);
	}
	public void setEtvCbapOwidleft(String etvCbapOwidleft){
		etvBaplieCont.setEtvCbapOwidleft(etvCbapOwidleft);
	}
	public void setEtvCbapOwidrqal(String etvCbapOwidrqal){
		etvBaplieCont.setEtvCbapOwidrqal(etvCbapOwidrqal);
	}
	public void setEtvCbapOwidrght(String etvCbapOwidrght){
		etvBaplieCont.setEtvCbapOwidrght(etvCbapOwidrght);
	}
	public void setEtvCbapOverhqal(String etvCbapOverhqal){
		etvBaplieCont.setEtvCbapOverhqal(etvCbapOverhqal);
	}
	public void setEtvCbapOverhigh(String etvCbapOverhigh){
		etvBaplieCont.setEtvCbapOverhigh(etvCbapOverhigh);
	}
	public void setEtvCbapTmprqulf(String etvCbapTmprqulf){
		etvBaplieCont.setEtvCbapTmprqulf(etvCbapTmprqulf);
	}
	public void setEtvCbapTmprcont(String etvCbapTmprcont){
		etvBaplieCont.setEtvCbapTmprcont(etvCbapTmprcont);
	}
	public void setEtvCbapTmprmin(String etvCbapTmprmin){
		etvBaplieCont.setEtvCbapTmprmin(etvCbapTmprmin);
	}
	public void setEtvCbapTmprmax(String etvCbapTmprmax){
		etvBaplieCont.setEtvCbapTmprmax(etvCbapTmprmax);
	}
	public void setEtvCbapOrgnport(String etvCbapOrgnport){
		etvBaplieCont.setEtvCbapOrgnport(etvCbapOrgnport);
	}
	public void setEtvCbapDchgport(String etvCbapDchgport){
		etvBaplieCont.setEtvCbapDchgport(etvCbapDchgport);
	}
	public void setEtvCbapDestport(String etvCbapDestport){
		etvBaplieCont.setEtvCbapDestport(etvCbapDestport);
	}
	public void setEtvCbapRefnvlbm(String etvCbapRefnvlbm){
		etvBaplieCont.setEtvCbapRefnvlbm(etvCbapRefnvlbm);
	}
	public void setEtvCbapRefnvlet(String etvCbapRefnvlet){
		etvBaplieCont.setEtvCbapRefnvlet(etvCbapRefnvlet);
	}
	public void setEtvCbapContqulf(String etvCbapContqulf){
		etvBaplieCont.setEtvCbapContqulf(etvCbapContqulf);
	}
	public void setEtvCbapContno(String etvCbapContno){
		etvBaplieCont.setEtvCbapContno(etvCbapContno);
	}
	public void setEtvCbapContiso(String etvCbapContiso){
		etvBaplieCont.setEtvCbapContiso(etvCbapContiso);
	}
	public void setEtvCbapFullempt(String etvCbapFullempt){
		etvBaplieCont.setEtvCbapFullempt(etvCbapFullempt);
	}
	public void setEtvCbapClass(String etvCbapClass){
		etvBaplieCont.setEtvCbapClass(etvCbapClass);
	}
	public void setEtvCbapAtchqal1(String etvCbapAtchqal1){
		etvBaplieCont.setEtvCbapAtchqal1(etvCbapAtchqal1);
	}
	public void setEtvCbapAtchval1(String etvCbapAtchval1){
		etvBaplieCont.setEtvCbapAtchval1(etvCbapAtchval1);
	}
	public void setEtvCbapAtchqal2(String etvCbapAtchqal2){
		etvBaplieCont.setEtvCbapAtchqal2(etvCbapAtchqal2);
	}
	public void setEtvCbapAtchval2(String etvCbapAtchval2){
		etvBaplieCont.setEtvCbapAtchval2(etvCbapAtchval2);
	}
	public void setEtvCbapAtchqal3(String etvCbapAtchqal3){
		etvBaplieCont.setEtvCbapAtchqal3(etvCbapAtchqal3);
	}
	public void setEtvCbapAtchval3(String etvCbapAtchval3){
		etvBaplieCont.setEtvCbapAtchval3(etvCbapAtchval3);
	}
	public void setEtvCbapAtchqal4(String etvCbapAtchqal4){
		etvBaplieCont.setEtvCbapAtchqal4(etvCbapAtchqal4);
	}
	public void setEtvCbapAtchval4(String etvCbapAtchval4){
		etvBaplieCont.setEtvCbapAtchval4(etvCbapAtchval4);
	}
	public void setEtvCbapAtchqal5(String etvCbapAtchqal5){
		etvBaplieCont.setEtvCbapAtchqal5(etvCbapAtchqal5);
	}
	public void setEtvCbapAtchval5(String etvCbapAtchval5){
		etvBaplieCont.setEtvCbapAtchval5(etvCbapAtchval5);
	}
	public void setEtvCbapDngrimdg(String etvCbapDngrimdg){
		etvBaplieCont.setEtvCbapDngrimdg(etvCbapDngrimdg);
	}
	public void setEtvCbapImdgpage(String etvCbapImdgpage){
		etvBaplieCont.setEtvCbapImdgpage(etvCbapImdgpage);
	}
	public void setEtvCbapDngrunno(String etvCbapDngrunno){
		etvBaplieCont.setEtvCbapDngrunno(etvCbapDngrunno);
	}
	public void setEtvCbapDngrfqul(String etvCbapDngrfqul){
		etvBaplieCont.setEtvCbapDngrfqul(etvCbapDngrfqul);
	}
	public void setEtvCbapDngrflsh(String etvCbapDngrflsh){
		etvBaplieCont.setEtvCbapDngrflsh(etvCbapDngrflsh);
	}
	public void setEtvCbapDngrpack(String etvCbapDngrpack){
		etvBaplieCont.setEtvCbapDngrpack(etvCbapDngrpack);
	}
	public void setEtvCbapDngrems(String etvCbapDngrems){
		etvBaplieCont.setEtvCbapDngrems(etvCbapDngrems);
	}
	public void setEtvCbapDngrmfag(String etvCbapDngrmfag){
		etvBaplieCont.setEtvCbapDngrmfag(etvCbapDngrmfag);
	}
	public void setEtvCbapContoper(String etvCbapContoper){
		etvBaplieCont.setEtvCbapContoper(etvCbapContoper);
	}
	public void setEtvCbapOverslot(String etvCbapOverslot){
		etvBaplieCont.setEtvCbapOverslot(etvCbapOverslot);
	}
	public void setEtvCbapContcomm(String etvCbapContcomm){
		etvBaplieCont.setEtvCbapContcomm(etvCbapContcomm);
	}
	public void setEtvCbapShftstwg(String etvCbapShftstwg){
		etvBaplieCont.setEtvCbapShftstwg(etvCbapShftstwg);
	}
	public void setEtvCbapDngrfire(String etvCbapDngrfire){
		etvBaplieCont.setEtvCbapDngrfire(etvCbapDngrfire);
	}
	public void setEtvCbapPlanconfirm(String etvCbapPlanconfirm){
		etvBaplieCont.setEtvCbapPlanconfirm(etvCbapPlanconfirm);
	}
	public void setEtvCbapDirectdelv(String etvCbapDirectdelv){
		etvBaplieCont.setEtvCbapDirectdelv(etvCbapDirectdelv);
	}
	public void setEtvCbapNextvessel(String etvCbapNextvessel){
		etvBaplieCont.setEtvCbapNextvessel(etvCbapNextvessel);
	}
	public void setEtvCbapNextvoyage(String etvCbapNextvoyage){
		etvBaplieCont.setEtvCbapNextvoyage(etvCbapNextvoyage);
	}
	public void setEtvCbapContrmks(String etvCbapContrmks){
		etvBaplieCont.setEtvCbapContrmks(etvCbapContrmks);
	}
	public void setEtvCbapConttype(String etvCbapConttype){
		etvBaplieCont.setEtvCbapConttype(etvCbapConttype);
	}
	public void setEtvCbapTrckcode(String etvCbapTrckcode){
		etvBaplieCont.setEtvCbapTrckcode(etvCbapTrckcode);
	}
	public void setEtvCbapSpecialtype(String etvCbapSpecialtype){
		etvBaplieCont.setEtvCbapSpecialtype(etvCbapSpecialtype);
	}
	public void setEtvCbapDamage(String etvCbapDamage){
		etvBaplieCont.setEtvCbapDamage(etvCbapDamage);
	}
	public void setEtvCbapDirectdelvBefore(String etvCbapDirectdelvBefore){
		etvBaplieCont.setEtvCbapDirectdelvBefore(etvCbapDirectdelvBefore);
	}
	public void setCyyContContno(String cyyContContno){
		etvBaplieCont.setCyyContContno(cyyContContno);
	}
	public void setEtvCbapIndatetime(String etvCbapIndatetime){
		etvBaplieCont.setEtvCbapIndatetime(etvCbapIndatetime);
	}
	public void setEtvCbapOutdatetime(String etvCbapOutdatetime){
		etvBaplieCont.setEtvCbapOutdatetime(etvCbapOutdatetime);
	}
	public void setEtvCbapCount(String etvCbapCount){
		etvBaplieCont.setEtvCbapCount(etvCbapCount);
	}
	
	public void setVspShpDh(String vspShpDh){
		etvBaplieCont.setVspShpDh(vspShpDh);
	}
	
	public void setVspShpExtjob(String vspShpExtjob){
		etvBaplieCont.setVspShpExtjob(vspShpExtjob);
	}
	
	public void setVspShpIntstow(String vspShpIntstow){
		etvBaplieCont.setVspShpIntstow(vspShpIntstow);
	}
	
	/**
	 * The value is passed on under the record's Overvalue setter name, so getVspShpOvervalue
	 * returns it.
	 */
	public void setVspShpOvervalue(String vspShpOvervelue){
		etvBaplieCont.setVspShpOvervalue(vspShpOvervelue);
	}

	public void setVspShpPlanst(String vspShpPlanst){
		etvBaplieCont.setVspShpPlanst(vspShpPlanst);
	}

	public void setPodForeColor(String podForeColor){
		etvBaplieCont.setPodForeColor(podForeColor);
	}
	public void setOperatorForeColor(String operatorForeColor){
		etvBaplieCont.setOperatorForeColor(operatorForeColor);
	}
	public void setPodBackColor(String podBackColor){
		etvBaplieCont.setPodBackColor(podBackColor);
	}
	public void setOperatorBackColor(String operatorBackColor){
		etvBaplieCont.setOperatorBackColor(operatorBackColor);
	}
	
	public void setOutservice(String outservice){
		etvBaplieCont.setOutservice(outservice);
	}

	public void setVspShpCheck(String vspShpCheck){
		etvBaplieCont.setVspShpCheck(vspShpCheck);
	}
	
	public void setEtvCbapNestChk(String etvCbapNestChk){
		etvBaplieCont.setEtvCbapNestChk(etvCbapNestChk);
	}
	
	public void setUserId(String userId){
		etvBaplieCont.setUserId(userId);
	}
	
	/**
	 * Writes the bill full/empty value into the record. It is separate from setEtvCbapFullempt,
	 * which sets a different record field.
	 */
	public void setEtvCbapBillFullempt(String etvCabpBillFullempt){
		etvBaplieCont.setEtvCbapBillFullempt(etvCabpBillFullempt);
	}
	
	public void setCyhFireCode(String cyhFireCode){
		etvBaplieCont.setCyhFireCode(cyhFireCode);
	}
	
	public void setVspShpPlanGC(String vspShpPlanGC)
	{
		etvBaplieCont.setVspShpPlanGC(vspShpPlanGC);
	}
	
	public void setFpodForeColor(String fpodForeColor)
	{
		etvBaplieCont.setFpodForeColor(fpodForeColor);
		
	}
	
	public void setFpodBackColor(String fpodBackColor)
	{
		etvBaplieCont.setFpodBackColor(fpodBackColor);
	}
	


	public void setSbExcept(String sbExcept)
	{
		etvBaplieCont.setSbExcept(sbExcept);
	}

	public void setSizeV(String sizeV)
	{
		etvBaplieCont.setSizeV(sizeV);
	}
	
	public void setSizeV24(String sizeV24)
	{
		etvBaplieCont.setSizeV24(sizeV24);
	}
	
	public void setSizeV24HC(String sizeV24HC)
	{
		etvBaplieCont.setSizeV24HC(sizeV24HC);
	}
	
	public void setVspShpPrioFlg(String vspshpPrioFlg)
	{
		etvBaplieCont.setVspShpPrioFlg(vspshpPrioFlg);
	}
	
	public void setContHoldFlg(String contholdFlg)
	{
		etvBaplieCont.setContHoldFlg(contholdFlg);
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1)
	{
		etvBaplieCont.setCrntPsnIdxNo1(crntPsnIdxNo1);
	}
	
	public void setUpdDt(String updDt)
	{
		etvBaplieCont.setUpdDt(updDt);
	}
	
	public void setEtvCbapCrstamp(String etvCbapCrstamp)
	{
		// Forwards the creation stamp unchanged. This layer does not fill it automatically.
		etvBaplieCont.setEtvCbapCrstamp(etvCbapCrstamp);		
	}
	
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2)
	{
		etvBaplieCont.setCrntPsnIdxNo2(crntPsnIdxNo2);
	}
	
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3)
	{
		etvBaplieCont.setCrntPsnIdxNo3(crntPsnIdxNo3);
	}
	
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4)
	{
		etvBaplieCont.setCrntPsnIdxNo4(crntPsnIdxNo4);
	}
	
	public void setSource(String source)
	{
		// Forwards the source value as given.
		etvBaplieCont.setSource(source);		
	}

	public void setEtvCbapNextport(String etvCbapNextport) {
		etvBaplieCont.setEtvCbapNextport(etvCbapNextport);
	}

	public void setUpdateChk(String updateChk) {
		etvBaplieCont.setUpdateChk(updateChk);
	}
	
	public void setVspShpPlanseq(String vspShpPlanseq) {
		etvBaplieCont.setVspShpPlanseq(vspShpPlanseq);
	}
	
	public void setShiftReason(String shiftReason) {
		etvBaplieCont.setShiftReason(shiftReason);
	}
	
	public void setBillOperator(String billOperator) {
		etvBaplieCont.setBillOperator(billOperator);
	}		
	
	/**
	 * The next accessors read and write fields kept only on this object. They work even when the
	 * record is null.
	 */
	public String getErrorDesc(){
		return errorDesc;
	}
	
	public void setErrorDesc(String errorDesc){
		this.errorDesc = errorDesc;
	}
	
	public String getErrorHandling(){
		return errorHandling;
	}
	
	public void setErrorHandling(String errorHandling){
		this.errorHandling = errorHandling;
	}
	
	/**
	 * Plain boolean accessors for row selection. Bean-style frameworks would see a property named
	 * "checked".
	 */
	public boolean isChecked(){
		return checked;
	}
	
	public void setChecked(boolean checked){
		this.checked = checked;
	}
	
	/**
	 * The accessor pair is isNew()/setNew(boolean), which bean introspection treats as a boolean
	 * property named "new".
	 */
	public boolean isNew(){
		return isNew;
	}
	
	public void setNew(boolean isNew){
		this.isNew = isNew;
	}	
	
	/**
	 * rotNo is stored locally and is never copied into the record.
	 */
	public String getRotNo(){
		return rotNo;
	}
	
	public void setRotNo(String rotNo){
		this.rotNo = rotNo;
	}
	
	
	/**
	 * The alias getters below are read-only views over record fields, so they have no setters.
	 * Changing etvCbapContstwg through setEtvCbapContstwg changes what getStowage returns.
	 */
	public String getStowage(){
		return getEtvCbapContstwg();
	}
	
	public String getVessel(){
		return getEtvCbapVessel();
	}
	
	public String getVoyage(){
		return getEtvCbapVoyage();
	}
	
	public String getCntrNo(){
		return getEtvCbapContno();
	}
	
	public String getISO(){
		return getEtvCbapContiso();
	}
	
	/**
	 * POD here is the record's discharge port (Dchgport), not its destination port (Destport).
	 */
	public String getPod(){
		return getEtvCbapDchgport();
	}
	/**
	 * Operator resolves to the record's Contoper field.
	 */
	public String getOperator(){
		return getEtvCbapContoper();
	}
	
	/**
	 * Returns the Tmprcont field only. Tmprmin and Tmprmax have to be read separately.
	 */
	public String getTemp(){
		return getEtvCbapTmprcont();		
	}	
	
	/**
	 * Returns the snapshot, which may differ from getCls() once the record's class has been
	 * edited.
	 */
	public String getBeforeCls() {
		return beforeCls;
	}
	
	/**
	 * Live class value from the record, the counterpart of getBeforeCls().
	 */
	public String getCls(){
		return getEtvCbapClass();
	}
	
	/**
	 * Stores only the snapshot. It does not change the record's class.
	 */
	public void setBeforeCls(String cls) {
		this.beforeCls = cls;
	}		

	/**
	 * The five slot accessors below read and write local fields only. Setting them does not touch
	 * the record.
	 */
	public String getOdfSlot() {
		return odfSlot;
	}

	public void setOdfSlot(String odfSlot) {
		this.odfSlot = odfSlot;
	}

	public String getOdbSlot() {
		return odbSlot;
	}

	public void setOdbSlot(String odbSlot) {
		this.odbSlot = odbSlot;
	}

	public String getOdlSlot() {
		return odlSlot;
	}

	public void setOdlSlot(String odlSlot) {
		this.odlSlot = odlSlot;
	}

	public String getOdrSlot() {
		return odrSlot;
	}

	public void setOdrSlot(String odrSlot) {
		this.odrSlot = odrSlot;
	}

	public String getOdtSlot() {
		return odtSlot;
	}

	public void setOdtSlot(String odtSlot) {
		this.odtSlot = odtSlot;
	}

	/**
	 * Snapshot counterpart of getEtvCbapNestChk() on the record.
	 */
	public String getBeforeNestChk() {
		return beforeNestChk;
	}

	public void setBeforeNestChk(String beforeNestChk) {
		this.beforeNestChk = beforeNestChk;
	}
	
	/**
	 * B/L number and customer live on the record and are forwarded in both directions.
	 */
	public String getBlNo(){
		return etvBaplieCont.getBlNo();
	}
	
	public void setBlNo(String blNo){
		etvBaplieCont.setBlNo(blNo);
	}
	
	public String getCustomer(){
		return etvBaplieCont.getCustomer();
	}
	
	public void setCustomer(String customer){
		etvBaplieCont.setCustomer(customer);
	}
	
	/**
	 * The before setters below store snapshots locally. Calling them does not change any record
	 * value, so a caller usually fills them from the matching live getters before editing.
	 */
	public void setBeforeStowage(String beforeStowage){
		this.beforeStowage = beforeStowage;
	}
	
	/**
	 * Named after container number. Its live counterpart is getCntrNo(), which returns the
	 * record's Contno.
	 */
	public void setBeforeContainer(String contNo){
		this.beforeContainer = contNo;
	}
	
	public void setBeforeISO(String iso){
		this.beforeISO = iso;
	}
	
	public void setBeforeOperator(String operator){
		this.beforeOperator = operator;
	}	
	
	public void setBeforeFullempt(String fullempt){
		this.beforeFullempt = fullempt;
	}	
	
	/**
	 * The live counterpart is getPod(), which reads the discharge port.
	 */
	public void setBeforePOD(String pod){
		this.beforePOD = pod;
	}
	
	public void setBeforeCommodity(String commodity){
		this.beforeCommodity = commodity;
	}
	
	/**
	 * The live counterpart is getTemp(), which reads Tmprcont.
	 */
	public void setBeforeTemperature(String temperature){
		this.beforeTemperature = temperature;
	}
	
	public void setBeforeIMDG(String imdg){
		this.beforeIMDG = imdg;
	}
	
	public void setBeforeContainerType(String containerType){
		this.beforeContainerType = containerType;
	}
	
	public void setBeforeVerified(String verified){
		this.beforeVerified = verified;
	}	
	
	/**
	 * The before getters below return only what the matching setters stored, or null if they were
	 * never called.
	 */
	public String getBeforeStowage(){
		return beforeStowage;
	}
	
	public String getBeforeContainer(){
		return beforeContainer;
	}
	
	public String getBeforeISO(){
		return beforeISO;
	}
	
	public String getBeforeOperator(){
		return beforeOperator;
	}	
	
	public String getBeforeFullempt(){
		return beforeFullempt;
	}	
	
	public String getBeforePOD(){
		return beforePOD;
	}
	
	public String getBeforeCommodity(){
		return beforeCommodity;
	}
	
	public String getBeforeTemperature(){
		return beforeTemperature;
	}
	
	public String getBeforeIMDG(){
		return beforeIMDG;
	}
	
	public String getBeforeContainerType(){
		return beforeContainerType;
	}	

	public String getBeforeVerified(){
		return beforeVerified;
	}
	
	/**
	 * Service code forwarded to the record. The property name has a lowercase v after get.
	 */
	public String getvService(){
		return etvBaplieCont.getvService();
	}
	
	public void setvService(String serviceCode){
		etvBaplieCont.setvService(serviceCode);
	}
	
	/**
	 * The slave container list is kept on the record as a single string. This class does not split
	 * or parse it.
	 */
	public String getSlaveContList(){
		return etvBaplieCont.getSlaveContList();
	}
	
	public void setSlaveContList(String slaveContList){
		etvBaplieCont.setSlaveContList(slaveContList);
	}
	
	/**
	 * This earlier slave-list value is stored on the record, unlike the locally held before*
	 * snapshots above.
	 */
	public String getBeforeSlaveContList(){
		return etvBaplieCont.getBeforeSlaveContList();
	}
	
	public void setBeforeSlaveContList(String beforeSlaveContList){
		etvBaplieCont.setBeforeSlaveContList(beforeSlaveContList);
	}
	
	/**
	 * Container type alias over the record's Conttype field.
	 */
	public String getCntrType(){
		return getEtvCbapConttype();
	}
	
	/**
	 * Returns the constant "D" for every row and has no setter. It never reads the record, so it
	 * also works when the record is null.
	 */
	public String getDisLoad(){
		return "D";
	}
	
	/**
	 * Commodity alias over the record's Contcomm field.
	 */
	public String getCommodity(){
		return getEtvCbapContcomm();
	}
	
	/**
	 * Weight here is the gross weight field (Groswght), not the separate measured weight returned
	 * by getMeasWgt().
	 */
	public String getWeight(){
		return getEtvCbapGroswght();
	}
	
	/**
	 * IMDG here is the record's Dngrimdg field, not getCyhMastImdg().
	 */
	public String getImdg(){
		return getEtvCbapDngrimdg();
	}
	
	/**
	 * Npod colours are forwarded like the POD, FPOD and operator colours above.
	 */
	public String getNpodForeColor(){
		return etvBaplieCont.getNpodForeColor();
	}
	public void setNpodForeColor(String npodForeColor){
		etvBaplieCont.setNpodForeColor(npodForeColor);
	}
	
	public String getNpodBackColor(){
		return etvBaplieCont.getNpodBackColor();
	}
	public void setNpodBackColor(String npodBackColor){
		etvBaplieCont.setNpodBackColor(npodBackColor);
	}
	
	/**
	 * Snapshot of the VspShp check value, kept locally and compared by callers with
	 * getVspShpCheck().
	 */
	public String getBeforeVspShpCheck(){
		return beforeVspShpCheck;
	}
	
	public void setBeforeVspShpCheck(String vspShpCheck){
		beforeVspShpCheck = vspShpCheck;
	}
	
	/**
	 * Measured weight, forwarded separately from getWeight(), which reads the gross weight field.
	 */
	public String getMeasWgt()
	{
		return etvBaplieCont.getMeasWgt();
	}
	public void setMeasWgt(String measWgt)
	{
		etvBaplieCont.setMeasWgt(measWgt);
	}
	
	/**
	 * Location is stored on the record and forwarded both ways unchanged.
	 */
	public String getLocation()
	{
		return etvBaplieCont.getLocation();
	}
	
	public void setLocation (String location)
	{
		etvBaplieCont.setLocation(location);
	}
	
	/**
	 * The loading VVD string is forwarded as is. This class does not split it into vessel and
	 * voyage, which come from getVessel() and getVoyage().
	 */
	public String getLoadingVVD()
	{
		return etvBaplieCont.getLoadingVVD();
	}
	public void setLoadingVVD(String loadingVVD)
	{
		etvBaplieCont.setLoadingVVD(loadingVVD);
	}
	
}
