/*
 * Wraps one InboundReconcile record for the inbound-reconcile screen and exposes its fields as
 * bean-style getters and setters. Most accessors simply forward to the wrapped domain object, so
 * reading or editing a value through this wrapper reads or changes that same object. A smaller
 * group of values lives only in this wrapper: the second check flag, the row background color, the
 * rotation number, the per-field mismatch strings and the temperature text. These never reach the
 * domain object. The wrapper holds the domain object from construction onward, and every
 * forwarding accessor relies on it being non-null.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.tos.document.InboundReconcile;
import com.evratia.tos.ui.document.inbound.view.InboundListMemberUo;

import java.util.List;

import org.eclipse.swt.graphics.Color;

/**
 * 
 * 이 클래스는 tos서버에 전달 받은결과를 ui로 전달하는 역활을 합니다. 즉 tos서버와 ui간에 데이터 매핑을 합니다.
 */

public class InboundReconcileUo extends InboundListMemberUo {

	/**
	 * Kept here typed as InboundReconcile so the forwarding accessors can reach reconcile-only
	 * fields that the superclass type does not declare. Every forwarding method dereferences it,
	 * so a null value makes each of them throw NullPointerException.
	 */
	private InboundReconcile domain;
	/**
	 * A flag held only in this wrapper and never written to the domain object. It starts as false
	 * and changes only through setChecked2.
	 */
	private boolean checked2;
	/**
	 * A reference only: this class neither creates nor disposes the SWT Color. Whoever supplies it
	 * keeps ownership, and it stays null until setBackColor is called.
	 */
	private Color backColor;
	
	/**
	 * Backs the overriding getRotNo and setRotNo, so the rotation number shown for this row is
	 * stored in the wrapper rather than in the domain object.
	 */
	private String rotNo;
	
    /**
     * The mismatch strings that follow are wrapper-only state. Each starts as null and holds
     * whatever its setter last stored, and none is derived from or copied into the domain object.
     */
    private String isoMismatch;
    private String podMismatch;
    private String oprMismatch;
    private String wgtMismatch;
    private String fmMismatch;
    private String commMismatch;
    private String classMismatch;
    private String vvdMismatch;
    private String sealMismatch;
    private String oogMismatch;
    private String tempMismatch;
	/**
	 * Backs the overriding getTemp. It is separate from the domain's temp2 value, which getTemp2
	 * and setTemp2 forward to the domain.
	 */
	private String temp;

	/**
	 * The same instance goes to the superclass constructor and into the local field, so at
	 * construction both levels see one object. Because of that, edits made through the forwarding
	 * setters are visible to anything else that holds this domain object.
	 */
	public InboundReconcileUo(InboundReconcile _domain) {
		super(_domain);
		this.domain = _domain;
	}

	public InboundReconcile getDomain() {
		return domain;
	}

	/**
	 * Replaces only this class's reference. The superclass constructor already received the
	 * original object, and this method does not pass the new one to the superclass.
	 */
	public void setDomain(InboundReconcile domain) {
		this.domain = domain;
	}

	public boolean isChecked2() {
		return checked2;
	}

	/**
	 * This setter stores only in the wrapper and has no effect on the domain object.
	 */
	public void setChecked2(boolean checked2) {
		this.checked2 = checked2;
	}

	public Color getBackColor() {
		return backColor;
	}

	/**
	 * The setter keeps the caller's Color as given, and a later call simply overwrites the
	 * reference without disposing the old one.
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}
	
	
	
	/**
	 * Returns the wrapper's own field, not a domain value. It is null until setRotNo has been
	 * called on this instance, whatever the domain object contains.
	 */
	@Override
	public String getRotNo() {
		return rotNo;
	}

	/**
	 * Because this overrides the superclass setter, a rotation number set through this type is
	 * stored only in this wrapper's field.
	 */
	@Override
	public void setRotNo(String rotNo) {
		this.rotNo = rotNo;
	}

	/**
	 * The mismatch getters here return exactly the string their setter last stored. Nothing in
	 * this class computes or clears these strings, so a value stays until it is overwritten.
	 */
	public String getIsoMismatch() {
		return isoMismatch;
	}

	public void setIsoMismatch(String isoMismatch) {
		this.isoMismatch = isoMismatch;
	}

	public String getPodMismatch() {
		return podMismatch;
	}

	public void setPodMismatch(String podMismatch) {
		this.podMismatch = podMismatch;
	}

	public String getOprMismatch() {
		return oprMismatch;
	}

	public void setOprMismatch(String oprMismatch) {
		this.oprMismatch = oprMismatch;
	}

	public String getWgtMismatch() {
		return wgtMismatch;
	}

	public void setWgtMismatch(String wgtMismatch) {
		this.wgtMismatch = wgtMismatch;
	}

	public String getFmMismatch() {
		return fmMismatch;
	}

	public void setFmMismatch(String fmMismatch) {
		this.fmMismatch = fmMismatch;
	}

	public String getCommMismatch() {
		return commMismatch;
	}

	public void setCommMismatch(String commMismatch) {
		this.commMismatch = commMismatch;
	}

	public String getClassMismatch() {
		return classMismatch;
	}

	public void setClassMismatch(String classMismatch) {
		this.classMismatch = classMismatch;
	}

	public String getVvdMismatch() {
		return vvdMismatch;
	}

	public void setVvdMismatch(String vvdMismatch) {
		this.vvdMismatch = vvdMismatch;
	}

	public String getSealMismatch() {
		return sealMismatch;
	}

	public void setSealMismatch(String sealMismatch) {
		this.sealMismatch = sealMismatch;
	}

	public String getOogMismatch() {
		return oogMismatch;
	}

	public void setOogMismatch(String oogMismatch) {
		this.oogMismatch = oogMismatch;
	}

	public String getTempMismatch() {
		return tempMismatch;
	}

	public void setTempMismatch(String tempMismatch) {
		this.tempMismatch = tempMismatch;
	}

	/**
	 * Returns the domain's list as the domain hands it back, with no wrapping or copying in this
	 * method. Changes made to the returned list therefore follow whatever the domain's getter
	 * returned.
	 */
	public List<String> getClassCodeList() {
		return domain.getClassCodeList();
	}

	/**
	 * The list is passed straight to the domain object. A null list is forwarded unchanged,
	 * because this method does no checking of its own.
	 */
	public void setClassCodeList(List<String> classCodeList) {
		domain.setClassCodeList(classCodeList);
	}

	/**
	 * From here on, each getter and setter pair forwards to the same-named domain accessor. As a
	 * result, a value set through this wrapper can be read back through the domain object, and the
	 * other way round.
	 */
	public String getCntrNo2() {
		return domain.getCntrNo2();
	}

	public void setCntrNo2(String cntrNo2) {
		domain.setCntrNo2(cntrNo2);
	}

	public String getStowage2() {
		return domain.getStowage2();
	}

	public void setStowage2(String stowage2) {
		domain.setStowage2(stowage2);
	}

	public String getIso2() {
		return domain.getIso2();
	}

	public void setIso2(String iso2) {
		domain.setIso2(iso2);
	}

	public String getClass2() {
		return domain.getClass2();
	}

	public void setClass2(String class2) {
		domain.setClass2(class2);
	}

	public String getOpr2() {
		return domain.getOpr2();
	}

	public void setOpr2(String opr2) {
		domain.setOpr2(opr2);
	}

	public String getFm2() {
		return domain.getFm2();
	}

	public void setFm2(String fm2) {
		domain.setFm2(fm2);
	}

	public String getPol2() {
		return domain.getPol2();
	}

	public void setPol2(String pol2) {
		domain.setPol2(pol2);
	}

	public String getPod2() {
		return domain.getPod2();
	}

	public void setPod2(String pod2) {
		domain.setPod2(pod2);
	}

	public String getPor2() {
		return domain.getPor2();
	}

	public void setPor2(String por2) {
		domain.setPor2(por2);
	}

	public String getWgt2() {
		return domain.getWgt2();
	}

	public void setWgt2(String wgt2) {
		domain.setWgt2(wgt2);
	}

	public String getComm2() {
		return domain.getComm2();
	}

	public void setComm2(String comm2) {
		domain.setComm2(comm2);
	}

	public String getTemp2() {
		return domain.getTemp2();
	}

	public void setTemp2(String temp2) {
		domain.setTemp2(temp2);
	}

	public String getImdg2() {
		return domain.getImdg2();
	}

	public void setImdg2(String imdg2) {
		domain.setImdg2(imdg2);
	}

	public String getUnno2() {
		return domain.getUnno2();
	}

	public void setUnno2(String unno2) {
		domain.setUnno2(unno2);
	}

	public String getNextVessel2() {
		return domain.getNextVessel2();
	}

	public void setNextVessel2(String nextVessel2) {
		domain.setNextVessel2(nextVessel2);
	}

	public String getNpod2() {
		return domain.getNpod2();
	}

	public void setNpod2(String npod2) {
		domain.setNpod2(npod2);
	}

	public String getFpod2() {
		return domain.getFpod2();
	}

	public void setFpod2(String fpod2) {
		domain.setFpod2(fpod2);
	}

	public String getVservice2() {
		return domain.getVservice2();
	}

	public void setVservice2(String vservice2) {
		domain.setVservice2(vservice2);
	}

	public String getShiftStowage2() {
		return domain.getShiftStowage2();
	}

	public void setShiftStowage2(String shiftStowage2) {
		domain.setShiftStowage2(shiftStowage2);
	}

	public String getOdSf2() {
		return domain.getOdSf2();
	}

	public void setOdSf2(String odSf2) {
		domain.setOdSf2(odSf2);
	}

	public String getOdSb2() {
		return domain.getOdSb2();
	}

	public void setOdSb2(String odSb2) {
		domain.setOdSb2(odSb2);
	}

	public String getOdSl2() {
		return domain.getOdSl2();
	}

	public void setOdSl2(String odSl2) {
		domain.setOdSl2(odSl2);
	}

	public String getOdSt2() {
		return domain.getOdSt2();
	}

	public void setOdSt2(String odSt2) {
		domain.setOdSt2(odSt2);
	}

	public String getOdF2() {
		return domain.getOdF2();
	}

	public void setOdF2(String odF2) {
		domain.setOdF2(odF2);
	}

	/**
	 * The matching getter, getOdR2, sits further down the class, next to the other od accessors.
	 * Both of them forward to the domain object.
	 */
	public void setOdR2(String odR2) {
		domain.setOdR2(odR2);
	}

	public String getOdT2() {
		return domain.getOdT2();
	}

	public void setOdT2(String odT2) {
		domain.setOdT2(odT2);
	}

	public String getHandle2() {
		return domain.getHandle2();
	}

	public void setHandle2(String handle2) {
		domain.setHandle2(handle2);
	}

	public String getType2() {
		return domain.getType2();
	}

	public void setType2(String type2) {
		domain.setType2(type2);
	}

	public String getDirect2() {
		return domain.getDirect2();
	}

	public void setDirect2(String direct2) {
		domain.setDirect2(direct2);
	}

	public String getDamage2() {
		return domain.getDamage2();
	}

	public void setDamage2(String damage2) {
		domain.setDamage2(damage2);
	}

	public String getError2() {
		return domain.getError2();
	}

	public void setError2(String error2) {
		domain.setError2(error2);
	}

	public String getReserved2() {
		return domain.getReserved2();
	}

	public void setReserved2(String reserved2) {
		domain.setReserved2(reserved2);
	}

	public String getBundleChk2() {
		return domain.getBundleChk2();
	}

	public void setBundleChk2(String bundleChk2) {
		domain.setBundleChk2(bundleChk2);
	}

	public String getMasterCntr2() {
		return domain.getMasterCntr2();
	}

	public void setMasterCntr2(String masterCntr2) {
		domain.setMasterCntr2(masterCntr2);
	}

	public String getPriority2() {
		return domain.getPriority2();
	}

	public void setPriority2(String priority2) {
		domain.setPriority2(priority2);
	}

	/**
	 * The names without the 2 suffix also forward to the domain object. Here the suffix does not
	 * decide whether a value is stored in the wrapper or in the domain object.
	 */
	public String getBlNumber() {
		return domain.getBlNumber();
	}

	public void setBlNumber(String blNumber) {
		domain.setBlNumber(blNumber);
	}

	public String getSealNo() {
		return domain.getSealNo();
	}

	public void setSealNo(String sealNo) {
		domain.setSealNo(sealNo);
	}

	public String getSealNo2() {
		return domain.getSealNo2();
	}

	public void setSealNo2(String sealNo2) {
		domain.setSealNo2(sealNo2);
	}
	
	public String getSealNo3() {
		return domain.getSealNo3();
	}

	public void setSealNo3(String sealNo3) {
		domain.setSealNo3(sealNo3);
	}

	public String getShipperName() {
		return domain.getShipperName();
	}

	public void setShipperName(String shipperName) {
		domain.setShipperName(shipperName);
	}

	public String getConsigneeName() {
		return domain.getConsigneeName();
	}

	public void setConsigneeName(String consigneeName) {
		domain.setConsigneeName(consigneeName);
	}

	public String getRemark() {
		return domain.getRemark();
	}

	public void setRemark(String sRemark) {
		domain.setRemark(sRemark);
	}

	public String getMatched() {
		return domain.getMatched();
	}

	public void setMatched(String sMatched) {
		domain.setMatched(sMatched);
	}

	public String getNextVoyage2() {
		return domain.getNextVoyage2();
	}

	public void setNextVoyage2(String sNextVoyage2) {
		domain.setNextVoyage2(sNextVoyage2);
	}

	public String getOdSr2() {
		return domain.getOdSr2();
	}

	public void setOdSr2(String sOdSr2) {
		domain.setOdSr2(sOdSr2);
	}

	public String getOdB2() {
		return domain.getOdB2();
	}

	public void setOdB2(String sOdB2) {
		domain.setOdB2(sOdB2);
	}

	public String getOdL2() {
		return domain.getOdL2();
	}

	public void setOdL2(String sOdL2) {
		domain.setOdL2(sOdL2);
	}

	/**
	 * This getter pairs with setOdR2 defined earlier. Both read and write the same domain value,
	 * so the split placement does not change how they behave.
	 */
	public String getOdR2() {
		return domain.getOdR2();
	}
	
	 /**
	  * The multi IMDG and UN number values are kept as single strings in the domain object. This
	  * class passes them through without splitting or checking them.
	  */
	 public String getMultiimdg() {
			return domain.getMultiimdg() ;
		 }

		 public void setMultiimdg(String multiimdg) {
			 domain.setMultiimdg(multiimdg);
		 }
		 
		 public String getMultiimdg2() {
			return domain.getMultiimdg2() ;
		 }

		 public void setMultiimdg2(String multiimdg2) {
			 domain.setMultiimdg2(multiimdg2);
		 }
		 
		 public String getMultiunno() {
			return domain.getMultiunno() ;
		 }

		 public void setMultiunno(String multiunno) {
			 domain.setMultiunno(multiunno);
		 }
		 
		 public String getMultiunno2() {
			return domain.getMultiunno2() ;
		 }

		 public void setMultiunno2(String multiunno2) {
			 domain.setMultiunno2(multiunno2);
		 }

			/**
			 * These color values are strings held in the domain object. They are separate from the
			 * SWT Color in backColor, and this class never converts between the two.
			 */
			public String getOperForecolor2() {
				return domain.getOperForecolor2();
			}

			public void setOperForecolor2(String operForecolor2) {
				domain.setOperForecolor2(operForecolor2);
			}

			public String getOperBackcolor2() {
				return domain.getOperBackcolor2();
			}

			public void setOperBackcolor2(String operBackcolor2) {
				domain.setOperBackcolor2(operBackcolor2);
			}

			public String getPodForecolor2() {
				return domain.getPodForecolor2();
			}

			public void setPodForecolor2(String podForecolor2) {
				domain.setPodForecolor2(podForecolor2);
			}

			public String getPodBackcolor2() {
				return domain.getPodBackcolor2();
			}

			public void setPodBackcolor2(String podBackcolor2) {
				domain.setPodBackcolor2(podBackcolor2);
			}

			public String getFpodForecolor2() {
				return domain.getFpodForecolor2();
			}

			public void setFpodForecolor2(String fpodForecolor2) {
				domain.setFpodForecolor2(fpodForecolor2);
			}

			public String getFpodBackcolor2() {
				return domain.getFpodBackcolor2();
			}

			public void setFpodBackcolor2(String fpodBackcolor2) {
				domain.setFpodBackcolor2(fpodBackcolor2);
			}

			public String getNpodForecolor2() {
				return domain.getNpodForecolor2();
			}

			public void setNpodForecolor2(String npodForecolor2) {
				domain.setNpodForecolor2(npodForecolor2);
			}

			public String getNpodBackcolor2() {
				return domain.getNpodBackcolor2();
			}

			public void setNpodBackcolor2(String npodBackcolor2) {
				domain.setNpodBackcolor2(npodBackcolor2);
			}

			public String getOverslot2() {
				return domain.getOverslot2();
			}

			public void setOverslot2(String overslot2) {
				domain.setOverslot2(overslot2);
			}

			@Override
			public String getVspShpDh() {
				return domain.getVspShpDh();
			}

			@Override
			public void setVspShpDh(String vspShpDh) {
				domain.setVspShpDh(vspShpDh);
			}

			@Override
			public String getVspShpExtjob() {
				return domain.getVspShpExtjob();
			}

			@Override
			public void setVspShpExtjob(String vspShpExtjob) {
				domain.setVspShpExtjob(vspShpExtjob);
			}

			@Override
			public String getVspShpIntstow() {
				return domain.getVspShpIntstow();
			}

			@Override
			public void setVspShpIntstow(String vspShpIntstow) {
				domain.setVspShpIntstow(vspShpIntstow);
			}

			@Override
			public String getVspShpOvervalue() {
				return domain.getVspShpOvervalue();
			}

			@Override
			public void setVspShpOvervalue(String vspShpOvervalue) {
				domain.setVspShpOvervalue(vspShpOvervalue);
			}

			@Override
			public String getVspShpPlanst() {
				return domain.getVspShpPlanst();
			}

			@Override
			public void setVspShpPlanst(String vspShpPlanst) {
				domain.setVspShpPlanst(vspShpPlanst);
			}

			@Override
			public String getEtvCbapBillFullempt() {
				return domain.getEtvCbapBillFullempt();
			}

			@Override
			public void setEtvCbapBillFullempt(String etvCbapBillFullempt) {
				domain.setEtvCbapBillFullempt(etvCbapBillFullempt);
			}

			@Override
			public String getSbExcept() {
				return domain.getSbExcept();
			}

			@Override
			public void setSbExcept(String sbExcept) {
				domain.setSbExcept(sbExcept);
			}

			@Override
			public String getShiftReason() {
				return domain.getShiftReason();
			}

			@Override
			public void setShiftReason(String shiftReason) {
				domain.setShiftReason(shiftReason);
			}

			/**
			 * The four position index accessors are independent of one another. Each one forwards
			 * a single string to the domain object, and nothing in this class keeps them in order
			 * or in sync.
			 */
			@Override
			public String getCrntPsnIdxNo1() {
				return domain.getCrntPsnIdxNo1();
			}

			@Override
			public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
				domain.setCrntPsnIdxNo1(crntPsnIdxNo1);
			}

			@Override
			public String getCrntPsnIdxNo2() {
				return domain.getCrntPsnIdxNo2();
			}

			@Override
			public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
				domain.setCrntPsnIdxNo2(crntPsnIdxNo2);
			}

			@Override
			public String getCrntPsnIdxNo3() {
				return domain.getCrntPsnIdxNo3();
			}

			@Override
			public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
				domain.setCrntPsnIdxNo3(crntPsnIdxNo3);
			}

			@Override
			public String getCrntPsnIdxNo4() {
				return domain.getCrntPsnIdxNo4();
			}

			@Override
			public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
				domain.setCrntPsnIdxNo4(crntPsnIdxNo4);
			}

			@Override
			public String getSource() {
				return domain.getSource();
			}

			@Override
			public void setSource(String source) {
				domain.setSource(source);
			}

			@Override
			public String getEtvCbapDocsend() {
				return domain.getEtvCbapDocsend();
			}

			@Override
			public void setEtvCbapDocsend(String etvCbapDocsend) {
				domain.setEtvCbapDocsend(etvCbapDocsend);
			}

			public String getEtvCcprDocsend() {
				return domain.getEtvCcprDocsend();
			}

			public void setEtvCcprDocsend(String etvCcprDocsend) {
				domain.setEtvCcprDocsend(etvCcprDocsend);
			}

			/**
			 * The save mode is stored in the domain object along with the record data, so whatever
			 * reads that object later sees the last mode set through this wrapper.
			 */
			public String getSaveMode() {
				return domain.getSaveMode();
			}

			public void setSaveMode(String saveMode) {
				domain.setSaveMode(saveMode);
			}

			public String getBilNo() {
				return domain.getBilNo();
			}

			public void setBilNo(String bilNo) {
				domain.setBilNo(bilNo);
	}
	
	/**
	 * This override returns the wrapper's own temp field, not a domain value. It stays null until
	 * setTemp is called, even when the domain object holds temperature data.
	 */
	@Override
	public String getTemp() {
		return temp;
	}

	/**
	 * The value is stored only in this wrapper. It does not change the domain object's temp2 or
	 * any other domain field.
	 */
	public void setTemp(String temp) {
		this.temp = temp;
	}
	

	/**
	 * Forwards to the domain's measured weight. This value is separate from wgt2, which getWgt2
	 * and setWgt2 forward to a different domain accessor.
	 */
	public String getMeasWgt2() {
		return domain.getMeasWgt2() ;
	 }

	 public void setMeasWgt2(String measWgt2) {
		 domain.setMeasWgt2(measWgt2);
	 }	
}
