/*
 * Holds one result row of the route search as four strings, set in the constructor and only read
 * after that.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.process.dto.Model;

public class RouteUo extends Model {
    

    private static final long serialVersionUID = 1L;

    private String fmNode;
    private String toNode;
    private String path;
    /**
     * Either the route's distance as text or the literal "No Route"; for such rows searchData
     * passes a null path.
     */
    private String distance;

    public RouteUo(String fmNode, String toNode, String path, String distance) {
        super();
        this.fmNode = fmNode;
        this.toNode = toNode;
        this.path = path;
        this.distance = distance;
    }
    /**
     * @return the fmNode
     */
    public String getFmNode() {
        return fmNode;
    }

    /**
     * @return the toNode
     */
    public String getToNode() {
        return toNode;
    }

    /**
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * @return the distance
     */
    public String getDistance() {
        return distance;
    }

    
}
