/*
 * Holds one frame record: a number string fmNo, a float dist, the longs factor and lsw, an int
 * noBonj, two untyped lists, and twelve values named shrf, bm and tm combined with sea or hbr and
 * pos or neg. Apart from the two list getters, every method reads or writes a single field.
 * Numeric fields have both a typed setter and a String setter that parses through CvpCommonUtils,
 * choosing parseFloat, parseLong or parseInt to match the field's type.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 프레임 정보를 구성하는 Bean Class
 */
public class VesselFrameInfoDomain {
    private String fmNo;
    private float dist;
    private long factor;
    private long lsw;
    private int noBonj;
    /**
     * These are raw List types: no element type is fixed here, so whatever callers add is stored
     * unchecked and must be cast when read.
     */
    private List draftList;
    private List areaList;
    /**
     * The four shrf values are int, while the eight bm and tm values are long; their String
     * setters use parseInt and parseLong to match.
     */
    private int shrfseapos;
    private int shrfseaneg;
    private int shrfhbrpos;
    private int shrfhbrneg;
    private long bmseapos;
    private long bmseaneg;
    private long bmhbrpos;
    private long bmhbrneg;
    private long tmseapos;
    private long tmseaneg;
    private long tmhbrpos;
    private long tmhbrneg;

    public String getFmNo() {
        return fmNo;
    }

    public float getDist() {
        return dist;
    }

    public long getFactor() {
        return factor;
    }

    public long getLsw() {
        return lsw;
    }

    public int getNoBonj() {
        return noBonj;
    }

    public List getDraftList() {
        // Creates an empty ArrayList on first use, so this getter never returns null, even after
        // setDraftList(null); callers may add to the returned list directly, and the additions
        // stay in this object.
        if (draftList == null) {
            draftList = new ArrayList();
        }
        return draftList;
    }

    public List getAreaList() {
        // Uses the same lazy creation as getDraftList, and keeps the area list separate from the
        // draft list.
        if (areaList == null) {
            areaList = new ArrayList();
        }
        return areaList;
    }

    public int getShrfseapos() {
        return shrfseapos;
    }

    public int getShrfseaneg() {
        return shrfseaneg;
    }

    public int getShrfhbrpos() {
        return shrfhbrpos;
    }

    public int getShrfhbrneg() {
        return shrfhbrneg;
    }

    public long getBmseapos() {
        return bmseapos;
    }

    public long getBmseaneg() {
        return bmseaneg;
    }

    public long getBmhbrpos() {
        return bmhbrpos;
    }

    public long getBmhbrneg() {
        return bmhbrneg;
    }

    public long getTmseapos() {
        return tmseapos;
    }

    public long getTmseaneg() {
        return tmseaneg;
    }

    public long getTmhbrpos() {
        return tmhbrpos;
    }

    public long getTmhbrneg() {
        return tmhbrneg;
    }

    /**
     * fmNo has only one setter because it is already a String; it is stored without trimming or
     * checks.
     */
    public void setFmNo(String fmNo) {
        this.fmNo = fmNo;
    }

    public void setDist(float dist) {
        this.dist = dist;
    }

    public void setFactor(long factor) {
        this.factor = factor;
    }

    public void setLsw(long lsw) {
        this.lsw = lsw;
    }

    public void setNoBonj(int noBonj) {
        this.noBonj = noBonj;
    }

    /**
     * Stores the given list reference as is; a null here is replaced by a fresh empty list on the
     * next getDraftList call.
     */
    public void setDraftList(List draftList) {
        this.draftList = draftList;
    }

    public void setAreaList(List areaList) {
        this.areaList = areaList;
    }

    public void setShrfseapos(int shrfseapos) {
        this.shrfseapos = shrfseapos;
    }

    public void setShrfseaneg(int shrfseaneg) {
        this.shrfseaneg = shrfseaneg;
    }

    public void setShrfhbrpos(int shrfhbrpos) {
        this.shrfhbrpos = shrfhbrpos;
    }

    public void setShrfhbrneg(int shrfhbrneg) {
        this.shrfhbrneg = shrfhbrneg;
    }

    public void setBmseapos(long bmseapos) {
        this.bmseapos = bmseapos;
    }

    public void setBmseaneg(long bmseaneg) {
        this.bmseaneg = bmseaneg;
    }

    public void setBmhbrpos(long bmhbrpos) {
        this.bmhbrpos = bmhbrpos;
    }

    public void setBmhbrneg(long bmhbrneg) {
        this.bmhbrneg = bmhbrneg;
    }

    public void setTmseapos(long tmseapos) {
        this.tmseapos = tmseapos;
    }

    public void setTmseaneg(long tmseaneg) {
        this.tmseaneg = tmseaneg;
    }

    public void setTmhbrpos(long tmhbrpos) {
        this.tmhbrpos = tmhbrpos;
    }

    public void setTmhbrneg(long tmhbrneg) {
        this.tmhbrneg = tmhbrneg;
    }

    /**
     * dist is the only float among the numeric fields, hence parseFloat here.
     */
    public void setDist(String dist) {
        this.dist = CvpCommonUtils.parseFloat(dist);
    }

    public void setFactor(String factor) {
        // factor is a long, so its text goes through parseLong; a string with a fractional part is
        // handled by that helper's rules, not by any rounding here.
        this.factor = CvpCommonUtils.parseLong(factor);
    }

    public void setLsw(String lsw) {
        this.lsw = CvpCommonUtils.parseLong(lsw);
    }

    public void setNoBonj(String noBonj) {
        this.noBonj = CvpCommonUtils.parseInt(noBonj);
    }

    public void setShrfseapos(String shrfseapos) {
        this.shrfseapos = CvpCommonUtils.parseInt(shrfseapos);
    }

    public void setShrfseaneg(String shrfseaneg) {
        this.shrfseaneg = CvpCommonUtils.parseInt(shrfseaneg);
    }

    public void setShrfhbrpos(String shrfhbrpos) {
        this.shrfhbrpos = CvpCommonUtils.parseInt(shrfhbrpos);
    }

    public void setShrfhbrneg(String shrfhbrneg) {
        this.shrfhbrneg = CvpCommonUtils.parseInt(shrfhbrneg);
    }

    public void setBmseapos(String bmseapos) {
        this.bmseapos = CvpCommonUtils.parseLong(bmseapos);
    }

    public void setBmseaneg(String bmseaneg) {
        this.bmseaneg = CvpCommonUtils.parseLong(bmseaneg);
    }

    public void setBmhbrpos(String bmhbrpos) {
        this.bmhbrpos = CvpCommonUtils.parseLong(bmhbrpos);
    }

    public void setBmhbrneg(String bmhbrneg) {
        this.bmhbrneg = CvpCommonUtils.parseLong(bmhbrneg);
    }

    public void setTmseapos(String tmseapos) {
        this.tmseapos = CvpCommonUtils.parseLong(tmseapos);
    }

    public void setTmseaneg(String tmseaneg) {
        this.tmseaneg = CvpCommonUtils.parseLong(tmseaneg);
    }

    public void setTmhbrpos(String tmhbrpos) {
        this.tmhbrpos = CvpCommonUtils.parseLong(tmhbrpos);
    }

    public void setTmhbrneg(String tmhbrneg) {
        this.tmhbrneg = CvpCommonUtils.parseLong(tmhbrneg);
    }
}
