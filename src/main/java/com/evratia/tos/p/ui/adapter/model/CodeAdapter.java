/*
 * Presents a common combo-data record as an ICode by routing each getter and setter to the
 * inherited field: code to cdCode, name to cdCodeName, back color to bcolor and fore color to
 * fcolor.
 */
package com.evratia.tos.p.ui.adapter.model;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;

public class CodeAdapter extends CommonComboDataDomain implements ICode {

	@Override
	public String getCode() {
		return super.getCdCode();
	}
	
	@Override
	public void setCode(String code) {
		super.setCdCode(code);
	}

	@Override
	public String getName() {
		return super.getCdCodeName();
	}

	@Override
	public void setName(String name) {
		super.setCdCodeName(name);
	}
	
	@Override
	public String getBackColor() {
		return super.getBcolor();
	}

	@Override
	public void setBackColor(String backColor) {
		super.setBcolor(backColor);
	}

	@Override
	public String getForeColor() {
		return super.getFcolor();
	}

	@Override
	public void setForeColor(String foreColor) {
		super.setFcolor(foreColor);
	}
}
