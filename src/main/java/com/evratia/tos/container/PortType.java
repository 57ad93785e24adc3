package com.evratia.tos.container;

/**
 * Port Type ----------------------------------------- 1) POD : Port Of Discharge 2) POR :
 * Place Of Receipt 3) FPOD : Final Port Of Discharging 4) POL : Port Of Loading
 */
public enum PortType {

	UNDIFINED, POD, POR, FPOD, POL;

}
