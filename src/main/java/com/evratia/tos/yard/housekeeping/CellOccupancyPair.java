/*
 * Holds a container cell together with a list of occupancies; the constructor sets both and the
 * getters only read them back.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Occupancy;
import com.evratia.tos.eq.cntr.Cntr;

import java.util.List;

/**
 * Pairs a cell with its occupancies.
 */
public class CellOccupancyPair {
    private Cell<Cntr> cell;
    private List<Occupancy<Cntr>> occupancies;

    public CellOccupancyPair(Cell<Cntr> cell, List<Occupancy<Cntr>> occupancies) {
        this.cell = cell;
        // The list reference is kept as passed, so later changes made by the caller show through
        // getOccupancies.
        this.occupancies = occupancies;
    }

    /**
     * @return the cell
     */
    public Cell<Cntr> getCell() {
        return cell;
    }

    /**
     * @return the occupancies
     */
    public List<Occupancy<Cntr>> getOccupancies() {
        return occupancies;
    }
}
