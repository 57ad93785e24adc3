/*
 * Lists the widget kinds a FilterDefineModel can name through widgetType.
 */
package com.evratia.tos.ui.plan.filter;

/**
 * The widget a filter field is shown with.
 */
public enum FilterWidgetType {
	COMBO,
	MULTI_CHOICE,
	TABLE_COMBO;
}
