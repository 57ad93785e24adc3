package com.evratia.tos.external.model;

/**
 * Kind of a Result returned by the external interface services. No client code names a kind; the
 * value only travels with the result.
 */
public enum ResultType {
}
