/*
 * Builds and refreshes the draw2d figure for one container slot in the vessel stowage editor,
 * reading all data from the ContainerModel behind the edit part and from the shared view property.
 * createStowageFigure picks one of two figures. For spec type "HT" it builds a plain sequence
 * label. Otherwise it asks CellDesignerUtil for a cell-designer shape, colored per job queue from
 * the code cache. refreshVisuals redraws that shape in place, then replaces two overlay children:
 * a CommodityFigure chosen by the property's commodity list, and an SI-compare figure that flags a
 * mismatch with the prototype edit part. Both colors come from getForegroundColor and
 * getBackgroundColor, which apply the same checks in the same order.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.imdg.model.FindProperty;
import com.evratia.opus.stowage.model.StowSlot;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.container.extension.IHaveInventory;
import com.evratia.tos.container.extension.Inventory;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.figures.ShapeFigure;
import com.evratia.tos.ui.plan.designer.figures.CellDesignerContainerFigure;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.plan.utils.PlanColorProvider;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.design.VesselCntrController;
import com.evratia.tos.ui.vessel.stowage.figures.CommodityFigure;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * 선박 Stowage 편집-Cntr
 *
 */
public class VesselCntrEditPart extends AbstractSlotEditPart implements IHaveContainerParticular, IHaveInventory {

	private static final Logger log = Logger.getLogger(VesselCntrEditPart.class);
	private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	/**
	 * Records that a CommodityFigure was added, so the next refresh removes it before building a
	 * new one.
	 */
	private boolean existCommodityFigure = false;
	/**
	 * Holds the cell designer id taken when a non-"HT" figure is created; needToRefresh clears it.
	 */
	private String lyutId = "";
	/**
	 * The SI-compare overlay currently added to this figure, or null; kept so refreshVisuals can
	 * remove exactly that child.
	 */
	private IFigure siCompareFigure = null;

	public VesselCntrEditPart() {
		// Uses the stowage angle mode.
		super(VesselAngleMode.STOWAGE);
	}
	public VesselCntrEditPart(VesselAngleMode MODE) {
		super(MODE);
	}

	@Override
	protected IFigure createStowageFigure() {
		IFigure figure = null;
		// Spec type "HT" gets an opaque lightGray Label showing the plan sequence instead of a
		// cell-designer shape. refreshVisuals casts the figure back to Label for the same type, so
		// both checks must stay in step.
		if("HT".equals(getModel().getCntrParticular().getInventory().getCntr().getSpecs().getType())) {
			figure = new Label(getSequence());
			figure.setOpaque(true);
			figure.setLayoutManager(new XYLayout());
			figure.setBackgroundColor(ColorConstants.lightGray);
		} else {
			lyutId = getProperty().getCellDesignerId();
			// In the SI view, a non-prototype container is drawn with no colors and no color map.
			// Prototypes fall through to the colored branch.
			if(getProperty().getViewType() == VesselStowageProperty.SI && !getModel().getCntrParticular().getInventory().getCntr().isPrototype()) {
	    		//Cell Designer 만 적용
	    		figure = (ShapeFigure)CellDesignerUtil.getCellObjectsFigure(getProperty().getCellDesignerId(), getContainerParticular(), null, null, null);
		    } else {
		    	// The color map is keyed by a cell-designer field path, and each entry maps figure
		    	// properties to colors. Here the qcSeq field takes the back and fore colors the
		    	// code cache holds for the job queue's machine id.
		    	HashMap<String, Object> colorMap = new HashMap<String, Object>();
				if(getModel() != null){
					HashMap<String, Object> map = new HashMap<String, Object>();
					org.eclipse.swt.graphics.Color color = codeCache.getBackColor("MACHINE_CODE", getModel().getCntrParticular().getJob().getQueue().getMachineID().getId());
					map.put("FigureBackgroundColor", color);
					color = codeCache.getForeColor("MACHINE_CODE", getModel().getCntrParticular().getJob().getQueue().getMachineID().getId());
					map.put("FigureLabelColor", color);
					colorMap.put("job.queue.qcSeq", map);
					// A VCompleted job also gets a white label on its plnSeq field.
					if(getModel().getCntrParticular().getJob().getJobStatus() == JobStatus.VCompleted){
						map = new HashMap<String, Object>();
						map.put("FigureLabelColor", ColorConstants.white);
						colorMap.put("job.plnSeq", map);
					}
				}
				// Foreground and background come from the shared color rules below, so the first
				// drawing matches what refreshVisuals redraws later.
				figure = (ShapeFigure)CellDesignerUtil.getCellObjectsFigure(getProperty().getCellDesignerId(), getContainerParticular(), getForegroundColor(), getBackgroundColor(), colorMap);
		    }
		}
		return figure;
	}

	@Override
	protected IFigure createSideFigure() {
		// This edit part supplies no side or top view figure; only the stowage figure is built.
		return null;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	@Override
	protected void refreshVisuals() {
		// Rebuilds the same color map as createStowageFigure. The two must stay alike, or a
		// refresh would recolor the cell differently from its first drawing.
		HashMap<String, Object> colorMap = new HashMap<String, Object>();
		if(getModel() != null){
			HashMap<String, Object> map = new HashMap<String, Object>();
			org.eclipse.swt.graphics.Color color = 
					codeCache.getBackColor("MACHINE_CODE", getModel().getCntrParticular().getJob().getQueue().getMachineID().getId());
			map.put("FigureBackgroundColor", color);
			color = codeCache.getForeColor("MACHINE_CODE", getModel().getCntrParticular().getJob().getQueue().getMachineID().getId());
			map.put("FigureLabelColor", color);
			colorMap.put("job.queue.qcSeq", map);
			if(getModel().getCntrParticular().getJob().getJobStatus() == JobStatus.VCompleted){
				map = new HashMap<String, Object>();
				map.put("FigureLabelColor", ColorConstants.white);
				colorMap.put("job.plnSeq", map);
			}
		}
		// Redraws in place only when the figure is a CellDesignerContainerFigure, passing this
		// edit part as the data source.
		if(getFigure() instanceof CellDesignerContainerFigure) {
			CellDesignerUtil.getCellObjectsFigure((CellDesignerContainerFigure)getFigure(), getProperty().getCellDesignerId(), this, getForegroundColor(), getBackgroundColor(), colorMap);
		}
		
		// For "HT" the figure is the Label from createStowageFigure. Its text is reset because the
		// sequence shows only while the job is Planned.
		if ("HT".equals(getModel().getCntrParticular().getInventory().getCntr().getSpecs().getType())) {
        	((Label)getFigure()).setText(getSequence());
        }
		
		// The old commodity overlay is removed first, so repeated refreshes do not stack one
		// CommodityFigure per call.
		if(existCommodityFigure){
			removeCommodityFigure();
		}
		// An overlay is built when any commodity marker is selected or SI comparison is on.
		// buildCommodityFigure returns null when no marker applies, and then nothing is added.
		if(getProperty().getCommodity().size() > 0 || getProperty().isSiCompared()){ 
			IFigure commonFigure = buildCommodityFigure();
			if(commonFigure != null) {
				getFigure().add(commonFigure);
				existCommodityFigure = true;
			}
		}

		// The previous SI overlay is removed only if it is still a child of this figure, and is
		// forgotten either way.
		if(siCompareFigure != null) {
			if(siCompareFigure.getParent() == getFigure()) {
				getFigure().remove(siCompareFigure);
			}
			siCompareFigure = null;
		}
		if(getProperty().isSiCompared()){
			IFigure siFigure = buildSiCompareFigure();
			if(siFigure != null) {
				getFigure().add(siFigure);
				siCompareFigure = siFigure;
			}
		}
		
		// Reapplies the model's layout rectangle as this figure's constraint in the parent, so
		// position and size changes in the model take effect.
		getFigure().getParent().setConstraint(getFigure(), getModel().getLayout());
	}


	/**
	 * Removes at most one CommodityFigure, scanning from the end so the index stays valid. The SI
	 * compare figure is not removed here; refreshVisuals removes it separately.
	 */
	private void removeCommodityFigure() {
		for(int i=getFigure().getChildren().size()-1; i>=0; i--) {
			IFigure figure = (IFigure)getFigure().getChildren().get(i);
			if(figure instanceof CommodityFigure) {
				getFigure().getChildren().remove(i);
				break;
			}
		}
	}

	
	private IFigure buildCommodityFigure() {
		org.eclipse.swt.graphics.Image img = null;
		IFigure commonFigure = new CommodityFigure();
    	commonFigure.setOpaque(true);
    	commonFigure.setLayoutManager(new XYLayout());
		// The overlay covers the whole cell, from 0,0 to the layout width and height.
		commonFigure.setBounds(new Rectangle(0, 0, getModel().getLayout().width, getModel().getLayout().height));
		commonFigure.setForegroundColor(getForegroundColor());
		commonFigure.setBackgroundColor(getBackgroundColor());
		
		// Markers are checked in the order the property lists them. Weight, handling and cone add
		// a text label and stop the loop at once. Icon markers set img; if a second icon marker
		// matches while img is already set, img becomes the cell mode icon and the loop stops.
		// Example: the list REEFER, EMPTY for an empty "R" container sets Reefer.png, then EMPTY
		// finds img set and switches to cellmode.ico.
		for(int i=0; i < getProperty().getCommodity().size(); i++) {
			if("COMMODITY_WEIGHT".equals(getProperty().getCommodity().get(i))) {
				// Gross weight in tons with one decimal, using the default locale's symbols; 24.36
				// tons shows as 24.4.
				DecimalFormat formatter = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance());
				IFigure label = new Label(NullChecker.fixNullString(formatter.format(getModel().getCntrParticular().getInventory().getCntr().getCargo().getGWeight().getWeightToTon())));
				label.setOpaque(true);
				// Text labels start 7 pixels down and end one pixel short of the right and bottom
				// edges.
				label.setBounds(new Rectangle(0, 7, getModel().getLayout().width - 1 , getModel().getLayout().height - 8));
				commonFigure.add(label);
				break;
			}else if("COMMODITY_HNDL".equals(getProperty().getCommodity().get(i))) {
				IFigure label = new Label(getModel().getCntrParticular().getInventory().getCntr().getCargo().getHandlingInstruction());
				label.setOpaque(true);
				label.setBounds(new Rectangle(0, 7, getModel().getLayout().width - 1, getModel().getLayout().height - 8));
				commonFigure.add(label);
				break;
			}else if("COMMODITY_REEFER".equals(getProperty().getCommodity().get(i))) {
				// Cargo types "R" and "RH" get the reefer icon.
				if("R".equals(getModel().getCntrParticular().getInventory().getCntr().getCargo().getCargoType()) 
						|| "RH".equals(getModel().getCntrParticular().getInventory().getCntr().getCargo().getCargoType())) {
					// more than one marker applies: show the cell mode icon instead
					if(img != null){
						img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cellmode.ico"));
						break;
					}
					img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/Reefer.png"));
				}
			}else if("COMMODITY_HAZARDOUS".equals(getProperty().getCommodity().get(i))) {
				// Any exception in this slot lookup is logged, and the cargo-type check below
				// still runs.
				try{
					Location loc;
					int slotType;	//컨테이너 위치가 선내일 경우, 양하이면 origin 양적이면 to 행선지 확인
					// A discharge ("D") uses the inventory's origin location with slot type 2.
					// Otherwise the job's destination is used with slot type 1.
					if ("D".equals(VesselUtil.getDisLoad(getModel().getCntrParticular()))) {
						loc = getModel().getCntrParticular().getInventory().getOrgLoc();
						slotType = 2;
					} else {
						loc = getModel().getCntrParticular().getJob().getToLoc();
						slotType = 1;
					}
					// imdg 정보 가져오기..
					String name = loc.getName();
					// The location name is split by position: the last two characters give the
					// tier, the two before them give the row, and the rest gives the bay. For a
					// name "ABCDEF", the bay is "AB", the row "CD" and the tier "EF".
					Bay bay = StowDataManager.getInstance().getMyVessel().getBay(name.substring(0, name.length() - 4));
					int iTier = bay.getTierIdx(name.substring(name.length() - 2));
					// The row index depends on the tier, so the tier is resolved first.
					int iRow = bay.getRowIdx(name.substring(name.length() - 4, name.length() - 2), iTier);
					Cell cell = bay.getSlot(iRow, iTier);
					StowSlot oSlot = StowDataManager.getInstance().getOslot(cell, slotType);
					// The IMDG icon is set only when the slot's find item is in FIND_IMDG mode.
					if (oSlot.getFindItem() != null) {
						if(oSlot.getFindItem().getFind_mode() == FindProperty.FIND_IMDG){
							img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cargo_dangerous_16.png"));
						}
					}
				}catch(Exception e){
					log.error(e);
				}
				// Cargo types "H", "RH" and "MH" get the hazardous icon. If an image is already
				// set, including one from the IMDG lookup just above, they get the cell mode icon
				// instead.
				if("H".equals(getModel().getCntrParticular().getInventory().getCntr().getCargo().getCargoType())
						|| "RH".equals(getModel().getCntrParticular().getInventory().getCntr().getCargo().getCargoType())
						|| "MH".equals(getModel().getCntrParticular().getInventory().getCntr().getCargo().getCargoType())) {
					if(img != null){
						img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cellmode.ico"));
						break;
					}
					img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/hazardous.png"));
				}
			} else if ("COMMODITY_EMPTY".equals(getProperty().getCommodity().get(i))) {
				if(getModel().getCntrParticular().getInventory().getCntr().getCargo().isEmpty()) {
					if(img != null){
						img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cellmode.ico"));
						break;
					}
					img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/Empty.png"));
				}
			} else if ("COMMODITY_INBOUND".equals(getProperty().getCommodity().get(i))) {
				// Inbound means a DS job bound for a yard location whose text differs from that of
				// a default Location.
				if(getModel().getCntrParticular().getJob().getJobType() == JobType.DS && 
						getModel().getCntrParticular().getJob().getToLoc().getLocationType() == Location.YARD &&
						!getModel().getCntrParticular().getJob().getToLoc().toString().equals(new Location().toString())) {
					if(img != null){
						img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cellmode.ico"));
						break;
					}
					img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/ship/inbound_action.png"));
				}
			} else if ("COMMODITY_NONARRIVE".equals(getProperty().getCommodity().get(i))) {
				// Non-arrival applies only to a non-prototype container on a non-dummy LD job
				// whose from location and current location are both UNDEFINED.
				if(!getModel().getCntrParticular().getInventory().getCntr().isPrototype()) {
					if(getModel().getCntrParticular().getJob().getJobType() == JobType.LD &&
						getModel().getCntrParticular().getJob().getFrLoc().getLocationType() == Location.UNDEFINED &&
						getModel().getCntrParticular().getInventory().getCurLoc().getLocationType() == Location.UNDEFINED &&
						!getModel().getCntrParticular().getJob().isDummy()) {
					if(img != null){
						img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/container/cellmode.ico"));
						break;
					}
					img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/ship/Type.png"));
					}
				}
			} else if("COMMODITY_CONE".equals(getProperty().getCommodity().get(i))) {
				// The cone label fills the whole cell.
				IFigure label = new Label(getModel().getCntrParticular().getJob().getConeType());
				label.setOpaque(true);
				label.setBounds(new Rectangle(0, 0, getModel().getLayout().width, getModel().getLayout().height));
				commonFigure.add(label);
				break;
			}
		}
		// The chosen icon, which may be the cell mode icon, fills the whole cell.
		if(img != null) {
			IFigure imgFigure = new ImageFigure();
			imgFigure.setOpaque(true);
			imgFigure.setBounds(new Rectangle(0, 0, getModel().getLayout().width, getModel().getLayout().height));
			((ImageFigure)imgFigure).setImage(img);
			commonFigure.add(imgFigure);
		}
		// An overlay with no children is dropped, so the caller adds nothing.
		if(commonFigure.getChildren().isEmpty()) {
			commonFigure = null;
		}
		return commonFigure;
	}

	private IFigure buildSiCompareFigure() {
		org.eclipse.swt.graphics.Image img = null;
		IFigure siFigure = new ShapeFigure();
		siFigure.setOpaque(false);
		siFigure.setLayoutManager(new XYLayout());
		siFigure.setBounds(new Rectangle(0, 0, getModel().getLayout().width, getModel().getLayout().height));
		VesselCntrEditPart siEp = getPrototypeEditPart();
		// The conflict icon is shown in two cases: a load ("L") container with no prototype edit
		// part, or a prototype edit part whose container fails isMatchSiFilter.
		if(siEp == null && getContainerParticular()!=null && "L".equals(VesselUtil.getDisLoad(getContainerParticular()))){//load임에도 si가 없으면
			img = ResourceManager.getImage(ResourceManager.getImageDescriptor( "icons/ship/conflict_stat.gif" ));
		}else{
			if(siEp != null && !isMatchSiFilter(getContainerParticular(), siEp.getContainerParticular())){
				img = ResourceManager.getImage(ResourceManager.getImageDescriptor( "icons/ship/conflict_stat.gif" ));
			}
		}
		if(img != null) {
			IFigure imgFigure = new ImageFigure();
			imgFigure.setOpaque(false);
			// The icon fills the lower-left quarter of the cell; a 40x20 cell places it at 0,10
			// with size 20x10.
			imgFigure.setBounds(new Rectangle(0, getModel().getLayout().height/2, (getModel().getLayout().width/2), (getModel().getLayout().height/2)));
			((ImageFigure)imgFigure).setImage(img);
			siFigure.add(imgFigure);
		} else {
			// With no conflict, null is returned and refreshVisuals adds no overlay.
			siFigure = null;
		}
		return siFigure;
	}

	public void setCntrParticular(ContainerParticular cntrParticular) {
		// Only the model changes here; the figure is redrawn when refreshVisuals or needToRefresh
		// runs.
		getModel().setCntrParticular(cntrParticular);
	}

	public void needToRefresh() {
		// Clears the stored designer id, then redraws the figure and its overlays.
		lyutId = "";
		refreshVisuals();
	}


	private Color getBackgroundColor() {
		// Through cargo (class "OT") is shown darkGray while through cargo is hidden; this check
		// comes before the others.
		if(!getProperty().isThroughCargoVisibile() && "OT".equals(getModel().getCntrParticular().getInventory().getCntr().getTravel().getClassCd())) {
			return ColorConstants.darkGray;
		}

		// In the planned SI view no background is passed to the cell designer.
		if (isPlannedSiView()) {
			return null;
		}

		// Containers the model does not mark as filtered are drawn darkGray. Otherwise
		// PlanColorProvider picks the color from the property's color scheme.
		if(!getModel().isFiltered()) {
			return ColorConstants.darkGray;
		}

		return PlanColorProvider.getBackgroundColor(getProperty().getColor(), getModel().getCntrParticular());
	}

	private Color getForegroundColor() {
		// Follows the same order as getBackgroundColor: white text on the darkGray cases, and
		// black in the planned SI view.
		if(!getProperty().isThroughCargoVisibile() && "OT".equals(getModel().getCntrParticular().getInventory().getCntr().getTravel().getClassCd())) {
			return ColorConstants.white;
		}

		if (isPlannedSiView()) {
			return ColorConstants.black;
		}

		if(!getModel().isFiltered()) {
			return ColorConstants.white;
		}

		return PlanColorProvider.getForegroundColor(getProperty().getColor(), getModel().getCntrParticular());
	}
	
	private boolean isPlannedSiView() {
		// True in the SI view for a non-prototype container that is not class "OT".
		// createStowageFigure's SI branch uses the same test without the class check.
		if(getProperty().getViewType() == VesselStowageProperty.SI && !getModel().getCntrParticular().getInventory().getCntr().isPrototype() && !"OT".equals(getModel().getCntrParticular().getInventory().getCntr().getTravel().getClassCd())) {
			return true;
		}
		return false;
	}
	
	private String getSequence() {
		String sequence = "";
		// Empty unless the job exists and is Planned; in that case, the plan sequence number as
		// text.
		if(getModel() != null && getModel().getCntrParticular() != null && 
				getModel().getCntrParticular().getJob() != null && 
				getModel().getCntrParticular().getJob().getJobStatus() == JobStatus.Planned) {
			sequence = String.valueOf(getModel().getCntrParticular().getJob().getPlnSeq());
        }
		return sequence;
	}


	private boolean isOverDimension(ContainerParticular model){
		if(model == null) return false;
		OverDimensions dim = model.getInventory().getCntr().getCargo().getOverDim();
		// Only top, left and right are read, and a null value counts as zero.
		boolean isTop = (dim.getTop()==null || dim.getTop().doubleValue() == 0)?false:true;
		boolean isLeft = (dim.getLeft()==null || dim.getLeft().doubleValue() == 0)?false:true;
		boolean isRight = (dim.getRight()==null || dim.getRight().doubleValue() == 0)?false:true;
		if(isTop || isLeft || isRight) return true;
		return false;
	}

	@Override
	public ContainerModel getModel() {
		return (ContainerModel)super.getModel();
	}

	@Override
	public Location getLocation() {
		// The location is resolved by VesselCntrController from the model's particular.
		return VesselCntrController.getLocation(getModel().getCntrParticular());
	}
	@Override
	public ContainerParticular getContainerParticular() {
		return getModel().getCntrParticular();
	}
	public Inventory getInventory() {
		return getModel().getCntrParticular().getInventory();
	}
	public boolean isDummy() {
		// This edit part reports itself as a real container, not a dummy.
		return false;
	}

	private boolean isMatchSiFilter(ContainerParticular cntrP, ContainerParticular siP) {
		// A null on either side counts as a match.
		if(cntrP == null || siP==null) return true;
		Container cntr = cntrP.getInventory().getCntr();
		Container si = siP.getInventory().getCntr();
		// Only a non-prototype container against a prototype SI is compared; other pairs count as
		// matching.
		if(cntr.isPrototype() || !si.isPrototype()) return true;
		// Each check runs only when its preference is on, and the first differing attribute
		// returns false. Any exception is logged and the pair counts as matching.
		try {
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_POD") && !cntr.getTravel().getPod().equals(si.getTravel().getPod()) ) return false;
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_SIZE") && cntr.getSpecs().getDim().getLength() != si.getSpecs().getDim().getLength() ) return false;
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_HEIGHT") && cntr.getSpecs().getDim().getHeight() != si.getSpecs().getDim().getHeight() ) return false;
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_CNTR_TYPE") && !cntr.getSpecs().getType().equals(si.getSpecs().getType()) ) return false;
			if(TPlatformUI.getPreferencesBoolean("VALIDATE_MOVINS_CLASS") && !cntr.getTravel().getClassCd().equals(si.getTravel().getClassCd()) ) return false;
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_FULLEMPTY") && cntr.getCargo().isEmpty() != si.getCargo().isEmpty() ) return false;
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_COMMODITY") && !cntr.getCargo().getCargoType().equals(si.getCargo().getCargoType()) ) return false;
			if(TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_OOG") && !cntr.getCargo().getOverDim().equals(si.getCargo().getOverDim()) ) return false;
			// Weight rank is compared only when both the config flag and the preference are on.
			if(configCache.getBoolean(ConfigIds.VESSEL_SI_WEIGHT_RANK_YN) && TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_WEIGHT_RANK") && !cntr.getCargo().getGWeight().getWeightRank().equals(si.getCargo().getGWeight().getWeightRank() )) return false;
		} catch (Exception e) {
			log.error(e);
		}
		return true;
	}
}
