/*
 * Contract for a voyage record with read/write String properties: vessel, voyage, and the six
 * fields eta, etb, etd, ata, atb and atd, with no format fixed here.
 */
package com.evratia.tos.berth;

public interface IVoyage {
	String getVessel();

	void setVessel(String vessel);

	String getVoyage();

	void setVoyage(String voyage);

	String getEta();

	void setEta(String eta);

	String getEtb();

	void setEtb(String etb);

	String getEtd();

	void setEtd(String etd);

	String getAta();

	void setAta(String ata);

	String getAtb();

	void setAtb(String atb);

	String getAtd();

	void setAtd(String atd);

}
