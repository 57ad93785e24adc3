package com.evratia.tos.pno.ship.profile;

/**
 * Plain holder of one vessel's IMDG certificate entries, all kept as raw strings with no parsing
 * or checks. Every field starts null and stays null until its setter is called.
 */
public class VesselImdgCertDomain {

	/**
	 * The cls fields follow the class and division numbering of the dangerous goods classes, so
	 * cls11 is division 1.1 and cls3 is class 3, which has no divisions here.
	 */
	private String cls11;
	private String cls12;
	private String cls13;
	private String cls14;
	private String cls15;
	private String cls16;
	private String cls21;
	private String cls22;
	private String cls23;
	private String cls3;
	private String cls41;
	private String cls42;
	private String cls43;
	private String cls51;
	private String cls52;
	private String cls61;
	private String cls62;
	private String cls7;
	private String cls8;
	private String cls9;
	/**
	 * The fp fields come in deck and hold pairs for the letters A, B and C. The cg fields come in
	 * deck and hold sets for L, S, U and G. The letters are kept as they stand.
	 */
	private String fpDeckA;
	private String fpDeckB;
	private String fpDeckC;
	private String fpHoldA;
	private String fpHoldB;
	private String fpHoldC;
	private String cgDeckL;
	private String cgDeckS;
	private String cgDeckU;
	private String cgDeckG;
	private String cgHoldL;
	private String cgHoldS;
	private String cgHoldU;
	private String cgHoldG;
	
	/**
	 * @return the cls11
	 */
	public String getCls11() {
		// The getters return the stored string unchanged, so null means never set, not empty.
		return cls11;
	}
	/**
	 * @return the cls12
	 */
	public String getCls12() {
		return cls12;
	}
	/**
	 * @return the cls13
	 */
	public String getCls13() {
		return cls13;
	}
	/**
	 * @return the cls14
	 */
	public String getCls14() {
		return cls14;
	}
	/**
	 * @return the cls15
	 */
	public String getCls15() {
		return cls15;
	}
	/**
	 * @return the cls16
	 */
	public String getCls16() {
		return cls16;
	}
	/**
	 * @return the cls21
	 */
	public String getCls21() {
		return cls21;
	}
	/**
	 * @return the cls22
	 */
	public String getCls22() {
		return cls22;
	}
	/**
	 * @return the cls23
	 */
	public String getCls23() {
		return cls23;
	}
	/**
	 * @return the cls3
	 */
	public String getCls3() {
		return cls3;
	}
	/**
	 * @return the cls41
	 */
	public String getCls41() {
		return cls41;
	}
	/**
	 * @return the cls42
	 */
	public String getCls42() {
		return cls42;
	}
	/**
	 * @return the cls43
	 */
	public String getCls43() {
		return cls43;
	}
	/**
	 * @return the cls51
	 */
	public String getCls51() {
		return cls51;
	}
	/**
	 * @return the cls52
	 */
	public String getCls52() {
		return cls52;
	}
	/**
	 * @return the cls61
	 */
	public String getCls61() {
		return cls61;
	}
	/**
	 * @return the cls62
	 */
	public String getCls62() {
		return cls62;
	}
	/**
	 * @return the cls7
	 */
	public String getCls7() {
		return cls7;
	}
	/**
	 * @return the cls8
	 */
	public String getCls8() {
		return cls8;
	}
	/**
	 * @return the cls9
	 */
	public String getCls9() {
		return cls9;
	}
	/**
	 * @return the fpDeckA
	 */
	public String getFpDeckA() {
		return fpDeckA;
	}
	/**
	 * @return the fpDeckB
	 */
	public String getFpDeckB() {
		return fpDeckB;
	}
	/**
	 * @return the fpDeckC
	 */
	public String getFpDeckC() {
		return fpDeckC;
	}
	/**
	 * @return the fpHoldA
	 */
	public String getFpHoldA() {
		return fpHoldA;
	}
	/**
	 * @return the fpHoldB
	 */
	public String getFpHoldB() {
		return fpHoldB;
	}
	/**
	 * @return the fpHoldC
	 */
	public String getFpHoldC() {
		return fpHoldC;
	}
	/**
	 * @return the cgDeckL
	 */
	public String getCgDeckL() {
		return cgDeckL;
	}
	/**
	 * @return the cgDeckS
	 */
	public String getCgDeckS() {
		return cgDeckS;
	}
	/**
	 * @return the cgDeckU
	 */
	public String getCgDeckU() {
		return cgDeckU;
	}
	/**
	 * @return the cgDeckG
	 */
	public String getCgDeckG() {
		return cgDeckG;
	}
	/**
	 * @return the cgHoldL
	 */
	public String getCgHoldL() {
		return cgHoldL;
	}
	/**
	 * @return the cgHoldS
	 */
	public String getCgHoldS() {
		return cgHoldS;
	}
	/**
	 * @return the cgHoldU
	 */
	public String getCgHoldU() {
		return cgHoldU;
	}
	/**
	 * @return the cgHoldG
	 */
	public String getCgHoldG() {
		return cgHoldG;
	}
	/**
	 * @param cls11 the cls11 to set
	 */
	public void setCls11(String cls11) {
		// The setters store the value unchanged; null, empty or blank strings are kept as given.
		this.cls11 = cls11;
	}
	/**
	 * @param cls12 the cls12 to set
	 */
	public void setCls12(String cls12) {
		this.cls12 = cls12;
	}
	/**
	 * @param cls13 the cls13 to set
	 */
	public void setCls13(String cls13) {
		this.cls13 = cls13;
	}
	/**
	 * @param cls14 the cls14 to set
	 */
	public void setCls14(String cls14) {
		this.cls14 = cls14;
	}
	/**
	 * @param cls15 the cls15 to set
	 */
	public void setCls15(String cls15) {
		this.cls15 = cls15;
	}
	/**
	 * @param cls16 the cls16 to set
	 */
	public void setCls16(String cls16) {
		this.cls16 = cls16;
	}
	/**
	 * @param cls21 the cls21 to set
	 */
	public void setCls21(String cls21) {
		this.cls21 = cls21;
	}
	/**
	 * @param cls22 the cls22 to set
	 */
	public void setCls22(String cls22) {
		this.cls22 = cls22;
	}
	/**
	 * @param cls23 the cls23 to set
	 */
	public void setCls23(String cls23) {
		this.cls23 = cls23;
	}
	/**
	 * @param cls3 the cls3 to set
	 */
	public void setCls3(String cls3) {
		this.cls3 = cls3;
	}
	/**
	 * @param cls41 the cls41 to set
	 */
	public void setCls41(String cls41) {
		this.cls41 = cls41;
	}
	/**
	 * @param cls42 the cls42 to set
	 */
	public void setCls42(String cls42) {
		this.cls42 = cls42;
	}
	/**
	 * @param cls43 the cls43 to set
	 */
	public void setCls43(String cls43) {
		this.cls43 = cls43;
	}
	/**
	 * @param cls51 the cls51 to set
	 */
	public void setCls51(String cls51) {
		this.cls51 = cls51;
	}
	/**
	 * @param cls52 the cls52 to set
	 */
	public void setCls52(String cls52) {
		this.cls52 = cls52;
	}
	/**
	 * @param cls61 the cls61 to set
	 */
	public void setCls61(String cls61) {
		this.cls61 = cls61;
	}
	/**
	 * @param cls62 the cls62 to set
	 */
	public void setCls62(String cls62) {
		this.cls62 = cls62;
	}
	/**
	 * @param cls7 the cls7 to set
	 */
	public void setCls7(String cls7) {
		this.cls7 = cls7;
	}
	/**
	 * @param cls8 the cls8 to set
	 */
	public void setCls8(String cls8) {
		this.cls8 = cls8;
	}
	/**
	 * @param cls9 the cls9 to set
	 */
	public void setCls9(String cls9) {
		this.cls9 = cls9;
	}
	/**
	 * @param fpDeckA the fpDeckA to set
	 */
	public void setFpDeckA(String fpDeckA) {
		this.fpDeckA = fpDeckA;
	}
	/**
	 * @param fpDeckB the fpDeckB to set
	 */
	public void setFpDeckB(String fpDeckB) {
		this.fpDeckB = fpDeckB;
	}
	/**
	 * @param fpDeckC the fpDeckC to set
	 */
	public void setFpDeckC(String fpDeckC) {
		this.fpDeckC = fpDeckC;
	}
	/**
	 * @param fpHoldA the fpHoldA to set
	 */
	public void setFpHoldA(String fpHoldA) {
		this.fpHoldA = fpHoldA;
	}
	/**
	 * @param fpHoldB the fpHoldB to set
	 */
	public void setFpHoldB(String fpHoldB) {
		this.fpHoldB = fpHoldB;
	}
	/**
	 * @param fpHoldC the fpHoldC to set
	 */
	public void setFpHoldC(String fpHoldC) {
		this.fpHoldC = fpHoldC;
	}
	/**
	 * @param cgDeckL the cgDeckL to set
	 */
	public void setCgDeckL(String cgDeckL) {
		this.cgDeckL = cgDeckL;
	}
	/**
	 * @param cgDeckS the cgDeckS to set
	 */
	public void setCgDeckS(String cgDeckS) {
		this.cgDeckS = cgDeckS;
	}
	/**
	 * @param cgDeckU the cgDeckU to set
	 */
	public void setCgDeckU(String cgDeckU) {
		this.cgDeckU = cgDeckU;
	}
	/**
	 * @param cgDeckG the cgDeckG to set
	 */
	public void setCgDeckG(String cgDeckG) {
		this.cgDeckG = cgDeckG;
	}
	/**
	 * @param cgHoldL the cgHoldL to set
	 */
	public void setCgHoldL(String cgHoldL) {
		this.cgHoldL = cgHoldL;
	}
	/**
	 * @param cgHoldS the cgHoldS to set
	 */
	public void setCgHoldS(String cgHoldS) {
		this.cgHoldS = cgHoldS;
	}
	/**
	 * @param cgHoldU the cgHoldU to set
	 */
	public void setCgHoldU(String cgHoldU) {
		this.cgHoldU = cgHoldU;
	}
	/**
	 * @param cgHoldG the cgHoldG to set
	 */
	public void setCgHoldG(String cgHoldG) {
		this.cgHoldG = cgHoldG;
	}		
}
