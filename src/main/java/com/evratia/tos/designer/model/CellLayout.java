package com.evratia.tos.designer.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * ClassName : CellLayout <br>
 * Desription : Layout의 Model
 *
 */
public class CellLayout extends OpusObject implements Serializable {

    /** serialVersionUID : long. */
    private static final long serialVersionUID = 3575439377210594195L;

    /**
     * lyutId is the key of a stored layout. ICellDesigner.saveCellDesignLayout returns the layout
     * id it saved.
     */
    private String lyutId;
    private String lyutDpNm;
    private String useFlg;
    /**
     * lyutCellSize is an int that defaults to 0 when unset. A layout built without setting it
     * therefore reports a cell size of 0.
     */
    private int    lyutCellSize;

    /**
     * saveAsLyutId holds the target id for a save-as, kept apart from lyutId so the source layout
     * id is still known while the copy is written.
     */
    private String saveAsLyutId;

    /**
     * <pre>
     * Layout Id를 반환한다.
     * </pre>
     *
     * @return the lyutId
     */
    public String getLyutId() {
        return this.lyutId;
    }

    /**
     * <pre>
     * Layout Id를 설정한다.
     * </pre>
     *
     * @param lyutId the lyutId to set
     */
    public void setLyutId(String lyutId) {
        this.lyutId = lyutId;
    }

    /**
     * <pre>
     * Layout 명을 반환한다.
     * </pre>
     *
     * @return the lyutDpNm
     */
    public String getLyutDpNm() {
        return this.lyutDpNm;
    }

    /**
     * <pre>
     * Layout 명을 설정한다.
     * </pre>
     *
     * @param lyutDpNm the lyutDpNm to set
     */
    public void setLyutDpNm(String lyutDpNm) {
        this.lyutDpNm = lyutDpNm;
    }

    /**
     * <pre>
     * 기본 Layout 사용 여부를 반환한다.
     * </pre>
     *
     * @return the useFlg
     */
    public String getUseFlg() {
        return this.useFlg;
    }

    /**
     * <pre>
     * 기본 Layout 사용 여부를 설정한다.
     * </pre>
     *
     * @param useFlg the useFlg to set
     */
    public void setUseFlg(String useFlg) {
        this.useFlg = useFlg;
    }

    /**
     * <pre>
     * Layout의 크기를 반환한다.(Cell Size)
     * </pre>
     *
     * @return the lyutCellSize
     */
    public int getLyutCellSize() {
        return this.lyutCellSize;
    }

    /**
     * <pre>
     * Layout의 크기를 설정한다.(Cell Size)
     * </pre>
     *
     * @param lyutCellSize the lyutCellSize to set
     */
    public void setLyutCellSize(int lyutCellSize) {
        this.lyutCellSize = lyutCellSize;
    }

    /**
     * <pre>
     * 다른 이름으로 저장할 Layout Id 를 반환한다.
     * </pre>
     *
     * @return the saveAsLyutId
     */
    public String getSaveAsLyutId() {
        return this.saveAsLyutId;
    }

    /**
     * <pre>
     * 다른 이름으로 저장할 Layout Id 를 설정한다.
     * </pre>
     *
     * @param saveAsLyutId the saveAsLyutId to set
     */
    public void setSaveAsLyutId(String saveAsLyutId) {
        this.saveAsLyutId = saveAsLyutId;
    }
}
