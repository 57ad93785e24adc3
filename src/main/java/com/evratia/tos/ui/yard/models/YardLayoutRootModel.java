package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * 전체 Layout 객체를 나타내는 Model
 *
 */
public class YardLayoutRootModel extends UIBasicModel {

	private static final long serialVersionUID = -5114372551014514654L;
}
