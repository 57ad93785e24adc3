package com.evratia.tos.config;

/**
 * Separates parameters meant for users from parameters used internally by the system.
 */
public enum ConfigKind {
    /** User parameters */
    USER,
    /** Intern parameters */
    SYSTEM

}
