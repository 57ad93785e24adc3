package com.evratia.tos.ui.document.outbound.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.document.ColdltManagement;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IWorkbenchWindow;

/**
 * Turns the checked rows of the outbound list grid into ColdltManagement records for saving. The
 * rows have passed the document validators before; here the container number loses its spaces,
 * the ISO code is normalised and the container type, commodity and flags are derived as the save
 * expects them.
 */
public class OutboundListOfferer {

	private IWorkbenchWindow window;
	private ShipUtilityColumnValidate colValidate;

	public OutboundListOfferer(IWorkbenchWindow window, OutBoundListView view) {
		this.window = window;
		this.colValidate = view.colValid;
	}

	/**
	 * Returns the records of the checked rows; an empty list means no row was checked.
	 */
	public List<ColdltManagement> makeColdltManagement(ArrayList<OutBoundListViewUo> itemList) {
		List<ColdltManagement> results = new ArrayList<ColdltManagement>();
		if (itemList == null) {
			return results;
		}

		boolean isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);

		for (OutBoundListViewUo uo : itemList) {
			if (!uo.isChecked()) {
				continue;
			}

			ColdltManagement domain = uo.getDelegate();

			// etv_ccll_contno: spaces typed into the number are removed
			domain.setEtvCcllContno(NullChecker.fixNullString(uo.getEtvCcllContno()).replace(" ", ""));

			// etv_ccll_contiso and etv_ccll_conttype
			String newContIso = colValidate.getIso(NullChecker.fixNullString(uo.getEtvCcllContiso()));
			domain.setEtvCcllContiso(newContIso);
			domain.setEtvCcllConttype(newContIso == null ? "" : colValidate.getContType(newContIso));

			// Only the part before the first "/" of IMDG and UNNO is stored.
			String imdg = getFirstData(isMultiImdg ? uo.getCyhMastImdg() : uo.getEtvCcllDngrimdg());
			domain.setEtvCcllDngrimdg(imdg);
			domain.setEtvCcllDngrunno(getFirstData(isMultiImdg ? uo.getCyhMastUnno() : uo.getEtvCcllDngrunno()));

			// etv_ccll_contcomm (commodity code)
			domain.setEtvCcllContcomm(colValidate.getCommodity(uo.getEtvCcllFullempt(), imdg, uo.getEtvCcllTmprcont()));

			// Cut off, direct load and reserved are "Y" or empty.
			domain.setEtvCcllCutoff("Y".equals(uo.getEtvCcllCutoff()) ? "Y" : "");
			domain.setEtvCcllDirectload("Y".equals(uo.getEtvCcllDirectload()) ? "Y" : "");
			domain.setEtvCcllReserved("Y".equals(uo.getEtvCcllReserved()) ? "Y" : "");

			results.add(domain);
		}

		return results;
	}

	/**
	 * Returns the text before the first "/", e.g. "3.1/1.4" gives "3.1"; null gives "".
	 */
	private String getFirstData(String value) {
		String text = NullChecker.fixNullString(value);
		if (text.contains("/")) {
			String[] arr = text.split("/");
			return arr.length > 0 ? arr[0] : "";
		}
		return text;
	}
}
