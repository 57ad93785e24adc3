/*
 * Supplies the per-column cell editors and value transfer for a grid of container-generation rows.
 * The constructor picks a checkbox, text or combo editor from the column and the movement type;
 * combo contents come from the code cache, the vessel list service, a dummy vessel record, or
 * fixed pairs. getValue reads a DataGeneratorDomain field, giving combo columns as a selection
 * index, and setValue writes the edit back, deriving container number ranges and counts, then
 * refreshes the row. For movement type 9002XX a VVD edit refills the POD and operator combos held
 * in podCelledit and operCelledit, so those must be set first.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.pnc.dto.define.control.DataGeneratorControl;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.DataGeneratorDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 *
 *   기능설명 : 테이블의 cellEdit 셋
 */

public class DataGeneratorTableEditingSupport extends TGridEditingSupport {

	/**
	 * Column this instance edits; fixed at construction, it selects the branch taken in the
	 * constructor, getValue and setValue.
	 */
	private DataGeneratorColumnProvider.COLUMNS column;
	/**
	 * Combo editor of the POD column; the VVD branch of setValue clears and refills it, so on the
	 * VVD column's instance it must be supplied through setPodCelledit.
	 */
	private CellEditor podCelledit;
	/**
	 * Operator combo editor, refilled by a VVD edit like podCelledit and needing the same wiring
	 * through setOperCelledit.
	 */
	private CellEditor operCelledit;
	/**
	 * Filled by getVVDDummy, which the constructor calls only for the VVD column when the movement
	 * type is 9002EI or 9002EO.
	 */
	private String dummyVessel;
	private String dummyVoyage;
	/**
	 * Read by createDummyPod; stays null until getVVDDummy or setDummyPod has run on this
	 * instance.
	 */
	private String dummyPod;


	/**
	 * Movement type that decides which VVD and POD editors are built; changing it later through
	 * setMvmtp does not rebuild them, and setValue checks the row's own movement type instead.
	 */
	private String mvmtp;


	public DataGeneratorTableEditingSupport(TGridViewer viewer, DataGeneratorColumnProvider.COLUMNS column, String mvmtp)
	{
		super(viewer);

		this.column = column;
		this.mvmtp = mvmtp;

		if(DataGeneratorColumnProvider.COLUMNS.chk == column){
			createCheckBoxEditor();
		} else if(DataGeneratorColumnProvider.COLUMNS.OPR == column){
			// Kept so this operator editor can be handed to the VVD column's instance for
			// refilling.
			createComboEditor(getComboItems("OPERATOR"));
			this.setOperCelledit(this.editor);
		} else if(DataGeneratorColumnProvider.COLUMNS.cntrprefix == column){
			// Prefix input is capped at four characters, matching the length check in setValue.
			createTextEditor(SWT.CENTER);
			((Text)this.editor.getControl()).setTextLimit(4);
		} else if(DataGeneratorColumnProvider.COLUMNS.cntrnofm == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(7);
		} else if(DataGeneratorColumnProvider.COLUMNS.cntrnoto == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(7);
		} else if(DataGeneratorColumnProvider.COLUMNS.count == column){
			createTextEditor(SWT.CENTER);
		} else if(DataGeneratorColumnProvider.COLUMNS.VVD == column){
			// For 9002EI and 9002EO the VVD combo offers only the dummy vessel-voyage value, in
			// both the code row and the name row.
			if( "9002EI".equals(mvmtp) || "9002EO".equals(mvmtp) ){
				this.getVVDDummy();
				String[][] vvdStrArr = new String[2][1];
				vvdStrArr[0][0] = dummyVessel + "-" + dummyVoyage;
				vvdStrArr[1][0] = dummyVessel + "-" + dummyVoyage;
				createComboEditor(vvdStrArr);
			} else {
				createComboEditor(this.getVVDComboItems());
			}
		} else if(DataGeneratorColumnProvider.COLUMNS.sizetype == column){
			createComboEditor(this.getComboItems("CONTAINER_ISO"));
		} else if(DataGeneratorColumnProvider.COLUMNS.pod == column){
			// For those two movement types no port combo is built here; createDummyPod can build a
			// one-item combo from dummyPod instead.
			if( !"9002EI".equals(mvmtp) && !"9002EO".equals(mvmtp) ){
				createComboEditor(this.getComboItems("PORT"));
			}

			this.setPodCelledit(this.editor);
		} else if(DataGeneratorColumnProvider.COLUMNS.fpod == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.TEXT);
		} else if(DataGeneratorColumnProvider.COLUMNS.weight == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(4);
		} else if(DataGeneratorColumnProvider.COLUMNS.imdg == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.FLOAT);
			((Text)this.editor.getControl()).setTextLimit(4);
		} else if(DataGeneratorColumnProvider.COLUMNS.unno == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(4);
		} else if(DataGeneratorColumnProvider.COLUMNS.temp == column){
			createTextEditor(SWT.CENTER);
			((Text)this.editor.getControl()).setTextLimit(10);
		} else if(DataGeneratorColumnProvider.COLUMNS.tempCf == column){
			// Fixed C and F entries with Celsius and Fahrenheit as names.
			createComboEditor(this.getComboItemsCf());
		} else if(DataGeneratorColumnProvider.COLUMNS.left == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(2);
		} else if(DataGeneratorColumnProvider.COLUMNS.front == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(2);
		} else if(DataGeneratorColumnProvider.COLUMNS.height == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(2);
		} else if(DataGeneratorColumnProvider.COLUMNS.right == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(2);
		} else if(DataGeneratorColumnProvider.COLUMNS.rear == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
			((Text)this.editor.getControl()).setTextLimit(2);
		} else if(DataGeneratorColumnProvider.COLUMNS.bookingNo == column){
			createTextEditor(SWT.CENTER,TEXT_TYPE.TEXT);
		}
	}

	@Override
	protected boolean canEdit(Object obj)
	{
		// Every column of every row is editable.
		return true;
	}

	@Override
	protected Object getValue(Object obj)
	{
		// Combo columns return the index of the row's current text through the base helper; other
		// listed columns return the raw string, and chk, count or any unlisted column falls
		// through to an empty string.
		DataGeneratorDomain order 	= (DataGeneratorDomain)obj;

		switch(column){
			case cntrprefix	: return order.getCntrprefix(); 										//컨테이너prefix
			case cntrnofm	: return order.getCntrnofm(); 											//컨테이너no from
			case cntrnoto	: return order.getCntrnoto(); 											//컨테이너no to
			case VVD		: return getComboSelectionIndex(order.getVvd()); 						//VVD
			case pod		: return getComboSelectionIndex(order.getPod()); 						//POD
			case fpod		: return order.getFpod(); 												//FPOD
			case OPR		: return getComboSelectionIndex(order.getOpr()); 						//오퍼레이터
			case sizetype	: return getComboSelectionIndex(order.getSizetype());					//Size&Type
			case weight		: return order.getWeight();												//Weight
			case unno       : return order.getUnno();
			case imdg 		: return order.getImdg();
			case temp 		: return order.getTemp();
			case tempCf     : return getComboSelectionIndex(order.getTempCf());
			case left 		: return order.getLeft();
			case front 		: return order.getFront();
			case height 	: return order.getHeight();
			case right 		: return order.getRight();
			case rear 		: return order.getRear();
			case bookingNo 		: return order.getBookingNo();
		}
		return "";
	}

	@Override
	protected void setValue(Object obj, Object value)
	{
		DataGeneratorDomain order = (DataGeneratorDomain) obj;

		switch(column){
			case cntrprefix	:
					// A row of type 9002EO always gets prefix M001 whatever was typed; otherwise
					// input is kept only if it has at most four characters and passes
					// StringHandler.isAlpha, and is stored upper-cased, so rejected input leaves
					// the old prefix.
					if( "9002EO".equals(order.getMvmtTp()) ) {
						order.setCntrprefix("M001");
					} else {
						if(value.toString().length() <= 4){							//길이 제한
							String str = (String)value;
							if(StringHandler.isAlpha(str)){
								order.setCntrprefix(str.toUpperCase());
							}
						}
					}
					break;
			case cntrnofm	:
					// Sets the range end to the next number with count 2 and pads the start; e.g.
					// typing 15 stores cntrnofm 0000015, cntrnoto 0000016 and count 2.
					if(1 <= value.toString().length() || value.toString().length() < 7){
						order.setCntrnoto((String) value);
						if(!"".equals(NullChecker.fixNullString((String) value))){
							order.setCntrnoto(LPAD(String.valueOf((Integer.parseInt((String)value)+1)), 7, "0"));
							order.setCount("2");
						}
						order.setCntrnofm(LPAD((String) value, 7, "0"));
					}
					// For a full seven-digit entry the end and count are recomputed from the
					// stored start; e.g. 1234567 gives cntrnoto 1234568 and count
					// 1+(1234568-1234567)=2.
					if( value.toString().length() == 7){
						order.setCntrnoto(LPAD(String.valueOf((Integer.parseInt(order.getCntrnofm())+1)), 7, "0") );
						order.setCount((1+(Integer.parseInt(order.getCntrnoto()) - Integer.parseInt(order.getCntrnofm())))+"");
					}
					break;
			case cntrnoto	:
					// Count is end minus start plus one; e.g. start 0000015 and input 20 give
					// count 6 and cntrnoto 0000020.
					String str = (String) value;
					if(str.length() <= 7 && !"".equals(str)){
						if(!"".equals(NullChecker.fixNullString(order.getCntrnofm()))){
							order.setCount((1+(Integer.parseInt(str) - Integer.parseInt(order.getCntrnofm())))+"");
						}
					} else if( "".equals(value.toString()) && !"".equals(order.getCntrnofm())){
						order.setCount((1+(Integer.parseInt(order.getCntrnofm())))+"");
						str = "0";
					}

					//Pad the front with 0
					str = LPAD(str, 7, "0");
					order.setCntrnoto(str);
					break;
			case VVD		:
						// Stores the chosen vessel-voyage text through the base helper before the
						// 9002XX refill uses the same text.
						order.setVvd(getComboSelectionText((Integer) value));
						if( "9002XX".equals(order.getMvmtTp()) ){

							// For 9002XX rows the POD list is replaced with the ports the service
							// returns for the chosen vessel-voyage.
							String[][] cntrVvdforIgo = getPodByVvd(getComboSelectionText((Integer) value));
							Combo combo = (Combo)this.podCelledit.getControl();
					    	combo.removeAll();
					    	for( int i=0; i<cntrVvdforIgo[0].length; i++ ){
					    		combo.add(cntrVvdforIgo[0][i], i);
					    	}for( int i=0; i<combo.getItemCount(); i++ ){
					    		combo.setData(Integer.toString(i), cntrVvdforIgo[0][i]);
					    	}
					    	// Selects the first item yet blanks the visible text, so the user has
					    	// to pick the POD again.
					    	combo.select(0);
					    	combo.setText("");

					    	// The operator combo is refilled the same way from the operators for
					    	// that vessel-voyage.
					    	String[][] cntrVvdforIgoOper = getOperByVvd(getComboSelectionText((Integer) value));
							Combo comboOper = (Combo)this.operCelledit.getControl();
					    	comboOper.removeAll();
					    	for( int i=0; i<cntrVvdforIgoOper[0].length; i++ ){
					    		comboOper.add(cntrVvdforIgoOper[0][i], i);
					    	}for( int i=0; i<comboOper.getItemCount(); i++ ){
					    		comboOper.setData(Integer.toString(i), cntrVvdforIgoOper[0][i]);
					    	}
					    	comboOper.select(0);
					    	comboOper.setText("");
						}
						break;
			case pod		:
						// The combo index is turned back into the item text by the base helper.
						order.setPod(getComboSelectionText((Integer) value));
						break;
			case fpod		:
						order.setFpod((String) value);
						break;
			case OPR		:
						order.setOpr(getComboSelectionText((Integer) value));
						break;
			case sizetype	:
						order.setSizetype(getComboSelectionText((Integer) value));
						break;
			case weight		:
						order.setWeight((String) value);
						break;
			case unno       :
						order.setUnno((String) value);
						break;
			case imdg       :
						order.setImdg((String) value);
						break;
			case temp       :
						order.setTemp((String) value);
						break;
			case tempCf     :
						order.setTempCf(getComboSelectionText((Integer) value));
						break;
			case left       :
						order.setLeft((String) value);
						break;
			case front      :
						order.setFront((String) value);
						break;
			case height     :
						order.setHeight((String) value);
						break;
			case right      :
						order.setRight((String) value);
						break;
			case rear       :
						order.setRear((String) value);
						break;
			case bookingNo  :
						order.setBookingNo((String)value);
						break;
		}
		// Redraws the edited row so derived values such as count and padded numbers appear.
		this.getViewer().update(order, null);
	}

	/**
	 * Row 0 holds codes and row 1 display names, one column per cached entry; an empty list yields
	 * zero-width rows.
	 */
	private String[][] getComboItems(String key){
		CodeCache.getInstance();
		List<CommonComboDataDomain> codeList = CodeCache.getCodeList(key);
		String[][] list = new String[2][codeList.size()];

		for(int i=0; i<codeList.size(); i++){
			list[0][i] = codeList.get(i).getCdCode();
			list[1][i] = codeList.get(i).getCdCodeName();
		}

		return list;

	}

	private String[][] getYNComboItems(){
		String[][] list = new String[2][2];

		list[0][0] = "Y";
		list[1][0] = "Y";
		list[0][1] = "N";
		list[1][1] = "N";

		return list;
	}

	private String[][] getComboItemsCf(){
		String[][] list = new String[2][2];

		list[0][0] = "C";
		list[1][0] = "Celsius";
		list[0][1] = "F";
		list[1][1] = "Fahrenheit";

		return list;
	}

	/**
	 * Loads all vessels from the dataGeneratorService bean with an empty filter map and uses each
	 * vessel code as both code and name.
	 */
	private String[][] getVVDComboItems(){

		DataGeneratorControl control = ((DataGeneratorControl)ContextFactory.getInstance().ctx.getBean("dataGeneratorService"));
		List<VesselCodeDomain> vesselList = control.searchVslList(new HashMap<String, String>());

		String[][] list = new String[2][vesselList.size()];

		for(int i=0; i<vesselList.size(); i++){
			list[0][i] = vesselList.get(i).getCdvVslCode();
			list[1][i] = vesselList.get(i).getCdvVslCode();
		}

		// An empty result is replaced by a single blank entry so the combo still has one item.
		if(vesselList.size() == 0){
			list = new String[2][1];
			list[0][0] = "";
			list[1][0] = "";
		}

		return list;

	}

	/**
	 * Reads the dummy rows from the service; with several rows the last one's values remain, and
	 * with none the three fields keep their prior values.
	 */
	private void getVVDDummy(){

		DataGeneratorControl control = ((DataGeneratorControl)ContextFactory.getInstance().ctx.getBean("dataGeneratorService"));

		ArrayList<HashMap<String, String>> dummyVesselList = control.getDummyVessel();

		for(HashMap<String, String> mapItem : dummyVesselList){
			dummyVessel = mapItem.get("dumyVessel");
			dummyVoyage = mapItem.get("dumyVoyage");
			dummyPod = mapItem.get("dumyPod");
		}

	}

	/**
	 * Expects vessel-voyage text; the first two hyphen-separated parts go into the query map as
	 * voyVessel and voyVoyage, and each returned code fills both rows.
	 */
	private String[][] getPodByVvd(String vvd){

		CommonComboDataControl comboControl = ((CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService"));
		// A blank or null VVD returns two empty rows, leaving the POD combo with no items.
		String[][] list = new String[2][0];

		if( !"".equals(vvd) && vvd != null ){

			String[] vvdArr = vvd.split("-");
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("voyVessel", vvdArr[0]);
			map.put("voyVoyage", vvdArr[1]);

			ArrayList<CommonComboDataDomain> podList = comboControl.getListComboData(map, 16);

			list = new String[2][podList.size()];

			for(int i=0; i<podList.size(); i++){
				list[0][i] = podList.get(i).getCdCode();
				list[1][i] = podList.get(i).getCdCode();
			}

			return list;
		} else {
			return list;
		}

	}

	/**
	 * Same as getPodByVvd but asks the combo service with selector 15 for the operator list.
	 */
	private String[][] getOperByVvd(String vvd){

		CommonComboDataControl comboControl = ((CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService"));
		String[][] list = new String[2][0];

		if( vvd != null && !"".equals(vvd) ){

			String[] vvdArr = vvd.split("-");
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("voyVessel", vvdArr[0]);
			map.put("voyVoyage", vvdArr[1]);

			ArrayList<CommonComboDataDomain> podList = comboControl.getListComboData(map, 15);

			list = new String[2][podList.size()];

			for(int i=0; i<podList.size(); i++){
				list[0][i] = podList.get(i).getCdCode();
				list[1][i] = podList.get(i).getCdCode();
			}

			return list;
		} else {
			return list;
		}

	}

	/**
	 * Left-pads with the given string up to len, or cuts longer input to its first len characters;
	 * e.g. 123 with 7 and 0 gives 0000123, and 12345678 gives 1234567.
	 */
	private String LPAD(String str, int len, String append){
		String rtn = str;
		if( str.length() < len ){
			for( int i=len-(str.length()); i > 0; i-- ){
				rtn = append + rtn;
			}
			return rtn;
		} else {
			rtn = str.substring(0, len);
		}
		return rtn;
	}

	/**
	 * Builds a one-item combo from dummyPod as both code and name; call it after dummyPod has been
	 * set, else the item is null.
	 */
	public void createDummyPod(){
		String[][] cntrVvdforIgo = new String[2][1];
		cntrVvdforIgo[0][0] = dummyPod;
		cntrVvdforIgo[1][0] = dummyPod;
		createComboEditor(cntrVvdforIgo);
	}

	public CellEditor getPodCelledit() {
		return podCelledit;
	}


	public void setPodCelledit(CellEditor podCelledit) {
		this.podCelledit = podCelledit;
	}

	public CellEditor getOperCelledit() {
		return operCelledit;
	}

	public void setOperCelledit(CellEditor operCelledit) {
		this.operCelledit = operCelledit;
	}

	public String getMvmtp() {
		return mvmtp;
	}

	/**
	 * Only updates the stored value; editors built by the constructor stay as they are.
	 */
	public void setMvmtp(String mvmtp) {
		this.mvmtp = mvmtp;
	}

	public String getDummyPod() {
		return dummyPod;
	}

	public void setDummyPod(String dummyPod) {
		this.dummyPod = dummyPod;
	}


}
