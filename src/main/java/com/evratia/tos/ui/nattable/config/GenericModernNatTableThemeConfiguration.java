package com.evratia.tos.ui.nattable.config;

import org.eclipse.nebula.widgets.nattable.style.theme.ModernNatTableThemeConfiguration;

/**
 * The project's modern look for NatTables: NatTable's modern theme as it is.
 */
public class GenericModernNatTableThemeConfiguration extends ModernNatTableThemeConfiguration {
}
