/*
 * Reads code, name and value strings from a row object of type T, plus a checked flag.
 */
package com.evratia.tos.pno.rcp.widget;

public interface ITableComboAccessor <T>{

	public String getCode( T data ) ;
	public String getName( T data ) ;
	public String getValue( T data ) ;
	
	public boolean isChecked( );
	
}
