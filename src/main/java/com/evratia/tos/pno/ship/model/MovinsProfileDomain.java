/*
 * Keeps one shared instance across screens. The summary selection writes the profile's fields and
 * the MOVINS drawing reads them. The colour getters look the codes up in CodeCache on each call
 * rather than storing colours, so they always follow the current pod and shift. getIso likewise
 * combines length and type each time it is read.
 */
package com.evratia.tos.pno.ship.model;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.ui.common.CodeValue;
import com.evratia.tos.dto.ship.model.MovinsSummaryDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.color.ColorConverter;

import java.util.ArrayList;

/**
 * <pre>
 * MOVINS(Stowage Instruction) 작성 시 선택된 profile을 관리한다.
 * singleton 패턴으로 구현되며 getInstance()로 얻는다.
 * </pre>
 * The profile is the container kind chosen in the stowage instruction summary (POD, length, type,
 * commodity, status, shift class, OOG, IMDG, handling, weight); the MOVINS draw fills each chosen
 * cell with it, and the ship list collects the plans to save. The ship list is created again on
 * the first read after it was set to null.
 */
public class MovinsProfileDomain {

	/**
	 * The single shared profile, created by the first getInstance call.
	 */
	private static MovinsProfileDomain instance;

	private String pod;
	/**
	 * Length has only a setter; it is read back through getIso together with type.
	 */
	private String length;
	private String type;
	private String commodity;
	private String status;
	private String shift;
	private String oog;
	private String imdg;
	private String handle;
	private String weight;

	private MovinsSummaryDomain movinsSummaryDomain;

	/** plans made by the MOVINS draw, to be saved or deleted as stowage instructions */
	private ArrayList<ShipPlanDomain> shipAry;

	public static MovinsProfileDomain getInstance() {
		// Later calls return the same object, so every caller reads and writes one set of profile
		// fields.
		if (instance == null) {
			synchronized (MovinsProfileDomain.class) {
				instance = new MovinsProfileDomain();
			}
		}
		return instance;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public void setLength(String length) {
		this.length = length;
	}

	/**
	 * The ISO code of the profile's length and type, as the summary gives its row one ("40" and
	 * "GE" give "4200"), which the stowage checks and the bay views read.
	 */
	public String getIso() {
		return CodeValue.genIso(length, type);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getShift() {
		return shift;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public String getOog() {
		return oog;
	}

	public void setOog(String oog) {
		this.oog = oog;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	/** background colour (hex) of the profile's POD code */
	public String getPodBcolor() {
		// Looks the colour up under the "PORT" code group on each call, so a changed pod shows its
		// own colour on the next read.
		return ColorConverter.rgbToHex(CodeCache.getBackColor("PORT", pod));
	}

	/** text colour (hex) of the profile's POD code */
	public String getPodFcolor() {
		return ColorConverter.rgbToHex(CodeCache.getForeColor("PORT", pod));
	}

	/** background colour (hex) of the profile's shift class code */
	public String getClsBcolor() {
		// Looks the colour up under the "CLASS_CODE" code group, keyed by the shift field.
		return ColorConverter.rgbToHex(CodeCache.getBackColor("CLASS_CODE", shift));
	}

	/** text colour (hex) of the profile's shift class code */
	public String getClsFcolor() {
		return ColorConverter.rgbToHex(CodeCache.getForeColor("CLASS_CODE", shift));
	}

	public MovinsSummaryDomain getMovinsSummaryDomain() {
		return movinsSummaryDomain;
	}

	public void setMovinsSummaryDomain(MovinsSummaryDomain movinsSummaryDomain) {
		this.movinsSummaryDomain = movinsSummaryDomain;
	}

	public ArrayList<ShipPlanDomain> getShipAry() {
		// Callers add to the returned list directly; it is the stored list, not a copy.
		if (shipAry == null) {
			shipAry = new ArrayList<ShipPlanDomain>();
		}
		return shipAry;
	}

	public void setShipAry(ArrayList<ShipPlanDomain> shipAry) {
		// Stores the caller's list itself, so later changes to that list show here.
		this.shipAry = shipAry;
	}
}
