/*
 * Renders restriction member rows as change type, restriction name, and Y or N; names come from a
 * map filled once from the service manager at construction.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardRestrictMemberUo;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Renders restriction member audit rows (AuditYardRestrictMemberUo and AuditYardSystemRestrictMemberUo);
 * the service id is shown by its service name as the service manager knows it.
 */
public class AuditYardRestPolicy4RestrictLabelProvider extends TGridLabelProvider {

	/**
	 * Keyed by service id with the service name as value; it is not changed after the constructor.
	 */
	private Map<String, String> serviceNames = new HashMap<String, String>();

	public AuditYardRestPolicy4RestrictLabelProvider(ServiceManager serviceManager) {
		// A null service list leaves the map empty, so every row shows its raw service id.
		List<Service> services = serviceManager.getAllServices();
		if (services != null) {
			for (Service service : services) {
				// If two services share an id, the one listed later overwrites the earlier name.
				serviceNames.put(service.getServiceId(), service.getServiceName());
			}
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {

		// The element must be an AuditYardRestrictMemberUo or a subtype of it, or the cast throws
		// ClassCastException.
		AuditYardRestrictMemberUo auditYardRestrictMemberUo = (AuditYardRestrictMemberUo) element;

		switch (index) {
		case 0:
			return auditYardRestrictMemberUo.getCudType();
		case 1:
			// A service the manager does not know is shown by its id.
			String serviceName = serviceNames.get(auditYardRestrictMemberUo.getServiceId());
			return serviceName == null ? auditYardRestrictMemberUo.getServiceId() : serviceName;
		case 2:
			return auditYardRestrictMemberUo.isApply() ? "Y" : "N";
		}
		// Indexes above 2 give null text.
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
