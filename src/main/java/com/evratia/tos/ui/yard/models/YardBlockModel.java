/*
 * Holds one yard block's attributes, such as its codes, direction codes, row and tier limits,
 * machine type and auto-coverage flag, along with the IBlock it belongs to. Beyond plain getters
 * and setters, its methods raise named property-change events through the inherited
 * propertyChanged, passing the given object as either the old or the new value, so listeners must
 * key on the event name to know which slot holds the payload.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.IBlock;

/**
 * Block 객체를 나타내는 Model
 *
 */
public class YardBlockModel extends UIBasicModel{
	private static final long serialVersionUID = 4125559402600403582L;
	private String blckIdxNo;
	private String blckName;
	private String blckTpCd;
	private String blckTpDtlCd;
	private String virtualFlag;
	private String bayDirCd;
	private String rowDirCd;
	/**
	 * The three counts start at zero until a setter runs; nothing here checks them against each
	 * other or for negatives.
	 */
	private int maxRow;
	private int maxTier;
	private int usblTierKnt;
	private String machineTp;
	private boolean applyAutoCvrgFlg;

	/**
	 * Field named like the imported type, so the getter's return type is written out in full.
	 */
	private IBlock IBlock;
	public String getBlckIdxNo() {
		return blckIdxNo;
	}
	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}
	public String getBlckName() {
		return blckName;
	}
	public void setBlckName(String blckName) {
		this.blckName = blckName;
	}
	public String getBlckTpCd() {
		return blckTpCd;
	}
	public void setBlckTpCd(String blckTpCd) {
		this.blckTpCd = blckTpCd;
	}
	public String getBlckTpDtlCd() {
		return blckTpDtlCd;
	}
	public void setBlckTpDtlCd(String blckTpDtlCd) {
		this.blckTpDtlCd = blckTpDtlCd;
	}
	public String getVirtualFlag() {
		return virtualFlag;
	}
	public void setVirtualFlag(String virtualFlag) {
		this.virtualFlag = virtualFlag;
	}
	public String getBayDirCd() {
		return bayDirCd;
	}
	public void setBayDirCd(String bayDirCd) {
		this.bayDirCd = bayDirCd;
	}
	public String getRowDirCd() {
		return rowDirCd;
	}
	public void setRowDirCd(String rowDirCd) {
		this.rowDirCd = rowDirCd;
	}
	public int getMaxRow() {
		return maxRow;
	}
	public void setMaxRow(int maxRow) {
		this.maxRow = maxRow;
	}
	public int getMaxTier() {
		return maxTier;
	}
	public void setMaxTier(int maxTier) {
		this.maxTier = maxTier;
	}
	public int getUsblTierKnt() {
		return usblTierKnt;
	}
	public void setUsblTierKnt(int usblTierKnt) {
		this.usblTierKnt = usblTierKnt;
	}

	public String getMachineTp() {
		return machineTp;
	}

	public void setMachineTp(String machineTp) {
		this.machineTp = machineTp;
	}

	public com.evratia.tos.yard.model.IBlock getIBlock() {
		return IBlock;
	}
	/**
	 * The lower-case parameter differs from the field name, so the bare IBlock on the left
	 * resolves to the field rather than the type.
	 */
	public void setIBlock(IBlock iBlock) {
		IBlock = iBlock;
	}

	public void setLayoutDeleteRestrict(UIBasicModel model) {
		// The model goes as the old value with null as the new one, the opposite slot from the
		// refresh and test events below.
		propertyChanged("FIRE_RESTRICT_DELETE", model, null);
	}

	/**
	 * Unlike RestrictorModel and YardPlanModel, the object goes as the new value, not the old.
	 */
	public void fireRefreshVisuals(Object object) {
		propertyChanged("refresh visuals", null, object);
	}

	public void fireRefreshChildren(Object object) {
		// Follows the same layout as fireRefreshVisuals: null old value, object as new value.
		propertyChanged("refresh children", null, object);
	}

	/**
	 * The events "A" and "B" carry the object as the new value for any listener keyed on those
	 * names.
	 */
	public void fireTestA(Object object) {
		propertyChanged("A", null, object);
	}

	public void fireTestB(Object object) {
		propertyChanged("B", null, object);
	}

	/**
	 * Only delegates and fires no event; addChild is not overridden, so the inherited version
	 * applies.
	 */
	@Override
	public boolean removeChild(UIBasicModel child) {
		return super.removeChild(child);
	}

	public boolean isApplyAutoCvrgFlg() {
		return applyAutoCvrgFlg;
	}

	public void setApplyAutoCvrgFlg(boolean applyAutoCvrgFlg) {
		this.applyAutoCvrgFlg = applyAutoCvrgFlg;
	}

}
