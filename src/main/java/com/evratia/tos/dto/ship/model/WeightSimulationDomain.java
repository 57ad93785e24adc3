package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.CloneableDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so adding a field changes the serialized form.
 */
@SuppressWarnings("serial")
public class WeightSimulationDomain extends CloneableDomain implements Serializable, SequntialFieldDomain {
	
	private String vessel;
	private String voyage;
	private String pod;
	private String size;
	private String fullEmpty;
	private String type;
	private String commodity;
	private String overslot;
	private String weight;
	private String stowage;
	private String container;
	private String reserved;
	private String planStatus;
	private String deckHold;
	private String bridgePosition;
	private String bridgeTag;
	private String portBackcolor;
	private String portForecolor;
	private String fmBackcolor;
	private String fmForecolor;
	private String sizeBackcolor;
	private String sizeForecolor;
	private String tag;
	
	/**
	 * Built lazily by getChildren, so the field stays null until first access or until setChildren
	 * is called; setChildren(null) resets it to the lazy state.
	 */
	private ArrayList<WeightSimulationDomain> children;
	
	
	//SequentialProperty 작업을 위한 관련 property
	private int sequentialFieldSize = 11;
	/**
	 * Only returned by its getter; nothing in this class uses it.
	 */
	private int propertyFieldSize = 6;

	public WeightSimulationDomain() {}


	@Override
	public String getString(int index) {
		// Index order is fixed: pod, size, fullEmpty, type, commodity, overslot, stowage,
		// container, weight, bridgeTag, deckHold. Weight sits at 8, after container, not in
		// declaration order, so callers keyed by index must keep this order.
		switch (index) {
			case 0:
				return pod;
			case 1:
				return size;
			case 2:
				return fullEmpty;
			case 3:
				return type;
			case 4:
				return commodity;
			case 5:
				return overslot;
			case 6:
				return stowage;
			case 7:
				return container;
			case 8:
				return weight;
			case 9:
				return bridgeTag;
			case 10:
				return deckHold;
			// Indexes outside 0 to 10 return null rather than throwing, so a null here can mean
			// either an unset field or a bad index.
			default :
				return null;
		}
	}
	
	@Override
	public void setString(int index, String value) {
		// Follows the same index order as getString; an out-of-range index is ignored without
		// error, and the value is dropped.
		switch (index) {
			case 0:
				pod = value;
				break;
			case 1:
				size = value;
				break;
			case 2:
				fullEmpty = value;
				break;
			case 3:
				type = value;
				break;
			case 4:
				commodity = value;
				break;
			case 5:
				overslot = value;
				break;
			case 6:
				stowage = value;
				break;
			case 7:
				container = value;
				break;
			case 8:
				weight = value;
				break;
			case 9:
				bridgeTag = value;
				break;
			case 10:
				deckHold = value;
				break;
		}		
	}

	
	/**
	 * @return the propertyFieldSize
	 */
	public int getPropertyFieldSize() {
		return propertyFieldSize;
	}
	

	@Override
	public int getSequentialFieldSize() {
		return sequentialFieldSize;
	}	
	
	
	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getPod() {
		return pod;
	}

	public String getSize() {
		return size;
	}

	public String getFullEmpty() {
		return fullEmpty;
	}

	public String getType() {
		return type;
	}

	public String getCommodity() {
		return commodity;
	}

	public String getOverslot() {
		return overslot;
	}

	public String getWeight() {
		return weight;
	}

	public String getStowage() {
		return stowage;
	}

	public String getContainer() {
		return container;
	}

	public String getTag() {
		return tag;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setFullEmpty(String fullEmpty) {
		this.fullEmpty = fullEmpty;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public void setOverslot(String overslot) {
		this.overslot = overslot;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public void setContainer(String container) {
		this.container = container;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}


	/**
	 * @return the reserved
	 */
	public String getReserved() {
		return reserved;
	}


	/**
	 * @param reserved the reserved to set
	 */
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}


	/**
	 * @return the planStatus
	 */
	public String getPlanStatus() {
		return planStatus;
	}


	/**
	 * @param planStatus the planStatus to set
	 */
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}


	/**
	 * @return the portBackcolor
	 */
	public String getPortBackcolor() {
		return portBackcolor;
	}


	/**
	 * @param portBackcolor the portBackcolor to set
	 */
	public void setPortBackcolor(String portBackcolor) {
		this.portBackcolor = portBackcolor;
	}


	/**
	 * @return the portForecolor
	 */
	public String getPortForecolor() {
		return portForecolor;
	}


	/**
	 * @param portForecolor the portForecolor to set
	 */
	public void setPortForecolor(String portForecolor) {
		this.portForecolor = portForecolor;
	}


	/**
	 * @return the fmBackcolor
	 */
	public String getFmBackcolor() {
		return fmBackcolor;
	}


	/**
	 * @param fmBackcolor the fmBackcolor to set
	 */
	public void setFmBackcolor(String fmBackcolor) {
		this.fmBackcolor = fmBackcolor;
	}


	/**
	 * @return the fmForecolor
	 */
	public String getFmForecolor() {
		return fmForecolor;
	}


	/**
	 * @param fmForecolor the fmForecolor to set
	 */
	public void setFmForecolor(String fmForecolor) {
		this.fmForecolor = fmForecolor;
	}


	/**
	 * @return the sizeBackcolor
	 */
	public String getSizeBackcolor() {
		return sizeBackcolor;
	}


	/**
	 * @param sizeBackcolor the sizeBackcolor to set
	 */
	public void setSizeBackcolor(String sizeBackcolor) {
		this.sizeBackcolor = sizeBackcolor;
	}


	/**
	 * @return the sizeForecolor
	 */
	public String getSizeForecolor() {
		return sizeForecolor;
	}


	/**
	 * @param sizeForecolor the sizeForecolor to set
	 */
	public void setSizeForecolor(String sizeForecolor) {
		this.sizeForecolor = sizeForecolor;
	}


	/**
	 * @return the children
	 */
	public ArrayList<WeightSimulationDomain> getChildren() {
		// The list is created on first access, so getChild and addChild never see a null list.
		if (children == null) {
			children = new ArrayList<WeightSimulationDomain>();
		}		
		return children;
	}


	/**
	 * @param children the children to set
	 */
	public void setChildren(ArrayList<WeightSimulationDomain> children) {
		this.children = children;
	}
	
	public WeightSimulationDomain getChild(int index) {
		// Throws IndexOutOfBoundsException when the index is outside the current child count,
		// including on an empty list.
		return getChildren().get(index); 
	}
	
	public void addChild(WeightSimulationDomain child) {
		// Null and duplicate children are accepted; nothing prevents a node from being added under
		// itself.
		getChildren().add(child);
	}


	/**
	 * @return the bridgePosition
	 */
	public String getBridgePosition() {
		return bridgePosition;
	}


	/**
	 * @param bridgePosition the bridgePosition to set
	 */
	public void setBridgePosition(String bridgePosition) {
		this.bridgePosition = bridgePosition;
	}


	/**
	 * @return the bridgeTag
	 */
	public String getBridgeTag() {
		return bridgeTag;
	}


	/**
	 * @param bridgeTag the bridgeTag to set
	 */
	public void setBridgeTag(String bridgeTag) {
		this.bridgeTag = bridgeTag;
	}


	/**
	 * @return the deckHold
	 */
	public String getDeckHold() {
		return deckHold;
	}


	/**
	 * @param deckHold the deckHold to set
	 */
	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}


	/**
	 * @return the vsphclBay
	 */
	public String getVsphclBay() {
		return vsphclBay;
	}


	/**
	 * @param vsphclBay the vsphclBay to set
	 */
	public void setVsphclBay(String vsphclBay) {
		this.vsphclBay = vsphclBay;
	}


	/**
	 * @return the vsphclDH
	 */
	public String getVsphclDH() {
		return vsphclDH;
	}


	/**
	 * @param vsphclDH the vsphclDH to set
	 */
	public void setVsphclDH(String vsphclDH) {
		this.vsphclDH = vsphclDH;
	}


	/**
	 * @return the vsphclRow
	 */
	public String getVsphclRow() {
		return vsphclRow;
	}


	/**
	 * @param vsphclRow the vsphclRow to set
	 */
	public void setVsphclRow(String vsphclRow) {
		this.vsphclRow = vsphclRow;
	}

	/**
	 * @return the vsphclLimit
	 */
	public String getVsphclLimit() {
		return vsphclLimit;
	}

	/**
	 * @param vsphclLimit the vsphclLimit to set
	 */
	public void setVsphclLimit(String vsphclLimit) {
		this.vsphclLimit = vsphclLimit;
	}

	/**
	 * @return the vsphcwStowage
	 */
	public String getVsphcwStowage() {
		return vsphcwStowage;
	}


	/**
	 * @param vsphcwStowage the vsphcwStowage to set
	 */
	public void setVsphcwStowage(String vsphcwStowage) {
		this.vsphcwStowage = vsphcwStowage;
	}
	
	public String getVsphclIndex() {
		return vsphclIndex;
	}
	
	public void setVsphclIndex(String vsphclIndex) {
		this.vsphclIndex = vsphclIndex;
	}

	public String getVsphclVIndex() {
		return vsphclVIndex;
	}
	
	public void setVsphclVIndex(String vsphclVIndex) {
		this.vsphclVIndex = vsphclVIndex;
	}

	
	/**
	 * These fields are declared after their accessors; Java allows this because field declaration
	 * order does not affect use inside methods.
	 */
	private String vsphclBay;
	private String vsphclDH;
	private String vsphclRow;
	private String vsphclLimit;
	private String vsphclIndex;
	private String vsphclVIndex;
	private String vsphcwStowage;
	
	
}
