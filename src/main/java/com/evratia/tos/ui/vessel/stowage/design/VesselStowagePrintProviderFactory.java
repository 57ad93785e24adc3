/*
 * Merges several content providers into one model. assemble first sorts the providers by their
 * getOrder value, then calls each in turn with the same inputs, and returns what the last provider
 * produced.
 */
package com.evratia.tos.ui.vessel.stowage.design;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIEditionalContentProvider;
import com.evratia.tos.ui.gef.viewer.IUIEditionalContentProviderFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <System> VesselStowagePrintProviderFactory.java
 * <p> 선형은 기존 Vessel Side 를 기본 화면이나 인쇄용도로 사용하고,
 * 기존 Model을 기반으로 뿌려줄 수 있는 Index를 생성해주는 Factory가 필요하다
 */
public class VesselStowagePrintProviderFactory implements IUIEditionalContentProviderFactory{

	private List<IUIEditionalContentProvider> providers;

	public void setEditionalContentProviders(
			List<IUIEditionalContentProvider> providers) {
		// Must be set before assemble, which reads and reorders this list.
		this.providers = providers;
	}

	@Override
	public UIBasicModel assemble(Object... inputs) {
		
		this.assembleOrder();
		UIBasicModel root = (UIBasicModel)inputs[0];
		for(IUIEditionalContentProvider provider : providers){
			// Each provider gets the original inputs, not the previous result. inputs[0] is
			// returned only when the list is empty.
			root = (UIBasicModel)provider.getContents(inputs);
		}
		
		return root;
	}
	
	private void assembleOrder(){
		Map<Integer, IUIEditionalContentProvider> order = new TreeMap<Integer, IUIEditionalContentProvider>();
		for(IUIEditionalContentProvider provider : providers){
			// The TreeMap keeps ascending order; a provider with a duplicate order value replaces
			// the earlier one, so only the last is kept.
			order.put(provider.getOrder(), provider);
		}
		// The field is replaced by the sorted, fixed-size list.
		providers = Arrays.asList(order.values().toArray(new IUIEditionalContentProvider [] {}));
	}
}
