// Stand-in for the game's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {

	final Map<class_2960, T> entries = new HashMap<>();
	final Map<T, class_2960> ids = new HashMap<>();

	/**
	 * A duplicate id overwrites silently here, while the game's registry rejects it.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}
}
