/*
 * Carries one logged record as nine independent String fields, each read and written only through
 * its own getter and setter. No method validates, converts or relates fields to one another, so
 * unset fields are null and any text, including empty strings, is kept as given. Nothing depends
 * on the order in which setters are called, and the class adds no state of its own beyond these
 * fields to what it inherits.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class YTFetchedLogDomain  extends OpusDomain implements Serializable {

    private String ftchSeq;

    private String ftchCntrNo;

    private String mchnNo;

    private String vsl;

    private String voy;

    private String plnSeq;

    /**
     * Held as text, so no numeric parsing or checking happens here; callers must agree on its
     * format.
     */
    private String gapTime;

    private String ftchTp;
    
    private String creDt;

    

    /**
	 * @return the creDt
	 */
	public String getCreDt() {
		return creDt;
	}

	/**
	 * @param creDt the creDt to set
	 */
	public void setCreDt(String creDt) {
		this.creDt = creDt;
	}

	public String getFtchSeq() {
        return ftchSeq;
    }

    public void setFtchSeq(String ftchSeq) {
        this.ftchSeq = ftchSeq;
    }

    public String getFtchCntrNo() {
        return ftchCntrNo;
    }

    public void setFtchCntrNo(String ftchCntrNo) {
        this.ftchCntrNo = ftchCntrNo;
    }

    public String getMchnNo() {
        return mchnNo;
    }

    public void setMchnNo(String mchnNo) {
        this.mchnNo = mchnNo;
    }

    public String getVsl() {
        return vsl;
    }

    public void setVsl(String vsl) {
        this.vsl = vsl;
    }

    public String getVoy() {
        return voy;
    }

    public void setVoy(String voy) {
        this.voy = voy;
    }

    public String getPlnSeq() {
        return plnSeq;
    }

    public void setPlnSeq(String plnSeq) {
        this.plnSeq = plnSeq;
    }

    public String getGapTime() {
        return gapTime;
    }

    public void setGapTime(String gapTime) {
        this.gapTime = gapTime;
    }

    /**
	 * @return the ftchTp
	 */
	public String getFtchTp() {
		return ftchTp;
	}

	/**
	 * @param ftchTp the ftchTp to set
	 */
	public void setFtchTp(String ftchTp) {
		this.ftchTp = ftchTp;
	}

    
}
