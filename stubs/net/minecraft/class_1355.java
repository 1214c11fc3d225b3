// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1355 {
	public record Entry(int priority, class_1352 goal) {}
	public final List<Entry> goals = new ArrayList<>();

	/**
	 * Stores goals; never runs them.
	 */
	public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }
	public void method_35113(Predicate<class_1352> predicate) { goals.removeIf(e -> predicate.test(e.goal())); }
}
