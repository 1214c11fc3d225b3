// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.IntBinaryOperator;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	public IntBinaryOperator ground = (x, z) -> 64;

	public class_1937(boolean client) { field_9236 = client; }
	/**
	 * Ignores the heightmap type; height comes from ground.
	 */
	public int method_8624(class_2902.class_2903 type, int x, int z) { return ground.applyAsInt(x, z); }
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		log.add("sound " + sound.id() + " " + volume);
	}
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public void tick() {
		for (class_1297 e : new ArrayList<>(entities)) if (e.method_5805()) e.method_5773();
		for (class_1297 e : entities) {
			if (!(e instanceof class_1308 mob) || mob.method_17326()) continue;
			// Despawns whenever method_5974 allows, skipping the game's 128-block and random
			// checks.
			entities.stream().filter(p -> p instanceof class_1657).mapToDouble(p -> squaredDistance(e, p)).min()
				.ifPresent(d -> mob.removed |= mob.method_5974(d));
		}
		entities.removeIf(e -> !e.method_5805());
	}
	private static double squaredDistance(class_1297 a, class_1297 b) {
		double dx = a.method_23317() - b.method_23317(), dy = a.method_23318() - b.method_23318(), dz = a.method_23321() - b.method_23321();
		return dx * dx + dy * dy + dz * dz;
	}
}
