/*
 * Supplies the grid's rows. The input must be a list of IsoPrivateCodeUo, and a null input yields
 * an empty array so the grid shows no rows.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * ISO Code 마스터 테이블 내용을 제공해주는 클래스
 * 
 */
public class IsoPrivateCodeTableContentProvider extends TGridContentProvider {

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// The null check lets the viewer be cleared by setting a null input.
		if (inputElement == null) {
			return new ArrayList<IsoPrivateCodeUo>().toArray();
		}
		@SuppressWarnings("unchecked")
		List<IsoPrivateCodeUo> modelList = (ArrayList<IsoPrivateCodeUo>) inputElement;

		return modelList.toArray();
	}
}
