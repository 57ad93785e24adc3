/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.evratia.tos.p.adapter.model;

public class TopTierTaskAdapter {
}
