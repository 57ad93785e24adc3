/*
 * Renders queue message rows, each an HkQueueDomain.HkQueueDetail, as text only, with no images
 * and default colours. The column index maps to HkQueueMsgColumnProvider.COLUMN by ordinal.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.housekeeping.job.queue.HkQueueDomain;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkQueueMsgLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HkQueueDomain.HkQueueDetail domain = (HkQueueDomain.HkQueueDetail)element;
		switch(HkQueueMsgColumnProvider.COLUMN.values()[columnIndex]){
			case CNTRNO:
				return domain.getCntrNo();
			case MSG:
				// A detail without a message object returns null for the cell instead of reading
				// content from a missing message.
				if (null == domain.getMessage())
				{
					return null;
				}
				return domain.getMessage().getMessageContent();
			default:
				return null;
		}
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
