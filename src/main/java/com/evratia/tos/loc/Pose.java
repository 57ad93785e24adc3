/*
 * Read-only, serializable holder of a pose name, which reads "N/A" when built with the no-argument
 * constructor.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

public class Pose implements Serializable {
    private static final long serialVersionUID = 1L;

    private String             name = "N/A";

    public Pose() {
    }

    public Pose(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
