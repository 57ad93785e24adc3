/*
 * Defines the shift-plan column keys and builds the grid from them. setColumnText fills the
 * headers, some as fixed strings and some as titles fetched by code from the message handler.
 * createColumn adds the columns in display order and ends with the OOG dimension group. It
 * attaches ShiftPlanCellEditingSupport to the TO column only. The vessel passed in is handed to
 * that editing support for stowage lookups. The exchange-plan subclass reuses these keys and
 * headers.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ShiftPlanColumnProvider extends
		TGridColumnProvider {

	protected Vessel vessel;
	
	/**
	 * These constants identify columns for both the providers and the editing supports.
	 * Location_To is the only one with edit behaviour. FM is a separate column from Location_From,
	 * even though Location_From's header is the literal "FM".
	 */
	public enum COLUMNS {

		Container,
		Location_From,
		Location_To,
		Class,
		POD,
		Operator,
		Size,
		FM,
		Type,
		Commodity,
		Weight,
		W_Rank,
		IMDG,
		Hold,
		OOG_FRONT,
		OOG_BACK,
		OOG_LEFT,
		OOG_RIGHT,
		OOG_TOP
	}
	
	/**
	 * This field is fetched once at construction, and setColumnText fetches it again if it is
	 * still null.
	 */
	private IMessageHandler message = OpusUIServiceFinder .getService(IMessageHandler.class);
	
	public ShiftPlanColumnProvider(
			TGridViewer tGridViewer, Vessel vessel) {
		super(tGridViewer);
		this.vessel = vessel;
	}
	
	/**
	 * Operator, Weight, W_Rank and Hold get no header text in this method.
	 */
	protected void setColumnText() {
		inputColumnText(COLUMNS.Container,		"Container");
		inputColumnText(COLUMNS.Location_From,	"FM");
		inputColumnText(COLUMNS.Location_To,	"TO");		
		// Retrying the lookup here avoids a NullPointerException on the getTitle calls that
		// follow.
		if(message ==null)
			message = OpusUIServiceFinder .getService(IMessageHandler.class);
		// The message codes are looked up as given. Some columns use a title's short name and
		// others its full name.
		inputColumnText(COLUMNS.POD,	message.getTitle("C023").getShortName());
		inputColumnText(COLUMNS.Size,	message.getTitle("C008").getShortName());
		inputColumnText(COLUMNS.Type,	message.getTitle("C004").getShortName());
		inputColumnText(COLUMNS.Commodity,	message.getTitle("C003").getFullName());
		inputColumnText(COLUMNS.FM,	message.getTitle("C012").getShortName());
		inputColumnText(COLUMNS.Class,	message.getTitle("C011").getFullName());
		inputColumnText(COLUMNS.OOG_FRONT,		message.getTitle("C096").getFullName());
		inputColumnText(COLUMNS.OOG_BACK,		"Back");
		inputColumnText(COLUMNS.OOG_LEFT,		message.getTitle("T047").getFullName());
		inputColumnText(COLUMNS.OOG_RIGHT,		message.getTitle("C095").getFullName());
		inputColumnText(COLUMNS.OOG_TOP,		"Top");
		inputColumnText(COLUMNS.IMDG,	message.getTitle("C014").getShortName());
	}

	@Override
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// The order of addition sets the on-screen order. The list holds items, so both columns
		// and the group can go into it.
		columns.add(addColumn(COLUMNS.Container, 100, SWT.LEFT ));
		columns.add(addColumn(COLUMNS.Location_From, 100, SWT.CENTER ));
		((List) columns).add(addColumnEdit(COLUMNS.Location_To, 100, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Class, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.POD, 70, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.Operator, 70, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Size, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.FM, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.Type, 70, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Commodity, 80, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.Weight, 45, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.W_Rank, 45, SWT.CENTER ));
		columns.add(addColumn(COLUMNS.IMDG, 45, SWT.CENTER ));

		columns.add(addColumn(COLUMNS.Hold, 45, SWT.CENTER ));

		// The five sub-columns belong to the group and are not added to the list themselves. The
		// group goes in last.
		TGridColumnGroup oogGroup = addColumnGroup("OOG (Dimension)");

		addSubColumn(oogGroup, COLUMNS.OOG_FRONT, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_BACK, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_LEFT, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_RIGHT, 45, SWT.CENTER );
		addSubColumn(oogGroup, COLUMNS.OOG_TOP, 45, SWT.CENTER );
		
		((List) columns).add(oogGroup);

		return columns;
	}
	
	/**
	 * This is private, so subclasses cannot override it and must repeat createColumn to attach a
	 * different editing support.
	 */
	private TGridColumn addColumnEdit(COLUMNS column, int width, int alignment) {
		// Each call creates a new editing support tied to this column and the vessel.
		return super.addColumn(column, width, alignment, new ShiftPlanCellEditingSupport(getTGridViewer(), column, vessel));
	}
	

}
