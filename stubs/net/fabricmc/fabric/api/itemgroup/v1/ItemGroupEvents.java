// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ItemGroupEvents {

	static final Map<class_2960, Event<Consumer<Entries>>> events = new HashMap<>();

	public static Event<Consumer<Entries>> modifyEntriesEvent(class_2960 tab) {
		return events.computeIfAbsent(tab, key -> new Event<>());
	}

	public static class Entries extends ArrayList<class_1792> {

		/**
		 * Duplicate items are kept here, unlike the game, which throws.
		 */
		public void method_45421(class_1792 item) { add(item); }
	}
}
