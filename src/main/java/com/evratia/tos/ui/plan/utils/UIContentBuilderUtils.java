/*
 * Searches the tree of content builders under an assembler's aggregate builder, collected
 * depth-first in pre-order with the root first, and picks builders by exact runtime class. The
 * single-type search returns the first match or null. The multi-type search groups matches by
 * type, in the order the types are given, and returns null rather than an empty list.
 */
package com.evratia.tos.ui.plan.utils;

import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class UIContentBuilderUtils {
	@SuppressWarnings("unchecked")
	public static <T> IUIContentBuilder findContentBuilder(
			IUIContentAssembler assembler, Class<T>  type) {
		IUIContentBuilder contentBuilder = assembler.getAggregateBuilder();
		// The root is tested on its own because addContentBuilder collects only its descendants.
		if (contentBuilder.getClass() == type) {
			return contentBuilder;
		}

		List<IUIContentBuilder> builders = new ArrayList<IUIContentBuilder>();
		addContentBuilder(builders, contentBuilder);

		for (IUIContentBuilder builder : builders) {
			if (builder.getClass() == type) {
				return builder;
			}
		}

		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> List<IUIContentBuilder> findContentBuilders (
			IUIContentAssembler assembler, Class<T>... types) {
		List<IUIContentBuilder> builders = findAllContentBuilders(assembler);
		List<IUIContentBuilder> results = new ArrayList<IUIContentBuilder>();
		
		for (Class<T> type: Arrays.asList(types)) {
			for (IUIContentBuilder builder: builders) {
				if (builder.getClass() == type) {
					results.add(builder);
				}
			}
		}
			
		// A type listed twice adds its matches twice.
		return CollectionUtils.isNotEmpty(results)?results : null;
	}
	
	public static List<IUIContentBuilder> findAllContentBuilders (IUIContentAssembler assembler) {
		IUIContentBuilder contentBuilder = assembler.getAggregateBuilder();
		List<IUIContentBuilder> builders = new ArrayList<IUIContentBuilder>();
		builders.add(contentBuilder);

		addContentBuilder(builders, contentBuilder);

		return builders;
	}

	private static void addContentBuilder(List<IUIContentBuilder> builders,
			IUIContentBuilder rootBuilder) {
		// A leaf with null or empty children adds nothing, which ends the recursion.
		if (CollectionUtils.isNotEmpty(rootBuilder.getChildren())) {
			for (IUIContentBuilder builder : rootBuilder.getChildren()) {
				builders.add(builder);
				addContentBuilder(builders, builder);
			}
		} else {
			return;
		}
	}

}
