/*
 * Describes one container for external exchange and adds its data to what ContainerPaticular
 * holds. It covers weight and weight group, class, special and cargo types, full or empty state,
 * the ports of loading and discharge, grade and door direction. It also holds lists of damages,
 * seals, dangerous goods and holds, a reefer record, and flags for the unmanned rail mounted
 * gantry crane. Each field has a plain getter and setter with no checks or copying. The lists and
 * the reefer start as empty objects, while curLoc and the text fields start null.
 */
package com.evratia.tos.external.model.equipment;

import com.evratia.tos.external.model.location.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * External Container Information
 */

public class Container extends ContainerPaticular implements Serializable {

	private static final long serialVersionUID = 2459053999962000572L;

	/**
	 * A primitive int, so it reads 0 until setPoint is called.
	 */
	private int point;
	/**
	 * Weight is kept as text, and nothing here parses it or checks its range.
	 */
	private String cntrWgt;
	private String cntrWgtGrp;
	private String cls;
	private String cntrSpTp;
	private String cntrCgoTp;
	private String fullMty; // FULL / EMPTY
	private String pod;
	private String nPod;
	private String pol;
	private String fPod;
	private String cntrGrade;
	private String doorDirct; // FWD / BWD / STB / PORT

	/**
	 * These start empty, and the getters return the live lists, so adding to a returned list
	 * changes this container; the setters can replace a list with another list or with null.
	 */
	private List<Damage> dmg = new ArrayList<>();
	private List<Seal> seal = new ArrayList<>();
	private Reefer reefer = new Reefer();
	private List<Imdg> imdg = new ArrayList<>();
	private List<Hold> hold = new ArrayList<>();

	/*
	 * Unmanned Rail Mounted Gantry Crane Container
	 */	
	private boolean isHold; // HOLD CNTR
	private boolean isDamage; // DAMAGE CNTR
	private boolean isSeal;
	private String conePlan; // TWIN20/TWIN40/SINGLE
	private String overValue;
	/**
	 * Has no default, so getCurLoc returns null until setCurLoc is called.
	 */
	private Location curLoc;


  public String getCntrCgoTp() {
    return cntrCgoTp;
  }
	public void setCntrCgoTp(String cntrCgoTp) {
    this.cntrCgoTp = cntrCgoTp;
  }
	public String getPod() {
    return pod;
  }
	public void setPod(String pod) {
    this.pod = pod;
  }
	public String getCls() {
	  return cls;
	}
	public void setCls(String cls) {
	  this.cls = cls;
	}
	public String getCntrSpTp() {
    return cntrSpTp;
  }
	public void setCntrSpTp(String cntrSpTp) {
    this.cntrSpTp = cntrSpTp;
  }
	public String getFullMty() {
		return fullMty;
	}
	public void setFullMty(String fullMty) {
		this.fullMty = fullMty;
	}
	public String getPol() {
		return pol;
	}
	public void setPol(String pol) {
		this.pol = pol;
	}
	public String getfPod() {
		return fPod;
	}
	public void setfPod(String fPod) {
		this.fPod = fPod;
	}
	public String getCntrGrade() {
		return cntrGrade;
	}
	public void setCntrGrade(String cntrGrade) {
		this.cntrGrade = cntrGrade;
	}
	public List<Damage> getDmg() {
    return dmg;
  }
	public void setDmg(List<Damage> dmg) {
    this.dmg = dmg;
  }
	public List<Seal> getSeal() {
    return seal;
  }
	public void setSeal(List<Seal> seal) {
    this.seal = seal;
  }
	public Reefer getReefer() {
    return reefer;
  }
	public void setReefer(Reefer reefer) {
    this.reefer = reefer;
  }
	public String getCntrWgt() {
    return cntrWgt;
  }
	public void setCntrWgt(String cntrWgt) {
    this.cntrWgt = cntrWgt;
  }
	public String getnPod() {
    return nPod;
  }
	public void setnPod(String nPod) {
    this.nPod = nPod;
  }
	public List<Imdg> getImdg() {
    return imdg;
  }
	public void setImdg(List<Imdg> imdg) {
    this.imdg = imdg;
  }

	public int getPoint() {
		return point;
	}
	public void setPoint(int point) {
		this.point = point;
	}

  public String getDoorDirct() {
    return doorDirct;
  }
  public void setDoorDirct(String doorDirct) {
    this.doorDirct = doorDirct;
  }
  public String getCntrWgtGrp() {
    return cntrWgtGrp;
  }
  public void setCntrWgtGrp(String cntrWgtGrp) {
    this.cntrWgtGrp = cntrWgtGrp;
  }
	public boolean isHold() {
    return isHold;
  }
	/**
	 * setHold is overloaded: this boolean form sets only the flag, while setHold(List) further
	 * down replaces the hold list.
	 */
	public void setHold(boolean isHold) {
    this.isHold = isHold;
  }
	public boolean isDamage() {
  	return isDamage;
  }
	public void setDamage(boolean isDamage) {
  	this.isDamage = isDamage;
  }
	public boolean isSeal() {
  	return isSeal;
  }
	/**
	 * setSeal is overloaded as well: this form sets only the flag, while setSeal(List) replaces
	 * the seal list.
	 */
	public void setSeal(boolean isSeal) {
  	this.isSeal = isSeal;
  }
	public String getConePlan() {
    return conePlan;
  }
	public void setConePlan(String conePlan) {
    this.conePlan = conePlan;
  }

	/**
	 * Declared here among the accessors rather than with the other flags, and false until set.
	 */
	private boolean isInYard;
	public boolean isInYard() {
		return isInYard;
	}
	public void setInYard(boolean isInYard) {
		this.isInYard = isInYard;
	}

	public List<Hold> getHold() {
		return hold;
	}
	public void setHold(List<Hold> hold) {
		this.hold = hold;
	}

  public String getOverValue() {
    return overValue;
  }

  public void setOverValue(String overValue) {
    this.overValue = overValue;
  }

	public Location getCurLoc() {
		return curLoc;
	}

	public void setCurLoc(Location curLoc) {
		this.curLoc = curLoc;
	}

	/**
	 * Status text with no default, so it reads null until setCntrSts is called.
	 */
	private String cntrSts;
	public String getCntrSts() {
		return cntrSts;
	}

	public void setCntrSts(String cntrSts) {
		this.cntrSts = cntrSts;
	}
}
