/*
 * Holds one bay-row policy record as plain mutable state: a policy type plus cargo attributes
 * (discharge port, cargo type, flow, IMDG class, status, VVD, class) and a weight tolerance, with
 * paired getters and setters that store and return values unchanged.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared and the warning is suppressed, so the serial ID is computed from
 * the class shape and changes whenever a field is added, removed or retyped.
 */
@SuppressWarnings("serial")
public class YardBayRowPolicyDomain extends OpusDomain implements Serializable {

    private String cypSbayrType;		//	Policy Type
    private String cypSbayrDischport;	//	Discharge Port
    private String cypSbayrConttype;	//	Cargo Type
    private String cypSbayrHicue;		//	Cargo Flow
    private String cypSbayrImdg;		//	IMDG class
    private String cypSbayrStatus;		//	Cargo Flag
    private String cypSbayrVvd;			//	VVD Code	
    /**
     * The weight tolerance is a primitive int that defaults to 0, so an unset tolerance reads as 0
     * rather than null, unlike every String field here.
     */
    private int cypSbayrWgttlrn;		//	W/T TOLERANCE
    private String cypSbayrClass;		//	Cargo Class

    public String getCypSbayrType() {
        return cypSbayrType;
    }

    public void setCypSbayrType(String cypSbayrType) {
        this.cypSbayrType = cypSbayrType;
    }

    public String getCypSbayrDischport() {
        return cypSbayrDischport;
    }

    public void setCypSbayrDischport(String cypSbayrDischport) {
        this.cypSbayrDischport = cypSbayrDischport;
    }

    public String getCypSbayrConttype() {
        return cypSbayrConttype;
    }

    public void setCypSbayrConttype(String cypSbayrConttype) {
        this.cypSbayrConttype = cypSbayrConttype;
    }

    public String getCypSbayrHicue() {
        return cypSbayrHicue;
    }

    public void setCypSbayrHicue(String cypSbayrHicue) {
        this.cypSbayrHicue = cypSbayrHicue;
    }

    public String getCypSbayrImdg() {
        return cypSbayrImdg;
    }

    public void setCypSbayrImdg(String cypSbayrImdg) {
        this.cypSbayrImdg = cypSbayrImdg;
    }

    public String getCypSbayrStatus() {
        return cypSbayrStatus;
    }

    public void setCypSbayrStatus(String cypSbayrStatus) {
        this.cypSbayrStatus = cypSbayrStatus;
    }

    public String getCypSbayrVvd() {
        return cypSbayrVvd;
    }

    public void setCypSbayrVvd(String cypSbayrVvd) {
        this.cypSbayrVvd = cypSbayrVvd;
    }

    public int getCypSbayrWgttlrn() {
        return cypSbayrWgttlrn;
    }

    public void setCypSbayrWgttlrn(int cypSbayrWgttlrn) {
        this.cypSbayrWgttlrn = cypSbayrWgttlrn;
    }

    public String getCypSbayrClass() {
        return cypSbayrClass;
    }

    public void setCypSbayrClass(String cypSbayrClass) {
        this.cypSbayrClass = cypSbayrClass;
    }
}
