/*
 * Supplies grid rows by turning the viewer input, an ArrayList of VesselTypeCodeUo, into an array.
 * A null input gives an empty array.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class VesselTypeCodeTableContentProvider extends TGridContentProvider {

  @Override
  public Object[] getElements(Object inputElement) {
    if (inputElement == null) return new ArrayList<VesselTypeCodeUo>().toArray();
    // An input that is not an ArrayList fails this cast with ClassCastException.
    List<VesselTypeCodeUo> modelList = (ArrayList<VesselTypeCodeUo>) inputElement;
    return modelList.toArray();
  }

  @Override
  public void dispose() {}

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
}
