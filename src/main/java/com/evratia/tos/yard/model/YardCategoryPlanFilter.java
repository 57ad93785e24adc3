/*
 * Holds the criteria of a yard category plan filter as a mutable serializable bean: a filter name,
 * free-text classes, machines, dims and operator strings, a port, and inbound and outbound voyage
 * identifiers. The port and both voyages start as freshly built objects, so a new filter returns
 * non-null values for them, while the string fields start null. Each getter hands back the stored
 * reference itself, so changing a returned Port or VoyageID changes this filter's state.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Port;

import java.io.Serializable;

public class YardCategoryPlanFilter implements Serializable {
	/**
	 * Serializable UID
	 */
	private static final long serialVersionUID = -7094324595413326247L;
	/**
	 * The five string criteria have no default and stay null until their setters run, so readers
	 * must allow for null.
	 */
	private String filterName;
    private String classes;
    private String machines;
    private String dims;
    private String operator;
    /**
     * Built eagerly so getPort, getInVoyage and getOutVoyage return an object on a new filter;
     * passing null to the matching setter removes that guarantee.
     */
    private Port port = new Port();
    private VoyageID inVoyage = new VoyageID();
    private VoyageID outVoyage = new VoyageID();
    
    /**
     * @return String
     */
    public String getDims() {
        return dims;
    }

    /**
     * @return String
     */
    public String getFilterName() {
        return filterName;
    }

    /**
     * @return VoyageID
     */
    public VoyageID getInVoyage() {
        return inVoyage;
    }

    /**
     * @return String
     */
    public String getMachines() {
        return machines;
    }

    /**
     * @return String
     */
    public String getOperator() {
        return operator;
    }

    /**
     * @return Port
     */
    public Port getPort() {
        return port;
    }

    /**
     * @param   dims (String)
     */
    public void setDims(String dims) {
        this.dims = dims;
    }

    /**
     * @param   filterName (String)
     */
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    /**
     * @param   inVoyage (VoyageID)
     */
    public void setInVoyage(VoyageID inVoyage) {
        // Keeps the caller's VoyageID as given, so later edits the caller makes to that object
        // show up in this filter too.
        this.inVoyage = inVoyage;
    }

    /**
     * @param   machines (String)
     */
    public void setMachines(String machines) {
        this.machines = machines;
    }

    /**
     * @param   operator (String)
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * @param   port (Port)
     */
    public void setPort(Port port) {
        this.port = port;
    }

    /**
     * @return VoyageID
     */
    public VoyageID getOutVoyage() {
        return outVoyage;
    }

    /**
     * @param   outVoyage (VoyageID)
     */
    public void setOutVoyage(VoyageID outVoyage) {
        this.outVoyage = outVoyage;
    }

    /**
     * @return String
     */
    public String getClasses() {
        return classes;
    }

    /**
     * @param   classes (String)
     */
    public void setClasses(String classes) {
        this.classes = classes;
    }
}
