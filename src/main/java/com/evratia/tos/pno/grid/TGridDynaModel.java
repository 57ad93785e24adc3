/*
 * Map from grid column to cell text that converts itself into a Model. toModel asks the viewer's
 * copy-paste provider, taken once at construction, for a default element and lets it assign each
 * column's text in turn.
 */
package com.evratia.tos.pno.grid;

import com.evratia.process.dto.Model;

import java.util.HashMap;
import java.util.Map;

public class TGridDynaModel extends HashMap<TGridColumn, String>{
	private static final long serialVersionUID = 3462440618217030943L;

	private TGridViewer viewer;
	TWidgetCopyPasteProvider provider;
	
	public TGridDynaModel(TGridViewer viewer) {
		this.viewer = viewer;
		provider = viewer.getCopyPasteProvider();
	}
	
	public Model toModel() {
		
		Model model = provider.createNewDefaultElement();
		for (Map.Entry<TGridColumn, String> entry : super.entrySet()) {
			provider.assignElementBy(entry.getKey(), model, entry.getValue());
		}
		return model;
	}
	
}
