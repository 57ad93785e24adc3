/*
 * Keeps a reference to one SWT Image for a chart element. The model does not dispose the image, so
 * whoever creates it stays responsible for releasing it.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import org.eclipse.swt.graphics.Image;

/**
 * An image shown on the queue chart (e.g. the no-work mark of a queue).
 */
public class QueueImageModel extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	private Image image;

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}
}
