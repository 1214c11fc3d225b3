// Stand-in for Fabric API's item group events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_1792;
import net.minecraft.class_7706;

public class ItemGroupEvents {
	public static class Entries {
		public final List<class_1792> items = new ArrayList<>();
		public void method_45421(class_1792 item) { items.add(item); }
	}
	public static class Event {
		public final List<Consumer<Entries>> listeners = new ArrayList<>();
		public void register(Consumer<Entries> listener) { listeners.add(listener); }
		/**
		 * Listeners fire only on this call; Fabric API fires them when building the tab.
		 */
		public Entries run() {
			Entries entries = new Entries();
			listeners.forEach(listener -> listener.accept(entries));
			return entries;
		}
	}
	private static final Map<class_7706, Event> events = new HashMap<>();

	public static Event modifyEntriesEvent(class_7706 group) { return events.computeIfAbsent(group, g -> new Event()); }
}
