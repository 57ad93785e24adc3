package com.evratia.tos.pno.grid;

/**
 * Column group header renderer: draws the group header with the font and colours set on it, as
 * TColumnRenderer does for column headers.
 */
public class TColumnGroupRenderer extends TColumnRenderer {
}
