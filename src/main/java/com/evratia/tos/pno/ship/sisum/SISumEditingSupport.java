/*
 * Handles cell editing for ShipPlanDomain rows in the SI summary grid. The constructor picks the
 * editor from the column: combos for port, size, type, commodity, class, IMDG and weight rank, and
 * numeric text editors for the five OOG dimensions. getValue turns a row field into a combo index
 * or display string. setValue writes the chosen text or object back and then refreshes the row in
 * the viewer. canEdit opens a row for editing only while its three SI sums are all zero.
 */
package com.evratia.tos.pno.ship.sisum;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.widget.TEditingSupport;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.CodeRemarkDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.grid.TComboCellEditor;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.ship.sisum.SISumColumnProvider.COLUMNS;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.tos.yard.weightgroup.WeightRankOffererHelper;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.widgets.Combo;

public class SISumEditingSupport extends TEditingSupport {

	private static final Logger log = Logger.getLogger(SISumEditingSupport.class);

	/**
	 * The column this instance serves; it is set once in the constructor and drives every branch
	 * in getValue and setValue.
	 */
	private COLUMNS column;
	/**
	 * Shared by all instances and fetched once when the class loads; the weight-rank branch reads
	 * the full rank list from it.
	 */
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	
	public SISumEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		// Any failure while building an editor is logged and swallowed, so construction still
		// completes for that column.
		try {

			if (COLUMNS.POD == column) {

				createComboEditor(getVoyPortComboItems());

			} else if (COLUMNS.Size == column) {

				createSizeComboEditor();

			} else if (COLUMNS.Type == column) {

				createComboEditor(getBizCodeComboItems("CONTAINER_TYPE"));

			} else if (COLUMNS.FM == column) {

				// F/M has no editor of its own

			} else if (COLUMNS.Commodity == column){

				createComboEditor(getBizCodeComboItems("COMMODITY"));

			} else if (COLUMNS.Class == column) {

				createClassComboEditor();

			} else if (COLUMNS.OOG_FRONT == column) {

				// All five OOG columns get the same numeric text editor, so getValue and setValue
				// exchange their values as strings.
				createTextEditor(0, TGridEditingSupport.TEXT_TYPE.NUMBER);

			} else if (COLUMNS.OOG_BACK == column) {

				createTextEditor(0, TGridEditingSupport.TEXT_TYPE.NUMBER);

			} else if (COLUMNS.OOG_LEFT == column) {

				createTextEditor(0, TGridEditingSupport.TEXT_TYPE.NUMBER);

			} else if (COLUMNS.OOG_RIGHT == column) {

				createTextEditor(0, TGridEditingSupport.TEXT_TYPE.NUMBER);

			} else if (COLUMNS.OOG_TOP == column) {

				createTextEditor(0, TGridEditingSupport.TEXT_TYPE.NUMBER);

			} else if (COLUMNS.IMDG == column) {

				createComboEditor(getCommonCodeComboItems("0118"));

			} else if (COLUMNS.WEIGHTRANK == column) {

				// The weight-rank list is narrowed for the active vessel and its outbound service
				// lane with category "2", passing an empty POD and a null size to the helper.
				String serviceLane = VesselCache.getActiveVvd().getOutservice();
				String vessel = VesselCache.getActiveVessel();
				String category = "2";
				String pod = "";
				String size = null;
				
				List<WeightRank> codeList = WeightRankOffererHelper.getWeightRanksByGroup(codeCache.getAllWeightRanks(), category, vessel, serviceLane, pod, size);
				
				// Each label joins rank size and rank type with a hyphen, so size "20" and type
				// "A" show as "20-A". The WeightRank list goes to the combo with the labels so
				// that setValue can get the selected object back by index.
				String[] texts = new String[codeList.size()];

				for(int i=0; i < texts.length; i++) {
					texts[i] = codeList.get(i).getRankSize()+"-"+codeList.get(i).getRankType();
				}

				createComboEditor(texts, codeList);

			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
		}
	}


	private String[][] getWeightRanks() {

		CodeRemarkControl weightControl = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		List<CodeRemarkDomain> codeList = weightControl.getCodeWeight(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());

		String[][] list = new String[codeList.size()][codeList.size()];
		for(int i=0; i < list.length; i++) {
			list[0][i] = codeList.get(i).getCdvIso()+"-"+codeList.get(i).getCdvType();
			list[1][i] = codeList.get(i).getCdvIso()+"-"+codeList.get(i).getCdvType();
		}
		return list;
	}


	/**
	 * Non-ShipPlanDomain rows are never editable. A ShipPlanDomain row is locked in every column
	 * as soon as any of getSumSiCll, getSumSiCyy or getSumSiVsp is non-zero.
	 */
	@Override
	protected boolean canEdit(Object obj) {
		if (obj instanceof ShipPlanDomain) {
			ShipPlanDomain domain = (ShipPlanDomain) obj;
			return domain.getSumSiCll() == 0 && domain.getSumSiCyy() == 0 && domain.getSumSiVsp() == 0;
		}
		return false;
	}

	/**
	 * Combo columns return the selection index for the field's current text. Any exception,
	 * including a failed cast for a row of another type, is logged, and the cell then gets an
	 * empty string, as columns with no branch here do.
	 */
	@Override
	protected Object getValue(Object obj) {
		try {
			ShipPlanDomain domain = (ShipPlanDomain) obj;
			if (COLUMNS.POD == column) {

				return getComboSelectionIndex(domain.getDischport());

			} else if (COLUMNS.Size == column) {

				return getComboSelectionIndex(domain.getContSize());

			} else if (COLUMNS.Type == column) {

				return getComboSelectionIndex(domain.getConttype());

			} else if (COLUMNS.Commodity == column) {

				return getComboSelectionIndex(domain.getCommodity());

			} else if (COLUMNS.FM == column) {

				return getComboSelectionIndex(domain.getStatus());

			} else if (COLUMNS.Class == column) {

				return getComboSelectionIndex(domain.getClassCode());

			} else if (COLUMNS.OOG_FRONT == column) {

				return NullChecker.setZeroToEmpty(domain.getOverValueFront());

			} else if (COLUMNS.OOG_BACK == column) {

				return NullChecker.setZeroToEmpty(domain.getOverValueBack());

			} else if (COLUMNS.OOG_LEFT == column) {

				return NullChecker.setZeroToEmpty(domain.getOverValueLeft());

			} else if (COLUMNS.OOG_RIGHT == column) {

				return NullChecker.setZeroToEmpty(domain.getOverValueRight());

			} else if (COLUMNS.OOG_TOP == column) {

				return NullChecker.setZeroToEmpty(domain.getOverValueTop());

			} else if (COLUMNS.IMDG == column) {

				return getComboSelectionIndex(domain.getHazaimdg());

			} else if (COLUMNS.WEIGHTRANK == column) {

				return getComboSelectionIndex(domain.getWeightRank());

			}
		} catch (Exception e) {
			log.error(e);
		}
		return "";
	}

	/**
	 * For combo columns the value is an Integer selection index, and for OOG columns it is the
	 * String typed into the text editor. The cast in each branch must match the editor the
	 * constructor created.
	 */
	@Override
	protected void setValue(Object obj, Object value) {
		try {
			ShipPlanDomain domain = (ShipPlanDomain) obj;
			if (COLUMNS.POD == column) {

				domain.setDischport(getComboSelectionText((Integer) value));
			} else if (COLUMNS.Size == column) {

				domain.setContSize(getComboSelectionText((Integer) value));
				log.info("SIZE: " + domain.getContSize());

			} else if (COLUMNS.Type == column) {

				domain.setConttype(getComboSelectionText((Integer) value));

			} else if (COLUMNS.Commodity == column) {

				domain.setCommodity(getComboSelectionText((Integer) value));

				// Picking commodity "M" or "MH" also sets the F/M status to "M". An empty
				// commodity leaves the status as it was.
				if ("M".equals(domain.getCommodity()) || "MH".equals(domain.getCommodity())) {

					domain.setStatus("M");

				} else {

					/**
					 * Any other non-empty commodity marks the container as full.
					 */
					if (!"".equals(NullChecker.fixNullString(domain.getCommodity()))) {

						domain.setStatus("F");
					}

				}

			} else if (COLUMNS.FM == column) {

				domain.setStatus(getComboSelectionText((Integer) value));

			} else if (COLUMNS.Class == column) {

				domain.setClassCode(getComboSelectionText((Integer) value));

			} else if (COLUMNS.OOG_FRONT == column) {

				domain.setOverValueFront(NullChecker.setZeroToEmpty((String) value));

			} else if (COLUMNS.OOG_BACK == column) {

				domain.setOverValueBack(NullChecker.setZeroToEmpty((String) value));

			} else if (COLUMNS.OOG_LEFT == column) {

				domain.setOverValueLeft(NullChecker.setZeroToEmpty((String) value));

			} else if (COLUMNS.OOG_RIGHT == column) {

				domain.setOverValueRight(NullChecker.setZeroToEmpty((String) value));

			} else if (COLUMNS.OOG_TOP == column) {

				domain.setOverValueTop(NullChecker.setZeroToEmpty((String) value));

			} else if (COLUMNS.IMDG == column) {

				domain.setHazaimdg(getComboSelectionText((Integer) value));

			} else if (COLUMNS.WEIGHTRANK == column) {

				// The combo returns the WeightRank object stored at that index, not its label, so
				// min and max weight are available below.
				Object model = getComboSelectionObject((Integer) value);
				if(model != null && model instanceof WeightRank) {
					WeightRank weightDomain = (WeightRank) model;
					// Only apply a rank whose size matches the container size
					if( NullChecker.fixNullString(domain.getContSize()).length() >= 1
					 && NullChecker.fixNullString(weightDomain.getRankSize()).length() >= 1
					 && NullChecker.fixNullString(domain.getContSize()).equals(NullChecker.fixNullString(weightDomain.getRankSize()))
					 ) {

						// With both bounds set, the weight becomes their rounded midpoint: min
						// 10000 and max 15001 give 12500.5, stored as "12501". With only a min,
						// the min is stored, and with no min the weight is left unchanged.
						domain.setWeightRank(weightDomain.getRankType());
						if(weightDomain.getMinWeight() != null) {
							if(weightDomain.getMaxWeight() != null) {
								domain.setWeight(String.valueOf(Math.round((weightDomain.getMaxWeight().doubleValue() + weightDomain.getMinWeight().doubleValue()) / 2.0)));
							} else {
								domain.setWeight(String.valueOf(weightDomain.getMinWeight()));
							}
						}
					 }
				}
			}

			// Runs after every branch so the edited row's labels, including derived fields such as
			// F/M and weight, are redrawn.
			getViewer().update(domain, null);
		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * Builds the size combo from six fixed codes. It also stores each item text on the combo under
	 * its index as a string key, for example "0" maps to "20" and "5" maps to "45H".
	 */
	private void createSizeComboEditor() {

		String[] items = new String[] { "20", "20H", "40", "40H", "45", "45H" };
		editor = new TComboCellEditor(getViewer().getGrid(), items);

		Combo combo = ((Combo) editor.getControl());
		for (int i = 0; i < combo.getItemCount(); i++) {
			combo.setData(Integer.toString(i), items[i]);
		}
	}

	/**
	 * Builds the class combo from three fixed codes, keyed on the combo by index as "0" to "2", in
	 * the same way as the size combo.
	 */
	private void createClassComboEditor() {

		String[] items = new String[] { "XX", "S1", "S2" };
		editor = new TComboCellEditor(getViewer().getGrid(), items);

		Combo combo = ((Combo) editor.getControl());
		for (int i = 0; i < combo.getItemCount(); i++) {
			combo.setData(Integer.toString(i), items[i]);
		}
	}

	
}
