/*
 * A plain group record holding three strings on top of the inherited audit fields. Zoom levels
 * point to a group by holding the instance itself.
 */
package com.evratia.tos.designer.model;

import com.evratia.tos.core.model.OpusObject;

/**
 * ClassName : CellZoomGroup <br>
 * Desription : 셀 Zoom Level을 묶는 그룹 (id, 이름, 설명)
 */
public class CellZoomGroup extends OpusObject {

    private static final long serialVersionUID = 1L;

    /**
     * A string id with no format or uniqueness check here.
     */
    private String id;
    private String name;
    private String description;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
